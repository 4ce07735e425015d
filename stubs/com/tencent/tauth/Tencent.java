/*
 * Stand-in for the QQ open SDK's com.tencent.tauth.Tencent, which no registry serves: the members that
 * tv.athena.share's QQ and QZone shares and tv.athena.thirdparty's QQ login call. A share or a login goes
 * to the QQ app through an intent; when QQ is not installed (as on a device without it), it answers onError,
 * as the SDK does. QQ's answer comes back to the activity's onActivityResult, which hands it to handleResultData.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {

    static final String QQ_PACKAGE = "com.tencent.mobileqq";

    /** Request codes of a login, a share to QQ and to QZone; the result comes back to onActivityResult. */
    public static final int REQUEST_LOGIN = 11101;
    static final int REQUEST_QQ_SHARE = 10103;
    static final int REQUEST_QZONE_SHARE = 10104;

    /** UiError code for "QQ is not installed". */
    static final int ERROR_QQ_NOT_INSTALLED = -6;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** Asks QQ to sign the user in for scope; QQ answers with openid and access_token. */
    public int login(Activity activity, String scope, IUiListener listener) {
        Bundle params = new Bundle();
        params.putString("scope", scope);
        toQQ(activity, params, listener, REQUEST_LOGIN);
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        toQQ(activity, params, listener, REQUEST_QQ_SHARE);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        toQQ(activity, params, listener, REQUEST_QZONE_SHARE);
    }

    private void toQQ(Activity activity, Bundle params, IUiListener listener, int requestCode) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(QQ_PACKAGE);
        if (intent == null) {
            listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed", null));
            return;
        }
        intent.putExtras(params);
        intent.putExtra("appid", appId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Reads the result that QQ sent back: no data is a cancel, any data is a completed login or share,
     * whose answer (the data's extras) the listener gets as a JSONObject.
     */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        Bundle extras = data == null ? null : data.getExtras();
        if (extras == null) {
            listener.onCancel();
            return true;
        }
        JSONObject answer = new JSONObject();
        try {
            for (String key : extras.keySet()) {
                answer.put(key, extras.get(key));
            }
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "bad answer", e.getMessage()));
            return true;
        }
        listener.onComplete(answer);
        return true;
    }
}
