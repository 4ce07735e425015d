package com.yy.yylivesdk4cloud;

import android.graphics.Bitmap;

import com.yy.mediaframework.gpuimage.custom.OrangeFilterWrapper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Publishing side of a channel: preview, interactive and single-stream publishing, quality modes,
 * camera, watermark, beauty and capture settings. Methods returning int use 0 for success and any
 * other value for failure. Passing null to attachAudioCapture or attachVideoCapture selects SDK
 * capture instead of custom capture. Volume ranges over [0, 100]. Face beauty level ranges over
 * [0, 10], where 0 turns it off. YYLivePublishChannelImp builds its layouts from the channel and
 * uid last passed to syncUserInfo.
 */
public interface YYLivePublishChannel {

    /**
     * 开始预览
     * 
     * @param view 预览view
     * @return 0 成功 其他失败
     */
    public int startPreview(Object view, int width, int height);

    /**
     * 结束预览
     * 
     * @return 0 成功 其他失败
     */
    public int stopPreview();

    /**
     * 连麦并直播
     * 
     * @param layout 连麦布局
     * @return 0 成功 其他失败
     */
    public int startLiveInteract(YYLiveLayout layout);

    /**
     * 停止连麦并直播
     * 
     * @return 0 成功 其他失败
     */
    public int stopLiveInteract();

    /**
     * 发起音频连麦
     *
     * @param uids 参与人列表
     * @return 0 成功 其他失败
     */
    public int startAudioInteract(ArrayList<String> uids);

    /**
     * 停止音频连麦
     *
     * @return 0 成功 其他失败
     */
    public int stopAudioInteract();

    /**
     * 使用单独的流进行直播（不连麦）
     * 
     * @param width 目标视频宽度
     * @param height 目标视频高度
     * @return 0 成功 其他失败
     */
    public int startSinglePublish(int width, int height);

    /**
     * 停止单独的流进行直播
     * 
     * @return 0 成功 其他失败
     */
    public int stopSinglePublish();

    /**
     * 设置画质模式
     * 
     * @param mode 画质模式
     * @return 0 成功 其他失败
     */
    public int updatePublishMode(int mode);

    /**
     * 获取画质模式
     * 
     * @param type 当前的直播状态
     * @return 画质模式
     */
    public HashMap<Integer, String> getPublishMode(int type);

    /**
     * 获取默认画质模式
     * 
     * @param type 当前的直播状态
     * @return 画质模式
     */
    public int getDefaultPublishMode(int type);

    /**
     * 获取当前流的信息
     * 
     * @return 流的信息
     */
    public YYPublishInfo getCurrentPublishInfo();

    /**
     * 切换摄像头
     * 
     * @param position 摄像头位置
     * @return true成功
     */
    public boolean setCameraPosition(int position);

    /**
     * 设置预览/推流方向
     * 
     * @param orientation 方向
     */
    public void setPublishOrientation(int orientation);

    /**
     * 设置图片水印
     * 
     * @param offsetX 水印
     * @param offsetY 水印
     * @param bitmap 水印
     */
    public int setWatermark(int offsetX, int offsetY, Bitmap bitmap);

    /**
     * 美颜
     * 
     * @param level 美颜等级，取值范围[0, 10]; 0为关闭
     */
    public int setFaceBeautyLevel(float level);

    /**
     * 设置采集音量
     * 
     * @param volume 音量, 取值范围[0, 100]
     * @return true: 操作成功 false: 操作失败
     */
    public boolean setMicVolume(int volume);

    /**
     * 获取内置美颜
     */
    public OrangeFilterWrapper getBeautyFilter();

    /**
     * 设置音频采集
     * 
     * @param capture null:sdk采集 capture:自定义采集
     */
    public void attachAudioCapture(YYLiveAudioCapture capture);

    /**
     * 设置视频采集
     * 
     * @param capture null:sdk采集 capture:自定义采集
     */
    public void attachVideoCapture(YYLiveVideoCapture capture);

    /**
     * 更新用户在频道的状态信息
     * 
     * @param channelId 频道ID
     * @param uid 用户ID
     * @param owner 是否主播
     * @param role 角色
     */
    public void syncUserInfo(String channelId, String uid, boolean owner, int role);
}
