/*
 * Hosts one video rendering view inside a FrameLayout, choosing its type from decoder settings,
 * OpenGL ES 2.0 support and API level. prepareView picks a type and createVideoView builds that
 * view, adds it as a child and passes it the current size. rePrepareView rebuilds only when the
 * chosen type differs from the current one, then relinks the remembered stream id and reapplies
 * the remembered scale mode. linkToStream, both unLinkFromStream methods and setScaleMode forward
 * to the inner view, and only log when no view is prepared. onSizeChanged keeps the inner view's
 * size in step with this layout.
 */
package com.yy.yylivesdk4cloud;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.yy.videoplayer.decoder.GLVersionUtils;
import com.yy.videoplayer.decoder.H264DecRender;
import com.yy.videoplayer.decoder.H265DecRender;
import com.yy.videoplayer.decoder.VideoConstant.ScaleMode;
import com.yy.videoplayer.decoder.VideoConstant.ViewType;
import com.yy.videoplayer.videoview.YCustomGLVideoViewHighEGLExt;
import com.yy.videoplayer.videoview.YCustomGLVideoViewLowEGLExt;
import com.yy.videoplayer.videoview.YGLVideoViewExt;
import com.yy.videoplayer.videoview.YSpVideoView;
import com.yy.videoplayer.videoview.YSurfaceVideoViewExt;
import com.yy.videoplayer.videoview.YVideoViewExt;
import com.yy.yylivesdk4cloud.helper.YYLiveLog;
import com.yy.yylivesdk4cloud.video.YYVideoConfig;

public class YYLivePlayerView extends FrameLayout {

    /**
     * Null until a prepare call succeeds, and again after unPrepareView.
     */
    private YSpVideoView mVideoView = null;
    /**
     * Last mode applied through setScaleMode; rePrepareView applies it again to a rebuilt view.
     */
    private ScaleMode mScaleMode = ScaleMode.AspectFit;
    /**
     * Type of the view createVideoView last built; unPrepareView does not clear it, so
     * rePrepareView compares against it.
     */
    private ViewType mViewType;
    /**
     * Zero means no stream is linked; unPrepareView keeps this value, so rePrepareView can relink
     * the new view to the same stream.
     */
    private long mStreamId = 0;

    public YYLivePlayerView(Context context) {
        super(context);
        // A placeholder child; the first prepareView, or a rePrepareView that rebuilds, drops it
        // through removeAllViews in unPrepareView.
        SurfaceView sfv = new SurfaceView(context);
        addView(sfv);
    }

