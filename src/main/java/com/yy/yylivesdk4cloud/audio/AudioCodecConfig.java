/*
 * Holds one audio encoder setting parsed from the codecConfig JSON array. The manager stores these
 * in JSON order and serves them by position, so the Type constants act as array indexes.
 */
package com.yy.yylivesdk4cloud.audio;

/**
 *  音频参数配置信息
 */
public class AudioCodecConfig {
    public int codecId;
    public int bitRate;
    public int sampleRate;
    public int channels;

    /**
     * Positions into the parsed codec array. For example, getAudioCodecConfigByType(2) returns the
     * third codecConfig entry, whatever its codecId is.
     */
    public class Type {
        public static final int AUDIO_CODEC_DEFAULT                  = 0;
        public static final int AUDIO_CODEC_SPEECH_STANDARD          = 1;
        public static final int AUDIO_CODEC_MUSIC_STANDARD_STEREO    = 2;
        public static final int AUDIO_CODEC_MUSIC_STANDARD           = 3;
        public static final int AUDIO_CODEC_MUSIC_HIGH_QUALITY_STEREO= 4;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AudioCodecConfig:[");
        sb.append("codecId:").append(codecId).append(",");
        sb.append("bitRate:").append(bitRate).append(",");
        sb.append("sampleRate:").append(sampleRate).append(",");
        sb.append("channels:").append(channels);
        sb.append("]");
        return sb.toString();
    }
}
