/*
 * Exposes a bridge to a WebView's JavaScript that routes each call by module name to a registered
 * IApiModule and returns that module's JSON string. When JS supplies a callback name, the module
 * receives an IJSCallback that later runs window.YYApiCore.invokeWebMethod in the page on the main
 * thread. The WebView is only weakly held, and release detaches the bridge and releases the
 * modules.
 */
package com.yy.certify.js;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.yy.certify.utils.YYSDKLog;

import java.lang.ref.WeakReference;

/**
 * Web API提供实现
 */
public class JavaScriptInterface {
    private static final String JAVA_SCRIPT_INTERFACE_NAME = "AndroidJSInterfaceV2";
    /**
     * The first %s is the escaped callback name inside quotes. The second is pasted raw into
     * JSON.parse, so the result text must already be a JavaScript string literal holding JSON.
     */
    private static final String INVOKE_WEB_METHOD = "javascript:try{window.YYApiCore.invokeWebMethod('%s',JSON.parse(%s))}catch(e){if(console)console.log(e)}";
    /**
     * Held weakly so the bridge does not keep the WebView alive. It stays null if the constructor
     * got a null WebView, which turns callbacks and the removal in release into no-ops.
     */
    private WeakReference<WebView> webViewHolder = null;

    private Handler mMainHandler = null;
    //API模块管理器
    private ApiModuleManager mApiModuleManager = null;

    public JavaScriptInterface(WebView webView) {
        mMainHandler = new Handler(Looper.getMainLooper());
        mApiModuleManager = new ApiModuleManager();
        if (webView != null) {
            webViewHolder = new WeakReference<WebView>(webView);
        }
    }

    /**
     * 添加JS API模块
     */
    public void addApiModule(IApiModule module) {
        mApiModuleManager.addModule(module);
    }

    /**
     * 移除JS API模块
     */
    public void removeApiModule(String moduleName) {
        mApiModuleManager.removeModuleByName(moduleName);
    }

    public String getName() {
        return JAVA_SCRIPT_INTERFACE_NAME;
    }

    /**
     * JS调用内部API的方法
     *
     * @param moduleName 模块名称
     * @param name       方法名称
     * @param parameters 参数
     * @param cbName     回调方法的名称
     * @return JSON格式字符串表示的返回值
     */
    @JavascriptInterface
    public String invoke(String moduleName, String name, String parameters, String cbName) {
        try {
            YYSDKLog.info("js invoke android");
            IApiModule module = mApiModuleManager.getModule(moduleName);
            if (module != null) {
                return module.invoke(name, parameters, genJSCallback(cbName));
            }
        } catch (Throwable e) {
            YYSDKLog.info("invoke module = " + moduleName + ", name = " + name + ", parameters = " + parameters + ", error happen e = " + e);
        }
        // Reached when the module name is unknown or the call threw; JS then receives the JSON of
        // a ResultData with code -1.
        return GSonUtil.toJson(new ResultData(-1));
    }

    @TargetApi(11)
    public void release() {
        if (webViewHolder != null) {
            WebView wv = webViewHolder.get();
            if (wv != null) {
                if (Build.VERSION.SDK_INT > 11) {
                    wv.removeJavascriptInterface(JAVA_SCRIPT_INTERFACE_NAME);
                }
            }
        }
        if (mApiModuleManager != null) {
            mApiModuleManager.release();
        }
    }

    //JavaScript Callback
    private void invokeJSCallback(final String cbName, final String jsonParam) {
        if (webViewHolder == null) {
            return;
        }
        final WebView wv = webViewHolder.get();
        if (wv == null) {
            return;
        }
        // WebView.loadUrl must run on the main thread, while bridge calls arrive on a background
        // thread, so the script is posted to the main looper.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    String cmd = String.format(INVOKE_WEB_METHOD, escapeJsString(cbName), jsonParam);
                    YYSDKLog.info(cmd);
                    wv.loadUrl(cmd);
                } catch (Exception e) {
                    YYSDKLog.info(e.toString());
                }
            }
        });
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == '_' || c == '.' || c == '$') {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    private IApiModule.IJSCallback genJSCallback(final String cbName) {
        // A null or empty name yields a null callback, so modules must check for null before
        // calling it.
        if (cbName == null || cbName.length() <= 0) {
            return null;
        }
        return new IApiModule.IJSCallback() {
            @Override
            public void invokeCallback(String result) {
                invokeJSCallback(cbName, result);
            }
        };
    }
}
