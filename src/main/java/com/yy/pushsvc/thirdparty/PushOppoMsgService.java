/*
 * Extends PushService and overrides its three processMessage overloads. Each override passes the
 * message to the superclass first, then writes an error-level log line labelled as in its string,
 * built from the message's accessor results.
 */
package com.yy.pushsvc.thirdparty;

import android.content.Context;
import android.util.Log;

import com.coloros.mcssdk.PushService;
import com.coloros.mcssdk.e.a_2;
import com.coloros.mcssdk.e.b;
import com.coloros.mcssdk.e.g;

public class PushOppoMsgService extends PushService {
    private static final String TAG = "PushOppoMsgService";

    @Override
    public void processMessage(Context context, a_2 message) {
        //消息
        super.processMessage(context, message);
        Log.e(TAG, "processMessage, AppMessage:" + message.a());
    }

    @Override
    public void processMessage(Context context, g message) {
        //消息
        super.processMessage(context, message);
        Log.e(TAG, "processMessage, SptDataMessage:" + message.a());
    }

    @Override
    public void processMessage(Context context, b message) {
        //消息
        super.processMessage(context, message);
        // This overload logs three accessor values, while the other two overloads log one each.
        Log.e(TAG, "processMessage, CommandMessage:" + message.c() + ", command:" + message.a()
                + ",params = " + message.e());
    }
}
