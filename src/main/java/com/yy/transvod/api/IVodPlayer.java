/*
 * Declares the control surface of an on-demand player: setup binds it to a context and window
 * object and returns a View, surface lifecycle events are forwarded to it, and playback, seeking,
 * volume, looping, data preparation and cache handling are driven through configuration strings
 * and plain values.
 */
package com.yy.transvod.api;

import android.content.Context;
import android.os.Message;
import android.view.View;

import java.util.Map;
import java.util.Set;

public interface IVodPlayer {

    View setup(Context ctx, Object windows);
    void replaceView(Context ctx, Object windows);

    void surfaceCreated();
    void surfaceChanged(int width, int height);
    void surfaceDestroyed();


    void prepareToPlay(String configuration);
    void play(String configuration);

    void pause();
    void resume();
    void stop();

    void setNumberOfLoops(int loops);
    void seekTo(long position);
    void setVolume(int volume);

    void pausePrepareData(boolean pause);
    boolean isPreparing();
    void resetPreparing();
    void resetSeekTime();

    int getNetCodec();
    boolean isCacheComplete(String path);
    void removeCurrentCache();

    void removeAllCache();

    void setCacheTime(int maxCacheTimeMs, int minCacheTimeMs);
    void updateCacheMinInterval(int minInterval);
    void updateConfigMultiDomain(Map<String, Set<String>> domainMap);

    int getState();
    void setState(int state);

    void setCallback(Callback callback);
    void invalidate();
    void release();
    void clearRender();
    IVideoRender getVideoRender();
    String getMeta(int param);

    int getUid();

    /**
     * The receiver answers whether a seek is in progress and takes player events as android
     * Message objects.
     */
    public interface Callback {
        public boolean isSeeking();
        public void handleMessage(Message msg);
    }
}
