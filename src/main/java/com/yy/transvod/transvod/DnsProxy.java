/*
 * Static DNS bridge for native code. Only host lookups and the SDK version go to the GSLB
 * HttpDnsService, and the other configuration methods do nothing. setContext must run first to
 * store the application context, copy the player config and create the event listener. Each lookup
 * then fetches the service with that config, attaches the listener, and returns the result
 * formatted as a string in bytes, with every service call serialized on mLock.
 */
package com.yy.transvod.transvod;

import android.content.Context;
import android.util.Log;

import com.yy.gslbsdk.DnsResultInfo;
import com.yy.gslbsdk.GslbEvent;
import com.yy.gslbsdk.HttpDnsService;
import com.yy.gslbsdk.thread.ThreadPoolMgr;
import com.yy.transvod.utils.TLog;
import com.yy.transvod.yyplayer.YYPlayerProtocol;

import java.util.ArrayList;

/**
 * 域名解析代理，解析通过GSLB HttpDnsService完成，其余接口为空实现
 */
public class DnsProxy {

    private final static boolean USE_SMART_DNS = false;
    private final static boolean USE_GSLB_DNS = false;
    private static YYPlayerProtocol.PlayerConfig mPlayerConfig = new YYPlayerProtocol.PlayerConfig();
    private static Context mApplicationContext = null;
    protected static Object mLock = new Object();
    private static GslbDnsEvent sGslbDnsEvent = null;

    public static void setHttpDnsAddr(String backupAddr, String defaultAddr) {
        String[] ips = backupAddr.split(",");
        if (ips != null && ips.length > 0) {
            ArrayList<String> list = new ArrayList<String>();
            for (String ip : ips) {
                list.add(ip);
            }
        }
    }

    public static void setDefaultHttpDnsAddr(boolean bactive) {
    }

    /************************************************************************/
    /*
     * 调用getIpsByHost 解析域名 param string host ： 域名
     * return 成功为 "success|ip1,ip2,...|数据来源"，失败为 "fail|错误码"
     */
    /************************************************************************/
    public static byte[] getHostByName(String host, long timeout, int lookup_mode) {
        String retIps = new String();
        synchronized (mLock) {
            DnsResultInfo result = getGslbService().getIpsByHost(host);
            if (result.mErrorCode == 0) {
                retIps += "success|";
                for (String ip : result.mIps) {
                    retIps += ip + ",";
                }
                retIps += "|" + result.mDataSource;
            } else {
                retIps += "fail|" + result.mErrorCode;
            }
        }

        Log.i("gslbdns", "getHostByname ret =" + retIps);

        return retIps.getBytes();
    }

    public static byte[] getByNameWithReqId(String host, long timeout, int lookup_mode, long reqId) {
        // Runs the same lookup and returns the same format as getHostByName.
        String retIps = new String();
        synchronized (mLock) {
            DnsResultInfo result = getGslbService().getIpsByHost(host);
            if (result.mErrorCode == 0) {
                retIps += "success|";
                for (String ip : result.mIps) {
                    retIps += ip + ",";
                }
                retIps += "|" + result.mDataSource;
            } else {
                retIps += "fail|" + result.mErrorCode;
            }
        }

        Log.i("gslbdns", "getByNameWithReqId ret =" + retIps);

        return retIps.getBytes();
    }

    /************************************************************************/
    /* 获取请求ID，始终返回0 */
    /************************************************************************/
    public static long getNextRequstId() {
        return 0;
    }

    /************************************************************************/
    /* cancel dns resolve */
    /************************************************************************/
    public static void cancelRequest(String host, long reqId) {

    }

    /************************************************************************/
    /* set cache max expire time */
    /************************************************************************/
    public static void setCacheMaxExpireTime(long time) {

    }

    /************************************************************************/
    /* 配置DNS有效期 设置域名cache 时间 */
    /************************************************************************/
    public static void csDnsSetHostCacheExpireTime(String host, long time) {

    }

    /************************************************************************/
    /* 释放dns资源 */
    /************************************************************************/
    public static void release() {

    }

    /************************************************************************/
    /* 获取客户端wan ip */
    /************************************************************************/
    public static byte[] getClientWanIp() {
        String ip = null;
        return ip == null ? null : ip.getBytes();
    }

    /**
     * 获取当前的sdk的版本
     */
    public static byte[] getSdkVersion() {
        // Returns null when the service reports no version, and otherwise the version string in
        // bytes.
        String vsionStr = null;
        synchronized (mLock) {
            vsionStr = getGslbService().getSdkVersion();
        }

        return (vsionStr == null) ? null : vsionStr.getBytes();
    }

    /************************************************************************/
    /* 配置DNS有效期 */
    /************************************************************************/
    public static void setDnsCacheExpireTimeMs(long csdnstime) {

    }

    /************************************************************************/
    /* 配置DNS有效期 */
    /************************************************************************/
    public static void setDnsCacheExpireTimeMs(String host, long expiretime) {

    }

    /**
     * 设置UUID
     */
    public static void setUUid(String uuid) {

    }

    /**
     * Keeps the application context rather than the caller's context and copies four config fields
     * instead of holding the caller's object; the event listener is created only once.
     */
    public static void setContext(Context context, YYPlayerProtocol.PlayerConfig config) {
        mApplicationContext = context.getApplicationContext();
        mPlayerConfig.mGslbAppId = config.mGslbAppId;
        mPlayerConfig.mDeviceId = config.mDeviceId;
        mPlayerConfig.mExecutor = config.mExecutor;
        mPlayerConfig.mLocalize = config.mLocalize;
        synchronized (mLock) {
            // 设置gslb的代理监听
            if (sGslbDnsEvent == null) {
                sGslbDnsEvent = new GslbDnsEvent();
            }
        }
    }

    /**
     * An empty or null GSLB app id is replaced with "transvod" in the shared config, so later
     * calls reuse it. The service is fetched on every call with the current context and config,
     * and the listener, pre-resolve after a network change and logging are set again each time.
     */
    private static HttpDnsService getGslbService() {
        if (mPlayerConfig.mGslbAppId == null || mPlayerConfig.mGslbAppId.length() == 0) {
            mPlayerConfig.mGslbAppId = "transvod";
        }

        HttpDnsService gslbService = HttpDnsService.getService(mApplicationContext, mPlayerConfig.mGslbAppId,
                (ThreadPoolMgr.ITaskExecutor) mPlayerConfig.mExecutor, mPlayerConfig.mDeviceId, mPlayerConfig.mLocalize);

        gslbService.setGslbEventMessager(sGslbDnsEvent);
        // 设置GSLB支持网络链接变化后恢复服务监控
        gslbService.setPreResolveAfterNetworkChanged(true);
        gslbService.setLogEnabled(true);

        return gslbService;
    }

    public static native void nativeClassInit();

    /**
     * Later lookups pass a null context to HttpDnsService.getService until setContext is called
     * again.
     */
    public static void clearData() {
        mApplicationContext = null;
    }

    /**
     * Forwards every GSLB event message to TLog.
     */
    static protected class GslbDnsEvent implements GslbEvent.GslbEventListener {
        @Override
        public void onMessage(String msg) {
            TLog.info(this, msg);
        }
    }
}
