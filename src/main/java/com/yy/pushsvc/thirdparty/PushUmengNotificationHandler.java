/*
 * Passes the message's custom string to TokenStore as a "NotificationClicked" event for channel
 * "Umeng" whenever the click handler's custom action fires.
 */
package com.yy.pushsvc.thirdparty;

import android.content.Context;

import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.yy.pushsvc.simplify.TokenStore;

public class PushUmengNotificationHandler extends UmengNotificationClickHandler
{
	@Override public void dealWithCustomAction(Context context, UMessage uMessage) {
		TokenStore.getInstance().dispatchNotification(context,"NotificationClicked","Umeng",uMessage.custom);
	}
}
