/*
 * Implements the publish channel interface over the native layer. setMicVolume clamps and forwards
 * the volume, getBeautyFilter returns the beauty filter held by the bridge singleton,
 * attachAudioCapture picks the caller's capture or the default mic and hands it to native code,
 * and syncUserInfo records channel and user ids. Private helpers read the shared fields mPlayType,
 * mPublishMode, mAudioOnly, mPublishing, mChannelId and mUidString: convertPlayType maps the play
 * type, convertVideoConfig and makeLayout fetch the remote video config with it, and
 * convertAudioConfig picks audio modes by play type.
 */
package com.yy.yylivesdk4cloud;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.yy.mediaframework.gpuimage.custom.OrangeFilterWrapper;
import com.yy.yylivesdk4cloud.helper.YYLiveLog;
import com.yy.yylivesdk4cloud.helper.YYLiveNative;

import java.util.ArrayList;
import java.util.HashMap;

class YYLivePublishChannelImp implements YYLivePublishChannel {

    private YYLiveVideoCapture mVideoCapture = null;
    private YYLiveAudioCapture mAudioCapture = null;
    private YYLiveDefaultCamera mDefaultCamera = new YYLiveDefaultCamera();
    /**
     * Used by attachAudioCapture whenever it is given null.
     */
    private YYLiveDefaultMic mDefaultMic = new YYLiveDefaultMic();
    private String mChannelId = null;
    private String mUidString = null;
    private long mUid = 0L;
    private boolean mOwner = false;
    /**
     * Decides the owner flag in makeLayout when no speaker list is given.
     */
    private boolean mPublishing = false;
    private boolean mAudioOnly = false;
    /**
     * Starts at -1 and is passed unchanged to the native remote video config query.
     */
    private int mPublishMode = -1;
    /**
     * Read by convertAudioConfig, where 0 and 2 share one setting and 1 has its own.
     */
    private int mPlayType = 0;
    private int mCamaraPosition = 0;
    private int mPubOrientation = 0;

    @Override
    public int startPreview(Object view, int width, int height) {
        return 0;
    }

    @Override
    public int stopPreview() {
        return 0;
    }

    @Override
    public int startLiveInteract(YYLiveLayout layout) {
        return 0;
    }

    @Override
    public int stopLiveInteract() {
        return 0;
    }

    @Override
    public int startAudioInteract(ArrayList<String> uids){
        return 0;
    }

    @Override
    public int stopAudioInteract(){
        return 0;
    }

    @Override
    public int startSinglePublish(int width, int height) {
        return 0;
    }

    @Override
    public int stopSinglePublish() {
        return 0;
    }

    @Override
    public int updatePublishMode(int mode) {
        return 0;
    }

    @Override
    public HashMap<Integer, String> getPublishMode(int type) {
        return null;
    }

    @Override
    public int getDefaultPublishMode(final int type) {
        return 0;
    }

    @Override
    public YYPublishInfo getCurrentPublishInfo() {
        return null;
    }

    @Override
    public boolean setCameraPosition(int position) {
        return false;
    }

    @Override
    public void setPublishOrientation(int orientation) {

    }

    @Override
    public int setWatermark(int offsetX, int offsetY, Bitmap bitmap) {
        return 0;
    }

    @Override
    public int setFaceBeautyLevel(float level) {
        return 0;
    }

    @Override
    public boolean setMicVolume(int volume) {
        // Clamps to [0, 100]: 150 becomes 100 and -5 becomes 0.
        volume = volume<0 ? 0 : (volume > 100 ? 100 : volume);
        YYLiveLog.info("ycall-Java", "setMicVolume %d", volume);
        return YYLiveNative.setMicVolume(volume);
    }

    @Override
    public OrangeFilterWrapper getBeautyFilter() {
        return YYLiveBridgeLib.getInstance().getBeautyFilter();
    }

    public YYLiveDefaultMic getDefaluteMic() {
        return mDefaultMic;
    }

    @Override
    public void attachAudioCapture(YYLiveAudioCapture capture) {
        // Null falls back to the default mic, so the log and the native call always get a non-null
        // capture.
        if (capture == null) {
            mAudioCapture = mDefaultMic;
        } else {
            mAudioCapture = capture;
        }
        YYLiveLog.info("ycall-Java", "attachAudioCapture %s", mAudioCapture.toString());
        YYLiveNative.attachAudioCapture(mAudioCapture);
    }

