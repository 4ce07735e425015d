/*
 * Receives remotely delivered audio configuration as key and JSON string pairs, passes each known
 * key to a background JSON parser, and keeps the parsed arrays for later lookup. onConfig only
 * dispatches; parsing runs on the parser's thread, which calls back into the notify methods, so
 * the maps fill asynchronously and a getter called right after onConfig can still see old or no
 * data. A non-empty result replaces the stored array, while an empty or null result clears that
 * map. OpenSL ES and device-mode results are also pushed straight into the native audio library
 * from their first entry.
 */
package com.yy.yylivesdk4cloud.audio;

import android.util.Log;

import com.yy.audioengine.IAudioLibJniInit;
import com.yy.yylivesdk4cloud.helper.YYLiveLog;

import java.util.HashMap;

/**
 *  AudioConfigManager 采用ArGo配置下发，运行下发json配置信息，异步解析
 */
public class AudioConfigManager implements IAudioConfigCallbackInterface {

    private static final String TAG = "cfg_AudioConfigManage";
    private static final String ARGO_CONFIG_KEY_AUDIO_CODEC     = "Android_AudioCodec";//音频编码
    private static final String ARGO_CONFIG_KEY_AUDIO_PREPROC   = "Android_AudioPreProcess";// 预处理（aec, agc, vad）
    private static final String ARGO_CONFIG_KEY_AUDIO_OPENSLES  = "Android_OpenSlEs";// OpenSL ES 参数
    private static final String ARGO_CONFIG_KEY_AUDIO_DEVICE_MODE  = "Android_Audio_Device_Mode";// 大小 声卡相关调整


    /**
     * Public list of key names; onConfig dispatches on these and also on the device-mode key.
     */
    public static final String[] ARGO_CONFIG_KEYS = {
            ARGO_CONFIG_KEY_AUDIO_CODEC, ARGO_CONFIG_KEY_AUDIO_PREPROC, ARGO_CONFIG_KEY_AUDIO_OPENSLES
    };

    /**
     * Each map holds at most one entry, stored under its own key constant. An empty map means
     * nothing has been parsed yet or the last result was empty.
     */
    private HashMap<String,AudioCodecConfig[]> mAudioEncodeConfigs = new HashMap<>();
    private HashMap<String,AudioPreProcConfig[]> mAudioPreProcConfigs = new HashMap<>();
    private HashMap<String,AudioOpenSlEsConfig[]> mAudioOpenSlEsConfig = new HashMap<>();
    private HashMap<String,AudioDeviceModeConfig[]> mAudioDeviceModeConfig = new HashMap<>();

    /**
     * Created in the constructor with this manager as its callback, so parse results come back to
     * the notify methods below.
     */
    private IAudioJsonParseInterface mAudioJsonParseImp;



    /** 管理获取 **/
    private static class SingletonHolder {
        /**
         * Built once, on the first call to instance(); that construction also starts the parser
         * thread.
         */
        private final static AudioConfigManager INSTANCE = new AudioConfigManager();
    }

    private AudioConfigManager() {
        mAudioJsonParseImp = new AudioJsonParseImp(this);
    }

    /**
     * 单例
     * @return
     */
    public static AudioConfigManager instance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 音频编码配置
     *
     * @param type
     * @return see type {@link com.yy.yylivesdk4cloud.audio.AudioCodecConfig.Type}
     */
    public AudioCodecConfig getAudioCodecConfigByType(int type) {
        // Looks up by position, not by codecId. With three parsed entries, type 1 returns the
        // second and type 3 returns null. It also returns null before any codec config has
        // arrived, or after an empty result has cleared the map.
        AudioCodecConfig encodeConfig = null;
        AudioCodecConfig[] configs     = this.mAudioEncodeConfigs.get(ARGO_CONFIG_KEY_AUDIO_CODEC);
        if (configs != null && type < configs.length) {
            encodeConfig = configs[type];
        }
        return encodeConfig;
    }

    /**
     * 预处理（aec agc等参数配置）
     * @param sceneId
     * @return see type {@link com.yy.yylivesdk4cloud.audio.AudioPreProcConfig.Type}
     */
    public AudioPreProcConfig getAudioPreProcConfigByType(int sceneId) {
        // Scans for an entry whose sceneId field equals the argument, so JSON order does not
        // matter. If several entries share a sceneId, the last one wins; null comes back when none
        // matches or nothing is stored.
        AudioPreProcConfig getPreProcConfig = null;
        AudioPreProcConfig[] configs     = this.mAudioPreProcConfigs.get(ARGO_CONFIG_KEY_AUDIO_PREPROC);
        if (configs != null) {
            for(int index = 0; index < configs.length; index++) {
                if (sceneId == configs[index].sceneId) {
                    getPreProcConfig = configs[index];
                }
            }
        }
        return getPreProcConfig;
    }

