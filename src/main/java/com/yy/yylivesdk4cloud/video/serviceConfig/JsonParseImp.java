/*
 * Parses video configuration strings off the caller's thread. Each public parse method wraps its
 * string in a Message with its own what code and posts it to a handler on a dedicated
 * HandlerThread, so strings are handled one at a time in the order they were posted. The handler
 * dispatches on that code to a private parser, which builds a VideoLiveConfig array (or, for
 * transcoding, an Integer map) and passes it to the callback given to the constructor.
 * Encode-config parsing first stores the resolution-modify interval in a field, and the per-entry
 * builder then copies it into every entry; both run only on the handler thread.
 */
package com.yy.yylivesdk4cloud.video.serviceConfig;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.yy.mediaframework.base.VideoEncoderType;
import com.yy.mediaframework.inteligence.common.ResolutionModifyConfig;
import com.yy.yylivesdk4cloud.helper.YYLiveLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonParseImp implements IJsonParseInterface{

    /**
     * These are Message what codes. handleMessage maps the four encode codes to playType 0, 1, 3
     * and 5 for handlderParseVideoEncodeConfig.
     */
    private static final int MESSAGE_ENCODECONFIG_SINGLE = 0;
    private static final int MESSAGE_ENCODECONFIG_LIANMAI = 5;
    private static final int MESSAGE_ENCODECONFIG_ACROSS = 7;
    private static final int MESSAGE_ENCODECONFIG_BLOCKENCODE = 8;
    private static final int MESSAGE_SCREEN_CAPTURE = 9;

    private static final int MESSAGE_BEAUTIFY_LEVEL = 4;
    private static final int MESSAGE_DECODECONFIG_H264 = 1;
    private static final int MESSAGE_DECODECONFIG_H265 = 2;
    private static final int MESSAGE_WEAKNETWORK = 3;
    private static final int MESSAGE_PLAY_TRANSCODING = 10;

    /**
     * Set true only at the end of the constructor, after the handler exists. Every parse method
     * and handleMessage check it, so nothing is posted or handled before setup completes.
     */
    private boolean mReady = false;
    private HandlerThread mProcessJsonParseThread;
    private Handler mProcessJsonParseHandler;
    private IVideoConfigCallbackInterface mCallback;
    /**
     * Seconds copied into each VideoLiveConfig.intervalSecs. It is overwritten on each
     * encode-config parse, with 10 used when that key is missing or 0.
     */
    private int interval = 10;
    private static final String TAG = "cfg_JsonParseImp";
    public JsonParseImp(IVideoConfigCallbackInterface callback) {
        mCallback = callback;

        // The thread is started before its looper is read, because getLooper blocks until the
        // thread's looper exists.
        mProcessJsonParseThread = new HandlerThread("JsonParseThread");
        mProcessJsonParseThread.start();

        mProcessJsonParseHandler = new Handler(mProcessJsonParseThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (!mReady) {
                    YYLiveLog.warn(TAG, " ProcessJsonParseHandler not Ready !");
                    return;
                }
                // Exceptions from a parser are logged here so the handler thread keeps running.
                // Examples are a NumberFormatException from a non-numeric beautify or decode
                // value, or a failed cast of msg.obj.
                try {
                    String value = (String) msg.obj;
                    switch (msg.what) {
                        case MESSAGE_ENCODECONFIG_SINGLE:
                            handlderParseVideoEncodeConfig(0, value);
                            break;
                        case MESSAGE_ENCODECONFIG_LIANMAI:
                            handlderParseVideoEncodeConfig(1, value);
                            break;
                        case MESSAGE_ENCODECONFIG_ACROSS:
                            handlderParseVideoEncodeConfig(3, value);
                            break;
                        case MESSAGE_SCREEN_CAPTURE:
                            handlderParseVideoEncodeConfig(5, value);
                            break;
                        case MESSAGE_ENCODECONFIG_BLOCKENCODE:
                            handlderParseVideoBlockEncodeConfig(value);
                            break;
                        case MESSAGE_BEAUTIFY_LEVEL:
                            handlderParseVideoBeautifyLevelConfig(value);
                            break;
                        case MESSAGE_DECODECONFIG_H264:
                            handlderParseVideoDecodeH264Config(value);
                            break;
                        case MESSAGE_DECODECONFIG_H265:
                            handlderParseVideoDecodeH265Config(value);
                            break;
                        case MESSAGE_PLAY_TRANSCODING:
                            handlderParseVideoPlatTranscoding(value);
                            break;
                        // Codes with no case, including MESSAGE_WEAKNETWORK, are dropped without a
                        // callback.
                        default:
                            break;
                    }
                } catch (Exception e) {
                    YYLiveLog.error(TAG, " mProcessJsonParseHandler deal error :" + e.toString());
                }
            }
        };
        mReady = true;
    }

    /**
     * Turns a flat JSON object whose keys are integer strings into an Integer-to-Integer map, so
     * {"1":2,"3":4} gives {1=2, 3=4}. getInt parses each key string, so a non-numeric key throws
     * and lands in the catch. A value that is not a number becomes 0 through optInt. An object
     * with no keys has null names and also ends in the catch, so the callback only ever sees a
     * non-empty map.
     */
    private void handlderParseVideoPlatTranscoding(String json) {
        if (json == null || json.isEmpty()){
            return;
        }
        try {
            HashMap<Integer, Integer> playModeMap = new HashMap<>();
            JSONObject jsonObject = new JSONObject(json);
            Integer key = null;
            JSONArray jsonA = jsonObject.names();
            for (int i = 0 ; i < jsonA.length() ; i++){
                key = jsonA.getInt(i);
                playModeMap.put(key,jsonObject.optInt(key.toString()));
            }
            if (jsonA != null && jsonA.length() != 0){
                if (mCallback != null){
                    mCallback.notifyJsonPlayModeMap(playModeMap);
                }else {
                    YYLiveLog.error(TAG, " handlderParseVideoPlatTranscoding no callback");
                }
            }
        }catch (Exception e){
            YYLiveLog.error(TAG, " handlderParseVideoPlatTranscoding error");
        }

    }

    /**
     * Maps a config encode_id to an encoder type. Any other id, including 0 from a missing key,
     * falls back to SOFT_ENCODER_X264.
     */
    private VideoEncoderType convertEncodeIdToType(int encodeId) {
        VideoEncoderType type = VideoEncoderType.SOFT_ENCODER_X264;
        if (encodeId == 200) {//硬编h264
            type = VideoEncoderType.HARD_ENCODER_H264;
        } else if (encodeId == 201) {//软编h264
            type = VideoEncoderType.SOFT_ENCODER_X264;
        } else if (encodeId == 220) {//硬编h265
            type = VideoEncoderType.HARD_ENCODER_H265;
        } else if (encodeId == 221) {//软编h265
            type = VideoEncoderType.SOFT_ENCODER_H265;
        }
        return type;
    }

    /**
     * Builds one VideoLiveConfig per array entry, copying the current interval and the given
     * playType into each. Rate fields are scaled by 1000, so codeRate 800 becomes 800000. Missing
     * numbers become 0 and missing strings become empty through the opt getters. A null array
     * throws at the length call before the try, and the caller's catch logs it. A failure inside
     * the loop makes the whole result null rather than a partial array.
     */
    private VideoLiveConfig[] getFieldFromJson(JSONArray json, int playType) {
        VideoLiveConfig videoConfig[] = new VideoLiveConfig[json.length()];
        try{
            for (int i = 0; i < json.length(); i++) {
                videoConfig[i] = new VideoLiveConfig();
                JSONObject jsonObject = json.getJSONObject(i);
                videoConfig[i].playType = playType;
                videoConfig[i].intervalSecs = interval;
                videoConfig[i].videoLevel = jsonObject.optInt("key");
                videoConfig[i].isDefault = jsonObject.optInt("isDefault");
                videoConfig[i].videoWidth = jsonObject.optInt("width");
                videoConfig[i].videoHeight = jsonObject.optInt("height");
                videoConfig[i].frameRate = jsonObject.optInt("frameRate");
                videoConfig[i].encodeId = convertEncodeIdToType(jsonObject.optInt("encode_id"));
                videoConfig[i].encodeParam = jsonObject.optString("encode_param");
                videoConfig[i].cameraWidth = jsonObject.optInt("previewWidth");
                videoConfig[i].cameraHeight = jsonObject.optInt("previewHeight");
                videoConfig[i].cameraFrameRate = jsonObject.optInt("previewFrameRate");
                videoConfig[i].codeRate_trans = jsonObject.optInt("codeRate") * 1000;
                videoConfig[i].maxRate = jsonObject.optInt("maxrate") * 1000;
                videoConfig[i].curRate = jsonObject.optInt("currate") * 1000;
                videoConfig[i].minRate = jsonObject.optInt("minrate") * 1000;
                videoConfig[i].description = jsonObject.optString("description");
                videoConfig[i].transcoding = jsonObject.optInt("transcoding");

                // modifyConfig is optional, and without it modifyConfigs is not assigned. Each
                // entry's code rates are scaled by 1000 like the top-level rates, while frame
                // rates are kept as given.
                JSONArray modifyConfigs = jsonObject.optJSONArray("modifyConfig");
                if (modifyConfigs != null) {
                    List<ResolutionModifyConfig> configs = new ArrayList<ResolutionModifyConfig>(modifyConfigs.length());
                    for (int j = 0; j < modifyConfigs.length(); j++) {
                        JSONObject config = modifyConfigs.getJSONObject(j);
                        configs.add(new ResolutionModifyConfig(
                                config.optInt("width"), config.optInt("height"), config.optInt("minCodeRate") * 1000, config.optInt("maxCodeRate") * 1000,
                                config.optInt("minFrameRate"), config.optInt("maxFrameRate"),
                                convertEncodeIdToType(config.optInt("encode_id")), config.optString("encode_param")));
                    }
                    videoConfig[i].modifyConfigs = configs;
                }
            }
        }catch(Exception e){
            YYLiveLog.error(TAG, " getFieldFromJson error :" + e.toString());
            videoConfig = null;
        }
        return videoConfig;
    }

    /**
     * Reads the blackCodec field as a comma-separated list, so "a,b" yields {"a","b"}, and reports
     * it in a single config with playType 12. A missing or empty field returns before any
     * callback.
     */
    private void handlderParseVideoBlockEncodeConfig(String json) {
        if (json == null || json.isEmpty()) {
            return;
        }
        try {
            VideoLiveConfig videoConfig[] = { new VideoLiveConfig()};
            JSONObject jsonObject = new JSONObject(json);
            String codeConfig = jsonObject.optString("blackCodec");
            if (codeConfig == null || codeConfig.length() == 0){
                return;
            }
            videoConfig[0].playType = 12;
            videoConfig[0].blockEncode = codeConfig.split(",");
            if (mCallback != null){
                mCallback.notifyJsonConfigResult(videoConfig);
            }else {
                YYLiveLog.error(TAG, " handlderParseVideoBeautifyLevelConfig no callback");
            }

        }catch(Exception e){
            // malformed config is ignored
        }

    }

    /**
     * The string is a bare integer, not JSON: "3" gives beautifyLevel 3 in one config with
     * playType 11. A non-numeric string throws out to handleMessage's catch, so no callback is
     * made.
     */
    private void handlderParseVideoBeautifyLevelConfig(String json) {
        if (json == null || json.isEmpty()) {
            return;
        }
        VideoLiveConfig videoConfig[] = { new VideoLiveConfig()};
        int BeautifyLevelValue = Integer.parseInt(json);
        videoConfig[0].playType = 11;
        videoConfig[0].beautifyLevel = BeautifyLevelValue;

        if (mCallback != null){
            mCallback.notifyJsonConfigResult(videoConfig);
        }else {
            YYLiveLog.error(TAG, " handlderParseVideoBeautifyLevelConfig no callback");
        }

    }

    /**
     * resolutionModifyInterval is stored first because getFieldFromJson reads it for every entry
     * of resolution2; a missing or 0 value gives 10, and 25 gives 25. If getFieldFromJson fails
     * inside its loop, the callback still receives null. If resolution2 is absent, the
     * NullPointerException is logged here and no callback is made. There is no empty check, so a
     * null or empty string fails in the JSONObject constructor and is only logged.
     */
    private void handlderParseVideoEncodeConfig(int playType, String json) {
        try{
            JSONObject jsonObject = new JSONObject(json);
            interval = jsonObject.optInt("resolutionModifyInterval") == 0 ? 10 : jsonObject.optInt("resolutionModifyInterval");
            VideoLiveConfig videoConfig[] = getFieldFromJson(jsonObject.optJSONArray("resolution2"), playType);
            if (mCallback != null){
                mCallback.notifyJsonConfigResult(videoConfig);
            }else {
                YYLiveLog.error(TAG, " handlderParseVideoEncodeConfig no callback");
            }
        }catch(Exception e){
            YYLiveLog.error(TAG, " handlderParseVideoEncodeConfig :" + e.toString());
        }

    }

    /**
     * Takes a bare integer string, so "1" gives decodeType 1 with playType 9. A non-numeric string
     * is logged by handleMessage's catch.
     */
    private void handlderParseVideoDecodeH264Config(String json) {
        if (json == null || json.isEmpty()) {
            return;
        }
        VideoLiveConfig videoConfig[] = { new VideoLiveConfig()};
        int decodeType = Integer.parseInt(json);
        videoConfig[0].playType = 9;
        videoConfig[0].decodeType = decodeType;

        if (mCallback != null){
            mCallback.notifyJsonConfigResult(videoConfig);
        }else {
            YYLiveLog.error(TAG, " handlderParseVideoDecodeH264Config no callback");
        }
    }

    /**
     * Same as the H264 parser, except that the config carries playType 10.
     */
    private void handlderParseVideoDecodeH265Config(String json) {
        if (json == null || json.isEmpty()) {
            return;
        }

        VideoLiveConfig videoConfig[] = { new VideoLiveConfig()};
        int decodeType = Integer.parseInt(json);
        videoConfig[0].playType = 10;
        videoConfig[0].decodeType = decodeType;

        if (mCallback != null){
            mCallback.notifyJsonConfigResult(videoConfig);
        }else {
            YYLiveLog.error(TAG, " handlderParseVideoDecodeH265Config no callback");
        }
    }

    /**
     * Each public parse method only enqueues, even a null string. It returns at once, the string
     * is parsed later on the handler thread, and the result arrives through the callback. The call
     * is skipped while mReady is false.
     */
    @Override
    public void parseVideoPlayTranscodingMap(String json) {
        if (mReady) {
            Message msg = Message.obtain();
            msg.what = MESSAGE_PLAY_TRANSCODING;
            msg.obj = json;
            mProcessJsonParseHandler.sendMessage(msg);
        }
    }

    @Override
    public void parseVideoBlackEncodeConfig(String json) {
        if (mReady) {
            Message msg = Message.obtain();
            msg.what = MESSAGE_ENCODECONFIG_BLOCKENCODE;
            msg.obj = json;
            mProcessJsonParseHandler.sendMessage(msg);
        }
    }

    @Override
    public void parseVideoBeautifyLevelConfig(String json) {
        if (mReady) {
            Message msg = Message.obtain();
            msg.what = MESSAGE_BEAUTIFY_LEVEL;
            msg.obj = json;
            mProcessJsonParseHandler.sendMessage(msg);
        }
    }

    @Override
    public void parseVideoEncodeConfigLianMai(String json) {
        if (mReady) {
            Message msg = Message.obtain();
            msg.what = MESSAGE_ENCODECONFIG_LIANMAI;
            msg.obj = json;
            mProcessJsonParseHandler.sendMessage(msg);
        }
    }

    @Override
    public void parseVideoEncodeConfigAcross(String json) {
        if (mReady) {
            Message msg = Message.obtain();
            msg.what = MESSAGE_ENCODECONFIG_ACROSS;
            msg.obj = json;
            mProcessJsonParseHandler.sendMessage(msg);
        }
    }

    @Override
    public void parseVideoEncodeConfigSingle(String json) {
        if (mReady) {
            Message msg = Message.obtain();
            msg.what = MESSAGE_ENCODECONFIG_SINGLE;
            msg.obj = json;
            mProcessJsonParseHandler.sendMessage(msg);
        }
    }

    @Override
    public void parseVideoEncodeConfigScreenCapture(String json) {
        if (mReady) {
            Message msg = Message.obtain();
            msg.what = MESSAGE_SCREEN_CAPTURE;
            msg.obj = json;
            mProcessJsonParseHandler.sendMessage(msg);
        }
    }

    @Override
    public void parseVideoH264DecodeConfig(String json) {
        if (mReady) {
            Message msg = Message.obtain();
            msg.what = MESSAGE_DECODECONFIG_H264;
            msg.obj = json;
            mProcessJsonParseHandler.sendMessage(msg);
        }
    }

    @Override
    public void parseVideoH265DecodeConfig(String json) {
        if (mReady) {
            Message msg = Message.obtain();
            msg.what = MESSAGE_DECODECONFIG_H265;
            msg.obj = json;
            mProcessJsonParseHandler.sendMessage(msg);
        }
    }

    @Override
    public void parseWeakNetworkConfig(String json) {
        if (mReady) {
            Message msg = Message.obtain();
            msg.what = MESSAGE_WEAKNETWORK;
            msg.obj = json;
            mProcessJsonParseHandler.sendMessage(msg);
        }
    }
}
