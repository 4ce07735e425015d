/*
 * Holds one entry of the deviceModeConfig JSON array: three groups of mode plus input and output
 * stream type (plain, loud and HD), and three further ints. The manager forwards the first entry's
 * twelve values to the native library in the order it packs them.
 */
package com.yy.yylivesdk4cloud.audio;

/**
 * 声卡相关参数配置信息
 */
public class AudioDeviceModeConfig {

    public int audioLoudMode;
    public int inputLoudStreamType;
    public int outputLoudStreamType;

    public int audioMode;
    public int inputStreamType;
    public int outputStreamType;

    public int audioHDMode;
    public int inputHDStreamType;
    public int outputHDStreamType;

    /**
     * Field names match the JSON keys read by AudioJsonParseImp; any key absent from a JSON item
     * leaves its field at 0.
     */
    public int openScraPreduction;
    public int useJavaInputOpenslesOutput;
    public int oldSoftAecLogicOnLiveBroadcast;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AudioDeviceModeConfig:[");
        sb.append("audioLoudMode:").append(audioLoudMode).append(",");
        sb.append("inputLoudStreamType:").append(inputLoudStreamType).append(",");
        sb.append("outputLoudStreamType:").append(outputLoudStreamType).append(",");
        sb.append("audioMode:").append(audioMode).append(",");
        sb.append("inputStreamType:").append(inputStreamType).append(",");
        sb.append("outputStreamType:").append(outputStreamType).append(",");

        sb.append("audioHDMode:").append(audioHDMode).append(",");
        sb.append("inputHDStreamType:").append(inputHDStreamType).append(",");
        sb.append("outputHDStreamType:").append(outputHDStreamType).append(",");

        sb.append("openScraPreduction:").append(openScraPreduction).append(",");
        sb.append("useJavaInputOpenslesOutput:").append(useJavaInputOpenslesOutput).append(",");
        sb.append("oldSoftAecLogicOnLiveBroadcast:").append(oldSoftAecLogicOnLiveBroadcast);
        sb.append("]");
        return sb.toString();
    }
}
