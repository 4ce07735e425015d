/*
 * Bridges a native video engine, reached through a callback pointer, to the Java publish and
 * playback libraries: it drives camera or screen capture through preview and encode, and binds
 * remote streams to player views. init must run before the stream and publish methods, because it
 * creates the view and scale-mode maps, fetches the VideoPublish and VideoConfigManager singletons
 * and registers the player listener. Publishing moves mVideoPublishState from none to preview
 * (startPreview) to encode (startEncodeVideo) and back, and mCurrentVideoConfig records the
 * running encoder's settings so setOrientation and updatePublishVideoConfig can restart or adjust
 * it. Playback first registers a view and scale mode per stream key; onVideoStreamArrive and
 * onVideoStreamStop then link and unlink that view to stream ids, and setDecodeType rebuilds the
 * view on the main thread. Encoded frames and render events reach native code only after
 * setVideoEngineCallBack has stored a non-zero pointer.
 */
package com.yy.yylivesdk4cloud.video;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.yy.mediaframework.CameraPreviewConfig;
import com.yy.mediaframework.IPublishListener;
import com.yy.mediaframework.ITextureListener;
import com.yy.mediaframework.PublishVideoConfig;
import com.yy.mediaframework.VideoPublish;
import com.yy.mediaframework.YYVideoCodec;
import com.yy.mediaframework.base.VideoEncoderConfig;
import com.yy.mediaframework.base.VideoEncoderType;
import com.yy.mediaframework.gpuimage.custom.OrangeFilterWrapper;
import com.yy.mediaframework.stat.VideoDataStat;
import com.yy.videoplayer.VideoPlayer;
import com.yy.videoplayer.decoder.YYVideoLibMgr;
import com.yy.videoplayer.render.VideoRenderNotify;
import com.yy.videoplayer.stat.VideoPlayerDataStat;
import com.yy.yylivesdk4cloud.YYConstant;
import com.yy.yylivesdk4cloud.YYLiveDefaultCamera;
import com.yy.yylivesdk4cloud.YYLivePlayerView;
import com.yy.yylivesdk4cloud.YYLivePreviewView;
import com.yy.yylivesdk4cloud.YYLivePublisher;
import com.yy.yylivesdk4cloud.YYLiveScreenCapture;
import com.yy.yylivesdk4cloud.YYLiveVideoCapture;
import com.yy.yylivesdk4cloud.YYPreviewConfig;
import com.yy.yylivesdk4cloud.helper.YYLiveLog;
import com.yy.yylivesdk4cloud.helper.YYLiveNative;
import com.yy.yylivesdk4cloud.video.serviceConfig.VideoConfigManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * This object is passed as the listener to startPreviewWithView and initScreenLiveSession, and as
 * the texture listener to setTextureListener.
 */
@SuppressWarnings("unused")
public class YYVideoEngineImp implements IPublishListener, ITextureListener {

    /**
     * Values of mVideoPublishState: nothing running, preview running, and encoder running on top
     * of preview; stopEncodeVideo drops back to preview, stopPreview to none.
     */
    public final static int YYPUBLISH_VIDEO_STATE_NONE = 0;
    public final static int YYPUBLISH_VIDEO_STATE_PREVIEW = 1;
    public final static int YYPUBLISH_VIDEO_STATE_ENCODE  = 2;
    /**
     * Type codes accepted by getPublishRuntimeInfo and getPlayRuntimeInfo; any other code yields
     * 0.
     */
    private static final int VIDEO_STAT_FPS          = 0;
    private static final int VIDEO_STAT_BITRATE      = 1;
    private static final int VIDEO_STATE_RESOLUTION  = 2;
    private VideoPublish mPublisher                                    = null;
    /**
     * Native callback handle set by setVideoEngineCallBack; while it is 0, onEncodeFrameData and
     * onVideoRenderNotify drop their data.
     */
    private long       mCallBackPtr                                    = 0;
    /**
     * When true, isUsingDefaultCamera reports false even for a default camera, which sends
     * startPreview through the custom capture branch and makes stopPreview return -1.
     */
    private boolean    bMixMode                                        = false;
    private int        mVideoPublishState                              = 0;
    /**
     * Settings of the running encoder, created on the first successful startEncodeVideo and then
     * updated in place; its mode field holds the video level, not the mode argument.
     */
    private YVideoPublishVideoConfig mCurrentVideoConfig = null;
    /**
     * Maps a stream key to its player view, and (next field) to the scale mode given in
     * startPlayVideoStream; both maps are created in init.
     */
    HashMap<String, YYLivePlayerView> mVideoViewMap;
    HashMap<String, Integer>  mVideoScaleModeMap;
    /**
     * Main-thread handler used to prepare and tear down player views.
     */
    private Handler mUiHandler = null;
    private OrangeFilterWrapper mOrangeFilterWrapper;
    /**
     * Current capture source from attachVideoCapture; most publish methods dereference it, so a
     * capture must be attached before preview or encode.
     */
    private YYLiveVideoCapture mCapture;
    private VideoConfigManager mVideoConfigManager;
    private Map<String, WeakReference> mPlayViewAndStreamKeyMap = new HashMap<>();
    public YYVideoEngineImp() {
        // pre-test the video encoder
        YYVideoCodec.testVideoEncoderCrash();
    }

    public void init(){
        mVideoViewMap = new HashMap<>();
        mVideoScaleModeMap = new HashMap<>();
        mPublisher = VideoPublish.getInstance();
        mVideoConfigManager = VideoConfigManager.instance();
        YYVideoLibMgr.instance().setVideoInfoListener(new YYVideoPlayListener(YYVideoLibMgr.instance().getAppContext(), this));
        mUiHandler = new Handler(Looper.getMainLooper());  //注意is UI thread

        new YYVideoConfig().AsyncLoad();
    }

