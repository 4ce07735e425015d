/*
 * Stand-in for the video player's OpenGL renderer base (not in the tree), under its output views
 * (OutputTextureView, OutputSurfaceView). No picture is made: its GL thread keeps the window's
 * state (2401 surface created, 2402 surface released, 2404 size, 2405 frame available), the EGL core
 * is there from setup to release, and the first sample drawn for a media source counts as its first
 * frame presented (Callback.onFirstFramePresented).
 */
package com.yy.transvod.opengles;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.View;

import com.yy.transvod.api.IVideoRender;
import com.yy.transvod.mediacodec.MediaInfo;
import com.yy.transvod.mediacodec.MediaSample;
import com.yy.transvod.utils.TLog;

public abstract class OpenGLRender implements IVideoRender {

    /** The EGL context of the renderer. */
    protected static class EglCore {
        private volatile boolean mAvailable;

        public boolean available() {
            return mAvailable;
        }
    }

    protected final Object mLock = new Object();
    protected final EglCore mEglCore = new EglCore();
    protected Handler mGLThread;
    protected int mPlayerUID;
    private HandlerThread mThread;
    private volatile boolean mRenderAvailable;
    private volatile boolean mSurfaceCreated;
    private volatile String mMediaSource;
    private volatile boolean mFirstFrame = true;
    private Callback mCallback;

    @Override
    public void init(Context context, Object window, int offset) {
        setup();
    }

    @Override
    public void setup() {
        synchronized (mLock) {
            if (mThread != null) return;
            mThread = new HandlerThread("GLThread" + mPlayerUID);
            mThread.start();
            mGLThread = new Handler(mThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == 2401) mSurfaceCreated = true;
                    else if (msg.what == 2402) mSurfaceCreated = false;
                }
            };
            mEglCore.mAvailable = true;
        }
    }

    protected void updateRenderAvailable(boolean available) {
        mRenderAvailable = available;
    }

    @Override
    public boolean available() {
        return mRenderAvailable && mSurfaceCreated;
    }

    public abstract void replaceView(Object window);

    public void releaseSurfaceTexture() {
    }

    @Override
    public SurfaceTexture getSurfaceTexture() {
        return null;
    }

    @Override
    public abstract View getView();

    @Override
    public void draw(MediaSample sample) {
        Callback callback = mCallback;
        if (mFirstFrame && callback != null) {
            mFirstFrame = false;
            callback.onFirstFramePresented(mMediaSource);
        }
    }

    @Override
    public void release() {
        synchronized (mLock) {
            mEglCore.mAvailable = false;
            if (mThread != null) mThread.quit();
            mThread = null;
            mGLThread = null;
        }
    }

    @Override
    public void updateInfo(MediaInfo mediaInfo) {
        TLog.info(this, "video " + mediaInfo.width + "x" + mediaInfo.height);
    }

    @Override
    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void setMediaSource(String mediaSource) {
        mMediaSource = mediaSource;
        mFirstFrame = true;
    }

    @Override
    public void setMode(int displayMode, int rotateMode, int orientateMode) {
    }

    @Override
    public void setVideoRotateMode(int degree) {
    }

    @Override
    public void setRotateMode(int degree) {
    }

    @Override
    public void setDisplayMode(int mode) {
    }

    @Override
    public void setOrientateMode(int mode) {
    }

    @Override
    public void setClearColor(float red, float green, float blue, float alpha) {
    }
}
