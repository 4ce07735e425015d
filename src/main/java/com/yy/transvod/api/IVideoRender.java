/*
 * Declares what a video renderer offers a player: it is set up with a context, window object and
 * offset, draws MediaSample frames, takes MediaInfo updates, exposes a View or SurfaceTexture, and
 * takes display, rotate and orientate modes and a clear color.
 */
package com.yy.transvod.api;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.View;

import com.yy.transvod.mediacodec.MediaInfo;
import com.yy.transvod.mediacodec.MediaSample;

public interface IVideoRender {
    void setup();

    View getView();
    SurfaceTexture getSurfaceTexture();

    void init(Context context, Object window, int offset);
    boolean available();
    void draw(MediaSample mediaSample);
    void release();
    void updateInfo(MediaInfo mediaInfo);
    void setCallback(Callback callback);
    Object getWindow();

    void setMode(int displayMode, int rotateMode, int orientateMode);
    void setVideoRotateMode(int degree);
    void setRotateMode(int degree);
    void setDisplayMode(int degree);
    void setOrientateMode(int degree);
    void setClearColor(float red, float green, float blue, float alpha);
    void setMediaSource(String mediaSource);

    /**
     * Reports the first presented frame and an EGL setup failure, each as a string.
     */
    public interface Callback {
        void onFirstFramePresented(String info);
        void onEglSetupFailed(String error);
    }
}
