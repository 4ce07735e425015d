package com.yy.certify.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.yy.certify.YYCertifyAuthInfo;
import com.yy.certify.YYCertifyAuthInfoListener;
import com.yy.certify.YYCertifyConfig;
import com.yy.certify.YYCertifyListener;
import com.yy.certify.YYCertifyPhotoSourceType;
import com.yy.certify.YYCertifyType;
import com.yy.certify.js.GSonUtil;
import com.yy.certify.js.JavaScriptInterface;
import com.yy.certify.js.UIApiModule;
import com.yy.certify.utils.Base64Utils;
import com.yy.certify.utils.ImageUtils;
import com.yy.certify.utils.YYSDKLog;
import com.zmxy.ZMCertification;
import com.zmxy.ZMCertificationListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class YYCertifyClient {
    private static final String HOST_CERTIFY_TEST = "https://203.0.113.10/";
    private static final String HOST_CERTIFY = "https://certify.example/";

    /**
     * Both hosts end with a slash because these paths are appended to mHost with no separator, so
     * a configured host must also end with one.
     */
    private static final String URL_CERTIFY = "aq/realname/index.do";
    private static final String URL_CHECK_RESULT = "aq/realname/result/index.do";

    /**
     * String.format template with four slots: callback type, code, message, and data placed inside
     * a JSON array. For example, loadPhoto with type text T, code 1 and image JSON {...} yields
     * window.unifiedResultToWeb('T','{"code":"1","message":"","data":[{...}]}').
     */
    private static final String RESULT_TO_WEB_STRING = "javascript:try{window.unifiedResultToWeb('%s','{\"code\":\"%s\",\"message\":\"%s\",\"data\":[%s]}');}catch(e){if(console)console.log(e)}";

    /**
     * Null until init and again after release; loadUrl checks for null, so loads requested after
     * release are dropped.
     */
    private WebView mWebView = null;
    private CertifyWebViewClient mWebViewClient;                                //自定义的webviewClient
    private JavaScriptInterface mJSInterface = null;                            //被暴露给web环境的java对象
    private YYCertifyConfig mConfig = null;                                //配置信息
    /**
     * Bound to the main looper so the SDK start calls in openZmCertFace and openTencentFace run on
     * the UI thread whatever thread asked for them.
     */
    private Handler mMainHandler = null;                                        //主线程的handler

    /**
     * Changed by setConfig, init and setTestEnv; whichever of them runs last decides the host used
     * by loadCertifyUrl and loadResultUrl.
     */
    private String mHost = HOST_CERTIFY;                                        //服务器地址(不带路径)
    private String mPayAppid = "";                                                //支付渠道标识
    private String mAppid = "";                                                //实名认证appid
    private String mCertifyRetUrl = "";                                            //实名认证回调地址（由调用方提供）
    private String mSupportedCertifyType = "";                                    //调用方前端支持的实名认证渠道(根据传入的YYCertifyType转化成相应的枚举字符串)
    private String mZmxyAppid = "";                                                //调用方关联的芝麻sdk参数
    private String mTencentKeyLicence = "";                                        //调用方关联的腾讯sdk参数
    /**
     * Empty until startZmCerticate stores the page's appOrderId; loadResultUrl sends whatever
     * value is held at that time.
     */
    private String mAppOrderId = "";                                            //本次认证的appOrderId


    /**
     * Overwritten on each startZmCerticate call, even when the type then matches no channel.
     */
    private String mCertifyType = "";                                            //记录本次认证时用户选择的渠道

    private Activity mActivity;
    //回调
    private YYCertifyListener mCallback;                                        //调用方设置的认证结果回调
    private YYCertifyAuthInfoListener mAuthInfoListener;                        //調用方設置的authInfo回调

    //初始化方法
    @SuppressLint("SetJavaScriptEnabled")
    public void init(WebView webView, Activity activity) {
        // init reads mConfig on its later lines, so setConfig must be called before init. mWebView
        // is assigned first because hasAliPay, used while building mSupportedCertifyType, takes
        // its PackageManager from the WebView's context.
        mWebView = webView;
        mActivity = activity;


        mMainHandler = new Handler(Looper.getMainLooper());
        // The client keeps only a weak reference to the WebView and is told to drop it in release.
        mWebViewClient = new CertifyWebViewClient(mWebView);
        mWebView.setWebViewClient(mWebViewClient);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        // JavaScript is required both for the bridge object and for the javascript: result URLs
        // built from RESULT_TO_WEB_STRING.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every certify and result page load come from the server, so a stale
        // result page is never shown.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        mWebView.getSettings().setDomStorageEnabled(true);

        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.requestFocusFromTouch();

        //add js interface
        if (mJSInterface == null) {
            mJSInterface = new JavaScriptInterface(mWebView);
            mJSInterface.addApiModule(new UIApiModule(this));
        }
        mWebView.addJavascriptInterface(mJSInterface, mJSInterface.getName());

        mPayAppid = mConfig.payAppid;
        mAppid = mConfig.appid;

        mCertifyRetUrl = mConfig.certifyRetUrl;

        // An empty config host keeps the current mHost, which is HOST_CERTIFY unless setTestEnv
        // changed it.
        if (!mConfig.host.equals(""))
            mHost = mConfig.host;

        if (mConfig.supportedCertifyType == null) {
            mSupportedCertifyType = "";
        } else {
            for (YYCertifyType type : mConfig.supportedCertifyType) {

                if ((type == YYCertifyType.CERTIFY_TYPE_ALIPAYONE && hasAliPay()) ||
                        type != YYCertifyType.CERTIFY_TYPE_ALIPAYONE) {
                    // Adds a comma only before the second and later entries, so two kept types
                    // give "a,b" with no leading or trailing comma.
                    if (mSupportedCertifyType.equals("")) {
                        mSupportedCertifyType += type.text;
                    } else {
                        mSupportedCertifyType += "," + type.text;
                    }
                }
            }
        }

        mTencentKeyLicence = mConfig.tencentKeyLicence;
    }

    /*
     * 设置配置
     */
    public void setConfig(YYCertifyConfig config) {
        // Like init, setConfig overrides the host only when config.host is non-empty. Calling it
        // after setTestEnv(true) with a non-empty host therefore replaces the test host.
        mConfig = config;
        if (!mConfig.host.equals(""))
            mHost = mConfig.host;
    }

    /*
    设置回调
    */
    public void setListener(YYCertifyListener listener) {
        mCallback = listener;
    }

    public void setAuthInfoListener(YYCertifyAuthInfoListener listener) {
        mAuthInfoListener = listener;
    }

    /**
     * This overwrites any host from the config; the test host has a scheme and trailing slash, so
     * path constants are joined directly onto it.
     */
    public void setTestEnv(boolean isTest) {
        if (isTest) {
            mHost = HOST_CERTIFY_TEST;
        } else {
            mHost = HOST_CERTIFY;
        }
    }

    public boolean hasAliPay() {
        // Depends on mWebView, so it may only be called after init and before release.
        PackageManager pm = mWebView.getContext().getPackageManager();
        Intent checkIntent = new Intent(Intent.ACTION_VIEW);
        checkIntent.setData(Uri.parse("alipays://"));
        List<ResolveInfo> list = pm.queryIntentActivities(checkIntent, PackageManager.GET_SIGNATURES);
        if (list != null && list.size() > 0) {
            return true;
        }
        return false;
    }

    /*
     * 调用来加载server指定显示的url
     */
    public void loadCertifyUrl() {
        // mAuthInfoListener must be set before this call, because the uid and ticket are fetched
        // fresh for each load.
        YYCertifyAuthInfo authInfo = mAuthInfoListener.getAuthInfo();
        // Query values are appended exactly as held, without URL encoding, and rtype carries the
        // comma-joined supported type list built in init.
        String certifyUrl = (new StringBuilder(mHost))
                .append(URL_CERTIFY)
                .append("?")
                .append("payAppid=")
                .append(mPayAppid)
                .append("&uid=")
                .append(authInfo.uid)
                .append("&appid=")
                .append(mAppid)
                .append("&ticketType=")
                .append("0")
                .append("&ticket=")
                .append(authInfo.ticket)
                .append("&callback=")
                .append(mCertifyRetUrl)
                .append("&rtype=")
                .append(mSupportedCertifyType)
                .toString();
        // 不记录带ticket的完整地址
        YYSDKLog.info("loadCertifyUrl, url:" + mHost + URL_CERTIFY);

        loadUrl(certifyUrl);
    }

    /*
     * 调用来加载设置认证结果
     */
    public void loadResultUrl(boolean isCancel) {
        YYCertifyAuthInfo authInfo = mAuthInfoListener.getAuthInfo();
        // Cancellation and failure both add result=-1 and errinfo=error. A pass leaves both
        // parameters out, so the server sees the same URL as the certify one plus appOrderId.
        String result = isCancel ? "&result=-1" : "";
        String errinfo = isCancel ? "&errinfo=error" : "";

        // Repeats the parameters of loadCertifyUrl and adds appOrderId, so the server can match
        // the result to the order recorded in startZmCerticate.
        String resultUrl = (new StringBuilder(mHost))
                .append(URL_CHECK_RESULT)
                .append("?")
                .append("payAppid=")
                .append(mPayAppid)
                .append("&uid=")
                .append(authInfo.uid)
                .append("&appid=")
                .append(mAppid)
                .append("&ticketType=")
                .append("0")
                .append("&ticket=")
                .append(authInfo.ticket)
                .append("&callback=")
                .append(mCertifyRetUrl)
                .append("&rtype=")
                .append(mSupportedCertifyType)
                .append("&appOrderId=")
                .append(mAppOrderId)
                .append(result)
                .append(errinfo)
                .toString();

        // 不记录带ticket的完整地址
        YYSDKLog.info("loadResultUrl, url:" + mHost + URL_CHECK_RESULT);

        loadUrl(resultUrl);
    }

    /*
     * after invoking a certify channel
     */
    public void loadEmptyPage() {
        ((Activity) mWebView.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Shows a blank titled page while an external channel runs. The WebView's
                    // context must be an Activity, or the cast above throws before anything is
                    // posted.
                    mWebView.loadDataWithBaseURL(null, "<html><head><title>实名认证</title></head><body></body></html>", "text/html", "utf-8", null);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /*
     * 调用来加载指定的url
     */
    public void loadUrl(final String url) {
        // Silently ignores calls after release or with a null URL. Otherwise it posts to the UI
        // thread, since WebView may only be driven there, and any exception from the load is
        // swallowed.
        if (mWebView == null || url == null)
            return;

        // 使webview在ui线程中load指定url
        ((Activity) mWebView.getContext()).runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mWebView.loadUrl(url);
                        } catch (Exception ignored) {
                        }
                    }
                }
        );
    }

    public void release() {
        // The bridge is released first, while the WebView still exists, then the client's weak
        // reference is cleared.
        if (mWebView != null && mJSInterface != null) {
            mJSInterface.release();
        }

        if (mWebViewClient != null)
            mWebViewClient.destory();

        // Detaching from the parent before destroy keeps the destroyed view out of the hierarchy.
        // Nulling the field afterwards makes later loadUrl calls no-ops.
        if (mWebView != null) {
            // 将webview从父容器里移除
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
    }

    /*
     * unifiedResultToWeb接口回调
     */

    public void loadPhoto(final YYCertifyPhotoSourceType type, final String filePath) {
        // Decoding and base64-encoding the image run off the caller's thread; only the final
        // javascript: load is posted back to the UI thread through loadUrl.
        new Thread(new Runnable() {
            @Override
            public void run() {
                int code;
                String data;
                // Code 1 means an image was encoded and code 2 means none. On failure the data
                // slot gets [], so the page receives "data":[[]].
                if (filePath.isEmpty()) {
                    data = "[]";
                    code = 2;
                } else {
                    // 1280 and 720 are passed as the max and min pixel bounds that
                    // ImageUtils.calculateImageSize uses to pick the sample size.
                    JSONObject image = handleImageToBase64(filePath, 1280, 720);
                    if (image == null) {
                        data = "[]";
                        code = 2;
                    } else {
                        data = image.toString();
                        code = 1;
                    }
                }

                // type.type is the callback name the page gave for the request, and the message
                // slot is always empty.
                String url = String.format(RESULT_TO_WEB_STRING, type.type, code, "", data);
                YYSDKLog.info("loadphoto url:" + url);
                loadUrl(url);
            }
        }).start();
    }

    public void setZmxyAppid(String zmxyAppid) {
        mZmxyAppid = zmxyAppid;
    }

    private class CertifyWebViewClient extends WebViewClient {
        /**
         * A weak reference keeps this client from holding the WebView alive on its own.
         */
        private WeakReference<WebView> mWebViewHolder;

        CertifyWebViewClient(WebView webView) {
            if (webView != null) {
                mWebViewHolder = new WeakReference<WebView>(webView);
            } else {
                YYSDKLog.info("YYSecWebViewClient must create with a webview not nullable.");
            }
        }

        public void destory() {
            // Clears the reference only while the WebView is still reachable; once collected, the
            // reference is already empty.
            WebView webView = mWebViewHolder.get();
            if (webView != null)
                mWebViewHolder.clear();
        }

        /**
         * Same UI-thread load as the outer loadUrl, but for the view passed in instead of
         * mWebView.
         */
        private void safetyLoadUrl(final WebView view, final String url) {
            if (view == null || url == null)
                return;

            // 使webview在ui线程中load指定url
            ((Activity) view.getContext()).runOnUiThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            try {
                                view.loadUrl(url);
                            } catch (Exception ignored) {
                            }
                        }
                    }
            );
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean result = false;

            if (url != null && !url.startsWith("http") && url.startsWith("alipays://")) {
                // Returning true stops the WebView from trying to load a scheme it cannot display,
                // even if starting the external activity then fails and is only logged.
                result = true;
                YYSDKLog.info("shouldOverrideUrlLoading, url:" + url);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    view.getContext().startActivity(intent);
                } catch (Exception e) {
                    YYSDKLog.info("start alipays error " + e.toString());
                }
            }

            return result;
        }

        /**
         * Every SSL error cancels the load, so a page whose certificate fails validation is never
         * shown.
         */
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            // 证书错误时取消加载
            handler.cancel();
        }

    }

    /**
     * Returns a JSON object with the base64 image under thumbnail and the given path under
     * localFileName, or null for an empty path or a failure before the object is built.
     */
    private JSONObject handleImageToBase64(String imgPath, int maxPixel, int minPixel) {
        if (imgPath == null || imgPath.isEmpty()) {
            YYSDKLog.info("[handleImageToBase64].imgPath is null");
            return null;
        }

        Bitmap resBitmap = null;
        ByteArrayOutputStream out = null;
        JSONObject obj = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeFile fills options with the image's dimensions
            // and allocates no pixels; the returned bitmap is null.
            options.inJustDecodeBounds = true;
            resBitmap = BitmapFactory.decodeFile(imgPath, options);

            options.inJustDecodeBounds = false;
            // The sample size from the bounds pass is applied to the second, real decode, so large
            // photos are loaded downscaled.
            int imageSize = ImageUtils.calculateImageSize(options, maxPixel, minPixel);
            options.inSampleSize = imageSize;

            out = new ByteArrayOutputStream();
            resBitmap = BitmapFactory.decodeFile(imgPath, options);

            String fileSuffix = null;
            // Takes the text after the last dot. "a.JPG" gives "JPG" and is written as JPEG. A
            // path with no dot gives the whole path as suffix, and a trailing dot gives null; both
            // are written as PNG.
            int i = imgPath.lastIndexOf(".");
            if (i + 1 < imgPath.length()) {
                fileSuffix = imgPath.substring(i + 1, imgPath.length());
            }
            // JPEG is written at quality 80. PNG is lossless, so its quality argument has no
            // effect.
            if (fileSuffix != null && !fileSuffix.isEmpty() && (fileSuffix.equalsIgnoreCase("jpg") || fileSuffix.equalsIgnoreCase("jpeg"))) {
                resBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            } else {
                // .png
                resBitmap.compress(Bitmap.CompressFormat.PNG, 80, out);
            }

            // NO_WRAP keeps the base64 on one line, which the single-line javascript: string built
            // in loadPhoto requires.
            String base64Str = Base64Utils.encodeToString(out.toByteArray(), Base64.NO_WRAP);

            obj = new JSONObject();
            obj.put("thumbnail", base64Str);
            obj.put("localFileName", imgPath);

            out.close();
            resBitmap.recycle();
        } catch (Throwable ex) {
            // Any Throwable, including an unreadable file where decodeFile returns null and
            // compress then throws, ends here. The stream is closed and the bitmap recycled, and
            // obj keeps whatever value it had.
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    YYSDKLog.info("[handleImageToBase64].IOException=" + e.getMessage());
                }
            }
            if (resBitmap != null)
                resBitmap.recycle();
        }

        return obj;
    }

    /**
     * Malformed JSON is caught and logged rather than thrown back to the caller.
     */
    public void setNavigationBar(String params) {
        try {
            JSONObject parentObject = new JSONObject(params);
            JSONObject titleObject = parentObject.optJSONObject("title");
        } catch (JSONException e) {
            YYSDKLog.info("setPullRefreshEnable error:" + e.getMessage());
        }
    }

    public void popViewController(String params) {
    }

    /**
     * Filled by Gson from the certifyData JSON, so the JSON keys must match these field names
     * exactly; missing keys keep the empty defaults.
     */
    private class CreditUserInfo {
        public String zmxyAppId = "";
        public String zmxyBizNo = "";
        public String zmxyMerchantNo = "";
    }

    /*
     * 刷新设置
     * params:{"isRefresh":<bool>}
     */
    public void setPullRefreshEnable(String params) {
        // Only a missing or non-boolean isRefresh, or malformed JSON, reaches the catch and is
        // logged.
        try {
            JSONObject object = new JSONObject(params);
            boolean isRefresh = object.getBoolean("isRefresh");
        } catch (JSONException e) {
            YYSDKLog.info("setPullRefreshEnable error:" + e.getMessage());
        }

    }

    /*
     * 分享
     * params:{"title":<string>, "content":<string>, "shareUrl":<string>}
     */
    public void share(String params) {
        try {
            JSONObject object = new JSONObject(params);
            String title = object.optString("title");
            String content = object.optString("content");
            String shareUrl = object.optString("shareUrl");
        } catch (JSONException e) {
            YYSDKLog.info("setPullRefreshEnable error:" + e.getMessage());
        }

    }

    /*
     * 打开摄像头或者相册
     * 同步调用
     * params:{"type":int}
     */
    public void openCameraOrAlbumCommon(String params) {
        try {
            JSONObject object = new JSONObject(params);
            // optInt yields 0 for a missing or non-numeric type, and 0 like any value other than 1
            // or 2 falls to the camera default set below.
            int type = object.optInt("type");

            YYCertifyPhotoSourceType t = YYCertifyPhotoSourceType.PHOTO_TYPE_CAMERA;
            switch (type) {
                case 1:
                    t = YYCertifyPhotoSourceType.PHOTO_TYPE_CAMERA;
                    break;
                case 2:
                    t = YYCertifyPhotoSourceType.PHOTO_TYPE_ALBUM;
                    break;
                default:
                    break;
            }

            // The caller obtains the photo from the chosen source; loadPhoto takes the same enum
            // and returns the result to the page.
            mCallback.onGetPhotoFromSource(t);
        } catch (JSONException e) {
            YYSDKLog.info("openCameraOrAlbumCommon error:" + e.getMessage());
        }

    }

    /*
     *
     * 返回true：已调用实名认证，false：调用失败或渠道不支持
     * params {"appOrderId":<string>,"certifyType":<string>,"certifyData":<string>,"idname":<string>,"idnum":<string>}
     */
    public boolean startZmCerticate(String params) {
        try {
            JSONObject object = new JSONObject(params);
            String certifyData = object.optString("certifyData");
            // Stored before the channel branch so the result page loaded by the SDK callbacks
            // carries this order id.
            mAppOrderId = object.optString("appOrderId");
            String name = object.optString("idname");
            String id = object.optString("idnum");

            mCertifyType = object.optString("certifyType");

            YYSDKLog.info("zmCerticate appOrderId:" + mAppOrderId + ", certifyType:" + mCertifyType);

            // certifyType is compared with the text of each YYCertifyType, the same strings that
            // init put in rtype.
            if (mCertifyType.equals(YYCertifyType.CERTIFY_TYPE_ALIPAYONE.text)) {
                if (hasAliPay()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // certifyData需先URL编码再拼入跳转地址
                    StringBuilder url = new StringBuilder();

                    // certifyData is URL-encoded so its own reserved characters stay inside the
                    // url parameter instead of splitting the outer query.
                    url.append("alipays://platformapi/startapp?appId=20000067&url=")
                            .append(URLEncoder.encode(certifyData));

                    intent.setData(Uri.parse(url.toString()));
                    mWebView.getContext().startActivity(intent);

                    // No result callback exists on this path: the page is blanked and the outcome
                    // is left to the external app and the page.
                    loadEmptyPage();
                    YYSDKLog.info("zmCerticate uri:" + url.toString());
                    return true;
                } else {
                    YYSDKLog.info("zmCerticate failed, no alipay");
                    return false;
                }
            } else if (mCertifyType.equals(YYCertifyType.CERTIFY_TYPE_ZHIMA_SDK.text)) {
                // certifyData here is itself a JSON string with the CreditUserInfo keys; its app
                // id replaces mZmxyAppid.
                CreditUserInfo info = GSonUtil.getGSon().fromJson(certifyData, CreditUserInfo.class);
                mZmxyAppid = info.zmxyAppId;
                openZmCertFace(info);

                loadEmptyPage();
                YYSDKLog.info("zmCerticate bizNo:" + info.zmxyBizNo
                        + ", merchantNo:" + info.zmxyMerchantNo
                        + ", zmxyAppid:" + info.zmxyAppId);
                return true;
            } else if (mCertifyType.equals(YYCertifyType.CERTIFY_TYPE_TENCENT_SDK.text)) {
                // idname and idnum from the outer params are used only on this branch, where they
                // are passed to the face SDK.
                TencentUserInfo info = GSonUtil.getGSon().fromJson(certifyData, TencentUserInfo.class);
                openTencentFace(info, name, id);

                loadEmptyPage();
                YYSDKLog.info("zmCerticate openApiOrderNo:" + info.openApiOrderNo
                        + ", openApiUserId:" + info.openApiUserId);
                return true;
            }

        } catch (Exception e) {
            YYSDKLog.info("zmCerticate error:" + e.getMessage());
        }

        return false;
    }

    /**
     * Posts to the main looper, so it returns before the SDK has started.
     */
    public void openZmCertFace(final CreditUserInfo info) {

        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                ZMCertification.getInstance().setZMCertificationListener(new ZMCertificationListener() {

                    @Override
                    public void onFinish(boolean isCancel, boolean isPassed, int errcode) {
                        // The listener is cleared on the first finish, so the singleton neither
                        // fires into this client again nor keeps a reference to it.
                        ZMCertification.getInstance().setZMCertificationListener(null);
                        YYSDKLog.info("zmcert sdk callback, isCancel=" + isCancel + ", isPassed=" + isPassed + ", errcode=" + errcode);

                        // Cancelled and not-passed end the same way: a result page with result=-1
                        // and onCertifyResult(false). errcode is only logged.
                        if (isCancel) {
                            loadResultUrl(true);
                            mCallback.onCertifyResult(false);
                        } else {
                            if (isPassed) {
                                loadResultUrl(false);
                                mCallback.onCertifyResult(true);
                            } else {
                                loadResultUrl(true);
                                mCallback.onCertifyResult(false);
                            }
                        }
                    }
                });

                // Uses the Activity captured in init; the trailing null is passed as-is to
                // startCertification.
                ZMCertification.getInstance().startCertification(mActivity, info.zmxyBizNo, info.zmxyMerchantNo, null);

            }
        });

    }


    /**
     * Gson fills these from certifyData like CreditUserInfo, so key names must match the field
     * names.
     */
    private class TencentUserInfo {
        public String openApiOrderNo = "";
        public String openApiAppVersion = "";
        public String openApiSign = "";
        public String openApiUserId = "";
        public String openApiNonce = "";
        public String openApiAppId = "";
        public String clientIp = "";
    }

    /**
     * Runs in two steps, SDK login then face verification, and each ends in loadResultUrl and
     * onCertifyResult.
     */
    public void openTencentFace(final TencentUserInfo info, final String name, final String id) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // getLocation runs here on the main thread and may return an empty string, which
                // the location slot accepts.
                WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
                        name,                  // 姓名
                        "01",                                           // 身份证
                        id,                      // 身份证号
                        info.openApiOrderNo,        // 订单号
                        "ip=" + info.clientIp,
                        getLocation(),                                     // 位置, 可以为空, 格式：lgt=<经度>;lat=<纬度>
                        info.openApiAppId,                   // 优图的appid
                        info.openApiAppVersion,               // 版本号
                        info.openApiNonce,                  // 随机串
                        info.openApiUserId,                  // 用户标识
                        info.openApiSign,                      // 签名
                        FaceVerifyStatus.Mode.REFLECTION,              // 模式
                        mTencentKeyLicence                              // licence
                );

                // 使用inputData初始化WbCloudFaceVerifySdk
                Bundle informationBundle = new Bundle();
                informationBundle.putSerializable("inputData", inputData);     // 用户信息
                informationBundle.putBoolean("videoUpload", true);                                 // 是否上传刷脸视频 false : true
                informationBundle.putBoolean("videoCheck", false);                                 // 是否检测录制的视频是否匹配动作。 false : true

                //成功登录后会回调onLoginSuccess()，之后开始刷脸和结果上传。
                //登录失败会回调onLoginFailed(WbFaceError error)，具体看error里的错误信息。
                WbCloudFaceVerifySdk.getInstance().init(mActivity, informationBundle, new WbCloudFaceVeirfyLoginListner() {
                    @Override
                    public void onLoginSuccess() {
                        //登录成功
                        YYSDKLog.info("onLoginSuccess");

                        // Verification starts only after a successful login; a failed login goes
                        // to onLoginFailed instead.
                        WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(mActivity, new WbCloudFaceVeirfyResultListener() {
                            @Override
                            public void onFinish(WbFaceVerifyResult result) {
                                // Only a non-null result with isSuccess reports success. A null
                                // result, a failed result, or a null error all fall through to the
                                // failure lines after these branches.
                                if (result != null) {
                                    if (result.isSuccess()) {
                                        YYSDKLog.info("刷脸成功! Sign=" + result.getSign() + "; liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity());
                                        //刷脸成功
                                        loadResultUrl(false);
                                        mCallback.onCertifyResult(true);
                                        // This return keeps the success path from reaching the
                                        // failure report at the end of onFinish.
                                        return;
                                    } else {
                                        WbFaceError error = result.getError();
                                        if (error != null) {
                                            YYSDKLog.info("刷脸失败！domain=" + error.getDomain() + " ;code= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                                            // The compare-server domain only adds liveRate and
                                            // similarity to the log; the outcome is still failure.
                                            if (error.getDomain().equals("WBFaceErrorDomainCompareServer")) {
                                                YYSDKLog.info("对比失败，liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity());
                                            }
                                        } else {
                                            YYSDKLog.info("sdk返回error为空！");
                                        }
                                    }
                                } else {
                                    YYSDKLog.info("sdk返回结果为空！");
                                }
                                //刷脸失败
                                loadResultUrl(true);
                                mCallback.onCertifyResult(false);
                            }
                        });
                    }


                    // A login failure reports the same failure pair as a failed verification,
                    // whether or not error is null.
                    @Override
                    public void onLoginFailed(WbFaceError error) {
                        //登录失败
                        YYSDKLog.info("onLoginFailed!");
                        //sdk返回错误
                        if (error != null) {
                            YYSDKLog.info("登录失败！domain=" + error.getDomain() + " ;code= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                        } else {
                            YYSDKLog.info("sdk返回error为空！");
                        }
                        //登录失败
                        loadResultUrl(true);
                        mCallback.onCertifyResult(false);
                    }
                });
            }
        });
    }

    /**
     * Returns the last known position as "lgt=<longitude>;lat=<latitude>"; for example longitude
     * 116.4 and latitude 39.9 give "lgt=116.4;lat=39.9".
     */
    @SuppressLint("MissingPermission")
    private String getLocation() {
        String location = "";
        try {
            LocationManager locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
            List<String> providers = locationManager.getProviders(true);

            String bestProvider = null;
            // Only enabled providers are listed, and network is preferred over GPS when both are
            // on.
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                // 如果是网络定位
                bestProvider = LocationManager.NETWORK_PROVIDER;
            } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                // 如果是GPS定位
                bestProvider = LocationManager.GPS_PROVIDER;
            }

            if (bestProvider != null) {
                // Uses the cached fix only and never requests a new one, so no recent fix means an
                // empty result.
                Location lastLocation = locationManager.getLastKnownLocation(bestProvider);
                if (lastLocation != null) {
                    String lat = Double.toString(lastLocation.getLatitude());
                    String lot = Double.toString(lastLocation.getLongitude());
                    location = "lgt=" + lot + ";lat=" + lat;
                }
            }

        } catch (Exception ex) {
            // 无定位权限等情况下返回空位置
        }

        // Stays empty when no provider is enabled, no fix exists, or an exception occurs, such as
        // a missing location permission.
        return location;
    }
}