    /**
     * Returns at once after queuing work on the parser thread. Null arguments and unknown keys are
     * ignored.
     */
    public void onConfig(String key, String data) {
        // 只处理需处理的Key
        if (key == null || data == null) return;

        Log.d("AudioConfig", " onConfig " + key +" : "+ data);

        switch (key) {
            case ARGO_CONFIG_KEY_AUDIO_CODEC:
                mAudioJsonParseImp.parseAudioEncodeConfig(data);
                break;
            case ARGO_CONFIG_KEY_AUDIO_PREPROC:
                mAudioJsonParseImp.parseAudioPreProcConfig(data);
                break;
            case ARGO_CONFIG_KEY_AUDIO_OPENSLES:
                mAudioJsonParseImp.parseAudioOpensSlEsConfig(data);
                break;
            case ARGO_CONFIG_KEY_AUDIO_DEVICE_MODE:
                mAudioJsonParseImp.parseAudioDeviceModeConfig(data);
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the parser thread. A non-empty array replaces the stored one whole, after each entry
     * is logged.
     */
    @Override
    public void notifyAudioEncodeJsonConfigResult(AudioCodecConfig[] configs) {
        if (configs != null && configs.length != 0) {
            for (int i = 0; i < configs.length; i++) {
                YYLiveLog.info(TAG, " notifyAudioEncodeJsonConfigResult :" + i +":" + configs[i].toString());
            }
            mAudioEncodeConfigs.put(ARGO_CONFIG_KEY_AUDIO_CODEC, configs);
        } else {
            // An empty string or empty array drops the previous codec settings, so lookups return
            // null until a new config arrives.
            mAudioEncodeConfigs.clear();
            YYLiveLog.error(TAG, "Audio Encode JsonParse error!");
        }
    }

    @Override
    public void notifyAudioPreProcJsonConfigResult(AudioPreProcConfig[] configs) {
        if (configs != null && configs.length != 0) {
            for (int i = 0; i < configs.length; i++) {
                YYLiveLog.info(TAG, " notifyAudioPreProcJsonConfigResult :" + i +":" + configs[i].toString());
            }
            mAudioPreProcConfigs.put(ARGO_CONFIG_KEY_AUDIO_PREPROC, configs);
        } else {
            mAudioPreProcConfigs.clear();
            YYLiveLog.error(TAG, "Audio PreProc JsonParse error!");
        }
    }

    @Override
    public void notifyAudioOpenSlEsJsonConfigResult(AudioOpenSlEsConfig[] configs) {
        if (configs != null && configs.length != 0) {
            for (int i = 0; i < configs.length; i++) {
                YYLiveLog.info(TAG, " notifyAudioOpenSlEsJsonConfigResult :" + i +":" + configs[i].toString());
            }
            mAudioOpenSlEsConfig.put(ARGO_CONFIG_KEY_AUDIO_OPENSLES, configs);
            // Only the first entry reaches the native layer; any further entries are stored and
            // logged but not applied here.
            IAudioLibJniInit.SetAndroidOpenSlEsParam(configs[0].inputNumSLBuffer, configs[0].inputNum10msBuffer, configs[0].outputNumSLBuffer, configs[0].outputNum10msBuffer, configs[0].openslesPlayerBuffers);
            IAudioLibJniInit.EnableOpenSlEsOutputNewLogic(configs[0].enableOpenSlEsOutputNewLogic);
        } else {
            mAudioOpenSlEsConfig.clear();
            YYLiveLog.error(TAG, "Audio OpenSlEs JsonParse error!");
        }

    }

    @Override
    public void notifyAudioDeviceModeJsonConfigResult(AudioDeviceModeConfig[] configs) {
        try {
            if (configs != null && configs.length != 0) {
                for (int i = 0; i < configs.length; i++) {
                    YYLiveLog.info(TAG, " notifyAudioDeviceModeJsonConfigResult :" + i +":" + configs[i].toString());
                }
                mAudioDeviceModeConfig.put(ARGO_CONFIG_KEY_AUDIO_DEVICE_MODE, configs);

                // Packs the first entry into twelve ints. Slot order is the only thing that
                // identifies each value in the array passed on, so reordering these assignments
                // changes what the native side receives.
                int []deviceConfig = new int[12];
                deviceConfig[0] = configs[0].audioLoudMode;
                deviceConfig[1] = configs[0].inputLoudStreamType;
                deviceConfig[2] = configs[0].outputLoudStreamType;
                deviceConfig[3] = configs[0].audioMode;
                deviceConfig[4] = configs[0].inputStreamType;
                deviceConfig[5] = configs[0].outputStreamType;
                deviceConfig[6] = configs[0].audioHDMode;
                deviceConfig[7] = configs[0].inputHDStreamType;
                deviceConfig[8] = configs[0].outputHDStreamType;
                deviceConfig[9] = configs[0].openScraPreduction;
                deviceConfig[10] = configs[0].useJavaInputOpenslesOutput;
                deviceConfig[11] = configs[0].oldSoftAecLogicOnLiveBroadcast;
                IAudioLibJniInit.SetAudioAdaptationConfig(deviceConfig);
            } else {
                mAudioDeviceModeConfig.clear();
                YYLiveLog.error(TAG, "Audio Device Mode JsonParse error!");
            }
        }catch (Exception e) {
            // Any exception from logging, storing or the native call is logged here and goes no
            // further.
            YYLiveLog.info(TAG, " notifyAudioDeviceModeJsonConfigResult fail :" + e.getMessage());
        }
    }
}
