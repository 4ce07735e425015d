/*
 * Stand-in for the native audio library's settings entry (com.yy.audioengine, not in the tree): the
 * OpenSL ES buffers and the device adaptation a config gives the audio device. There is no audio
 * device here: the settings are only logged.
 */
package com.yy.audioengine;

import android.util.Log;

import java.util.Arrays;

public final class IAudioLibJniInit {
    private static final String TAG = "IAudioLibJniInit";

    public static void SetAndroidOpenSlEsParam(int inputNumSLBuffer, int inputNum10msBuffer, int outputNumSLBuffer,
                                               int outputNum10msBuffer, int playerBuffers) {
        Log.i(TAG, "SetAndroidOpenSlEsParam " + inputNumSLBuffer + " " + inputNum10msBuffer + " " + outputNumSLBuffer
                + " " + outputNum10msBuffer + " " + playerBuffers);
    }

    public static void EnableOpenSlEsOutputNewLogic(boolean enable) {
        Log.i(TAG, "EnableOpenSlEsOutputNewLogic " + enable);
    }

    public static void SetAudioAdaptationConfig(int[] config) {
        Log.i(TAG, "SetAudioAdaptationConfig " + Arrays.toString(config));
    }
}
