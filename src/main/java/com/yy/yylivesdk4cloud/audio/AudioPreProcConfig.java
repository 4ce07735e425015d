/*
 * Holds one entry of the preProcConfig JSON array: a scene id plus aec, agc and vad values, each 0
 * when missing from the JSON.
 */
package com.yy.yylivesdk4cloud.audio;

public class AudioPreProcConfig {
    public int sceneId;
    public int aec;
    public int agc;
    public int vad;


    /**
     * Scene ids matched against the sceneId field, not against array positions; a scene absent
     * from the JSON yields null.
     */
    public class Type {
        public static final int AUDIO_PREPROC_COMMUNICATION = 0;
        public static final int AUDIO_PREPROC_LIVE          = 1;
        public static final int AUDIO_PREPROC_GAME          = 2;
        public static final int AUDIO_PREPROC_MULTIROOM     = 3;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AudioPreProcConfig:[");
        sb.append("sceneId:").append(sceneId).append(",");
        sb.append("aec:").append(aec).append(",");
        sb.append("agc:").append(agc).append(",");
        sb.append("vad:").append(vad);
        sb.append("]");
        return sb.toString();
    }
}
