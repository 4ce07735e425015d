package com.yy.yylivesdk4cloud;

import com.yy.yylivesdk4cloud.helper.YYLiveLog;
import com.yy.yylivesdk4cloud.helper.YYLiveNative;

import java.util.ArrayList;

/**
 * Player facade: every call is logged and then forwarded to YYLiveNative. The constructor is
 * package-private, so instances can only be created inside this package.
 */
public class YYLivePlayer {
	
	/**
	   * 开始拉流
	   * @param streams  待拉流的数组
	   * @param groups   待拉流的组
	   * @return -1: 数组和组都为空, 否则为底层返回值
	   */
	public int startPlayStreams(ArrayList<YYLiveStream> streams, ArrayList<YYLiveGroup> groups) {
		// A null list counts as empty, so the native call never receives null for either list.
		if(streams==null) {
			streams = new ArrayList<YYLiveStream>(0);
		}
		if(groups==null) {
			groups = new ArrayList<YYLiveGroup>(0);
		}
		// The call returns -1 without reaching native code only when both lists are empty. One
		// non-empty list is enough to proceed.
		if (streams.size() == 0 && groups.size()==0) {
			YYLiveLog.warn("ycall-Java", "startPlayStreams both stream list and group list is empty");
			return -1;
		}
		YYLiveLog.release("ycall-Java", "startPlayStreams list size: %d %d", streams.size(), groups.size());
		return YYLiveNative.startPlayStreams(streams, groups, 0);
	}
	
	/**
	 * 停止拉流
	 * @param streams  停止拉流的数组
	 * @param groups   停止拉流的组
	 * @return -1: 数组和组都为空, 否则为底层返回值
	 */
	public int stopPlayStreams(ArrayList<YYLiveStream> streams, ArrayList<YYLiveGroup> groups) {
		if(streams==null) {
			streams = new ArrayList<YYLiveStream>(0);
		}
		if(groups==null) {
			groups = new ArrayList<YYLiveGroup>(0);
		}
		if (streams.size() == 0 && groups.size()==0) {
			YYLiveLog.warn("ycall-Java", "stopPlayStreams both stream list and group list is empty");
			return -1;
		}
		YYLiveLog.release("ycall-Java", "stopPlayStreams list size: %d %d", streams.size(), groups.size());
		return YYLiveNative.stopPlayStreams(streams, groups);
	}
	
	YYLivePlayer()
	{
		
	}
	
	/**
	 * 设置是否使用硬件解码
	 * @param isEnable    true:使用硬件解码  false:使用软件解码
	 * @return true: 操作成功 false: 操作失败
	 */
	public boolean enableHardwareDecoder(boolean isEnable)
	{
		YYLiveLog.release("ycall-Java", "enableHardwareDecoder:%b", isEnable);
		return YYLiveNative.enableHardwareDecoder(isEnable, 1);
	}
	
	/**
	 * 设置某个流的音频静音状态
	 * @param isEnable 是否静音
	 * @param stream   指定需要处理的流
	 * @return true: 操作成功 false: 操作失败
	 */
	public boolean enableMute(boolean isEnable, YYLiveStream stream)
	{
		// A null stream returns false without logging or calling native code.
		if(stream != null)
		{
			YYLiveLog.release("ycall-Java", "enableMute %b for stream %s", isEnable, stream.streamName);
			return YYLiveNative.enableMuteStream(isEnable, stream);
		}
		return false;
	}
	
	/**
	 * 设置某个uid的speaker的音频静音状态
	 * @param isEnable 是否静音
	 * @param uid      指定需要处理的speaker
	 * @return true: 操作成功 false: 操作失败
	 */
	public boolean enableMute(boolean isEnable, String uid)
	{
		// The uid is passed through unchecked, including null.
		YYLiveLog.release("ycall-Java", "enableMute %b for %s", isEnable, uid);
		return YYLiveNative.enableMuteStringUid(isEnable, uid);
	}
	
	/**
	 * 设置所有speaker的音频静音状态
	 * @param isEnable    是否静音
	 * @return true
	 */
	public boolean enableAllMute(boolean isEnable)
	{
		YYLiveLog.release("ycall-Java", "enableAllMute %b", isEnable);
		// The native result is not checked, so this always reports true.
		YYLiveNative.enableAllMute(isEnable);
		return true;
	}
	
	/**
	 * 设置某个流的音量
	 * @param volume   	音量, 取值范围[0, 100]
	 * @return true: 操作成功 false: 操作失败
	 */
	public boolean setPlayVolume(int volume, YYLiveStream stream)
	{
		if(null != stream)
		{
			// The volume is clamped to [0, 100] before logging, so the log shows the value
			// actually sent. For example, -5 becomes 0 and 150 becomes 100.
			volume = volume<0 ? 0 : (volume > 100 ? 100 : volume);
			YYLiveLog.release("ycall-Java", "setPlayVolume %d for stream %s", volume, stream.streamName);
			return YYLiveNative.setStreamPlayVolume(volume, stream);
		}
		return false;
	}
	
	/**
	 * 设置播放音量
	 * @param volume   	音量, 取值范围[0, 100]
	 * @return true: 操作成功 false: 操作失败
	 */
	public boolean setSpeakerVolume(int volume)
	{
		// Same clamp as setPlayVolume: out-of-range values are pinned to 0 or 100.
		volume = volume<0 ? 0 : (volume > 100 ? 100 : volume);
		YYLiveLog.release("ycall-Java", "setSpeakerVolume %d", volume);
		return YYLiveNative.setSpeakerVolume(volume);
	}
	
	/**
	 * 用扬声器还是听筒播放音频
	 * @param loud   true：扬声器播放音频
	 *               false:听筒播放音频
	 */
	public void enableLoudSpeaker(boolean loud)
	{
		YYLiveLog.release("ycall-Java", "enableLoudSpeaker %b", loud);
		YYLiveNative.enableLoudSpeaker(loud);
	}
	
	/**
	 * 是否扬声器播放
	 */
	public boolean getLoudSpeakerEnabled()
	{
		YYLiveLog.release("ycall-Java", "getLoudSpeakerEnabled");
		return YYLiveNative.getLoudSpeakerEnabled();
	}
	
	public boolean isSupportPlayH265() {
	    return YYLiveNative.isSupportPlayH265();
	}
	
}
