package com.yy.yinfu.crossplatform.api;

import android.app.Activity;
import android.content.Intent;

/**
 * A method of the app that a web page (JavaScriptInterface) or a Flutter page (FlutterToAndroidPlugin)
 * calls by its key "module_method". It is Java so that its Kotlin implementations can override
 * either name form of AbstractNativeMethod and read it as a property.
 */
public interface INativeMethod {

    String moduleName();

    String methodName();

    /**
     * A call from a page: Flutter's method channel or a web page's JS bridge.
     */
    void execute(Activity activity, String args, ICallBackResult callBackResult);

    /**
     * Does the work; in AbstractNativeMethod, execute passes calls on to it.
     */
    void onMethodCall(Activity activity, String data, ICallBackResult callBackResult);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    /**
     * Called when the page's methods are destroyed along with the page.
     */
    void destroy();

    /**
     * Carries a method's answer back to the page that called it.
     */
    interface ICallBackResult {

        void onSuccess(Object result);

        void onError(String errorCode, String errorMessage, Object errorDetails);

        /**
         * One argument means success; the three-argument onResult reports an error instead.
         */
        default void onResult(Object result) {
            onSuccess(result);
        }

        /**
         * An answer in onError's form (code, message, details).
         */
        default void onResult(String code, String msg, Object result) {
            onError(code, msg, result);
        }
    }
}
