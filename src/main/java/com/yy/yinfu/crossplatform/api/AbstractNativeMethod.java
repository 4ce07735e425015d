package com.yy.yinfu.crossplatform.api;

import android.app.Activity;
import android.content.Intent;

/**
 * The base of the native methods: both doors (web and Flutter) reach onMethodCall. A method
 * names its module and method either as moduleName()/methodName() or as
 * getModuleName()/getMethodName(); each form answers with the one it overrides.
 */
public abstract class AbstractNativeMethod implements INativeMethod {

    @Override
    public String moduleName() {
        // Each pair calls the other, so a subclass must override one of them; overriding neither
        // recurses until StackOverflowError.
        return getModuleName();
    }

    @Override
    public String methodName() {
        return getMethodName();
    }

    public String getModuleName() {
        return moduleName();
    }

    public String getMethodName() {
        return methodName();
    }

    @Override
    public void execute(Activity activity, String args, ICallBackResult callBackResult) {
        onMethodCall(activity, args, callBackResult);
    }

    /**
     * Does nothing by default; override it to receive results of activities the method started.
     */
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void destroy() {
    }
}