    @Override
    public void attachVideoCapture(YYLiveVideoCapture videoCapture) {
    }

    @Override
    public void syncUserInfo(String channelId, String uidString, boolean owner, int role) {
        // Channel and uid string are stored for every caller; makeLayout uses them as the channel
        // id and the default speaker.
        mChannelId = channelId;
        mUidString = uidString;
        // The uid is parsed only for the owner; a null or non-numeric string gives 0. For a
        // non-owner, mUid keeps its previous value.
        if (owner) {
            if (uidString == null) {
                mUid = 0;
            } else {
                try {
                    mUid = Long.parseLong(uidString);
                } catch (NumberFormatException e) {
                    mUid = 0;
                }
            }
        }

    }

    private YYPublishVideoConfig convertVideoConfig() {
        // The play type is mapped first, so audio-only mode asks for type 0.
        YYPublishVideoConfig vc = YYLiveNative.getRemoteVideoConfig(convertPlayType(mPlayType), mPublishMode);
        // Audio-only publishing zeroes the encode size in the returned config.
        if (mAudioOnly) {
            vc.encodeResolutionWidth = 0;
            vc.encodeResolutionHeight = 0;
        }
        return vc;
    }

    private YYPublishAudioConfig convertAudioConfig() {
        // Only bUseAudioProfile is set for every play type; types other than 0, 1 and 2 keep the
        // other fields as the constructor left them.
        YYPublishAudioConfig ac = new YYPublishAudioConfig(5);
        ac.bUseAudioProfile = true;
        if (mPlayType == 0 || mPlayType == 2) {
            ac.channelProfile = 0;
            ac.audioProfile = 2;
            ac.commutMode = 2;
            ac.scenarioMode = 2;
        } else if (mPlayType == 1) {
            ac.channelProfile = 0;
            ac.audioProfile = 2;
            ac.commutMode = 1;
            ac.scenarioMode = 1;
        }
        return ac;
    }

    /**
     * Builds a new layout with the source's size and speakers and a one-element channel list; the
     * source layout is not changed, but its speakers list is shared, not copied.
     */
    private YYLiveLayout convertLayout(YYLiveLayout layout, YYLiveChannelLayout channelLayout) {
        ArrayList<YYLiveChannelLayout> channelLayouts = new ArrayList<YYLiveChannelLayout>();
        channelLayouts.add(channelLayout);

        YYLiveLayout langoLayout = new YYLiveLayout();
        langoLayout.width = layout.width;
        langoLayout.height = layout.height;
        langoLayout.layouts = channelLayouts;
        langoLayout.speakers = layout.speakers;
        return langoLayout;
    }

    private YYLiveLayout makeLayout(ArrayList<String> speakers) {
        // The rectangle matches the encode size; for a 640 x 360 config it is (0, 0, 640, 360),
        // giving a layout of width 640 and height 360.
        YYPublishVideoConfig vc = YYLiveNative.getRemoteVideoConfig(convertPlayType(mPlayType), mPublishMode);

        Rect rect = new Rect();
        rect.left = 0;
        rect.top = 0;
        rect.right = vc.encodeResolutionWidth;
        rect.bottom = vc.encodeResolutionHeight;

        YYLiveChannelLayout channelLayout = new YYLiveChannelLayout();
        channelLayout.channelId = mChannelId;
        channelLayout.layoutNo = 0;
        channelLayout.layout = rect;

        ArrayList<YYLiveChannelLayout> channelLayouts = new ArrayList<YYLiveChannelLayout>();
        channelLayouts.add(channelLayout);

        YYLiveLayout langoLayout = new YYLiveLayout();
        langoLayout.width = rect.width();
        langoLayout.height = rect.height();
        langoLayout.layouts = channelLayouts;

        // With no speakers the local uid string is the only speaker and ownership follows
        // mPublishing; with a list, that list is used directly and the channel is marked as owned.
        if (speakers == null || speakers.isEmpty()) {
            channelLayout.owner = mPublishing;

            ArrayList<String> tempUids = new ArrayList<String>();
            tempUids.add(mUidString);
            langoLayout.speakers = tempUids;
        } else {
            channelLayout.owner = true;
            langoLayout.speakers = speakers;
        }

        return langoLayout;
    }

    // 音频模式下固定为0，否则播放类型2映射为5，其余原样返回
    private int convertPlayType(int type) {
        if (mAudioOnly) {
            return 0;
        }
        switch (type) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 5;
            default:
                return type;
        }
    }
}
