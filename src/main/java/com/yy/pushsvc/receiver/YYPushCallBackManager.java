package com.yy.pushsvc.receiver;

import com.yy.pushsvc.YYPush;

//统一给各个broadcaster提供回调通道
public class YYPushCallBackManager {
	/**
	 * Eagerly created singleton shared by all broadcast receivers.
	 */
	private static final YYPushCallBackManager callInstance = new YYPushCallBackManager();
	private YYPush.IYYPushTokenCallback mLocalPushTokenCallBack = null;
	
	/**
	 * hide the constructor
	 */
	private YYPushCallBackManager() {

	}

	public static YYPushCallBackManager getInstance() {
		return callInstance;
	}
	/**
	 * set the callback
	 * @param callback the token callback
	 */
	public void setPushTokenCallBack(YYPush.IYYPushTokenCallback callback) {
		mLocalPushTokenCallBack = callback;
	}
	
	/**
	 * get the callback
	 */
	synchronized public YYPush.IYYPushTokenCallback getPushTokenCallBack() {
		return mLocalPushTokenCallBack;
	}

}
