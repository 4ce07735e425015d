/*
 * Stand-in for the live SDK's video config parser interface (not in the tree), which JsonParseImp
 * implements.
 */
package com.yy.yylivesdk4cloud.video.serviceConfig;

public interface IJsonParseInterface {
    void parseVideoPlayTranscodingMap(String json);

    void parseVideoBlackEncodeConfig(String json);

    void parseVideoBeautifyLevelConfig(String json);

    void parseVideoEncodeConfigLianMai(String json);

    void parseVideoEncodeConfigAcross(String json);

    void parseVideoEncodeConfigSingle(String json);

    void parseVideoEncodeConfigScreenCapture(String json);

    void parseVideoH264DecodeConfig(String json);

    void parseVideoH265DecodeConfig(String json);

    void parseWeakNetworkConfig(String json);
}
