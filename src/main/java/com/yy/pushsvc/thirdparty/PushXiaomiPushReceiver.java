/*
 * Receives Xiaomi push SDK callbacks and routes them into the push service. Pass-through messages
 * and notification arrival and click events hand the message content string to TokenStore without
 * parsing it. The registration result decides whether the regid is recorded as a success in
 * TokenRegisterState, dispatched, uploaded and given to the app's token callback, or recorded as a
 * failure. The message handlers catch and log exceptions instead of letting them reach the SDK,
 * and every handler is final.
 */
package com.yy.pushsvc.thirdparty;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.yy.pushsvc.receiver.YYPushCallBackManager;
import com.yy.pushsvc.report.PushReporter;
import com.yy.pushsvc.report.TokenRegisterState;
import com.yy.pushsvc.report.YYPushDeviceInfoHttp;
import com.yy.pushsvc.simplify.TokenStore;
import com.yy.pushsvc.util.PushLog;
import com.yy.pushsvc.util.StringUtil;

import java.util.List;

/**
 * 小米推送回调的接收处理类
 */
public class PushXiaomiPushReceiver extends PushMessageReceiver {

    /**
     * receive透传message
     */
    @Override
    public final void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        // Only getContent and the TokenStore call can throw here, e.g. a NullPointerException when
        // message is null; nothing is parsed in this method.
        try {
            String json = message.getContent();

            // Pass-through content goes to the message dispatch, not the notification dispatch
            // used by the two handlers below.
            TokenStore.getInstance().dispacthMsg(context, ThirdPartyPushType.PUSH_TYPE_XIAOMI, json);
        } catch (Exception e) {
            PushLog.inst().log(
                "PushXiaomiPushReceiver.onReceivePassThroughMessage unmarshall failed: " + StringUtil
                    .exception2String(e));
        }
    }

    /**
     * notification到达时
     */
    @Override
    public final void onNotificationMessageArrived(Context context, MiPushMessage message) {
        try {
            String json = message.getContent();

            // The "NotificationArrived" label distinguishes this event from "NotificationClicked"
            // in the same TokenStore method.
            TokenStore.getInstance().dispatchNotification(
                	context,
                    "NotificationArrived",
                    ThirdPartyPushType.PUSH_TYPE_XIAOMI,
                    json);
        } catch (Exception e) {
            PushLog.inst().log(
                    "PushXiaomiPushReceiver.onNotificationMessageArrived unmarshall failed: " + StringUtil
                            .exception2String(e));
        }
    }

    /**
     * notification被点击时
     */
    @Override
    public final void onNotificationMessageClicked(Context context, MiPushMessage message) {
        try {
            String json = message.getContent();

            TokenStore.getInstance()
                    .dispatchNotification(context, "NotificationClicked", ThirdPartyPushType.PUSH_TYPE_XIAOMI,
                            json);

        } catch (Exception e) {
            PushLog.inst().log(
                "PushXiaomiPushReceiver.onNotificationMessageClicked unmarshall failed: " + StringUtil
                    .exception2String(e));
        }
    }

    /**
     * 调用 register() 方法后得到的结果, 第一个命令参数为 regid
     */
    @Override
    public final void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // A null or empty argument list yields null here, so a missing argument takes the same
        // branch below as a null regid.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        // There are three outcomes. A command other than "register" records a failure with the
        // command in the code slot. A "register" command with a nonzero result code records a
        // failure with that code. A result code of 0 takes the success path, which depends on
        // cmdArg1.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                PushLog.inst().log("PushXiaomiPushReceiver.onReceiveRegisterResult regid is "
                    + cmdArg1);
                // Unlike the vivo receiver, the success state "300" is recorded before dispatch
                // and upload.
                if (cmdArg1 != null) {
                    TokenRegisterState.getInstance().addRegisterTokenState(ThirdPartyPushType.PUSH_TYPE_XIAOMI, true, null, null, "300");
                }
                //分发token
                if (cmdArg1 == null) {
                    // Java string concatenation turns a null reason into "null", e.g. "xiaomiToken
                    // is null,null".
                    String evtDes = "xiaomiToken is null," + message.getReason();
                    TokenRegisterState.getInstance().addRegisterTokenState(ThirdPartyPushType.PUSH_TYPE_XIAOMI, false, "401", evtDes, "310");
                } else {
                    // For arguments ["abc"], "abc" is dispatched, then uploaded, and the callback
                    // receives "xiaomi:abc".
                    TokenStore.getInstance()
                            .dispatchToken(context, ThirdPartyPushType.PUSH_TYPE_XIAOMI, cmdArg1);

                    YYPushDeviceInfoHttp.getInstance().addThirdpartyToken(ThirdPartyPushType.PUSH_TYPE_XIAOMI, cmdArg1);

                    String strToken = "xiaomi:" + cmdArg1;

                    if (YYPushCallBackManager.getInstance().getPushTokenCallBack() != null) {
                        YYPushCallBackManager.getInstance()
                                .getPushTokenCallBack()
                                .onSuccess(strToken);
                        PushReporter.getInstance().newReportSucEvtToHiido(0l, "XiaomiCallbackEvt", "");
                        PushLog.inst()
                                .log(
                                        "PushXiaomiPushReceiver.onReceiveRegisterResult, call IYYPushTokenCallback.onSuccess, token = "
                                                + strToken);
                    } else {
                        // On this path the result code passed to the failure report is always 0,
                        // because only code 0 reaches here.
                        PushReporter.getInstance().newReportFailEvtToHiido(0l, "XiaomiCallbackEvt", String.valueOf(message.getResultCode()), message.getReason(), "");
                        PushLog.inst()
                                .log(
                                        "PushXiaomiPushReceiver.onReceiveRegisterResult, IYYPushTokenCallback is null");
                    }
                }
            } else {
                // The result code is stored as text, e.g. -1 becomes "-1", together with the SDK's
                // reason.
                TokenRegisterState.getInstance().addRegisterTokenState(ThirdPartyPushType.PUSH_TYPE_XIAOMI, false, String.valueOf(message.getResultCode()), message.getReason(), "310");
                PushLog.inst()
                        .log(
                                "PushXiaomiPushReceiver.onReceiveRegisterResult failed, errorcode = "
                                        + message.getResultCode() + ", message = " + message.toString());

            }
        } else {
            // The command string itself, possibly null, fills the code slot of the failure state.
            TokenRegisterState.getInstance().addRegisterTokenState(ThirdPartyPushType.PUSH_TYPE_XIAOMI, false, command, message.getReason(), "310");

            PushLog.inst()
                    .log("PushXiaomiPushReceiver.onReceiveRegisterResult command failed, command = " + command);
        }
    }

}
