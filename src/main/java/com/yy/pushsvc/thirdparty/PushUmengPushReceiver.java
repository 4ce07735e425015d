/*
 * Routes messages into TokenStore. Custom messages are dispatched as raw text. Notification
 * messages are parsed as JSON and deduplicated by msgid, then either shown through the superclass
 * or, when the app is in the foreground and notification_ctrl is 2, handed straight to the app.
 * getNotification reports each notification it builds as "NotificationArrived" before delegating.
 */
package com.yy.pushsvc.thirdparty;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;
import com.yy.pushsvc.YYPush;
import com.yy.pushsvc.simplify.TokenStore;
import com.yy.pushsvc.util.PushLog;
import com.yy.pushsvc.util.StringUtil;

import org.json.JSONObject;

public class PushUmengPushReceiver extends UmengMessageHandler
{
	@Override public void dealWithCustomMessage(Context context, UMessage uMessage)
	{
		PushLog.inst().log("PushUmengPushReceiver.dealWithCustomMessage");
		TokenStore.getInstance().dispacthMsg(context,"Umeng",uMessage.custom);
	}

	@Override public void dealWithNotificationMessage(Context context, UMessage uMessage)
	{
		PushLog.inst().log("PushUmengPushReceiver.dealWithNotificationMessage success");
		try {
			// The custom field must be JSON with a numeric msgid. Otherwise parsing throws, the
			// message is only logged, and no notification is shown.
			JSONObject json = new JSONObject(uMessage.custom);
			long msgid = json.getLong("msgid");
			// A msgid that TokenStore reports as a duplicate drops the message before any display.
			if (TokenStore.getInstance().isDuplicateMsg(msgid)) {
				PushLog.inst().log("PushUmengPushReceiver.dealWithNotificationMessage duplicate msg:" + msgid);
				return ;
			}

			if (!json.isNull("notification_ctrl")) {
				int notification_ctrl = json.getInt("notification_ctrl");
				// Example: notification_ctrl 2 with the app in the foreground dispatches the JSON
				// as "NotificationArrived" and shows nothing. In the background, with any other
				// value, or with no key at all, the superclass handles the notification.
				if (2 == notification_ctrl) {
					if (!YYPush.getInstace().getIsForground()) {
						PushLog.inst().log("PushUmengPushReceiver.dealWithNotificationMessage, notification_ctrl is 2 but app is runningBackground, msgid = " + msgid);
						super.dealWithNotificationMessage(context, uMessage);
					} else {
						// 前台时不弹出通知，直接把消息交给应用
						TokenStore.getInstance().dispatchNotification(context,"NotificationArrived","Umeng",json);
						PushLog.inst().log("PushUmengPushReceiver.dealWithNotificationMessage, notification_ctrl is 2 and app is runningForeground, filter the msg, msgid = " + msgid);
					}
				} else {
					PushLog.inst().log("PushUmengPushReceiver.dealWithNotificationMessage, notification_ctrl is not 2, notification_ctrl = "
						+ notification_ctrl + ", msgid = " + msgid);
					super.dealWithNotificationMessage(context, uMessage);
				}
			} else {
				PushLog.inst().log("PushUmengPushReceiver.dealWithNotificationMessage, has not notification_ctrl, msgid = " + msgid);
				super.dealWithNotificationMessage(context, uMessage);
			}
		} catch (Exception e) {
			PushLog.inst().log("PushUmengPushReceiver.dealWithNotificationMessage unmarshall failed: " + StringUtil.exception2String(e));
		}
	}

	@Override public Notification getNotification(Context context, UMessage msg)
	{
		// Each call reports the custom string, not parsed JSON, before the superclass builds the
		// notification.
		TokenStore.getInstance().dispatchNotification(context,"NotificationArrived","Umeng",msg.custom);
		return super.getNotification(context,msg);
	}
}
