/*
 * Decodes a push broadcast Intent into typed callbacks. onReceive is final, so subclasses override
 * the empty hook methods instead. One Intent can carry several results at once: each extra key is
 * checked independently, so a message, a token, bind/unbind results, tag results and a
 * notification event may all fire from the same broadcast, in that order.
 */
package com.yy.pushsvc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.yy.pushsvc.util.PushLog;

public class YYPushMsgReceiver extends BroadcastReceiver {
	private static final String TAG = "YYPushMsgReceiver";

	@Override
	public final void onReceive(Context context, Intent intent) {
		// The literal "null" is only for the log line; the real handling below is skipped when
		// intent is null.
		String action = intent == null ? "null" : intent.getAction();
		PushLog.inst().log(TAG +".onReceive received broadcast, intent action="
				+ action);
		
		if (intent != null) {
			// A message needs both payload and ChannelType; with only one of them the message hook
			// is not called.
			if (intent.hasExtra("payload")
					&& intent.hasExtra("ChannelType")) {
				PushLog.inst().log(TAG +".onReceive intent contens payload.");
				// Missing IDs default to 0, so 0 cannot be told apart from an absent ID.
				long msgId = intent.getLongExtra("MsgID", 0);
				long pushId = intent.getLongExtra("PushID", 0);
				byte[] payload = intent.getByteArrayExtra("payload");
				String channeltype = intent.getStringExtra("ChannelType");
				onPushMessageReceived(msgId, pushId, payload, channeltype, context);
			}
			
			if (intent.hasExtra("token_key_v1")) {
				byte[] token = intent.getByteArrayExtra("token_key_v1");
				String strToken	= new String(token);
				String tokentype = intent.getStringExtra("RealTokenType");
				// Returning here also skips the bind, unbind, tag and notification checks later in
				// this same Intent.
				if (tokentype == null) {
					PushLog.inst().log(TAG + ".onReceive invalid token or push type or token type");
					return;
				}
				PushLog.inst().log(TAG +".onReceive intent contains token, token="
						+ strToken + ", tokentype = " + tokentype);
				// Every token type other than "yypush" is flagged as third-party, e.g. "GeTui"
				// gives true.
				onTokenReceived(tokentype, token, !tokentype.equals("yypush"), context);
			}
			
			if (intent.hasExtra("RegPushAppRes")) {
				PushLog.inst().log(TAG +".onReceive intent contains reg push app res.");
				// Missing result codes arrive as -1.
				int res = intent.getIntExtra("RegPushAppRes", -1);
				String account = intent.getStringExtra("account");
				onAppBindRes(res, account, context);
			}
			if (intent.hasExtra("UnregPushAppRes")) {
				PushLog.inst().log(TAG +".onReceive intent contains unreg push app res.");
				int res = intent.getIntExtra("UnregPushAppRes", -1);
				String account = intent.getStringExtra("account");
				onAppUnbindRes(res, account, context);
			}
		
			if (intent.hasExtra("setTagRes")) {
				PushLog.inst().log(TAG +".onReceive intent contains set tag res.");
				int res = intent.getIntExtra("setTagRes", -1);
				onSetTagRes(res, context);
			}
			
			if (intent.hasExtra("delTagRes")) {
				PushLog.inst().log(TAG +".onReceive intent contains del tag res.");
				int res = intent.getIntExtra("delTagRes", -1);
				onDelTagRes(res, context);
			}
			
			// Notification events use NotificationPayload rather than payload, so a notification
			// Intent does not also trigger onPushMessageReceived unless it carries both keys.
			// Unknown broadcast types are ignored.
			String broadcastType = intent.getStringExtra("PushBroadcastType");
			if (broadcastType != null) {
				if (broadcastType.equals("NotificationClicked")){
					long msgId = intent.getLongExtra("MsgID", 0);
					long pushId = intent.getLongExtra("PushID", 0);
					byte[] payload = intent.getByteArrayExtra("NotificationPayload");
					String channeltype = intent.getStringExtra("ChannelType");
					PushLog.inst().log(TAG +".onReceive notification is clicked=" + msgId);
					onNotificationClicked(msgId, pushId, payload, channeltype, context);
				} else if (broadcastType.equals("NotificationArrived")){
					long msgId = intent.getLongExtra("MsgID", 0);
					long pushId = intent.getLongExtra("PushID", 0);
					byte[] payload = intent.getByteArrayExtra("NotificationPayload");
					String channeltype = intent.getStringExtra("ChannelType");
					PushLog.inst().log(TAG +".onReceive notification is arrived=" + msgId);
					onNotificationArrived(msgId, pushId, payload, channeltype, context);
				}
			}	
		}
	}

	/**
	 * Empty default hook; receives the raw token bytes and whether the token came from a
	 * third-party channel.
	 */
	public void onTokenReceived(String tokentype, byte[] token, boolean thirdPartyToken, Context context) {
		
	}

	public void onPushMessageReceived(long msgId, long pushId, byte[] payload, String channelType, Context context) {
		
	}
	
	public void onAppBindRes(int res, String account, Context context) {
		
	}
	
	public void onAppUnbindRes(int res, String account, Context context) {
		
	}

	public void onNotificationArrived(long msgId, long pushId, byte[] payload, String channelType, Context context) {
		
	}
	
	public void onNotificationClicked(long msgId, long pushId, byte[] payload, String channelType, Context context) {
		
	}
	
	
	// 设置tag的结果回调
	public void onSetTagRes(int res, Context context) {
		
	}
	
	// 删除tag的结果回调
	public void onDelTagRes(int res, Context context) {
		
	}
}
