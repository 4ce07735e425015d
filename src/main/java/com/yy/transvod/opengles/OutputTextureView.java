/*
 * Adapts a TextureView as the display target of the OpenGL renderer it extends, wrapping its
 * SurfaceTexture in a Surface that getWindow hands out. When the texture becomes available,
 * whether through the listener, at init or on replaceView, the wrapper is rebuilt, rendering is
 * marked available and the GL thread gets 2402 (only if the EGL core is available), then 2401,
 * then 2404 with the size and the texture. While the EGL core is available, frame updates queue
 * 2405 and destruction queues 2402; destruction also releases the wrapper. mOwnSurfaceTexture
 * decides whether the TextureView releases its SurfaceTexture when it is destroyed.
 */
package com.yy.transvod.opengles;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Message;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.yy.transvod.utils.TLog;

public class OutputTextureView extends OpenGLRender implements TextureView.SurfaceTextureListener {
    private final String mTag = "OutputTextureView";

    public TextureView mTextureView = null;

    /**
     * Counts size-change callbacks so that only every hundredth one is logged: calls 0, 100, 200
     * and so on.
     */
    private int mSizeChangedCnt = 0;

    /// onSurfaceTextureDestroyed 的返回值
    private boolean mOwnSurfaceTexture = false;

    /* 由getWindow()返回的Surface */
    private Surface mSurface = null;
  public OutputTextureView(Context context, View obj, int vtype) {
        init(context, obj , vtype);
    }

    @Override
    public void init(Context context, Object obj, int vtype) {
        super.init(context, obj, vtype);

        // Any other object leaves mTextureView null, and the listener is never set.
        if (obj != null && obj instanceof TextureView) {
            mTextureView = (TextureView)obj;
            mTextureView.setSurfaceTextureListener(this);

            updateTextureAttribute();
            if(android.os.Build.MODEL.equals("OPPO A33t")){
                mTextureView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            // 如果Surface能够用，直接告知并回调
            if(mTextureView.isAvailable()){
                // The texture may already exist before the listener was attached, so this branch
                // does the available and size steps itself with the view's current width and
                // height.
                mSurface = new Surface(mTextureView.getSurfaceTexture());

                innerSurfaceTextureAvailable(mTextureView.getSurfaceTexture());
                innerSurfaceTextureSizeChanged(
                        mTextureView.getSurfaceTexture(),
                        mTextureView.getWidth(),
                        mTextureView.getHeight());
            }
        }
    }


    /**
     * Invoked when a TextureView's SurfaceTexture is ready for use.
     *
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        TLog.info(this, "xielinbo onSurfaceTextureAvailable() width:" + width + ", height:" + height + ", playerUID:" + mPlayerUID);

        // Any previous wrapper is released before a new one is built, so only one Surface wraps a
        // texture at a time.
        if(mSurface != null) {
            mSurface.release();
            mSurface = null;
        }

        /* 需要给EGL Context创建所用的Surface */
        if(mSurface == null) {
            mSurface = new Surface(surface);
        }
        innerSurfaceTextureAvailable(surface);
        innerSurfaceTextureSizeChanged(surface, width, height);
    }


