/*
 * Accepts raw JSON strings for four config kinds. The implementation queues them, so these calls
 * return before any result exists.
 */
package com.yy.yylivesdk4cloud.audio;

public interface IAudioJsonParseInterface {


    /**
     * parseAudioEncodeConfig 解析
     * @param json
     */
    public void parseAudioEncodeConfig(String json);
    public void parseAudioPreProcConfig(String json);
    public void parseAudioOpensSlEsConfig(String json);
    public void parseAudioDeviceModeConfig(String json);

}