    public static String getVideoEngineVersion() {
        return "Android: 200.0.1&99.1.1-4cloud";
    }
    /**
     * Rebinds a registered view when a stream's play type calls for another view type. If the type
     * VideoConfigManager maps playType to equals the view's current type and is 0 or 1, nothing
     * changes; otherwise the view is unlinked from streamId, rebuilt by setDecodeType and linked
     * again. Example: a view of type 0 and a playType mapping to 1 gives unlink, prepareView(1),
     * relink. A key with no view is only logged.
     */
    public void updatePlayVideoStream(String streamKey, long streamId, int playType) {
        YYLivePlayerView view = mVideoViewMap.get(streamKey);
        if (view == null){
            YYLiveLog.warn("yvideo-Java", "updatePlayVideoStream: cann't find video view for stream:%s", streamKey);
        } else {
            if ((mVideoConfigManager.getPlayViewTypeFromStream(playType) == 0 && view.getViewType() == 0) ||
                    (mVideoConfigManager.getPlayViewTypeFromStream(playType) == 1 && view.getViewType() == 1)) {
                YYLiveLog.info("yvideo-Java", "updatePlayVideoStream unchange stream:%s-%d - %d", streamKey, streamId, playType);
                return;
            }
            YYLiveLog.info("yvideo-Java", "updatePlayVideoStream unlink stream:%s-%d", streamKey, streamId);
            view.unLinkFromStream(streamId);
            setDecodeType(streamKey, playType);
            YYLiveLog.info("yvideo-Java", "updatePlayVideoStream link stream:%s, %d", streamKey, streamId);
            view.linkToStream(streamId);
        }
    }
    // 1 硬解 0软解
    public int setDecodeType(String streamKey, int playType) {
        // Needs both a stored scale mode and a registered view for streamKey; either one missing
        // returns -1, and a stored scale mode of -1 counts as missing. On success the result is 1
        // for view type 1 and 0 for any other type.
        int decodeType = mVideoConfigManager.getPlayViewTypeFromStream(playType);
        YYLiveLog.info("YYVideoEngineImp", "setDecodeType streamKey " + streamKey + " type:" + playType);
        if (mVideoConfigManager == null) {
            YYLiveLog.error("YYVideoEngineImp", "setDecodeType mVideoConfigManager == null!");
            return -1;
        }
        int scaleMode = mVideoScaleModeMap.get(streamKey) == null ? -1 : mVideoScaleModeMap.get(streamKey);
        if (scaleMode == -1) {
            YYLiveLog.error("YYVideoEngineImp", "setDecodeType mVideoScaleModeMap can't find scaleMode in map :" + mVideoScaleModeMap.size());
            return -1;
        }

        final YYLivePlayerView view = mVideoViewMap.get(streamKey);
        if (view == null) {
            YYLiveLog.error("YYVideoEngineImp", "setDecodeType mVideoScaleModeMap can't find view in map :" + mVideoViewMap.size());
            return -1;
        }
        final int finalDecodeType = decodeType;
        // Blocks the calling thread until prepareView has run on the main thread, so setScaleMode
        // and the caller's later linkToStream act on a prepared view. It must not be called from
        // the main thread, whose looper has to run the posted task.
        CountDownLatch barrier = new CountDownLatch(1);
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                view.prepareView(finalDecodeType);
                barrier.countDown();
            }
        });
        try {
            barrier.await();
        } catch (InterruptedException e) {
            YYLiveLog.error("YYVideoEngineImp", "setDecodeType .barrier.await" + e.toString());
        }

        view.setScaleMode(scaleMode);
        YYLiveLog.info("YYVideoEngineImp", streamKey+" setDecodeType success : scaleMode" + scaleMode + ", decodeType: " + decodeType);
        return decodeType == 1 ? 1 : 0;
    }

    public boolean  H265PlaySupport(){
        if (mVideoConfigManager == null) {
            return false;
        }
        YYLiveLog.info("YYVideoEngineImp","H265PlaySupport " + mVideoConfigManager.H265PlaySupport());
        return  mVideoConfigManager.H265PlaySupport();
    }

    public boolean startVideoEngine() {
        return true;
    }

    public int getVideoDecodeTranscoding(int decodeType) {
        // Before init there is no config manager, so the decode type passes through unchanged.
        return mVideoConfigManager != null ? mVideoConfigManager.getVideoDecodeTranscoding(decodeType) : decodeType;
    }

    public int getVideoEncodeTranscoding(int encodeType, int defaultEncodeType) {
        // Before init the encode mapping falls back to defaultEncodeType.
        return mVideoConfigManager != null ? mVideoConfigManager.getVideoEncodeTranscoding(encodeType, defaultEncodeType) : defaultEncodeType;
    }

    public boolean stopVideoEngine() {
        return true;
    }

    public void setVideoEngineCallBack(long callBackPtr) {
        mCallBackPtr = callBackPtr;
    }

    /**
     * instanceof also accepts subclasses of YYLiveDefaultCamera, whereas startEncodeVideo and
     * stopEncodeVideo match exact classes through getClass().
     */
    private boolean isUsingDefaultCamera(){
        return !bMixMode && mCapture instanceof YYLiveDefaultCamera;
    }

    /**
     * Replaces the capture source, and null only detaches it. The old capture is dropped from this
     * engine without being stopped here, and a non-null argument that is not a YYLiveVideoCapture
     * throws ClassCastException.
     */
    public void attachVideoCapture(Object capture) {
        if (mCapture != null){
            YYLiveLog.info("yvideo-Java", "detach capture: "+mCapture.toString());
            mCapture = null;
        }
        if (capture != null) {
            mCapture = (YYLiveVideoCapture) capture;
            YYLiveLog.info("yvideo-Java", "attach capture: "+mCapture.toString());
        }
    }

    /**
     * Callers edit the returned preview config in place (camera position, landscape swap) before
     * using it.
     */
    private CameraPreviewConfig getCameraPreviewConfigByType(int configType, int mode) {
        CameraPreviewConfig cameraPreviewConfigByType = mVideoConfigManager.getCameraPreviewConfigByType(configType, mode);
        YYLiveLog.info("YYVideoEngineImp", "getCameraPreviewConfigByType:"+ cameraPreviewConfigByType.toString());
        return cameraPreviewConfigByType;
    }

    /**
     * Falls back to level 0 when no config manager exists; startPreview passes the value to
     * setPhonePerformanceLevel.
     */
    private int getBeautyLevelInCurrentConfig() {
        int beautyLevel = 0;
        if (mVideoConfigManager != null) {
            beautyLevel = mVideoConfigManager.getCurrentBeautifyLevel();
        }
        YYLiveLog.info("YYVideoEngineImp", "getBeautyLevelInCurrentConfig:"+ beautyLevel);
        return beautyLevel;
    }

    /**
     * Callers adjust the returned encoder config (size swap, low delay) before passing it to the
     * publisher.
     */
    private VideoEncoderConfig getVideoEncoderConfigByType(int configType, int mode) {
        VideoEncoderConfig videoEncodeConfigByType = mVideoConfigManager.getVideoEncodeConfigByType(configType, mode);
        YYLiveLog.info("YYVideoEngineImp", "getVideoEncoderConfigByType:" + videoEncodeConfigByType.toString());
        return videoEncodeConfigByType;
    }

    private boolean checkLowDelayByType(int configType) {
        return mVideoConfigManager.checkLowDelayByType(configType);
    }

    /**
     * Copies only size, position, frame rate and orientation; every other field keeps what the
     * CameraPreviewConfig(0) constructor set.
     */
    private CameraPreviewConfig toCamerePreviewConfig(YYPreviewConfig cfg){
        CameraPreviewConfig cpc = new CameraPreviewConfig(0);
        cpc.mCaptureResolutionWidth = cfg.captureResolutionWidth;
        cpc.mCaptureResolutionHeight = cfg.captureResolutionHeight;
        cpc.mCameraPosition = cfg.cameraPosition;
        cpc.mCaptureFrameRate = cfg.captureFrameRate;
        cpc.mCaptureOrientation = cfg.captureOrientation;
        return cpc;
    }

    /**
     * Applies a new capture orientation, with 1 meaning landscape for screen capture. Screen
     * capture restarts the encoder only when its landscape flag must flip, and returns
     * mCurrentVideoConfig either way. Any other capture is treated as a YYLiveDefaultCamera: its
     * capture size is swapped, the preview is updated and, while encoding, the encoder restarts.
     * For the camera the result is the config only in the encode state, otherwise null.
     */
    public YVideoPublishVideoConfig setOrientation(int orientation){
        YYLiveLog.info("YYVideoEngineImp", " setOrientation " + orientation);
        if (mCapture instanceof YYLiveScreenCapture){
            YYLiveScreenCapture screenCapture = (YYLiveScreenCapture)mCapture;
            if (!screenCapture.isLandscap() && orientation != 0 ||
                screenCapture.isLandscap() && orientation != 1) {
                stopEncodeVideo();
                screenCapture.setIslandScape(orientation == 1);
                // The restart reuses the stored play type and mode; mode holds the video level
                // recorded at the last start, so that level is what gets passed as mode.
                startEncodeVideo(
                        mCurrentVideoConfig.bMirrorFrontCamera,
                        mCurrentVideoConfig.bLowLatency,
                        mCurrentVideoConfig.playType,
                        mCurrentVideoConfig.mode);
            }
            return mCurrentVideoConfig;
        }

        YYLiveDefaultCamera camera = (YYLiveDefaultCamera)mCapture;

        YYPreviewConfig cameraConfig = (YYPreviewConfig)camera.getCaptureConfig();
        // Swaps width and height without a temporary when the orientation changes: 720x1280
        // becomes width 2000, height 1280, width 720, giving 1280x720, which is then written back
        // to the camera.
        if (orientation != cameraConfig.captureOrientation){
            cameraConfig.captureOrientation = orientation;
            cameraConfig.captureResolutionWidth += cameraConfig.captureResolutionHeight;
            cameraConfig.captureResolutionHeight = cameraConfig.captureResolutionWidth - cameraConfig.captureResolutionHeight;
            cameraConfig.captureResolutionWidth  -= cameraConfig.captureResolutionHeight;
            camera.setCaptureConfig(cameraConfig);
        }
        // While encoding: stop, push the swapped preview size, then restart, and startEncodeVideo
        // recomputes encode size and orientation from the camera's new orientation. During preview
        // only the new preview size is needed.
        if (mVideoPublishState == YYPUBLISH_VIDEO_STATE_ENCODE) {
            stopEncodeVideo();
            mPublisher.updateCameraPreviewParam(toCamerePreviewConfig(cameraConfig));
            startEncodeVideo(
                    mCurrentVideoConfig.bMirrorFrontCamera,
                    mCurrentVideoConfig.bLowLatency,
                    mCurrentVideoConfig.playType,
                    mCurrentVideoConfig.mode);
        } else if (mVideoPublishState == YYPUBLISH_VIDEO_STATE_PREVIEW){
            mPublisher.updateCameraPreviewParam(toCamerePreviewConfig(cameraConfig));
        } else {
            YYLiveLog.warn("YYVideoEngineImp", "setOrientation wrong!");
        }

        if (mCurrentVideoConfig != null && mVideoPublishState != YYPUBLISH_VIDEO_STATE_ENCODE){ // swap encode width and height
            mCurrentVideoConfig.orientation = orientation;
            // Same swap for the encode size, done only when not encoding, since a restart of the
            // encoder has already set the size. For 1280x720:
            // width becomes 2000, height 1280, width 720.
            mCurrentVideoConfig.encodeResolutionWidth += mCurrentVideoConfig.encodeResolutionHeight;
            mCurrentVideoConfig.encodeResolutionHeight = mCurrentVideoConfig.encodeResolutionWidth - mCurrentVideoConfig.encodeResolutionHeight;
            mCurrentVideoConfig.encodeResolutionWidth  = mCurrentVideoConfig.encodeResolutionWidth - mCurrentVideoConfig.encodeResolutionHeight;
        }

        return mVideoPublishState == YYPUBLISH_VIDEO_STATE_ENCODE ? mCurrentVideoConfig : null;
    }
    /**
     * Starts capture and returns 0 on both branches. The default camera path sizes the preview
     * from VideoConfigManager, keeps the camera position stored on the capture config, and turns
     * the size landscape when the capture orientation is 1. It then writes the size and frame rate
     * it used back into the camera's config, where setOrientation and startEncodeVideo read them.
     * Any other capture, or mix mode, only starts capturing.
     */
    public int startPreview(Object view, int configType, int mode) {
        if (isUsingDefaultCamera()) {
            YYLiveDefaultCamera camera = (YYLiveDefaultCamera) mCapture;
            YYPreviewConfig cameraConfig = (YYPreviewConfig) camera.getCaptureConfig();
            mPublisher.setPhonePerformanceLevel(getBeautyLevelInCurrentConfig());
            CameraPreviewConfig config = getCameraPreviewConfigByType(configType, mode);
            config.mCameraPosition = ((YYPreviewConfig) camera.getCaptureConfig()).cameraPosition;
            // Example: orientation 1 with a 720x1280 config gives 1280x720; a config already at
            // least as wide as it is tall stays unchanged.
            if (cameraConfig.captureOrientation == 1 && (config.mCaptureResolutionWidth < config.mCaptureResolutionHeight)) { //height交换
                int h = config.mCaptureResolutionWidth;
                config.mCaptureResolutionWidth = config.mCaptureResolutionHeight;
                config.mCaptureResolutionHeight = h;
            }
            // view must be a YYLivePreviewView, otherwise the cast throws ClassCastException.
            mPublisher.startPreviewWithView(((YYLivePreviewView) view).getSurfaceView(), config, this);

            /*
                Detect data gateway and set listener.
             */
            if (camera.getCameraDataCallback() != null) {
                YYLiveLog.info("yvideo-Java", "setTextureListener %s %s", camera.getCameraDataCallback().toString(), this.toString());
                // Registered only when the camera has a data callback; onTextureCallback then
                // passes each texture through that callback.
                mPublisher.setTextureListener(this);
            }
            // Kept so setPubFaceBeautyLevel can reach the filter once preview has started.
            mOrangeFilterWrapper = mPublisher.getOrangeFilterWrapperObject();

            //update camera config
            cameraConfig.captureFrameRate = config.mCaptureFrameRate;
            cameraConfig.captureResolutionHeight = config.mCaptureResolutionHeight;
            cameraConfig.captureResolutionWidth = config.mCaptureResolutionWidth;
            camera.setCaptureConfig(cameraConfig);
            mVideoPublishState = YYPUBLISH_VIDEO_STATE_PREVIEW;

        } else {
            // Custom capture sources get a publisher whose callbacks drop all data.
            mCapture.startCapture(new YYLivePublisher.IVideoPublisher() {
                @Override
                public void pushVideoData(byte[] buffer, YYConstant.YYVideoEncodeType format, long width, long height) {

                }

                @Override
                public void pushVideoData() {

                }
            });
            // The state still moves to preview, so later encode calls proceed as they do for the
            // camera.
            mVideoPublishState = YYPUBLISH_VIDEO_STATE_PREVIEW;
        }
        return 0;
    }

    /**
     * Only the default camera path stops anything: the state drops to none even when it was not
     * preview (that case is only logged), and the publisher's result is returned. Other captures
     * return -1 and keep their state.
     */
    public int stopPreview() {
        if (isUsingDefaultCamera()) {
            if (mVideoPublishState != YYPUBLISH_VIDEO_STATE_PREVIEW){
                YYLiveLog.info("yvideo-Java", "stopPreview videoState wrong:"+ mVideoPublishState);
            }
            mVideoPublishState = YYPUBLISH_VIDEO_STATE_NONE;
            return mPublisher.stopPreview();
        }
        return -1;
    }

    /**
     * Builds the encoder config for configType and mode, shapes it for the capture, starts
     * publishing and records the outcome in mCurrentVideoConfig. The state becomes encode whatever
     * startPublishVideo returns; on a non-zero result the stored config is left as it was (null
     * before any success) and is returned.
     */
    public YVideoPublishVideoConfig startEncodeVideo(final boolean bMirrorFrontCamera, final boolean bLowLatency, int configType, int mode) {
        VideoEncoderConfig config = getVideoEncoderConfigByType(configType, mode);
        // Landscape screen capture swaps width and height unconditionally, while the camera branch
        // swaps only a portrait config (width < height) when the capture orientation is 1.
        // Example: 720x1280 becomes 1280x720 in both cases.
        if (mCapture.getClass() == YYLiveScreenCapture.class && ((YYLiveScreenCapture) mCapture).isLandscap()) {
            int t = config.mEncodeWidth;
            config.mEncodeWidth = config.mEncodeHeight;
            config.mEncodeHeight = t;
        } else if (mCapture.getClass() == YYLiveDefaultCamera.class && ((YYPreviewConfig) mCapture.getCaptureConfig()).captureOrientation == 1 && config.mEncodeWidth < config.mEncodeHeight) {
            // swap encode width and height for landscape
            int t = config.mEncodeWidth;
            config.mEncodeWidth = config.mEncodeHeight;
            config.mEncodeHeight = t;
        }
        // Low delay follows the config type; bLowLatency is only logged and stored.
        config.mLowDelay = checkLowDelayByType(configType);

        YYLiveLog.info("yvideo-Java", "startPublishVideo %dx%d %d %d %s %b %b", config.mEncodeWidth, config.mEncodeHeight,
                config.mFrameRate, config.mBitRate, config.mEncodeType.name(), bMirrorFrontCamera, bLowLatency);

        mPublisher.enableMirror(bMirrorFrontCamera);

        if (mCapture.getClass() == YYLiveScreenCapture.class) {
            // start screen live session
            final YYLiveScreenCapture yyScreenCapture = (YYLiveScreenCapture)mCapture;
            // The screen session is set up before publishing starts, and stopEncodeVideo tears it
            // down after publishing stops.
            mPublisher.initScreenLiveSession(yyScreenCapture.getMediaProjection(), this, yyScreenCapture.isLandscap());
        }

        boolean bHardwareEncoder = false;

        // Resolution-modify settings are pushed before the encoder starts;
        // updatePublishVideoConfig pushes them again on reconfiguration.
        mPublisher.setResolutionModifyConfigs(mVideoConfigManager.getCurrentModifyConfig(),mVideoConfigManager.getCurrentIntervalSecs());
        int operationRet = mPublisher.startPublishVideo("general", null, config);
        if (operationRet == 0) {

            // encodeType uses 0 for H264 and 1 for H265, unlike onEncodeFrameData, which sends 1
            // and 2 to native code; any other encoder type leaves 0 and software.
            int encodeType = 0;
            if (config.mEncodeType == VideoEncoderType.HARD_ENCODER_H264) {
                bHardwareEncoder = true;
                encodeType = 0;
            } else if (config.mEncodeType == VideoEncoderType.SOFT_ENCODER_X264) {
                bHardwareEncoder = false;
                encodeType = 0;
            } else if (config.mEncodeType == VideoEncoderType.SOFT_ENCODER_H265) {
                bHardwareEncoder = false;
                encodeType = 1;
            } else if (config.mEncodeType == VideoEncoderType.HARD_ENCODER_H265) {
                bHardwareEncoder = true;
                encodeType = 1;
            }
            // -1 when the config manager has no current live config.
            int videoLevel = mVideoConfigManager.getCurrentVideoLiveConfig() == null ? -1 : mVideoConfigManager.getCurrentVideoLiveConfig().videoLevel;

            // Created once; later starts update the same object field by field.
            if (mCurrentVideoConfig == null) {
                mCurrentVideoConfig = new YVideoPublishVideoConfig(config.mFrameRate,
                        config.mBitRate / 1000,
                        config.mEncodeWidth,
                        config.mEncodeHeight,
                        encodeType,
                        bHardwareEncoder,
                        videoLevel);
            }
            mCurrentVideoConfig.bLowLatency             = bLowLatency;
            mCurrentVideoConfig.bMirrorFrontCamera      = bMirrorFrontCamera;
            mCurrentVideoConfig.playType                = configType;
            mCurrentVideoConfig.mode                    = videoLevel;
            mCurrentVideoConfig.encodeFrameRate         = config.mFrameRate;
            // Bitrate is stored divided by 1000, for example 1200000 becomes 1200, with integer
            // division dropping any remainder.
            mCurrentVideoConfig.encodeBitrate           = config.mBitRate / 1000;
            mCurrentVideoConfig.encodeResolutionWidth   = config.mEncodeWidth;
            mCurrentVideoConfig.encodeResolutionHeight  = config.mEncodeHeight;
            mCurrentVideoConfig.bHardwareEncoder        = bHardwareEncoder;
            mCurrentVideoConfig.encodeType              = encodeType;
            // Orientation comes from the final encode size: 1280x720 gives 1, while 720x1280 and
            // square sizes give 0.
            mCurrentVideoConfig.orientation             = mCurrentVideoConfig.encodeResolutionWidth > mCurrentVideoConfig.encodeResolutionHeight ? 1 : 0;
        }

        if (mVideoPublishState != YYPUBLISH_VIDEO_STATE_PREVIEW){
            YYLiveLog.info("yvideo-Java", "startPublishVideo videoState wrong:"+ mVideoPublishState);
        }
        mVideoPublishState = YYPUBLISH_VIDEO_STATE_ENCODE;

        return mCurrentVideoConfig;
    }

    public int stopEncodeVideo() {
        // Resets the manager's current live config first, then returns to preview and stops
        // publishing; the screen session is torn down last, and the method returns 0.
        mVideoConfigManager.resetCurrentVideoLiveConfig();
        if (mVideoPublishState != YYPUBLISH_VIDEO_STATE_ENCODE){
            YYLiveLog.info("yvideo-Java", "stopEncodeVideo videoState wrong:"+ mVideoPublishState);
        }
        // Only publish stream is stopped. Preview is not stopped.
        mVideoPublishState = YYPUBLISH_VIDEO_STATE_PREVIEW;
        mPublisher.stopPublishVideo();

        if (mCapture.getClass() == YYLiveScreenCapture.class) {
            // stop screen live session
            mPublisher.deInitScreenLiveSession();
        }
        return 0;
    }

    public void changeScreenLiveMode(boolean on, Object obj) {
        // obj must be a Bitmap or null; any other type throws ClassCastException.
        mPublisher.changeScreenLiveMode(on, (Bitmap) obj);
    }

    /**
     * Only records the view and scale mode for the key, replacing any earlier entry;
     * onVideoStreamArrive links the view to a stream later. A null view or a null or empty key
     * returns -1.
     */
    public int startPlayVideoStream(String streamKey, Object view, int scaleMode) {
        if (view == null || streamKey == null || streamKey.isEmpty()) {
            return -1;
        }
        YYLivePlayerView v = (YYLivePlayerView) view;
        YYLiveLog.info("yvideo-Java", "startPlayVideoStream " + streamKey + " scaleMode:"
                + scaleMode);
        mVideoScaleModeMap.put(streamKey, scaleMode);
        mVideoViewMap.put(streamKey, v);
        return 0;
    }

    public int stopPlayVideoStream(String streamKey) {
        // Unlinks at once on the calling thread, but unPrepareView is posted to the main thread
        // without waiting, so it may run after this returns. The key's scale-mode entry stays
        // until startPlayVideoStream overwrites it.
        final YYLivePlayerView view = mVideoViewMap.get(streamKey);
        if (view == null) {
            return -1;
        } else {
            YYLiveLog.debug("yvideo-Java", "stopPlayVideoStream" + streamKey);
            view.unLinkFromStream();
            mUiHandler.post(new Runnable() {
                @Override
                public void run() {
                    view.unPrepareView();
                }
            });
            mVideoViewMap.remove(streamKey);
            return 0;
        }
    }

    /**
     * Changes only the scale mode, and only when view equals the registered view; an unregistered
     * key or a different view returns false. The new mode is not written to mVideoScaleModeMap, so
     * a later setDecodeType reapplies the mode stored by startPlayVideoStream.
     */
    public boolean updatePlayVideoView(String streamKey, Object view, int scaleMode) {
        if (view == null || streamKey == null || streamKey.isEmpty()) {
            return false;
        }
        YYLivePlayerView toView = mVideoViewMap.get(streamKey);
        if (toView == null) {
            return false;
        } else if (toView.equals(view)) {
            YYLiveLog.debug("yvideo-Java", "update play scale mode: " + scaleMode);
            return toView.setScaleMode(scaleMode);
        } else {
            YYLiveLog.warn("yvideo-Java", "may toView is change!");
            return false;
        }
    }

    /**
     * Needs mCurrentVideoConfig from an earlier startEncodeVideo, because it is read at once. The
     * running encoder is reconfigured only when play type or mode differ from the stored values,
     * and the stored mode is the video level. Mirroring is toggled separately, and only when it
     * changes. No landscape swap is applied here; orientation is copied from the capture's
     * YYPreviewConfig.
     */
    public YVideoPublishVideoConfig updatePublishVideoConfig(boolean bMirrorFrontCamera, boolean bLowLatency, int newPlayType, int newMode) {
        if(newPlayType != mCurrentVideoConfig.playType || newMode != mCurrentVideoConfig.mode) {
            VideoEncoderConfig videoEncoderConfig = getVideoEncoderConfigByType(newPlayType, newMode);
            PublishVideoConfig publishVideoConfig = new PublishVideoConfig();
            publishVideoConfig.assign(videoEncoderConfig);
            publishVideoConfig.mLowDelay = checkLowDelayByType(newPlayType);
            // A mismatch with the requested latency is only logged; the stored bLowLatency follows
            // the config type, not the argument.
            if (publishVideoConfig.mLowDelay != bLowLatency) {
                YYLiveLog.info("yvideo-Java", "updatePublishVideoConfig %b :%d", bLowLatency, newPlayType);
            }

            mPublisher.setResolutionModifyConfigs(mVideoConfigManager.getCurrentModifyConfig(),mVideoConfigManager.getCurrentIntervalSecs()); //update  config param when publishVideoConfig update
            mPublisher.updatePublishVideoConfig(publishVideoConfig);
            boolean bHardwareEncoder = false;
            int encodeType = 0;
            if (videoEncoderConfig.mEncodeType == VideoEncoderType.HARD_ENCODER_H264) {
                bHardwareEncoder = true;
                encodeType = 0;
            } else if (videoEncoderConfig.mEncodeType == VideoEncoderType.SOFT_ENCODER_X264) {
                bHardwareEncoder = false;
                encodeType = 0;
            } else if (videoEncoderConfig.mEncodeType == VideoEncoderType.SOFT_ENCODER_H265) {
                bHardwareEncoder = false;
                encodeType = 1;
            } else if(videoEncoderConfig.mEncodeType == VideoEncoderType.HARD_ENCODER_H265){
                bHardwareEncoder = true;
                encodeType = 1;
            }
            int videoLevel = mVideoConfigManager.getCurrentVideoLiveConfig() == null ? -1 : mVideoConfigManager.getCurrentVideoLiveConfig().videoLevel;

            if (mCurrentVideoConfig == null) {
                mCurrentVideoConfig = new YVideoPublishVideoConfig(videoEncoderConfig.mFrameRate,
                        videoEncoderConfig.mBitRate / 1000,
                        videoEncoderConfig.mEncodeWidth,
                        videoEncoderConfig.mEncodeHeight,
                        encodeType,
                        bHardwareEncoder,
                        videoLevel);
            }
            mCurrentVideoConfig.playType                    = newPlayType;
            mCurrentVideoConfig.mode                        = videoLevel;
            mCurrentVideoConfig.encodeFrameRate             = videoEncoderConfig.mFrameRate;
            mCurrentVideoConfig.encodeBitrate               = videoEncoderConfig.mBitRate / 1000;
            mCurrentVideoConfig.encodeResolutionWidth       = videoEncoderConfig.mEncodeWidth;
            mCurrentVideoConfig.encodeResolutionHeight      = videoEncoderConfig.mEncodeHeight;
            mCurrentVideoConfig.bHardwareEncoder            = bHardwareEncoder;
            mCurrentVideoConfig.encodeType                  = encodeType;
            mCurrentVideoConfig.orientation                 = ((YYPreviewConfig) mCapture.getCaptureConfig()).captureOrientation;
            mCurrentVideoConfig.bLowLatency                 = publishVideoConfig.mLowDelay;


        }

        if(bMirrorFrontCamera != mCurrentVideoConfig.bMirrorFrontCamera) {
            mPublisher.enableMirror(bMirrorFrontCamera);
            mCurrentVideoConfig.bMirrorFrontCamera = bMirrorFrontCamera;
        }

        return mCurrentVideoConfig;
    }

    /**
     * Writes the position into the capture config first, so a later startPreview, which reads
     * cameraPosition from it, keeps the choice; the capture's config must be a YYPreviewConfig.
     */
    public boolean setCameraPosition(int cameraPosition) {
        ((YYPreviewConfig) mCapture.getCaptureConfig()).cameraPosition = cameraPosition;
        return mPublisher.setCameraPosition(cameraPosition);
    }

    public int setPubWatermark(float x, float y, Object image) {
        // Coordinates are truncated toward zero to int, for example 10.9 becomes 10.
        return mPublisher.setWatermark((Bitmap) image, (int) x, (int) y);
    }

    /**
     * Does nothing until startPreview has fetched the filter wrapper, and returns 0 either way.
     */
    public int setPubFaceBeautyLevel(float fBeautyLevel) {
        if (mOrangeFilterWrapper != null) {
            mOrangeFilterWrapper.setBeautyParam(fBeautyLevel);
        }
        return 0;
    }

    /**
     * Links the registered view to streamId; returns -1 when startPlayVideoStream has not
     * registered a view for the key.
     */
    public int onVideoStreamArrive(String streamKey, long streamId) {
        YYLivePlayerView view = mVideoViewMap.get(streamKey);
        if (view == null){
            YYLiveLog.warn("yvideo-Java", "onVideoStreamArrive: cannot find video view for stream:%s", streamKey);
            return -1;
        } else {
            YYLiveLog.info("yvideo-Java", "link stream:%s, %d", streamKey, streamId);
            view.linkToStream(streamId);
            return 0;
        }
    }

    /**
     * Unlinks only the given streamId from the registered view, and keeps the view registered for
     * a later arrival.
     */
    public int onVideoStreamStop(String streamKey, long streamId) {
        YYLivePlayerView view = mVideoViewMap.get(streamKey);
        if (view == null){
            YYLiveLog.warn("yvideo-Java", "onVideoStreamStop: cann't find video view for stream:%s", streamKey);
            return -1;
        }
        YYLiveLog.info("yvideo-Java", "unlink stream:%s-%d", streamKey, streamId);
        view.unLinkFromStream(streamId);
        return 0;
    }

    public int onRequestIFrame() {
        mPublisher.requestEncodeIFrame();
        return 0;
    }

    public int onDynamicBitrate(long iBitRate) {
        // The cast applies before the multiply: 1500 becomes 1500000, the inverse of the division
        // by 1000 used for encodeBitrate.
        mPublisher.setNetworkBitrateSuggest((int) iBitRate * 1000);
        return 0;
    }

    public String getAnchorHiidoStatInfo(long padding) {
        return VideoDataStat.getInstance().getAnchorVideoData(padding);
    }

    public String getAudienceHiidoStatInfo(long padding) {
        return VideoPlayerDataStat.getInstance().getAudienceVideoData(padding);
    }

    /**
     * Codes 0, 1 and 2 select frame rate, bitrate and resolution from the publisher; other codes
     * return 0.
     */
    public int getPublishRuntimeInfo(int type) {
        switch (type) {
            case VIDEO_STAT_FPS:
                return mPublisher.getVideoPublishInfo(VideoPublish.VideoPublishInfoEnum.FRAME);
            case VIDEO_STAT_BITRATE:
                return mPublisher.getVideoPublishInfo(VideoPublish.VideoPublishInfoEnum.BITRATE);
            case VIDEO_STATE_RESOLUTION:
                return mPublisher.getVideoPublishInfo(VideoPublish.VideoPublishInfoEnum.RESOLUTION);
            default:
                break;
        }
        return 0;
    }

    /**
     * Only frame rate and resolution are handled; code 1 and any other code return 0.
     */
    public long getPlayRuntimeInfo(long key, int type) {
        switch (type) {
            case VIDEO_STAT_FPS:
                return VideoPlayer.getInstance().getPlayerInfo(key,
                        VideoPlayer.VideoPlayerInfoEnum.FRAME);
            case VIDEO_STATE_RESOLUTION:
                return VideoPlayer.getInstance().getPlayerInfo(key,
                        VideoPlayer.VideoPlayerInfoEnum.RESOLUTION);
            default:
                break;
        }
        return 0;
    }

    public int setPublisherPtsAdjustVal(int timestampAdjustval) {
        if (mPublisher != null) {
            YYLiveLog.debug("yvideo-Java", "setPublisherPtsAdjustVal " + timestampAdjustval);
            mPublisher.setDeltaYYPtsMillions(timestampAdjustval);
        }
        return 0;
    }

    public void onEncodeFrameData(byte[] data, int length, long pts, long dts, int frameFlag, VideoEncoderType encodeType) {
        // Maps the encoder type to 1 for H264 and 2 for H265, plus a hardware flag, before passing
        // the frame to native code. DEFAULT and ERROR are logged and sent as 1 with software.
        // Frames that arrive before setVideoEngineCallBack has stored a pointer are dropped.
        int videoEncodeTypeInt = 1;
        boolean bHardwareEncoder = false;
        switch (encodeType) {
            case SOFT_ENCODER_X264:
                videoEncodeTypeInt = 1;
                bHardwareEncoder = false;
                break;
            case HARD_ENCODER_H264:
                videoEncodeTypeInt = 1;
                bHardwareEncoder = true;
                break;
            case SOFT_ENCODER_H265:
                videoEncodeTypeInt = 2;
                bHardwareEncoder = false;
                break;
            case HARD_ENCODER_H265:
                videoEncodeTypeInt = 2;
                bHardwareEncoder = true;
                break;
            case DEFAULT:
            case ERROR:
                YYLiveLog.warn("yvideo-Java", "unknown encoder type" + encodeType.toString());
                break;
            default:
                break;
        }
        if (mCallBackPtr != 0) {
            onVideoEncodedFrame(mCallBackPtr, data, length, pts, dts, frameFlag, videoEncodeTypeInt, bHardwareEncoder);
        }
    }
    /**
     * @param textureId  Frame OpenGL id
     * @param textWidth  Frame width
     * @param textHeight Frame Height
     * @return Frame OpenGL id to use
     */

    @Override
    public int onTextureCallback(int textureId, int textWidth, int textHeight) {
        // Returns the incoming texture unchanged unless a default camera with a data callback is
        // attached, in which case the texture id returned by that callback is used.
        int ret = textureId;
        if (isUsingDefaultCamera()) {
            YYLiveDefaultCamera camera = (YYLiveDefaultCamera) mCapture;
            if (camera.getCameraDataCallback() != null) {
                ret = camera.getCameraDataCallback().onTextureCallback(ret, textWidth, textHeight);
            }
        }
        return ret;
    }
    /**
     * Implemented in native code; ptr is the handle stored by setVideoEngineCallBack.
     */
    private native void onVideoEncodedFrame(long ptr, byte[] data, int length, long pts, long dts, int frameFlag, int encodeType, boolean bHardwareEncoder);
    /**
     * Package-private and not called in this class; forwards render events to native code only
     * when a callback pointer is set.
     */
    void onVideoRenderNotify(ArrayList<VideoRenderNotify> vrnList) {
        if (mCallBackPtr != 0){
            YYLiveNative.onVideoRenderEvent(mCallBackPtr, vrnList);
        }
    }

    /**
     * Types below 3 turn off hardware decoding for decoder kinds 1 and 2 in native code and in the
     * config manager; higher types are only logged. Example: type 2 disables it, type 3 does not.
     */
    void onHardwareDecodeErrorNotify(long yyp, long hander, int type){
        YYLiveLog.info("yvideo-Java", "onHardwareDecodeErrorNotify %d", type);
        if (type < 3) {
            YYLiveNative.enableHardwareDecoder(false, 1);
            YYLiveNative.enableHardwareDecoder(false, 2);
            if (mVideoConfigManager != null) {
                mVideoConfigManager.disableHardDecode(true);
            }
        }
    }

    /**
     * Skipped when neither preview nor encode is running, or before init.
     */
    public void stopAndRecoverVideoEncode(boolean bRecover){
        if (mPublisher!=null && mVideoPublishState != YYPUBLISH_VIDEO_STATE_NONE){
            mPublisher.stopAndRecoverStream(bRecover);
        }
    }

    /**
     * Running encoder settings; startEncodeVideo, setOrientation and updatePublishVideoConfig
     * return this same object. The constructor leaves orientation, bMirrorFrontCamera, bLowLatency
     * and playType at false or 0 until startEncodeVideo fills them.
     */
    private static class YVideoPublishVideoConfig{
        int encodeFrameRate;
        /**
         * Encoder bitrate divided by 1000.
         */
        int encodeBitrate;
        int encodeResolutionWidth;
        int encodeResolutionHeight;
        /**
         * 0 for H264, 1 for H265.
         */
        int encodeType;
        /**
         * Video level from VideoConfigManager, -1 when it has none.
         */
        int mode;
        boolean bHardwareEncoder;
        /**
         * startEncodeVideo sets 1 when the encode size is wider than tall;
         * updatePublishVideoConfig copies the capture orientation instead.
         */
        int orientation;
        boolean bMirrorFrontCamera;
        boolean bLowLatency;
        int playType;
        public YVideoPublishVideoConfig(int encodeFrameRate,
                int encodeBitrate,
                int encodeResolutionWidth,
                int encodeResolutionHeight,
                int encodeType,
                boolean bHardwareEncoder,
                int mode){
            this.encodeFrameRate = encodeFrameRate;
            this.encodeBitrate = encodeBitrate;
            this.encodeResolutionWidth = encodeResolutionWidth;
            this.encodeResolutionHeight = encodeResolutionHeight;
            this.encodeType = encodeType;
            this.bHardwareEncoder = bHardwareEncoder;
            this.mode = mode;
        }

        @Override
        public String toString(){
            // Example output: 1280x720@30 1200 hard:true mode:-1.
            String builder = encodeResolutionWidth + "x" +
                    encodeResolutionHeight + "@" +
                    encodeFrameRate + " " +
                    encodeBitrate +
                    " hard:" + bHardwareEncoder +
                    " mode:" + mode;
            return builder;
        }
    }
}
