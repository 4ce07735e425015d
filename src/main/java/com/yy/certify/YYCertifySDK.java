/*
 * Facade over YYCertifyClient: init installs the logger, creates the client and hands it the
 * config and both listeners, and every other method forwards to that client, so init must run
 * first or they throw NullPointerException.
 */
package com.yy.certify;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.yy.certify.core.YYCertifyClient;
import com.yy.certify.utils.YYSDKLog;

public class YYCertifySDK {
    private YYCertifyClient client = null;

    /**
     * Calling init again replaces the client, dropping any WebView bound through the previous one.
     */
    public void init(YYCertifyConfig config, IYYCerifyLog logger, YYCertifyListener listener, YYCertifyAuthInfoListener authInfoListener) {
        com.yy.certify.utils.YYSDKLog.setLogger(logger);
        client = new YYCertifyClient();
        client.setConfig(config);
        client.setListener(listener);
        client.setAuthInfoListener(authInfoListener);
    }

    public void setWebView(WebView webView, Activity context) {
        client.init(webView, context);
    }

    public void startCertification() {
        client.loadCertifyUrl();
    }

    public void setTestEnv(boolean testEnv) {
        client.setTestEnv(testEnv);
    }

    /**
     * Intents without data are ignored; otherwise the zmxyAppId value, null when the query lacks
     * it, is stored and the result page reloaded.
     */
    public void handleSchemeCallbackIntent(Intent intent) {
        Uri uri = intent.getData();
        if (uri != null) {
            String appId = uri.getQueryParameter("zmxyAppId");
            YYSDKLog.info("CertifyActivity, onNewIntent, result uri=" + uri.toString());
            YYSDKLog.info("CertifyActivity, onNewIntent, appid=" + appId);
            client.setZmxyAppid(appId);
            client.loadResultUrl(false);
        }
    }

    public void uploadPhoto(YYCertifyPhotoSourceType type, String mediaId){
        client.loadPhoto(type, mediaId);
    }
}