    public YYLivePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SurfaceView sfv = new SurfaceView(context);
        addView(sfv);
    }

    public YYLivePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        SurfaceView sfv = new SurfaceView(context);
        addView(sfv);
    }

    /**
     * Returns 1 for a surface view, and 0 for every other type or when no view has been built yet
     * (mViewType is null).
     */
    public int getViewType() {
        return mViewType == ViewType.SURFACE_VIDEO_VIEW ? 1 : 0;
    }

    /**
     * Maps 0, 1 and 2 to FillParent, AspectFit and ClipToBounds; any other value, for example 7,
     * logs a warning and gives AspectFit.
     */
    private ScaleMode scaleModeConvert(int scaleMode) {
        ScaleMode mode = ScaleMode.FillParent;
        switch (scaleMode) {
            case 0:
                mode = ScaleMode.FillParent;
                break;

            case 1:
                mode = ScaleMode.AspectFit;
                break;

            case 2:
                mode = ScaleMode.ClipToBounds;
                break;

            default:
                YYLiveLog.warn("yvideo-Java", "invalid scale mode %d", scaleMode);
                mode = ScaleMode.AspectFit;
                break;
        }
        return mode;
    }

    /**
     * Builds and attaches the view for the given type; an unsupported type returns false and
     * leaves mVideoView and mViewType unchanged.
     */
    private boolean createVideoView(ViewType type) {
        switch (type) {
            case SURFACE_VIDEO_VIEW:
                mVideoView = new YSurfaceVideoViewExt(getContext());
                break;
            case NO_GL_VIDEO_VIEW:
                mVideoView = new YVideoViewExt(getContext());
                break;
            case CUSTOM_GL_VIDEO_VIEW_LOW:
                mVideoView = new YCustomGLVideoViewLowEGLExt(getContext());
                break;
            case CUSTOM_GL_VIDEO_VIEW_HIGH:
                mVideoView = new YCustomGLVideoViewHighEGLExt(getContext());
                break;
            case GL_VIDEO_VIEW:
                mVideoView = new YGLVideoViewExt(getContext());
                break;
            default:
                YYLiveLog.release("yvideo-Java", "createVideoView unsupported:" + type.name());
                return false;
        }

        YYLiveLog.release("yvideo-Java", "createVideoView:" + type.name());
        mViewType = type;
        addView((View) mVideoView);
        // The new child has not been laid out yet, so it gets the parent's current size here;
        // before the first layout this is 0 x 0, and later sizes arrive through onSizeChanged.
        mVideoView.onParentSizeChanged(getWidth(), getHeight());
        return true;
    }

    /**
     * Hardware H.264 or H.265 decoding gives a surface view; otherwise, with GLES 2.0, API 16 or
     * higher and window surface support, the custom GL view is used (high variant from API 18),
     * plain GLES 2.0 gives the GL view, and no GLES 2.0 gives the non-GL view. Example: software
     * decode, GLES 2.0, API 17, window surface supported gives CUSTOM_GL_VIDEO_VIEW_LOW.
     */
    public boolean prepareView() {

        // Tearing down first keeps repeated calls from stacking several video views.
        unPrepareView();
        ViewType type;

        if (YYVideoConfig.isHw264DecodeEnabled() || YYVideoConfig.isHw265DecodeEnabled()) {
            type = ViewType.SURFACE_VIDEO_VIEW;
        } else if (GLVersionUtils.isGLES20Supported()) {
            if ((Build.VERSION.SDK_INT >= 16) && YYVideoConfig.isWindowSurfaceSupport()) {
                if (Build.VERSION.SDK_INT >= 18) {
                    type = ViewType.CUSTOM_GL_VIDEO_VIEW_HIGH;
                } else {
                    type = ViewType.CUSTOM_GL_VIDEO_VIEW_LOW;
                }
            } else {
                type = ViewType.GL_VIDEO_VIEW;
            }
        } else {
            type = ViewType.NO_GL_VIDEO_VIEW;
        }

        YYLiveLog.release("yvideo-Java", "prepareView:" + type.name());
        return createVideoView(type);
    }

    /**
     * Decoder type 1 forces a surface view whatever the config says; 0 runs the GL checks; any
     * other value logs and returns false after the old view has already been removed.
     */
    public boolean prepareView(int decoderType) {

        unPrepareView();

        ViewType type;

        if (decoderType == 1) {
            type = ViewType.SURFACE_VIDEO_VIEW;
        } else if (decoderType == 0 && GLVersionUtils.isGLES20Supported()) {
            if ((Build.VERSION.SDK_INT >= 16) && YYVideoConfig.isWindowSurfaceSupport()) {
                if (Build.VERSION.SDK_INT >= 18) {
                    type = ViewType.CUSTOM_GL_VIDEO_VIEW_HIGH;
                } else {
                    type = ViewType.CUSTOM_GL_VIDEO_VIEW_LOW;
                }
            } else {
                type = ViewType.GL_VIDEO_VIEW;
            }
        } else if (decoderType == 0) {
            type = ViewType.NO_GL_VIDEO_VIEW;
        } else {
            YYLiveLog.error("yvideo-Java", "prepareView: invalid decoder type");
            return false;
        }

        YYLiveLog.release("yvideo-Java", "prepareView:%s, decoder type:%d", type.name(), decoderType);
        return createVideoView(type);
    }

    public boolean rePrepareView(int streamDecodeType, boolean reprepareView) {

        ViewType type;

        // A surface view is chosen only when reprepareView is true and the stream's decode type
        // has its hardware renderer available (2 with H.264, 5 with H.265); for example, type 5
        // without H.265 falls through to the GL checks.
        if (reprepareView && (streamDecodeType == 2 && H264DecRender.IsAvailable() || streamDecodeType == 5 && H265DecRender.IsAvailable())) {
            type = ViewType.SURFACE_VIDEO_VIEW;
        } else if (GLVersionUtils.isGLES20Supported()) {
            if ((Build.VERSION.SDK_INT >= 16) && YYVideoConfig.isWindowSurfaceSupport()) {
                if (Build.VERSION.SDK_INT >= 18) {
                    type = ViewType.CUSTOM_GL_VIDEO_VIEW_HIGH;
                } else {
                    type = ViewType.CUSTOM_GL_VIDEO_VIEW_LOW;
                }
            } else {
                type = ViewType.GL_VIDEO_VIEW;
            }
        } else {
            type = ViewType.NO_GL_VIDEO_VIEW;
        }

        // When a view of the same type already exists it is kept as is, with its link and scale
        // mode, and the method returns true.
        if (mVideoView == null || mViewType != type) {

            YYLiveLog.release("yvideo-Java", "rePrepareView: %s -> %s",
                    mViewType == null ? "null" : mViewType.name(), type.name());
            unPrepareView();

            if (!createVideoView(type)) {
                return false;
            }
            if (mStreamId != 0) {
                linkToStream(mStreamId);
            }

            // The result reflects only setting the scale mode; relinking above returns nothing.
            return mVideoView.setScaleMode(mScaleMode);
        }

        return true;
    }

    /**
     * Leaves mStreamId, mViewType and mScaleMode untouched so a later rePrepareView can restore
     * them.
     */
    public void unPrepareView() {
        removeAllViews();
        if (mVideoView != null) {
            mVideoView.release();
            mVideoView = null;
        }
        YYLiveLog.release("yvideo-Java", "unPrepareView.");
    }

    public void linkToStream(long streamId) {

        if (mVideoView == null) {
            YYLiveLog.warn("yvideo-Java", "linkToStream: this view doesn't prepare or prepare failed!");
            return;
        }
        mStreamId = streamId;
        // The id is stored only when a view exists; the inner view receives 0 as its first
        // argument.
        mVideoView.linkToStream(0, streamId);
    }

    public void unLinkFromStream(long streamId) {

        if (mVideoView == null) {
            YYLiveLog.warn("yvideo-Java", "unLinkFromStream: this view doesn't prepare or prepare failed!");
            return;
        }
        // Cleared whatever id is passed, even one that differs from the linked stream.
        mStreamId = 0;
        mVideoView.unLinkFromStream(0, streamId);
    }

    public void unLinkFromStream() {

        if (mVideoView == null) {
            YYLiveLog.warn("yvideo-Java", "unLinkFromStream: this view doesn't prepare or prepare failed!");
            return;
        }
        mStreamId = 0;
        mVideoView.unLinkFromStream();
    }

    public boolean setScaleMode(int nMode) {

        if (mVideoView == null) {
            YYLiveLog.warn("yvideo-Java", "setScaleMode: this view doesn't prepare or prepare failed!");
            return false;
        }

        // Stored only when a view exists, so a mode set before prepare is not remembered.
        mScaleMode = scaleModeConvert(nMode);

        return mVideoView.setScaleMode(mScaleMode);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Before prepare there is no inner view to resize; the size is passed on when the view is
        // created.
        if (mVideoView != null) {
            mVideoView.onParentSizeChanged(w, h);
        }
    }
}