    /**
     * Invoked when the SurfaceTexture's buffers size changed.
     *
     */
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // Only logs; sizes reported here are not forwarded to the GL thread, which gets a size
        // only when the texture becomes available or the view is replaced.
        if(mSizeChangedCnt % 100 == 0) {
            TLog.info(this, "xielinbo onSurfaceTextureSizeChanged() width:" + width + ", height:" + height + ", playerUID:" + mPlayerUID);
        }
        mSizeChangedCnt++;
    }

    /**
     * Invoked when the specified SurfaceTexture is about to be destroyed.
     *
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        TLog.info(this, "xielinbo onSurfaceTextureDestroyed playerUID:" + mPlayerUID);

        if(mSurface != null) {
            mSurface.release();
            mSurface = null;
        }

        innerSurfaceDestroyed();
        // Returning true makes the TextureView release the SurfaceTexture itself; false, the value
        // until replaceView gets a TextureView or releaseSurfaceTexture runs, leaves it
        // unreleased.
        return mOwnSurfaceTexture;
    }

    /**
     * 记录的Texture数据更新
     */
    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            synchronized(mLock) {

                // Posted once per frame update while the EGL core is available; removing pending
                // copies first keeps at most one 2405 queued when updates arrive faster than the
                // GL thread drains them.
                if (mGLThread != null) {
                    if(mEglCore.available()) {
                        mGLThread.removeMessages(2405);
                        mGLThread.sendEmptyMessage(2405);
                    }
                }
            }
    }


    private void innerSurfaceTextureAvailable(SurfaceTexture surface) {
        updateRenderAvailable(true);

        synchronized(mLock) {

            if (mGLThread != null) {
                /* TODO 注意restart时机 */
                if(mEglCore.available()) {
                    mGLThread.removeMessages(2402);
                    mGLThread.sendEmptyMessage(2402);
                }
                TLog.info(this,"xielinbo do send surfaceCreated, playerUID:" + mPlayerUID);
                mGLThread.removeMessages(2401);
                mGLThread.sendEmptyMessage(2401);
            }
        }
    }

    private void innerSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (mGLThread != null) {
            mGLThread.removeMessages(2404);
            // Unlike the SurfaceView path, this message also carries the SurfaceTexture in obj,
            // next to width in arg1 and height in arg2.
            mGLThread.sendMessage(Message.obtain(null, 2404, width, height, surface));

            TLog.info(this, "xielinbo onSurfaceTextureSizeChanged() width:" + width + ", height:" + height + ", playerUID:" + mPlayerUID);
        }
    }

    private void innerSurfaceDestroyed() {
        updateRenderAvailable(false);

        synchronized(mLock) {

            if (mGLThread != null && mEglCore.available()) {
                mGLThread.removeMessages(2402);
                mGLThread.sendEmptyMessage(2402);
            }
        }
    }

    @Override
    public View getView() {
        return mTextureView;
    }

    /**
     * @return  Surface实例
     */
    @Override
    public Object getWindow() {
        return mSurface;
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
        if(obj instanceof TextureView){
            // From now on any destroy callback tells the TextureView to release its own
            // SurfaceTexture.
            mOwnSurfaceTexture = true;
            if(mTextureView != null) {
                // The old view is detached after the teardown post, so its later callbacks no
                // longer reach this renderer.
                innerSurfaceDestroyed();
                mTextureView.setSurfaceTextureListener(null);
            }
            mTextureView = (TextureView)obj;
            TLog.info(this,"xielinbo replaceView playerUID:" + mPlayerUID + ", obj:" + mTextureView);
            mTextureView.setSurfaceTextureListener(this);

            updateTextureAttribute();
            if(android.os.Build.MODEL.equals("OPPO A33t")){
                mTextureView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }

            // If the new view's texture is not yet available, setup waits for
            // onSurfaceTextureAvailable on the listener just attached.
            if(mTextureView.isAvailable()){
                if( mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                mSurface = new Surface(mTextureView.getSurfaceTexture());

                innerSurfaceTextureAvailable(mTextureView.getSurfaceTexture());
                innerSurfaceTextureSizeChanged(mTextureView.getSurfaceTexture(), mTextureView.getWidth(), mTextureView.getHeight());
            }
        }
        else{
            TLog.info(this,"xielinbo replaceView null playerUID:" + mPlayerUID);
            mOwnSurfaceTexture = false;
            if(mTextureView != null){
                mTextureView.setSurfaceTextureListener(null);
            }
            // The wrapper is released here because, with the listener detached,
            // onSurfaceTextureDestroyed will no longer do it.
            if( mSurface != null) {
                mSurface.release();
                mSurface = null;
            }
            mTextureView = null;
            innerSurfaceDestroyed();
        }
    }

    @Override
    public void releaseSurfaceTexture() {
        // Releases only the wrapper Surface; the SurfaceTexture itself is left to the TextureView,
        // which the flag tells to release it on destroy.
        mOwnSurfaceTexture = true;
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
    }

    private void updateTextureAttribute() {
        if (mTextureView != null) {
            // Non-opaque content lets transparent pixels show what lies beneath; below API 24 the
            // background is also cleared to fully transparent 0x0.
            mTextureView.setOpaque(false);
            if (Build.VERSION.SDK_INT < 24) {
                mTextureView.setBackgroundColor(0x0);
            }
        }
    }
}
