/*
 * Parses the four kinds of audio config JSON off the caller's thread. Each public parse method
 * wraps the string in a Message tagged with its kind and posts it to a Handler bound to a
 * dedicated HandlerThread, so strings are parsed one at a time in arrival order. The handler
 * routes by tag to a private method that builds the config array and hands it to the callback on
 * that same thread. An empty string yields a null callback, while malformed JSON or a missing
 * array key is only logged, which leaves the receiver's previous data in place.
 */
package com.yy.yylivesdk4cloud.audio;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.yy.yylivesdk4cloud.helper.YYLiveLog;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * AudioJsonParseImp Json异步解析
 */
public class AudioJsonParseImp implements IAudioJsonParseInterface {
    private static final String TAG = "AudioJsonParseImp";
    /**
     * Set only at the end of the constructor, once the handler exists. Both the posting methods
     * and handleMessage drop work while it is false.
     */
    private boolean mReady = false;

    /**
     * Started in the constructor; all parsing and every callback run on its looper.
     */
    private HandlerThread mProcessAudioJsonParseThread;
    private IAudioConfigCallbackInterface mCallback;

    /**
     * Values of Message.what that select which parser handles msg.obj.
     */
    private static final int MESSAGE_AUDIO_ENCODE_CONFIG = 0;
    private static final int MESSAGE_AUDIO_PREPROC_CONFIG = 1;
    private static final int MESSAGE_AUDIO_OPENSLES_CONFIG = 2;
    private static final int MESSAGE_AUDIO_DEVICE_MODE_CONFIG = 3;

    private Handler mProcessAudioJsonParseHandler;


    public AudioJsonParseImp(IAudioConfigCallbackInterface callback) {
        this.mCallback = callback;

        this.mProcessAudioJsonParseThread = new HandlerThread("AudioJsonParseThread");
        this.mProcessAudioJsonParseThread.start();

        // Bound to the parser thread's looper, so handleMessage and every callback it triggers run
        // on that thread rather than on the poster's.
        this.mProcessAudioJsonParseHandler = new Handler(mProcessAudioJsonParseThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if(!mReady) {
                    YYLiveLog.warn(TAG, " ProcessAudioJsonParseHandler not Ready !");
                    return;
                }
                // Catches what the parsers let through, such as a null msg.obj making
                // json.length() throw, so one bad message does not escape handleMessage.
                try{
                    String json = (String) msg.obj;
                    switch (msg.what) {
                        case MESSAGE_AUDIO_ENCODE_CONFIG:
                            handleParseAudioEncodeConfig(json);
                            break;
                        case MESSAGE_AUDIO_PREPROC_CONFIG:
                            handleParseAudioPreProcConfig(json);
                            break;
                        case MESSAGE_AUDIO_OPENSLES_CONFIG:
                            handleParseAudioOpenSlEsConfig(json);
                            break;
                        case MESSAGE_AUDIO_DEVICE_MODE_CONFIG:
                            handleParseAudioDeviceModeConfig(json);
                            break;
                        default:
                            break;
                    }
                }catch (Exception ex) {
                    YYLiveLog.error(TAG, " mProcessAudioJsonParseHandler deal error :" + ex.toString());
                }
            }
        };

