/*
 * Stand-in for the live SDK's video settings of one play type and level (not in the tree), parsed from
 * the config by JsonParseImp.
 */
package com.yy.yylivesdk4cloud.video.serviceConfig;

import com.yy.mediaframework.base.VideoEncoderType;
import com.yy.mediaframework.inteligence.common.ResolutionModifyConfig;

import java.util.Arrays;
import java.util.List;

public class VideoLiveConfig {
    public int playType;
    public int intervalSecs;
    public int videoLevel;
    public int isDefault;
    public String description = "";
    public int videoWidth;
    public int videoHeight;
    public int frameRate;
    public VideoEncoderType encodeId = VideoEncoderType.SOFT_ENCODER_X264;
    public String encodeParam = "";
    public int cameraWidth;
    public int cameraHeight;
    public int cameraFrameRate;
    public int codeRate_trans;
    public int curRate;
    public int maxRate;
    public int minRate;
    public int transcoding;
    public List<ResolutionModifyConfig> modifyConfigs;
    public int decodeType;
    public int beautifyLevel;
    public String[] blockEncode;

    @Override
    public String toString() {
        return "VideoLiveConfig[playType:" + playType + " level:" + videoLevel + " default:" + isDefault + " " + videoWidth
                + "x" + videoHeight + "@" + frameRate + " " + encodeId + " rate:" + curRate + "(" + minRate + "-" + maxRate
                + ") camera:" + cameraWidth + "x" + cameraHeight + "@" + cameraFrameRate + " transcoding:" + transcoding
                + " decode:" + decodeType + " beautify:" + beautifyLevel + " block:" + Arrays.toString(blockEncode) + "]";
    }
}
