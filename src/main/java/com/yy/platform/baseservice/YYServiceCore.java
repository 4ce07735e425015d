package com.yy.platform.baseservice;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.yy.platform.baseservice.profile.ChannelProfile;
import com.yy.platform.baseservice.profile.LogProfile;
import com.yy.platform.baseservice.profile.ServiceProfileFactory;
import com.yy.platform.baseservice.utils.LoadLibraryUtils;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Entry of the service SDK. The first init loads the native channel library, makes the process's
 * one Channel and connects it; later calls, and getInstance(), return that channel (null before
 * any init). init connects to the factory's channel profile when it gives one; initWithGSLB, and
 * init without a profile, leave the choice of access server to the native side.
 */
public class YYServiceCore {
    private static final String TAG = "YYServiceCore";
    private static final String LIBRARY = "yyservicesdk";
    private static final String SDK_VERSION = "1.0";

    /**
     * A fresh AtomicLong starts at 0 and incrementAndGet adds first, so the first id handed out is
     * 1. Ids are unique within the process.
     */
    private static final AtomicLong sId = new AtomicLong();
    private static volatile Channel sChannel;
    private static volatile LogProfile.ILog sLog;
    /**
     * Starts true, so lines reach logcat until a LogProfile says otherwise.
     */
    private static volatile boolean sLogCat = true;

    public static synchronized IChannel init(Context context, long appId, String areaCode,
                                             ServiceProfileFactory factory,
                                             IChannelListener.IChannelStatusNotify listener) {
        // Only the first call does any work. Later calls ignore all their arguments, including a
        // different appId or factory. Being synchronized keeps two racing inits from making two
        // channels.
        if (sChannel == null) {
            start(context, appId, factory, factory == null ? null : factory.channelProfile(), listener);
        }
        return sChannel;
    }

    public static synchronized IChannel initWithGSLB(Context context, long appId, String areaCode,
                                                     ServiceProfileFactory factory,
                                                     IChannelListener.IChannelStatusNotify listener) {
        if (sChannel == null) {
            start(context, appId, factory, null, listener);
        }
        return sChannel;
    }

    private static void start(Context context, long appId, ServiceProfileFactory factory,
                              ChannelProfile profile, IChannelListener.IChannelStatusNotify listener) {
        // The log settings are read before the channel is made, because the Channel takes sLog
        // when it is built.
        LogProfile logProfile = factory == null ? null : factory.logProfile();
        if (logProfile != null) {
            sLog = logProfile.getLog();
            sLogCat = logProfile.isLogCat();
        }
        LoadLibraryUtils.loadLibrary(context, LIBRARY);
        Channel channel = new Channel(new Handler(Looper.getMainLooper()), sLog);
        // Stays "" when the package info cannot be read.
        String appVersion = "";
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            log("no package info: " + e);
        }
        channel.initReport(appId, context.getPackageName(), appVersion, SDK_VERSION);
        // sChannel is published before startConnect, so getInstance() already returns the channel
        // while the connect is under way.
        sChannel = channel;
        // With no profile, a null address and port 0 leave the choice of server to the native
        // side.
        channel.startConnect(profile == null ? null : profile.ipAddress(),
                profile == null ? 0 : profile.ipPort(), listener);
    }

    public static IChannel getInstance() {
        return sChannel;
    }

    public static void log(String msg) {
        // sLog is read once, so a change on another thread cannot split the two checks. With no
        // ILog set, every line goes to logcat.
        LogProfile.ILog log = sLog;
        if (log != null) {
            log.outputLog(msg);
        }
        if (log == null || sLogCat) {
            Log.i(TAG, msg);
        }
    }

    public static long increaseId() {
        return sId.incrementAndGet();
    }
}
