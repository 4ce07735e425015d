/*
 * Stand-in for the vendor's voice denoise library (com.yy.audiodenoise, not in the tree, nor its
 * native library): it would hand the live engine an external audio processor. There is no such
 * processor here: initAudioDenoise answers 0 (none), and the engine keeps its own processing.
 */
package com.yy.audiodenoise;

import android.content.res.AssetManager;

public final class AudioDenoiseWrap {

    public interface IAudioDenoiseLog {
        void logCallBackFunc(String msg);
    }

    private static IAudioDenoiseLog sLog;

    public static void registerLogListenerCallback(IAudioDenoiseLog log) {
        sLog = log;
    }

    /** The native handle of the denoise processor for the live engine, 0 when none was made. */
    public static long initAudioDenoise(AssetManager assets) {
        if (sLog != null) sLog.logCallBackFunc("initAudioDenoise: no denoise processor in this build");
        return 0;
    }

    public static int uninitAudioDenoise() {
        return 0;
    }
}
