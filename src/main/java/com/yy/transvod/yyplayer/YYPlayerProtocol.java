/*
 * Declares the operations of a video-on-demand player: URL preparation and playback, seeking,
 * rate, loops and volume, view and surface lifecycle, display and orientation modes, caching,
 * domain and DNS configuration, snapshots, logging and statistics. The nested Factory is the way
 * shown here to get an instance. Both of its overloads build a VodPlayer from a Context, a Bundle
 * and an untyped surface object, and one also takes a PlayerConfig. PlayerConfig is a plain holder
 * of identification strings and an optional executor, handed over at construction.
 */
package com.yy.transvod.yyplayer;

import android.content.Context;
import android.os.Bundle;

import com.yy.transvod.api.IVideoRender;
import com.yy.transvod.api.VodPlayer;

import java.util.Map;
import java.util.Set;

public interface YYPlayerProtocol {

    void setNetworkCaching(int time);

    //设置配置域名列表
    void updateConfigDomains(final Set<String> urls);

    //设置数据返回多ip场景支
    void updateConfigMultiDomain(final Map<String, Set<String>> urls);

    //设置配置域名后缀列表
    void updateConfigDomainSuffixs(final Set<String> urls);

    void resetSurfaceView();

    void replaceView(final Context activity, Object videoView);

    String getPlayingUrl();

    //清除播放界面最后遗留帧
    void clearRender();

    void setCacheMode(int cacheFlag);

    void setCyclePlay(final boolean isCycle);

    void setClearColor(float R, float G, float B, float A);

    IVideoRender getVideoRender();

    void useHttpDns(boolean isUseHttpDns);

    int getPlayerUID();

    void setRenderingFlag(boolean storeLastFrame);

    void releaseCacheThread();

    /**
     * Going by the parameter names, the four arguments are edges (left, top, right, bottom), not
     * an origin plus a width and height.
     */
    void updateView(int nLeft, int nTop, int right, int bottom);

    void stopPlay();

    void releasePlayer();

    void setTime(long nTime);

    //拍照指定路径
    int takeSnapshot(String szJpgPath);

    void setOnMessageWrapperListener(OnMessageListenerWrapper l);

    void play();

    boolean isPlaying();

    void pausePlay();

    void setDisplayMode(int display);

    void setFullViewMode(boolean bFullScreen);

    void setFullViewMode(boolean bFullScreen, boolean fillUpScreen);

    //全屏裁剪
    void setFullViewMode(boolean bFullScreen, boolean fillUpScreen, boolean isFullClipScreen);

    void prepareToPlayUrl(String szFile);

    void playUrl(String szFile);

    //isHttpHlsAesUrl:true 是http hls 加密
    void playUrl(final String szFile, boolean isHttpHlsAesUrl);

    long getTime();

    //设置播放速率
    void setRate(float rate);

    void setNumberOfLoops(int numberOfLoops);

    void setVolume(int volume);

    void setFullScreenSize(boolean isFullScreenMode);

    void setHWDisable();

    long getLength();

    void pausePrepareData(boolean pause);

    void removeAllCache();

    boolean initPlayerLog(String logPath, String fileName);

    String getMeta(int type);

    boolean isCacheComplete(String mUrl);

    void surfaceCreated();

    void surfaceChanged(int width, int height);

    void surfaceDestroyed();

    // 设置画面方向
    void setOrientateMode(int orientateMode);

    void setOnPlayerStatisticsListener(OnPlayerStatisticsListener l);

    void initPlayerStatistics(int fps, long audioBitrate, String channel, int leastViewTime, String streamType);

    PlayerStatisticsInfoWrapper getPlayerStatisticsInfoWrapper();

    void setRotateMode(int rotateMode);

    void updateCacheMinInterval(int interval);

    class Factory {
        public static YYPlayerProtocol createYYPlayer(final Context activity, Bundle bundle, Object videoSurface) {
            // This compiles only because VodPlayer implements YYPlayerProtocol. Callers get the
            // interface type and cannot reach members that exist only on VodPlayer.
            YYPlayerProtocol videoGLViewWindow = new VodPlayer(activity, bundle, videoSurface);
            return videoGLViewWindow;
        }

        /**
         * Works like the three-argument form but also passes playerConfig through to the VodPlayer
         * constructor.
         */
        public static YYPlayerProtocol createYYPlayer(final Context activity, Bundle bundle, Object videoSurface, PlayerConfig playerConfig) {
            YYPlayerProtocol videoGLViewWindow = new VodPlayer(activity, bundle, videoSurface, playerConfig);
            return videoGLViewWindow;
        }
    }

    class PlayerConfig {
        // gslb 中心分配的用于标识业务来源的字符串
        public String mGslbAppId;

        // 用于标识业务设备的字符串
        public String mDeviceId;

        // 地区标识
        public String mLocalize;

        //后台线程池
        public Object mExecutor;

        /**
         * Sets every string to empty rather than null and leaves the executor unset. The string
         * fields are therefore non-null unless a caller assigns null.
         */
        public PlayerConfig() {
            mGslbAppId = "";
            mDeviceId = "";
            mLocalize = "";
            mExecutor = null;
        }

        public PlayerConfig(String gslbAppId, String deviceId, String localize) {
            mGslbAppId = gslbAppId;
            mDeviceId = deviceId;
            mLocalize = localize;
            mExecutor = null;
        }

        /**
         * The argument order differs from the three-string constructor: here the executor comes
         * third and localize fourth. Switching to this overload means moving the localize
         * argument.
         */
        public PlayerConfig(String gslbAppId, String deviceId, Object executor, String localize) {
            mGslbAppId = gslbAppId;
            mDeviceId = deviceId;
            mExecutor = executor;
            mLocalize = localize;
        }
    }

}
