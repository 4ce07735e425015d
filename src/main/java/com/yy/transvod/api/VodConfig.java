/*
 * Holds process-wide decoding, display and cache settings in one lazily created instance. Each
 * mutable setting sits in an atomic field, so a setter on one thread and a getter on another need
 * no extra locking. The mode and codec setters throw RuntimeException on out-of-range values and
 * return the value they replaced. setDynamicParam writes the same fields from a JSON string, so
 * whichever call runs last wins.
 */
package com.yy.transvod.api;

import android.os.Environment;

import com.yy.transvod.transvod.TransVodMgr;
import com.yy.transvod.utils.TLog;
import com.yy.transvod.utils.YYConfig;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public final class VodConfig {
    public static final boolean sOpenOptimize = true;
    private static String TAG = VodConfig.class.getSimpleName();
    private AtomicInteger mVideoCodecType = new AtomicInteger(VodConst.CODEC_TYPE_MEDIACODEC);
    private AtomicInteger mAudioCodecType = new AtomicInteger(VodConst.CODEC_TYPE_FFMPEG);
    private AtomicBoolean mIsHardH265Decode = new AtomicBoolean(false);
    private AtomicInteger mDisplayMode = new AtomicInteger(VodConst.DISPLAY_MODE_EXTEND);
    private AtomicInteger mRotateMode = new AtomicInteger(VodConst.ROTATE_MODE_NONE);
    private AtomicInteger mOrientateMode = new AtomicInteger(VodConst.ORIENTATE_MODE_VERTICAL);
    private AtomicInteger mForceFrameAlignment = new AtomicInteger(0);
    /**
     * Built from the external storage path when the instance is created; setCacheDir replaces it.
     */
    private String mCacheDirectory = (Environment.getExternalStorageDirectory().getPath() + "/yy_video/");
    private  final String mVodPlayerVideoCacheMap = "video_cache";
    private final int mCacheFileMaxCount = 20;

    private VodConfig(){
    }

    /**
     * Volatile so a thread that sees a non-null reference outside the lock also sees a fully built
     * instance.
     */
    private static volatile VodConfig singleton = null;
    /**
     * The unlocked check skips locking once the instance exists; the second check inside the lock
     * stops two racing threads from each building one.
     */
    public static VodConfig getInstance(){
        if(singleton == null){
            synchronized(TransVodMgr.class){
                if(singleton == null){
                    singleton = new VodConfig();
                }
            }
        }
        return singleton;
    }

    /**
     * Only MediaCodec (1) and FFmpeg (2) pass, so CODEC_TYPE_NONE (0) throws; the old value for
     * the chosen track kind is returned.
     */
    public int setCodecType(boolean isVideo, int type) {
        TLog.info(this, "jdoe setCodecType isVideo = " + isVideo + ", type = " + type);
        if(type != VodConst.CODEC_TYPE_MEDIACODEC
                && type != VodConst.CODEC_TYPE_FFMPEG){
            throw new RuntimeException(TAG + ".setCodecType(). unsupported codecType:" + type);
        }
        return isVideo ? mVideoCodecType.getAndSet(type) : mAudioCodecType.getAndSet(type);
    }

    public void setHardH265DecodeEnable(boolean hardH265DecodeEnable) {
        mIsHardH265Decode.set(hardH265DecodeEnable);
    }

    /**
     * Any trackType other than VIDEO_TRACK, even an out-of-range one, reads the audio codec.
     */
    public int getCodecType(int trackType){
        return trackType == VodConst.VIDEO_TRACK ?
                mVideoCodecType.get() : mAudioCodecType.get();
    }

    public boolean isHardH265Decode(){
        return mIsHardH265Decode.get();
    }

    /**
     * Accepts 0 to 2, so DISPLAY_MODE_RIGHTBOTTOM (3) and DISPLAY_MODE_UNKNOWN (-1) both throw.
     */
    public int setDisplayMode(int mode) {
        if(mode < VodConst.DISPLAY_MODE_EXTEND || mode > VodConst.DISPLAY_MODE_CROP){
            throw new RuntimeException(TAG + ".setDisplayMode(). unsupported displayMode:" + mode);
        }
        return mDisplayMode.getAndSet(mode);
    }
    public int getDisplayMode(){
        return mDisplayMode.get();
    }

    public int setRotateMode(int mode) {
        if(mode < VodConst.ROTATE_MODE_NONE || mode > VodConst.ROTATE_MODE_270){
            throw new RuntimeException(TAG + ".setRotateMode(). unsupported rotateMode:" + mode);
        }
        return mRotateMode.getAndSet(mode);
    }

    public int getRotateMode(){
        return mRotateMode.get();
    }

    public int setOrientateMode(int mode){
        if(mode < VodConst.ORIENTATE_MODE_VERTICAL || mode > VodConst.ORIENTATE_MODE_HORIZONTAL){
            throw new RuntimeException(TAG + ".setOrientateMode(). unsupported orientateMode:" + mode);
        }
        return mOrientateMode.getAndSet(mode);
    }

    public int getOrientateMode(){
        return mOrientateMode.get();
    }

    public int getFrameAlignment() {
        return mForceFrameAlignment.get();
    }

    public void setCacheDir(String cacheDir) {
        // A null cacheDir throws NullPointerException here and keeps the old directory.
        mCacheDirectory = new String(cacheDir);
    }

    public String getCacheDir(){
        return mCacheDirectory;
    }


    public String getCacheMap(){
        return this.mVodPlayerVideoCacheMap;
    }

    public int getCacheFilesMaxCount(){
        return mCacheFileMaxCount;
    }

    public void setDynamicParam(String param) {
        TLog.info(this, "jdoe setDynamicParam = " + param);
        // Null or empty input changes nothing.
        if (param == null || param.length() <= 0) {
            return;
        }
        // Only the JSONObject constructor can throw here, so malformed JSON is logged below and no
        // setting changes.
        try {
            JSONObject json = new JSONObject(param);
            if (json != null) {
                if (!json.isNull("log-level")) {
                    new TransVodMgr();
                    TLog.setLevel(json.optInt("log-level"));
                }
                if (!json.isNull("unregister") && json.optBoolean("unregister", false)) {
                    TLog.registerLogger(null);
                }
                // The two H.264 keys are checked in order, so when both are 1 the video codec ends
                // as MediaCodec.
                if (!json.isNull("soft-h264-decode") && (json.optInt("soft-h264-decode") == 1)) {
                    mVideoCodecType.set(VodConst.CODEC_TYPE_FFMPEG);
                }
                if (!json.isNull("hard-h264-decode") && (json.optInt("hard-h264-decode") == 1)) {
                    mVideoCodecType.set(VodConst.CODEC_TYPE_MEDIACODEC);
                }
                // This key can only switch hard H.265 decoding on; any other value leaves the flag
                // as it was.
                if (!json.isNull("hard-h265-decode") && (json.optInt("hard-h265-decode") == 1)) {
                    mIsHardH265Decode.set(true);
                }
                if (!json.isNull("frame-alignment")) {
                    // A non-numeric value falls back to 0 through optInt.
                    mForceFrameAlignment.set(json.optInt("frame-alignment", 0));
                }
            }
        } catch (JSONException e) {
            TLog.error(this, "fail to parse dynamic params. " + param);
        }
    }

    public void setYyVersion(String version) {
        YYConfig.setYyVersion(version);
    }
}
