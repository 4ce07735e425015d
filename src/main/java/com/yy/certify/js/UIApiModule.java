/*
 * Implements the "ui" module of the JavaScript bridge. invoke matches the method name against six
 * fixed names and runs the matching IApiMethod. Each method hands the raw parameter string to the
 * YYCertifyClient and returns a serialized ResultData. Only openCameraOrAlbumCommon and
 * zmCerticate also report through the JS callback, sending the same JSON wrapped in single quotes.
 * The module holds no resources, so release does nothing.
 */
package com.yy.certify.js;

import com.yy.certify.core.YYCertifyClient;
import com.yy.certify.utils.YYSDKLog;

/**
 * 接受JS的调用，JS的内部API,包含导航栏设置，页面返回，相册、相机调用，认证，分享
 */
public class UIApiModule implements IApiModule {

    public static final String MODULE_NAME = "ui";

    private static final String TAG = "UIModule";

    /**
     * Target of every method below. A null client makes each invoke throw, which
     * JavaScriptInterface turns into a code -1 result.
     */
    private YYCertifyClient mContext;

    public UIApiModule(YYCertifyClient context) {
        mContext = context;
    }

    @Override
    public String moduleName() {
        return MODULE_NAME;
    }

    @Override
    public void release() {

    }

    private IApiMethod setNavigationBar = new IApiModule.IApiMethod() {

        @Override
        public String methodName() {
            return "setNavigationBar";
        }

        @Override
        public String invoke(String param, IApiModule.IJSCallback callback) {
            YYSDKLog.info("invoke setNavigationBar");
            // The parameter is passed through unparsed, and this ResultData is never changed, so
            // JS gets its default content whatever the client does.
            ResultData resultData = new ResultData();
            mContext.setNavigationBar(param);
            return GSonUtil.toJson(resultData);
        }
    };

    private IApiMethod popViewController = new IApiModule.IApiMethod() {
        @Override
        public String methodName() {
            return "popViewController";
        }

        @Override
        public String invoke(String param, IApiModule.IJSCallback callbacks) {
            ResultData resultData = new ResultData();
            mContext.popViewController(param);
            return GSonUtil.toJson(resultData);
        }
    };

    //setPullRefreshEnable 设置下拉刷新是否可用
    private IApiMethod setPullRefreshEnable = new IApiModule.IApiMethod() {

        @Override
        public String methodName() {
            return "setPullRefreshEnable";
        }

        @Override
        public String invoke(String param, IApiModule.IJSCallback callback) {
            YYSDKLog.info("invoke setPullRefreshEnable");
            ResultData resultData = new ResultData();
            mContext.setPullRefreshEnable(param);
            return GSonUtil.toJson(resultData);
        }
    };

    //javascript调用本地调用相机，相册
    private IApiMethod openCameraOrAlbumCommon = new IApiModule.IApiMethod() {

        @Override
        public String methodName() {
            return "openCameraOrAlbumCommon";
        }

        @Override
        public String invoke(String param, IApiModule.IJSCallback callback) {
            YYSDKLog.info("openCameraOrAlbumCommon");
            ResultData resultData = new ResultData();
            // The callback fires as soon as this client call returns, not when a picture is
            // picked, and carries the same unchanged ResultData.
            mContext.openCameraOrAlbumCommon(param);
            if (callback != null) {
                // Wrapped in single quotes because JavaScriptInterface pastes this text into
                // JSON.parse(...), and the quotes make it a string literal holding the JSON.
                callback.invokeCallback("'" + GSonUtil.toJson(resultData) + "'");
            }
            return GSonUtil.toJson(resultData);
        }
    };

    //启动认证，结果码0为成功，-1为失败
    private IApiMethod zmCerticate = new IApiModule.IApiMethod() {

        @Override
        public String methodName() {
            return "zmCerticate";
        }

        @Override
        public String invoke(String param, IApiModule.IJSCallback callback) {
            YYSDKLog.info("invoke zmCerticate param=" + param);
            ResultData resultData = new ResultData();
            boolean flag = mContext.startZmCerticate(param);
            // Maps the client's boolean onto the result code: true gives 0 and false gives -1. A
            // failed start therefore sends code -1 both as the return value and through the
            // callback.
            resultData.code = flag ? 0 : -1;
            if (callback != null) {
                callback.invokeCallback("'" + GSonUtil.toJson(resultData) + "'");
            }
            return GSonUtil.toJson(resultData);
        }
    };

    private IApiMethod share = new IApiModule.IApiMethod() {

        @Override
        public String methodName() {
            return "share";
        }

        @Override
        public String invoke(String param, IApiModule.IJSCallback callback) {
            YYSDKLog.info("invoke zmCerticate param=" + param);
            ResultData resultData = new ResultData();
            // Only delegates, like setNavigationBar; no callback is fired even when JS supplied
            // one.
            mContext.share(param);
            return GSonUtil.toJson(resultData);
        }
    };

    @Override
    public String invoke(String name, String parameter, IJSCallback callback) {
        YYSDKLog.info("js invoke() called : method=" + name + " , param=" + parameter);
        // Stays empty for a name that matches none of the six methods, so JavaScriptInterface
        // returns an empty string rather than a code -1 result.
        String result = "";
        // Names are compared case-sensitively with equals, and a null name matches nothing.
        if ("setPullRefreshEnable".equals(name)) {
            result = setPullRefreshEnable.invoke(parameter, callback);
        } else if ("setNavigationBar".equals(name)) {
            result = setNavigationBar.invoke(parameter, callback);
        } else if ("popViewController".equals(name)) {
            result = popViewController.invoke(parameter, callback);
        } else if ("openCameraOrAlbumCommon".equals(name)) {
            result = openCameraOrAlbumCommon.invoke(parameter, callback);
        } else if ("zmCerticate".equals(name)) {
            result = zmCerticate.invoke(parameter, callback);
        } else if ("share".equals(name)) {
            result = share.invoke(parameter, callback);
        }
        return result;
    }
}
