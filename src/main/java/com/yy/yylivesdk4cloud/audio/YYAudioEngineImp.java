/*
 * Reads the manager's current codec and preprocessing settings and copies each into a private
 * snapshot class, keeping the latest copy in a field. The copies are fresh objects, so later
 * config pushes that replace the manager's arrays do not alter a snapshot already taken.
 */
package com.yy.yylivesdk4cloud.audio;

import com.yy.yylivesdk4cloud.helper.YYLiveLog;

/**
 * 音频引擎接口类
 */
public class YYAudioEngineImp {
    /**
     * Last snapshot returned by the matching getter. A null lookup leaves the previous value here
     * rather than clearing it.
     */
    private AudioEncodeConfig m_currentEncodeCofig = null;
    private AudioPrePConfig m_currentPrePConfig = null;

    /**
     * Does nothing; the getters reach the manager singleton directly.
     */
    public void init() {
    }

    /**
     * 音频编码配置
     *
     * @param sceneId
     * @return see type {@link AudioCodecConfig.Type}
     */
    private  AudioEncodeConfig getAudioCodecConfigByType(int sceneId) {
        // sceneId is passed through as the codec array position, as with AudioCodecConfig.Type
        // values. Returns null when the manager holds nothing at that position.
        AudioCodecConfig currentEncodeCofig = AudioConfigManager.instance().getAudioCodecConfigByType(sceneId);
        if(currentEncodeCofig != null) {
            m_currentEncodeCofig = new AudioEncodeConfig(currentEncodeCofig.codecId, currentEncodeCofig.bitRate, currentEncodeCofig.sampleRate, currentEncodeCofig.channels);
            YYLiveLog.info("YYAudioEngineImp"," getAudioCodecConfigByType :" +m_currentEncodeCofig.toString());
            return m_currentEncodeCofig;
        }

        return null;
    }

    /**
     * 预处理（aec agc等参数配置）
     * @param sceneId
     * @return see type {@link AudioPreProcConfig.Type}
     */
    private AudioPrePConfig getAudioPreProcConfigByType(int sceneId) {
        // Matches by the sceneId field, using AudioPreProcConfig.Type values; returns null when no
        // stored entry has that scene.
        AudioPreProcConfig audioPreProcConfig = AudioConfigManager.instance().getAudioPreProcConfigByType(sceneId);
        if(audioPreProcConfig != null) {
            m_currentPrePConfig = new AudioPrePConfig(audioPreProcConfig.sceneId, audioPreProcConfig.aec, audioPreProcConfig.agc, audioPreProcConfig.vad);
            YYLiveLog.info("YYAudioEngineImp"," getAudioPreProcConfigByType :" +m_currentPrePConfig.toString());
            return m_currentPrePConfig;
        }

        return null;
    }



    /**
     * Copies AudioCodecConfig's four ints, so the cached value is detached from the manager's
     * stored objects, whose fields are public and mutable.
     */
    private static class AudioEncodeConfig {
        int codecId;
        int bitRate;
        int sampleRate;
        int channels;

        public AudioEncodeConfig(int codecId, int bitRate, int sampleRate, int channels) {
            this.codecId = codecId;
            this.bitRate = bitRate;
            this.sampleRate = sampleRate;
            this.channels = channels;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("AudioEncodeConfig:[");
            sb.append("codecId:").append(codecId).append(",");
            sb.append("bitRate:").append(bitRate).append(",");
            sb.append("sampleRate:").append(sampleRate).append(",");
            sb.append("channels:").append(channels);
            sb.append("]");
            return sb.toString();
        }
    }


    /**
     * Same detached copy for preprocessing values, taken from the matched AudioPreProcConfig
     * entry.
     */
    private static class AudioPrePConfig {
        int sceneId;
        int aec;
        int agc;
        int vad;


        public AudioPrePConfig(int sceneId, int aec, int agc, int vad) {
            this.sceneId = sceneId;
            this.aec = aec;
            this.agc = agc;
            this.vad = vad;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("AudioPrePConfig:[");
            sb.append("sceneId:").append(sceneId).append(",");
            sb.append("aec:").append(aec).append(",");
            sb.append("agc:").append(agc).append(",");
            sb.append("vad:").append(vad);
            sb.append("]");
            return sb.toString();
        }
    }



}
