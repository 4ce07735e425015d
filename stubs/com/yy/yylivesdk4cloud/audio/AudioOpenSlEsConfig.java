/*
 * Stand-in for the live SDK's OpenSL ES settings (not in the tree): the buffers of the native audio
 * input and output, parsed by AudioJsonParseImp, handed to IAudioLibJniInit.
 */
package com.yy.yylivesdk4cloud.audio;

public class AudioOpenSlEsConfig {
    public int inputNumSLBuffer;
    public int inputNum10msBuffer;
    public int outputNumSLBuffer;
    public int outputNum10msBuffer;
    public int openslesPlayerBuffers;
    public boolean enableOpenSlEsOutputNewLogic;

    @Override
    public String toString() {
        return "AudioOpenSlEsConfig:[inputNumSLBuffer:" + inputNumSLBuffer + ",inputNum10msBuffer:" + inputNum10msBuffer
                + ",outputNumSLBuffer:" + outputNumSLBuffer + ",outputNum10msBuffer:" + outputNum10msBuffer
                + ",openslesPlayerBuffers:" + openslesPlayerBuffers + ",enableOpenSlEsOutputNewLogic:" + enableOpenSlEsOutputNewLogic + "]";
    }
}
