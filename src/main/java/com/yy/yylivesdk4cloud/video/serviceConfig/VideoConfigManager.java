/*
 * Stores video settings delivered as JSON under the keys in ARGO_CONFIG_KEYS and answers capture,
 * encode, transcoding and decode queries from them. onConfig maps each key to a numeric playType
 * and passes the JSON to JsonParseImp, which reports back through notifyJsonConfigResult and
 * notifyJsonPlayModeMap. Queries fetch the stored array by playType and choose an entry by mode,
 * with -1 meaning the entry flagged isDefault. Capture and encode lookups that match an entry also
 * record it as the current config, which the getCurrent methods read until
 * resetCurrentVideoLiveConfig clears it.
 */
package com.yy.yylivesdk4cloud.video.serviceConfig;

import com.yy.mediaframework.CameraPreviewConfig;
import com.yy.mediaframework.YYVideoCodec;
import com.yy.mediaframework.base.VideoEncoderConfig;
import com.yy.mediaframework.base.VideoEncoderType;
import com.yy.mediaframework.inteligence.common.ResolutionModifyConfig;
import com.yy.yylivesdk4cloud.helper.YYLiveLog;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class VideoConfigManager implements IVideoConfigCallbackInterface {

    private static final String TAG = "cfg_VideoConfigManage";

    private static final String ARGO_CONFIG_KEY_SINGLE = "Android_single";
    private static final String ARGO_CONFIG_KEY_LIANMAI = "Android_lianmai";
    private static final String ARGO_CONFIG_KEY_LIANMAI_ACROSS = "Android_across";
    private static final String ARGO_CONFIG_KEY_BEAUTIFYLEVEL = "Android_beautifyLevel";
    private static final String ARGO_CONFIG_KEY_BLACKCODEC = "Android_blackCodec";
    private static final String ARGO_CONFIG_KEY_PLAYER_H264 = "h264Support";
    private static final String ARGO_CONFIG_KEY_PLAYER_H265 = "h265Support";
    private static final String ARGO_CONFIG_KEY_HAMO_SCREENRECORD = "Android_ScreenRecord";
    private static final String ARGO_CONFIG_KEY_HAMO_PLAYTRANSCODING_MAP = "PlayTranscodingMap";


    /**
     * These are the keys onConfig recognizes; it ignores any other key.
     */
    public static final String[] ARGO_CONFIG_KEYS = {ARGO_CONFIG_KEY_SINGLE, ARGO_CONFIG_KEY_PLAYER_H265, ARGO_CONFIG_KEY_PLAYER_H264, ARGO_CONFIG_KEY_LIANMAI, ARGO_CONFIG_KEY_LIANMAI_ACROSS, ARGO_CONFIG_KEY_BEAUTIFYLEVEL, ARGO_CONFIG_KEY_BLACKCODEC, ARGO_CONFIG_KEY_HAMO_SCREENRECORD, ARGO_CONFIG_KEY_HAMO_PLAYTRANSCODING_MAP};


    /**
     * Holds the last entry matched by analyzeCameraPreviewConfig or analyzeVideoEncoderConfig. It
     * is null until the first match, and a lookup that matches nothing leaves the previous value
     * in place.
     */
    private VideoLiveConfig mCurrentConfig = null;

    /**
     * Set only from a playType 11 config, and stays 0 until one arrives.
     */
    private int mBeautifyLevel = 0;

    /**
     * Written by disableHardEncode and forced to true by a playType 12 blocklist; only
     * getVideoEncodeConfigByType reads it.
     */
    private boolean mDisableHardEncode = false;
    /**
     * Set only by disableHardDecode; while it is true, getPlayViewTypeFromStream always returns 0.
     */
    private boolean mDisableHardDecode = false;

    /**
     * Maps playType to a map of videoLevel to description, built in notifyJsonConfigResult with
     * videoLevel 0 entries left out.
     */
    private HashMap<Integer, HashMap<Integer, String>> mModeList = new HashMap<Integer, HashMap<Integer, String>>();
    /**
     * Maps playType to the whole array reported for it; a later report for the same playType
     * replaces the earlier one.
     */
    private HashMap<Integer, VideoLiveConfig[]> mVideoConfigsList = new HashMap<Integer, VideoLiveConfig[]>();
    /**
     * Maps a decode playType to a substitute playType; it stays null until notifyJsonPlayModeMap
     * runs.
     */
    private HashMap<Integer, Integer> mDecodeVideoTranscodingMap = null;
    private IJsonParseInterface mJsonParseImp;
    private IVideoPlayerInterface mVideoPlayerImp;


    private VideoConfigManager() {
        // The parser gets this instance so that its results come back through the
        // IVideoConfigCallbackInterface methods.
        mJsonParseImp = new JsonParseImp(this);
        mVideoPlayerImp = new VideoPlayerImp();
    }

    private static class SingletonHolder {
        /**
         * Built by class initialization on the first instance() call, so the JVM creates it
         * exactly once.
         */
        private static final VideoConfigManager INSTANCE = new VideoConfigManager();
    }

    public static VideoConfigManager instance() {
        return SingletonHolder.INSTANCE;
    }


    //获取通过playType获取对应的配置
    private VideoLiveConfig[] getVideoLiveConfigByPlayType(int playType) {
        // Returns null when no config has been reported for playType, and each caller checks for
        // that.
        VideoLiveConfig[] ret = mVideoConfigsList.get(playType);
        return ret;
    }

    //获取设置数据
    public CameraPreviewConfig getCameraPreviewConfigByType(int playType, int mode) {
        // The analyzer also updates mCurrentConfig when an entry matches, so this query changes
        // what the getCurrent methods return.
        VideoLiveConfig[] configs = getVideoLiveConfigByPlayType(playType);
        CameraPreviewConfig config = analyzeCameraPreviewConfig(configs, mode);
        YYLiveLog.info(TAG, "getCameraPreviewConfigByType playtype:" + playType + " mode:" + mode + "->" + config.toString());
        return config;
    }


    //找不到匹配的配置时返回默认值
    private CameraPreviewConfig analyzeCameraPreviewConfig(VideoLiveConfig[] configs, int mode) {
        // Starts from the CameraPreviewConfig defaults. Any field the match leaves at 0 keeps its
        // default, and with no match the defaults come back unchanged.
        CameraPreviewConfig config = new CameraPreviewConfig();

        if (configs == null || configs.length == 0) {
            YYLiveLog.error(TAG, " analyzeCameraPreviewConfig failed because no VideoConfig, return default!");
            return config;
        }

        for (int i = 0; i < configs.length; i++) {
            // With mode -1, the first entry with isDefault 1 wins, but entries before it are still
            // tested by videoLevel, so an earlier entry whose videoLevel is -1 would match first.
            if (mode == -1 && configs[i].isDefault == 1) {
                // Example: cameraFrameRate 0, cameraWidth 1280 and cameraHeight 720 keep the
                // default frame rate and set 1280x720.
                config.mCaptureFrameRate = configs[i].cameraFrameRate == 0 ? config.mCaptureFrameRate : configs[i].cameraFrameRate;
                config.mCaptureResolutionWidth = configs[i].cameraWidth == 0 ? config.mCaptureResolutionWidth : configs[i].cameraWidth;
                config.mCaptureResolutionHeight = configs[i].cameraHeight == 0 ? config.mCaptureResolutionHeight : configs[i].cameraHeight;

                // This side effect is shared with analyzeVideoEncoderConfig: the matched entry
                // becomes the current config.
                mCurrentConfig = configs[i];
                break;
            }
            if (configs[i].videoLevel != mode) {
                continue;
            }

            config.mCaptureFrameRate = configs[i].cameraFrameRate == 0 ? config.mCaptureFrameRate : configs[i].cameraFrameRate;
            config.mCaptureResolutionWidth = configs[i].cameraWidth == 0 ? config.mCaptureResolutionWidth : configs[i].cameraWidth;
            config.mCaptureResolutionHeight = configs[i].cameraHeight == 0 ? config.mCaptureResolutionHeight : configs[i].cameraHeight;

            mCurrentConfig = configs[i];
            break;
        }
        return config;
    }


    //获取编码配置
    public VideoEncoderConfig getVideoEncodeConfigByType(int playType, int mode) {

        VideoLiveConfig[] configs = getVideoLiveConfigByPlayType(playType);
        VideoEncoderConfig config = analyzeVideoEncoderConfig(configs, mode);

        //禁用硬编时改用软编
        if (mDisableHardEncode) {
            // Only the two hard encoder types are swapped; any other encode type passes through
            // unchanged.
            if (config.mEncodeType == VideoEncoderType.HARD_ENCODER_H264) {
                config.mEncodeType = VideoEncoderType.SOFT_ENCODER_X264;
            } else if (config.mEncodeType == VideoEncoderType.HARD_ENCODER_H265) {
                config.mEncodeType = VideoEncoderType.SOFT_ENCODER_X264;
            }
        }
        YYLiveLog.info(TAG, "getVideoEncodeConfigByType :" + playType + " mode:" + mode + "->" + config.toString());
        return config;
    }


    @Override
    public void notifyJsonPlayModeMap(HashMap<Integer, Integer> playModeMap) {
        // The new map replaces any earlier one as a whole.
        mDecodeVideoTranscodingMap = playModeMap;
        YYLiveLog.info(TAG, "notifyJsonPlayModeMap :" + mDecodeVideoTranscodingMap.toString());

    }


    public int getVideoDecodeTranscoding(int playType) {
        //默认返回自身
        int ret = playType;

        if (mDecodeVideoTranscodingMap == null) {
            YYLiveLog.info(TAG, "getVideoDecodeTranscoding mDecodeVideoTranscodingMap:null");
            return ret;
        }

        // A playType with no entry maps to itself. Example: with the map {2:1}, playType 2 gives 1
        // and playType 5 gives 5.
        if (mDecodeVideoTranscodingMap.get(playType) == null) {
            ret = playType;
        } else {

            ret = mDecodeVideoTranscodingMap.get(playType);
        }
        YYLiveLog.info(TAG, "getVideoDecodeTranscoding  " + playType + ":" + ret);
        return ret;
    }


    public int getVideoEncodeTranscoding(int playType, int mode) {
        VideoLiveConfig[] configs = getVideoLiveConfigByPlayType(playType);
        // Unlike the other two analyzers, this one does not touch mCurrentConfig.
        int ret = analyzeTranscoding(configs, mode);
        YYLiveLog.info(TAG, "getVideoEncodeTranscoding :" + playType + " mode:" + mode + "->" + ret);
        return ret;
    }


    private int analyzeTranscoding(VideoLiveConfig[] configs, int mode) {

        //找不到匹配项时返回mode本身
        int ret = mode;

        if (configs == null || configs.length == 0) {
            YYLiveLog.warn(TAG, " analyzeTranscoding configs == null ");
            return mode;
        }

        for (int i = 0; i < configs.length; i++) {
            if (mode == -1 && configs[i].isDefault == 1) {
                ret = configs[i].transcoding;
                break;
            }
            // The matched entry's transcoding is returned as is, including 0. Example: mode 3
            // matching an entry with transcoding 7 returns 7, while a mode with no matching
            // videoLevel returns 3.
            if (configs[i].videoLevel == mode) {
                ret = configs[i].transcoding;
                break;
            }
        }

        return ret;
    }

    private VideoEncoderConfig analyzeVideoEncoderConfig(VideoLiveConfig[] configs, int mode) {
        // Uses the same selection as analyzeCameraPreviewConfig: mode -1 picks the first isDefault
        // entry, otherwise the first entry whose videoLevel equals mode.
        VideoEncoderConfig config = new VideoEncoderConfig();

        if (configs == null || configs.length == 0) {
            YYLiveLog.warn(TAG, " analyzeVideoEncoderConfig configs == null ");
            return config;
        }

        for (int i = 0; i < configs.length; i++) {
            if (mode == -1 && configs[i].isDefault == 1) {

                config.mEncodeWidth = configs[i].videoWidth == 0 ? config.mEncodeWidth : configs[i].videoWidth;
                config.mEncodeHeight = configs[i].videoHeight == 0 ? config.mEncodeHeight : configs[i].videoHeight;
                config.mBitRate = configs[i].curRate == 0 ? config.mBitRate : configs[i].curRate;
                // encodeId and encodeParam are copied whatever their value, while width, height,
                // bit rate and frame rate keep their defaults when they are 0.
                config.mEncodeType = configs[i].encodeId;
                config.mEncodeParameter = configs[i].encodeParam;
                config.mFrameRate = configs[i].frameRate == 0 ? config.mFrameRate : configs[i].frameRate;

                mCurrentConfig = configs[i];
                break;
            }
            if (configs[i].videoLevel != mode) {
                continue;
            }

            config.mEncodeWidth = configs[i].videoWidth == 0 ? config.mEncodeWidth : configs[i].videoWidth;
            config.mEncodeHeight = configs[i].videoHeight == 0 ? config.mEncodeHeight : configs[i].videoHeight;
            config.mBitRate = configs[i].curRate == 0 ? config.mBitRate : configs[i].curRate;
            config.mEncodeType = configs[i].encodeId;
            config.mEncodeParameter = configs[i].encodeParam;
            config.mFrameRate = configs[i].frameRate == 0 ? config.mFrameRate : configs[i].frameRate;

            mCurrentConfig = configs[i];
            break;
        }

        return config;
    }

    private void parseArgoResponsePlayTranscoding(int configKey, String configVal) {
        String jsonValue = configVal;
        // Only code 13 is handled here; it carries a playType-to-playType map rather than a config
        // array, so it needs a separate parser call.
        switch (configKey) {
            case 13:
                mJsonParseImp.parseVideoPlayTranscodingMap(jsonValue);
                break;
            default:
                break;
        }
    }

    private void parseArgoResponse(int configKey, String configVal) {
        String jsonValue = configVal;
        switch (configKey) {
            // The cases use the numeric codes that onConfig assigns, and code 8 uses the same
            // parser as code 0.
            case 0:
                mJsonParseImp.parseVideoEncodeConfigSingle(jsonValue);
                break;
            case 1:
                mJsonParseImp.parseVideoEncodeConfigLianMai(jsonValue);
                break;
            case 3:
                mJsonParseImp.parseVideoEncodeConfigAcross(jsonValue);
                break;
            case 9:
                mJsonParseImp.parseVideoH264DecodeConfig(jsonValue);
                break;
            case 10:
                mJsonParseImp.parseVideoH265DecodeConfig(jsonValue);
                break;
            case 11:
                mJsonParseImp.parseVideoBeautifyLevelConfig(jsonValue);
                break;
            case 12:
                mJsonParseImp.parseVideoBlackEncodeConfig(jsonValue);
                break;
            case 5:
                mJsonParseImp.parseVideoEncodeConfigScreenCapture(jsonValue);
                break;
            case 8:
                mJsonParseImp.parseVideoEncodeConfigSingle(jsonValue);
                break;
            default:
                break;
        }
    }

    @Override
    public void notifyJsonConfigResult(VideoLiveConfig[] configs) {

        // A null or empty result is logged and dropped, which leaves any earlier configs for that
        // playType in place.
        if (configs == null || configs.length == 0) {
            YYLiveLog.error(TAG, "JsonParse error!");
            return;
        }

        HashMap<Integer, String> modeList = new HashMap<Integer, String>();

        // When two entries share a videoLevel, the later entry's description is the one kept.
        for (int i = 0; i < configs.length; i++) {
            if (configs[i].videoLevel != 0) {
                modeList.put(configs[i].videoLevel, configs[i].description);
            }
            YYLiveLog.info(TAG, " notifyJsonConfigResult playType:" + configs[i].playType + ":" + configs[i].toString());
        }

        // Codes 9 and 10 come from the h264Support and h265Support keys, and VideoPlayerImp turns
        // them into native decoder switches.
        if (configs[0].playType == 9 || configs[0].playType == 10) {
            mVideoPlayerImp.performVideoConfig(configs);
        }

        if (configs[0].playType == 12) {
            // Hard encoding is disabled if any blocked name matches, ignoring case, the H264 or
            // H265 encoder name from YYVideoCodec. Nothing here sets it back to false.
            if (configs[0].blockEncode != null && configs[0].blockEncode.length != 0) {
                for (int j = 0; j < configs[0].blockEncode.length; j++) {
                    if (configs[0].blockEncode[j].equalsIgnoreCase(YYVideoCodec.getH264EncodeName())) {
                        mDisableHardEncode = true;
                    } else if (configs[0].blockEncode[j].equalsIgnoreCase(YYVideoCodec.getH265EncodeName())) {
                        mDisableHardEncode = true;
                    }
                }
            }
            YYLiveLog.info(TAG, " notifyJsonConfigResult playType:" + configs[0].playType + ": mDisableHardEncode" + mDisableHardEncode);
        }

        if (configs[0].playType == 11) {
            mBeautifyLevel = configs[0].beautifyLevel;
        }

        // The whole array is filed under configs[0].playType, so every entry is treated as sharing
        // that playType.
        mVideoConfigsList.put(configs[0].playType, configs);
        mModeList.put(configs[0].playType, modeList);
    }


    public List<ResolutionModifyConfig> getCurrentModifyConfig() {

        // Returns null when no entry has matched yet, after a reset, or when the matched entry has
        // no modifyConfigs.
        if (mCurrentConfig != null && mCurrentConfig.modifyConfigs != null) {
            return mCurrentConfig.modifyConfigs;
        }

        return null;
    }

    public VideoLiveConfig getCurrentVideoLiveConfig() {
        return mCurrentConfig;
    }

    public int getCurrentIntervalSecs() {
        // Falls back to 10 when no entry is current.
        return null == mCurrentConfig ? 10 : mCurrentConfig.intervalSecs;
    }

    public boolean checkLowDelayByType(int playType) {

        // 1 and 3 are the playTypes that onConfig assigns to the Android_lianmai and
        // Android_across keys.
        if (playType == 1 || playType == 3) {
            return true;
        }

        return false;
    }

    public void resetCurrentVideoLiveConfig() {
        mCurrentConfig = null;
    }

    public int getCurrentBeautifyLevel() {
        return mBeautifyLevel;
    }

    public boolean H265PlaySupport() {
        if (null == mVideoPlayerImp) {
            return false;
        }
        // Reflects the last H265 player config that VideoPlayerImp applied.
        return mVideoPlayerImp.H265PlaySupport();
    }


    public void disableHardDecode(Boolean disableHardEncode) {
        // This flag is consulted only by getPlayViewTypeFromStream.
        mDisableHardDecode = disableHardEncode;
        YYLiveLog.info(TAG, "disableHardDecode " + mDisableHardDecode);
    }


    public void disableHardEncode(Boolean disableHardencode) {
        // A later playType 12 blocklist can set this to true again, and a call with false after
        // that clears it.
        mDisableHardEncode = disableHardencode;
        YYLiveLog.info(TAG, "disableHardEncode " + mDisableHardEncode);
    }

    public int getDefaultPublishVideoMode(int playType) {
        VideoLiveConfig[] configs = getVideoLiveConfigByPlayType(playType);
        if (configs == null || configs.length == 0) {
            YYLiveLog.warn(TAG, " getDefaultPublishVideoMode configs == null ");

            return -1;
        }

        // Takes the videoLevel of the first isDefault entry, or -1 if there is none. Passing -1
        // back as mode makes the analyzers pick that same default entry.
        int mode = -1;
        for (int i = 0; i < configs.length; i++) {
            if (configs[i].isDefault == 1) {
                mode = configs[i].videoLevel;
                break;
            }
        }

        YYLiveLog.info(TAG, " getDefaultPublishVideoMode mode " + mode);
        return mode;
    }

    public int getPlayViewTypeFromStream(int streamType) {

        // The result is 0 or 1. It is 1 only when the stored player config for the stream's codec
        // allows it, and 0 otherwise, including any streamType other than 0 or 1.
        int decodetype = 0;

        if (mDisableHardDecode) {
            YYLiveLog.info(TAG, " getPlayViewTypeFromStream soft decoder ");
            return decodetype;
        }

        if (streamType == 1) {
            // streamType 1 reads the playType 10 config and needs decodeType 2, the value
            // VideoPlayerImp uses to enable the hardware H265 decoder.
            VideoLiveConfig[] configs = mVideoConfigsList.get(10);
            if (configs == null || configs.length == 0) {
                YYLiveLog.info(TAG, " getPlayViewTypeFromStream  no config " + streamType);
            } else {
                YYLiveLog.info(TAG, " getPlayViewTypeFromStream PLAYER_H265  " + configs[0].toString());

                if (configs[0].decodeType == 2) {
                    decodetype = 1;
                } else {
                    YYLiveLog.info(TAG, " getPlayViewTypeFromStream configs[0].decodeType  " + configs[0].decodeType + " playtype:" + configs[0].playType);
                }
            }


        } else if (streamType == 0) {
            // streamType 0 reads the playType 9 config and needs decodeType 1, the value
            // VideoPlayerImp uses to enable hardware H264 decoding.
            VideoLiveConfig[] configs = mVideoConfigsList.get(9);
            if (configs == null || configs.length == 0) {
                YYLiveLog.info(TAG, " getPlayViewTypeFromStream  no config " + streamType);
            } else {
                YYLiveLog.info(TAG, " getPlayViewTypeFromStream PLAYER_H264  " + configs[0].toString());
                if (configs[0].decodeType == 1) {
                    decodetype = 1;
                } else {
                    YYLiveLog.info(TAG, " getPlayViewTypeFromStream configs[0].decodeType  " + configs[0].decodeType + " playtype:" + configs[0].playType);
                }
            }

        }

        YYLiveLog.info(TAG, " getPlayViewTypeFromStream decodeType :" + decodetype + " streamType " + streamType);
        return decodetype;
    }


    public HashMap<Integer, String> getModeListByPlayType(int playType) {
        HashMap<Integer, String> modeList = mModeList.get(playType);
        // Returns null when no config has been reported for playType, and the caller receives that
        // null.
        if (modeList == null) {
            YYLiveLog.error(TAG, "HashMap<Integer, String>  modeList error");
        } else {

            String logStr = "";

            Set<Integer> set = modeList.keySet();
            // The pairs are joined with no separator, in HashMap iteration order.
            for (Integer key : set) {
                logStr += (key + ":" + modeList.get(key));
            }

            YYLiveLog.info(TAG, "getModeListByPlayType " + playType + " :" + logStr);
        }

        return modeList;
    }


    public void onConfig(String currentKey, String Val) {

        // A null key or value is ignored, as is any key not listed below.
        if (currentKey == null || Val == null) {
            return;
        }

        YYLiveLog.info("howard", " onConfig " + currentKey + " : " + Val);

        // The key-to-code mapping is: single 0, lianmai 1, across 3, ScreenRecord 5, h264Support
        // 9, h265Support 10, beautifyLevel 11, blackCodec 12 and PlayTranscodingMap 13.
        switch (currentKey) {

            case ARGO_CONFIG_KEY_SINGLE:
                parseArgoResponse(0, Val);
                break;
            case ARGO_CONFIG_KEY_PLAYER_H264:
                parseArgoResponse(9, Val);
                break;

            case ARGO_CONFIG_KEY_PLAYER_H265:
                parseArgoResponse(10, Val);
                break;
            case ARGO_CONFIG_KEY_BEAUTIFYLEVEL:
                parseArgoResponse(11, Val);
                break;
            case ARGO_CONFIG_KEY_LIANMAI:
                parseArgoResponse(1, Val);
                break;

            case ARGO_CONFIG_KEY_HAMO_PLAYTRANSCODING_MAP:
                parseArgoResponsePlayTranscoding(13, Val);
                break;


            case ARGO_CONFIG_KEY_LIANMAI_ACROSS:
                parseArgoResponse(3, Val);
                break;
            case ARGO_CONFIG_KEY_BLACKCODEC:
                parseArgoResponse(12, Val);
                break;
            case ARGO_CONFIG_KEY_HAMO_SCREENRECORD:
                parseArgoResponse(5, Val);
                break;


            default:
                break;
        }
    }

}
