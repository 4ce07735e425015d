/*
 * Adapts a SurfaceView as the display target of the OpenGL renderer it extends, turning
 * SurfaceHolder lifecycle callbacks into messages posted to the inherited GL thread. Surface
 * creation marks rendering available and queues message 2402 (only when the EGL core is available)
 * followed by 2401. Size changes queue 2404 with the new width and height, and destruction marks
 * rendering unavailable and queues 2402. The creation and destruction posts are made under the
 * shared mLock, and each post first removes pending copies of the same message so only the latest
 * one stays queued.
 */
package com.yy.transvod.opengles;

import android.content.Context;
import android.os.Build;
import android.os.Message;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.yy.transvod.utils.TLog;

public class OutputSurfaceView extends OpenGLRender implements SurfaceHolder.Callback {
    private final String mTag = "OutputSurfaceView";

    private SurfaceView mSurfaceView = null;

    public OutputSurfaceView(Context context, View obj, int vtype) {
        init(context, obj , vtype);
    }

    @Override
    public void init(Context context, Object obj, int vtype) {
        super.init(context, obj, vtype);

        // Any object other than a SurfaceView leaves mSurfaceView null, so no holder callbacks
        // arrive and getView and getWindow return null.
        if (obj != null && obj instanceof SurfaceView) {
            mSurfaceView = (SurfaceView)obj;
            mSurfaceView.getHolder().addCallback(this);
            // On this one device model the view is forced onto a software layer; every other model
            // keeps its default layer type.
            if(android.os.Build.MODEL.equals("OPPO A33t")){
                mSurfaceView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }
    }

    /**
     * Invoked immediately after the Surface has been created.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        TLog.info(this,"xielinbo surfaceCreated.");
        innerSurfaceCreated();
    }

    /**
     * Invoked immediately after the Surface has been assigned a new width or height
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        TLog.info(this, String.format("xielinbo surfaceChanged(%d, %d, %d).", format, width, height));

        // Only the latest size stays queued: if the surface is resized twice before the GL thread
        // handles the first 2404, say to 1080x1920 and then 1920x1080, just the 1920x1080 message
        // remains, carried in arg1 and arg2.
        if (mGLThread != null) {
            mGLThread.removeMessages(2404);
            mGLThread.sendMessage(Message.obtain(null, 2404, width, height));
        }
    }

    /**
     * Invoked immediately before the Surface is destroyed.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        TLog.info(this, "xielinbo surfaceDestroyed().");
        innerSurfaceDestroyed();
    }


    public void innerSurfaceCreated() {
        updateRenderAvailable(true);

        synchronized(mLock) {
            if(mSurfaceView != null && mSurfaceView.getHolder() != null){
                mSurfaceView.getHolder().setKeepScreenOn(true);
            }

            // 2402 is queued ahead of 2401 and only when the EGL core is already available, so a
            // first creation with no EGL core yet posts 2401 alone.
            if (mGLThread != null) {
                /* TODO 注意restart时机 */
                if(mEglCore.available()) {
                    mGLThread.removeMessages(2402);
                    mGLThread.sendEmptyMessage(2402);
                }
                TLog.info(this,"xielinbo do send surfaceCreated.");
                mGLThread.removeMessages(2401);
                mGLThread.sendEmptyMessage(2401);
            }
        }
    }


    public void innerSurfaceDestroyed() {
        updateRenderAvailable(false);

        if(mSurfaceView != null && mSurfaceView.getHolder() != null){
            mSurfaceView.getHolder().setKeepScreenOn(false);
        }

        synchronized(mLock) {

            if (mGLThread != null && mEglCore.available()) {
                mGLThread.removeMessages(2402);
                mGLThread.sendEmptyMessage(2402);
            }
        }
    }

    @Override
    public View getView() {
        return mSurfaceView;
    }

    /**
     * @return 当前显示窗口
     */
    @Override
    public Object getWindow() {
        /* 仅在Surface有效时返回Holder */
        Object obj = null;
        // Returns null until the holder's Surface exists and is valid, so callers must treat null
        // as no drawable window yet.
        if(mSurfaceView != null) {
            Surface surface = mSurfaceView.getHolder().getSurface();
            if (surface != null && surface.isValid()) {
                obj = mSurfaceView.getHolder();
            }
        }
        return obj;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }


    /**
     * 替换显示载体
     */
    @Override
    public void replaceView(Object obj) {
        if(obj instanceof SurfaceView){
            if(mSurfaceView != null){
                mSurfaceView.getHolder().removeCallback(this);
            }
            mSurfaceView = (SurfaceView)obj;
            mSurfaceView.getHolder().addCallback(this);

            if(android.os.Build.MODEL.equals("OPPO A33t")){
                mSurfaceView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            // Teardown followed by setup queues 2402 and then 2401 for the new view without
            // waiting for its own surfaceCreated callback.
            innerSurfaceDestroyed();
            innerSurfaceCreated();
        }
        else{
            // Any non-SurfaceView, including null, detaches the current view and leaves the
            // renderer without a target.
            if(mSurfaceView != null){
                mSurfaceView.getHolder().removeCallback(this);
            }
            mSurfaceView = null;
            innerSurfaceDestroyed();
        }
    }

}