        mReady = true;
    }

    /**
     * json {
     * "codecConfig": [
     *       {
     *           "codecId":0,
     *           "bitRate":0,
     *           "sampleRate":0,
     *           "channels":0
     *       }, ..
     *   ]
     * }
     * @param json
     */
    private void handleParseAudioEncodeConfig(String json) {
        // An empty string is reported as null, and the manager then clears its codec map.
        // Otherwise each array item becomes one AudioCodecConfig in the same order, with optInt
        // giving 0 for a missing field.
        if (json.length() == 0) {
            if (mCallback != null) {
                mCallback.notifyAudioEncodeJsonConfigResult(null);
            }

        } else {
            try {
                JSONObject root = new JSONObject(json);

                JSONArray items = root.optJSONArray("codecConfig");
                // If codecConfig is absent, optJSONArray returns null and items.length() throws.
                // The catch below logs it and no callback is made.
                AudioCodecConfig[] configs = new AudioCodecConfig[items.length()];
                for(int i = 0; i < items.length(); i++) {
                    AudioCodecConfig config = new AudioCodecConfig();

                    JSONObject item     = items.getJSONObject(i);
                    config.codecId      = item.optInt("codecId");
                    config.bitRate      = item.optInt("bitRate");
                    config.sampleRate   = item.optInt("sampleRate");
                    config.channels     = item.optInt("channels");
                    configs[i] = config;
                }

                if (mCallback != null) {
                    mCallback.notifyAudioEncodeJsonConfigResult(configs);
                } else{
                    YYLiveLog.error(TAG, " handlderParseAudioEncodeConfig no callback");
                }

            } catch (Exception e) {
                YYLiveLog.error(TAG, " handlderParseAudioEncodeConfig error :" + e.toString());
            }
        }

    }

    /**
     * json {
     * "preProcConfig": [
     *       {
     *           "sceneId":0,
     *           "aec":0,
     *           "agc":0,
     *           "vad":0
     *       }, ..
     *   ]
     * }
     * @param json
     */
    private void handleParseAudioPreProcConfig(String json) {
        // Same flow as the codec parser, for preProcConfig. sceneId is kept per item because the
        // manager looks entries up by that field rather than by position.
        if (json.length() == 0) {
            if (mCallback != null) {
                mCallback.notifyAudioPreProcJsonConfigResult(null);
            }

        } else {
            try {
                JSONObject root = new JSONObject(json);

                JSONArray  items = root.optJSONArray("preProcConfig");
                AudioPreProcConfig[] configs = new AudioPreProcConfig[items.length()];
                for(int i = 0; i < items.length(); i++) {
                    AudioPreProcConfig config = new AudioPreProcConfig();

                    JSONObject item     = items.getJSONObject(i);
                    config.sceneId      = item.optInt("sceneId");

                    config.aec          = item.optInt("aec");
                    config.agc          = item.optInt("agc");
                    config.vad          = item.optInt("vad");
                    configs[i]          = config;
                }

                if (mCallback != null) {
                    mCallback.notifyAudioPreProcJsonConfigResult(configs);
                } else{
                    YYLiveLog.error(TAG, " handleParseAudioPreProcConfig no callback");
                }
            }catch (Exception e) {
                YYLiveLog.error(TAG, " handleParseAudioPreProcConfig error :" + e.toString());
            }
        }
    }


    /**
     json
        {
            "openslesConfig":[
                      {
                        "inputNumSLBuffer"                          : int,
                        "inputNum10msBuffer"                       : int
                        "outputNumSLBuffer"                      : int,
                        "outputNum10msBuffer"                    :  int,
                        "openslesPlayerBuffers"                  : int,
                        "openslesOutputNewLogic"               : bool
                    }, ...
             ]
       }
     * @param json
     */
    private void handleParseAudioOpenSlEsConfig(String json) {
        // Same flow for openslesConfig. The JSON key openslesOutputNewLogic fills
        // enableOpenSlEsOutputNewLogic, and optBoolean yields false when it is missing.
        if (json.length() == 0) {
            if (mCallback != null) {
                mCallback.notifyAudioOpenSlEsJsonConfigResult(null);
            }

        } else {
            try {
                JSONObject root = new JSONObject(json);

                JSONArray  items = root.optJSONArray("openslesConfig");
                AudioOpenSlEsConfig[] configs = new AudioOpenSlEsConfig[items.length()];
                for(int i = 0; i < items.length(); i++) {
                    AudioOpenSlEsConfig config = new AudioOpenSlEsConfig();

                    JSONObject item     = items.getJSONObject(i);
                    config.inputNumSLBuffer      = item.optInt("inputNumSLBuffer");
                    config.inputNum10msBuffer          = item.optInt("inputNum10msBuffer");
                    config.outputNumSLBuffer          = item.optInt("outputNumSLBuffer");
                    config.outputNum10msBuffer          = item.optInt("outputNum10msBuffer");
                    config.openslesPlayerBuffers          = item.optInt("openslesPlayerBuffers");
                    config.enableOpenSlEsOutputNewLogic          = item.optBoolean("openslesOutputNewLogic");
                    configs[i]          = config;
                }

                if (mCallback != null) {
                    mCallback.notifyAudioOpenSlEsJsonConfigResult(configs);
                } else{
                    YYLiveLog.error(TAG, " handleParseAudioOpenSlEsConfig no callback");
                }
            }catch (Exception e) {
                YYLiveLog.error(TAG, " handleParseAudioOpenSlEsConfig error :" + e.toString());
            }
        }
    }

    /**
     * Same flow for deviceModeConfig, reading all twelve ints. A missing key becomes 0, which the
     * manager passes on to the native layer as it is.
     */
    private void handleParseAudioDeviceModeConfig(String json) {
        if (json.length() == 0) {
            if (mCallback != null) {
                mCallback.notifyAudioDeviceModeJsonConfigResult(null);
            }

        } else {
            try {
                JSONObject root = new JSONObject(json);

                JSONArray items = root.optJSONArray("deviceModeConfig");
                AudioDeviceModeConfig[] configs = new AudioDeviceModeConfig[items.length()];
                for(int i = 0; i < items.length(); i++) {
                    AudioDeviceModeConfig config = new AudioDeviceModeConfig();

                    JSONObject item     = items.getJSONObject(i);
                    config.audioLoudMode            = item.optInt("audioLoudMode");
                    config.inputLoudStreamType      = item.optInt("inputLoudStreamType");
                    config.outputLoudStreamType     = item.optInt("outputLoudStreamType");

                    config.audioMode                = item.optInt("audioMode");
                    config.inputStreamType          = item.optInt("inputStreamType");
                    config.outputStreamType         = item.optInt("outputStreamType");

                    config.audioHDMode              = item.optInt("audioHDMode");
                    config.inputHDStreamType        = item.optInt("inputHDStreamType");
                    config.outputHDStreamType       = item.optInt("outputHDStreamType");

                    config.openScraPreduction                = item.optInt("openScraPreduction");
                    config.useJavaInputOpenslesOutput        = item.optInt("useJavaInputOpenslesOutput");
                    config.oldSoftAecLogicOnLiveBroadcast    = item.optInt("oldSoftAecLogicOnLiveBroadcast");

                    configs[i]                      = config;
                }

                if (mCallback != null) {
                    mCallback.notifyAudioDeviceModeJsonConfigResult(configs);
                } else{
                    YYLiveLog.error(TAG, " handleParseAudioDeviceModeConfig no callback");
                }
            }catch (Exception e) {
                YYLiveLog.error(TAG, " handleParseAudioDeviceModeConfig error :" + e.toString());
            }
        }
    }

    /**
     * Only posts and returns before parsing starts. Message.obtain takes a pooled Message, and
     * sendMessage queues it behind earlier strings, so two quick calls are applied in call order.
     */
    @Override
    public void parseAudioEncodeConfig(String json) {
        if (this.mReady) {
            Message msg = Message.obtain();
            msg.what    = MESSAGE_AUDIO_ENCODE_CONFIG;
            msg.obj     = json;
            this.mProcessAudioJsonParseHandler.sendMessage(msg);
        }
    }

    /**
     * Queues a preProcConfig string under its own tag, behind anything already queued.
     */
    @Override
    public void parseAudioPreProcConfig(String json) {
        if (this.mReady) {
            Message msg = Message.obtain();
            msg.what    = MESSAGE_AUDIO_PREPROC_CONFIG;
            msg.obj     = json;
            this.mProcessAudioJsonParseHandler.sendMessage(msg);
        }
    }

    /**
     * Queues an openslesConfig string; its result also reaches the native OpenSL ES settings via
     * the manager.
     */
    @Override
    public void parseAudioOpensSlEsConfig(String json) {
        if (this.mReady) {
            Message msg = Message.obtain();
            msg.what    = MESSAGE_AUDIO_OPENSLES_CONFIG;
            msg.obj     = json;
            this.mProcessAudioJsonParseHandler.sendMessage(msg);
        }
    }

    /**
     * Queues a deviceModeConfig string; while mReady is false the call is silently dropped.
     */
    @Override
    public void parseAudioDeviceModeConfig(String json) {
        if (this.mReady) {
            Message msg = Message.obtain();
            msg.what    = MESSAGE_AUDIO_DEVICE_MODE_CONFIG;
            msg.obj     = json;
            this.mProcessAudioJsonParseHandler.sendMessage(msg);
        }
    }

}
