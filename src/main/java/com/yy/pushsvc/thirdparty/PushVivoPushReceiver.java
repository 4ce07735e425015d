/*
 * Receives vivo push SDK callbacks and forwards them into the push service. A clicked
 * notification's parameter map is handed to TokenStore's notification dispatch. A registration ID
 * is recorded in TokenRegisterState, added to YYPushDeviceInfoHttp, dispatched through TokenStore
 * and then passed to the app's token callback if one is registered. Exceptions on the click path
 * are logged rather than passed back to the SDK.
 */
package com.yy.pushsvc.thirdparty;

import android.content.Context;
import android.text.TextUtils;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.yy.pushsvc.receiver.YYPushCallBackManager;
import com.yy.pushsvc.report.PushReporter;
import com.yy.pushsvc.report.TokenRegisterState;
import com.yy.pushsvc.report.YYPushDeviceInfoHttp;
import com.yy.pushsvc.simplify.TokenStore;
import com.yy.pushsvc.util.PushLog;
import com.yy.pushsvc.util.StringUtil;

import java.util.Map;

/**
 * vivo推送回调的接收处理类
 */
public class PushVivoPushReceiver extends OpenClientPushMessageReceiver {

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        // If msg is null, getParams throws NullPointerException; the catch below logs it, so the
        // SDK callback never sees an exception.
        try {
            PushLog.inst()
                    .log(
                            "PushVivoPushReceiver.onNotificationMessageClicked message:"
                                    + msg.getParams());

            Map<String,String> paramsMap = msg.getParams();
            // The "NotificationClicked" label tells TokenStore which event this is; the parameter
            // map is passed on as-is.
            TokenStore.getInstance()
                    .dispatchNotification(
                    		context,
                            "NotificationClicked",
                            ThirdPartyPushType.PUSH_TYPE_VIVO,
                            paramsMap);

        } catch (Exception e) {
            PushLog.inst()
                    .log(
                            "PushVivoPushReceiver.onNotificationMessageClicked unmarshall failed: "
                                    + StringUtil.exception2String(e));
        }
    }

    @Override
    public void onReceiveRegId(Context context, String vivoToken) {
        // TextUtils.isEmpty is true for both null and "", so either case records a failed state
        // with "910" and skips upload, dispatch and the app callback.
        if (TextUtils.isEmpty(vivoToken)) {
            PushLog.inst()
                    .log("PushVivoPushReceiver.onReceiveRegId" + " vivo token is empty");
            TokenRegisterState.getInstance().addRegisterTokenState(ThirdPartyPushType.PUSH_TYPE_VIVO, false, "", "vivo token is empty", "910");
        }else {
            PushLog.inst()
                    .log("PushVivoPushReceiver.onReceiveRegId" + " vivo token:" + vivoToken);

            // On a non-empty token the steps run in order: upload list, success state "900",
            // TokenStore dispatch, then the app callback.
            YYPushDeviceInfoHttp.getInstance().addThirdpartyToken(ThirdPartyPushType.PUSH_TYPE_VIVO, vivoToken);

            TokenRegisterState.getInstance().addRegisterTokenState(ThirdPartyPushType.PUSH_TYPE_VIVO, true, "", "", "900");

            //分发token
            TokenStore.getInstance().dispatchToken(context, ThirdPartyPushType.PUSH_TYPE_VIVO, vivoToken);
            // The app callback gets the token with a type prefix, e.g. token "abc" becomes
            // "vivo:abc"; the prefix is written literally and matches PUSH_TYPE_VIVO.
            String strToken = "vivo:" + vivoToken;
            if (YYPushCallBackManager.getInstance().getPushTokenCallBack() != null) {
                YYPushCallBackManager.getInstance()
                        .getPushTokenCallBack()
                        .onSuccess(strToken);
                PushLog.inst()
                        .log(
                                "PushVivoPushReceiver.onReceiveRegId, call IYYPushTokenCallback.onSuccess, token ="
                                        + strToken);

                // Whether a success or a failure "VivoCallbackEvt" is reported depends only on
                // whether a callback is registered; the token has already been dispatched either
                // way.
                PushReporter.getInstance().newReportSucEvtToHiido(0l, "VivoCallbackEvt", "");
            } else {
                PushLog.inst()
                        .log(
                                "PushVivoPushReceiver.onReceiveRegId, IYYPushTokenCallback is null");

                PushReporter.getInstance()
                        .newReportFailEvtToHiido(
                                0l,
                                "VivoCallbackEvt",
                                "",
                                "",
                                "");
            }

        }
    }
}
