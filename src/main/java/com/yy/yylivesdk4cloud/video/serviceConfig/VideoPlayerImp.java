/*
 * Turns the first entry of an H264 (playType 9) or H265 (playType 10) player config into native
 * hardware-decoder switches, and remembers whether H265 playback was enabled.
 */
package com.yy.yylivesdk4cloud.video.serviceConfig;

import com.yy.yylivesdk4cloud.helper.YYLiveLog;
import com.yy.yylivesdk4cloud.helper.YYLiveNative;

public class VideoPlayerImp implements IVideoPlayerInterface {

	private static final String TAG = "cfg_VideoPlayerImp";

	/**
	 * Becomes true once a playType 10 config has decodeType 1 or 2, and nothing here sets it back
	 * to false.
	 */
	private boolean mH265Support =false;

	@Override
	public void performVideoConfig(VideoLiveConfig[] configs) {
		
		if(configs == null || configs.length == 0) {
			YYLiveLog.warn(TAG, "VideoConfig is null!");
			return;
		}

		// Only configs[0] is read; decodeType 1 turns the H264 hardware decoder on, and any other
		// value turns it off.
		if (configs[0].playType == 9) {
			if (configs[0].decodeType == 1) {
				YYLiveLog.info(TAG, "player enable hardware h264");
				YYLiveNative.enableHardwareDecoder(true, 1);
			} else {
				YYLiveLog.info(TAG, "player disable hardware h264");
				YYLiveNative.enableHardwareDecoder(false, 1);
			}
		} 
		
		if (configs[0].playType == 10) {
			if (configs[0].decodeType == 2) {
				YYLiveLog.info(TAG, "player enable hardware h265");
				YYLiveNative.enableHardwareDecoder(true, 2);
				mH265Support = true;
			} else if (configs[0].decodeType == 1) {
				YYLiveLog.info(TAG, "player enable soft h265");
				YYLiveNative.enableHardwareDecoder(false, 2);
				mH265Support = true;
			} else {
				//don't support h265 decode;
				YYLiveLog.info(TAG, "player no support 265 dec  ");
			}
		}
	}

	@Override
	public boolean H265PlaySupport() {
		return mH265Support;
	}

}
