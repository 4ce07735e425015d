/*
 * Stand-in for the video framework's publisher (com.yy.mediaframework, not in the tree): the camera's
 * preview and the encoded video stream, a device and an encoder. Nothing is captured or encoded: it
 * keeps the preview's and the stream's settings and state, and reports the stream's frame rate, bit
 * rate and size while it publishes.
 */
package com.yy.mediaframework;

import android.graphics.Bitmap;
import android.media.projection.MediaProjection;
import android.view.SurfaceView;

import com.yy.mediaframework.base.VideoEncoderConfig;
import com.yy.mediaframework.gpuimage.custom.OrangeFilterWrapper;
import com.yy.mediaframework.inteligence.common.ResolutionModifyConfig;

import java.util.List;

public final class VideoPublish {
    public enum VideoPublishInfoEnum {
        FRAME, BITRATE, RESOLUTION
    }

    private static final VideoPublish INSTANCE = new VideoPublish();
    private final OrangeFilterWrapper mFilter = new OrangeFilterWrapper();
    private CameraPreviewConfig mPreview;
    private VideoEncoderConfig mStream;
    private boolean mScreenSession;

    public static VideoPublish getInstance() {
        return INSTANCE;
    }

    public synchronized void startPreviewWithView(SurfaceView view, CameraPreviewConfig config, IPublishListener listener) {
        mPreview = config;
    }

    public synchronized int stopPreview() {
        mPreview = null;
        return 0;
    }

    public synchronized void updateCameraPreviewParam(CameraPreviewConfig config) {
        if (mPreview != null) mPreview = config;
    }

    public synchronized boolean setCameraPosition(int position) {
        if (mPreview == null) return false;
        mPreview.mCameraPosition = position;
        return true;
    }

    public void setPhonePerformanceLevel(int level) {
    }

    public void setTextureListener(ITextureListener listener) {
    }

    public OrangeFilterWrapper getOrangeFilterWrapperObject() {
        return mFilter;
    }

    public void enableMirror(boolean mirror) {
    }

    public synchronized void initScreenLiveSession(MediaProjection projection, IPublishListener listener, boolean landscape) {
        mScreenSession = true;
    }

    public synchronized void deInitScreenLiveSession() {
        mScreenSession = false;
    }

    public void changeScreenLiveMode(boolean on, Bitmap bitmap) {
    }

    public void setResolutionModifyConfigs(List<ResolutionModifyConfig> configs, int intervalSecs) {
    }

    public synchronized int startPublishVideo(String name, String extra, VideoEncoderConfig config) {
        if (mPreview == null && !mScreenSession) return -1;
        mStream = config;
        return 0;
    }

    public synchronized void stopPublishVideo() {
        mStream = null;
    }

    public synchronized void updatePublishVideoConfig(PublishVideoConfig config) {
        if (mStream != null) mStream = config;
    }

    public synchronized void stopAndRecoverStream(boolean recover) {
    }

    public int setWatermark(Bitmap bitmap, int x, int y) {
        return 0;
    }

    public void requestEncodeIFrame() {
    }

    public synchronized void setNetworkBitrateSuggest(int bitRate) {
        if (mStream != null) mStream.mBitRate = bitRate;
    }

    public void setDeltaYYPtsMillions(int delta) {
    }

    public synchronized int getVideoPublishInfo(VideoPublishInfoEnum info) {
        if (mStream == null) return 0;
        switch (info) {
            case FRAME:
                return mStream.mFrameRate;
            case BITRATE:
                return mStream.mBitRate;
            default:
                return mStream.mEncodeWidth * mStream.mEncodeHeight;
        }
    }
}
