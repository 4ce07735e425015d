/*
 * Receives parsed config arrays, one method per config kind, on the parser thread. A null argument
 * means an empty config string arrived.
 */
package com.yy.yylivesdk4cloud.audio;

public interface IAudioConfigCallbackInterface {


    /**
     * notifyAudioJsonConfigResult 配置结果通知
     */
    public void notifyAudioEncodeJsonConfigResult(AudioCodecConfig[]    settings);
    public void notifyAudioPreProcJsonConfigResult(AudioPreProcConfig[]    settings);
    public void notifyAudioOpenSlEsJsonConfigResult(AudioOpenSlEsConfig[]    settings);
    public void notifyAudioDeviceModeJsonConfigResult(AudioDeviceModeConfig[]    settings);
}
