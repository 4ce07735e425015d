/*
 * Stand-in for the statistics SDK's StatisAPI (com.yy.hiidostatis; only api/HiidoSDK.java is in the
 * tree). Each report becomes one form body: act=<what is reported>, the common fields (app key, app id,
 * from, version, hdid, session, time, system, model) unless it is sent without them, the report's own
 * fields, then the fields that the ActListeners and the HiidoSdkAdditionDelegate add. The bodies go to
 * an HttpSendController, which keeps them (on disk under the cache folder) and posts them to
 * <statistics server>/statis (see MetricsHttpEncryptUtil for where that server is set). Reports made
 * before init are held in memory and handed over at init.
 */
package com.yy.hiidostatis.defs;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.yy.hiidostatis.api.StatisContent;
import com.yy.hiidostatis.api.StatisOption;
import com.yy.hiidostatis.defs.controller.HttpSendController;
import com.yy.hiidostatis.defs.listener.ActListener;
import com.yy.hiidostatis.defs.listener.HiidoSdkAdditionDelegate;
import com.yy.hiidostatis.defs.obj.Property;
import com.yy.hiidostatis.inner.util.hdid.DeviceProxy;
import com.yy.hiidostatis.inner.util.http.MetricsHttpEncryptUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class StatisAPI {

    private static final int MAX_KEPT = 500;
    private static final int BACKOFF_LEVEL = 2;

    private final MetricsHttpEncryptUtil http = new MetricsHttpEncryptUtil(null, "statis");
    private final List<ActListener> actListeners = new CopyOnWriteArrayList<>();
    private final List<Runnable> early = new ArrayList<>();
    private volatile HiidoSdkAdditionDelegate additionDelegate;
    private volatile Context context;
    private volatile StatisOption option;
    private volatile boolean abroad;
    private volatile int businessType;
    private volatile String session;
    private HttpSendController sender;

    public void setTestServer(String testServer) {
        http.setTestServer(testServer);
    }

    public void setAbroad(boolean abroad) {
        this.abroad = abroad;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void init(Context context, StatisOption option) {
        this.context = context.getApplicationContext();
        this.option = option;
        String key = option == null || option.getAppkey() == null ? "default" : option.getAppkey();
        File dir = new File(context.getCacheDir(), "hiido_statis/" + key);
        List<Runnable> held;
        synchronized (this) {
            if (sender != null) {
                return;
            }
            sender = new HttpSendController(http, dir, MAX_KEPT, BACKOFF_LEVEL);
            held = new ArrayList<>(early);
            early.clear();
        }
        for (Runnable r : held) {
            r.run();
        }
    }

    public void generateSession() {
        session = UUID.randomUUID().toString().replace("-", "");
    }

    public void exit() {
        session = null;
    }

    public void addActAdditionListener(ActListener listener) {
        if (listener != null) {
            actListeners.add(listener);
        }
    }

    public void removeActAdditionListener(ActListener listener) {
        actListeners.remove(listener);
    }

    public void setAdditionParamsDelegate(HiidoSdkAdditionDelegate delegate) {
        additionDelegate = delegate;
    }

    public void reportLogin(long uid) {
        send("login", uidContent(uid));
    }

    public void reportRun(long uid) {
        send("run", uidContent(uid));
    }

    public void reportDo(long uid) {
        send("do", uidContent(uid));
    }

    public void reportDoShort(long uid, Map<String, String> fields) {
        StatisContent content = uidContent(uid);
        if (fields != null) {
            for (Map.Entry<String, String> field : fields.entrySet()) {
                content.put(field.getKey(), field.getValue());
            }
        }
        send("doshort", content);
    }

    public void reportReg(String uid, String loginName, String loginType, Map<String, String> recordMap) {
        StatisContent content = new StatisContent();
        content.put("uid", uid);
        content.put("loginname", loginName);
        content.put("logintype", loginType);
        if (recordMap != null) {
            for (Map.Entry<String, String> field : recordMap.entrySet()) {
                content.put(field.getKey(), field.getValue());
            }
        }
        send("reg", content);
    }

    public void reportError(long reserve1, String errorId, String message, String extra) {
        StatisContent content = new StatisContent();
        content.put("reserve1", reserve1);
        content.put("errorid", errorId);
        content.put("message", message);
        content.put("extra", extra);
        send("error", content);
    }

    public void reportCrash(long uid, String crash) {
        StatisContent content = uidContent(uid);
        content.put("crash", crash);
        // kept first, so that a crash goes out before what was reported earlier
        send("crash", content, true, true, true, true);
    }

    public void reportCrash(long uid, Throwable e) {
        reportCrash(uid, Log.getStackTraceString(e));
    }

    public void reportTimesEvent(long uid, String eventId, String label, Property property) {
        StatisContent content = eventContent(uid, "times", eventId, label, property);
        send("event", content);
    }

    public void reportCountEvent(long uid, String eventId, double count, String label, Property property) {
        StatisContent content = eventContent(uid, "count", eventId, label, property);
        content.put("count", String.valueOf(count));
        send("event", content);
    }

    public void reportSuccess(long uid, String actType, String funcName, long duration, String resultCode) {
        StatisContent content = uidContent(uid);
        content.put("acttype", actType);
        content.put("func", funcName);
        content.put("duration", duration);
        content.put("code", resultCode);
        send("success", content);
    }

    public void reportFailure(long uid, String actType, String funcName, String failedCode, String failedReason,
                              String resultCode) {
        StatisContent content = uidContent(uid);
        content.put("acttype", actType);
        content.put("func", funcName);
        content.put("failcode", failedCode);
        content.put("reason", failedReason);
        content.put("code", resultCode);
        send("failure", content);
    }

    public void reportFeedback(long uid, String sign, String cont, String link, String remk, Property property) {
        StatisContent content = uidContent(uid);
        content.put("sign", sign);
        content.put("cont", cont);
        content.put("link", link);
        content.put("remk", remk);
        if (property != null) {
            content.put("prop", property.toString());
        }
        send("feedback", content);
    }

    public void reportLocation(long uid, double longitude, double latitude, double altitude, Property property) {
        StatisContent content = uidContent(uid);
        content.put("lon", String.valueOf(longitude));
        content.put("lat", String.valueOf(latitude));
        content.put("alt", String.valueOf(altitude));
        if (property != null) {
            content.put("prop", property.toString());
        }
        send("location", content);
    }

    public void reportPushToken(long uid, String pushToken) {
        StatisContent content = uidContent(uid);
        content.put("pushtoken", pushToken);
        send("pushtoken", content);
    }

    public void reportCustomContent(long uid, String uri, String custom) {
        StatisContent content = uidContent(uid);
        content.put("content", custom);
        send(uri, content);
    }

    public void reportStatisticContent(String act, StatisContent content, boolean withCommon, boolean withAdditions) {
        send(act, content, withCommon, withAdditions, false, true);
    }

    public void reportStatisticContent(String act, StatisContent content, boolean withCommon, boolean withAdditions,
                                       boolean priority) {
        send(act, content, withCommon, withAdditions, priority, true);
    }

    /** Sent like the others, but kept in memory only: it does not outlast the process. */
    public void reportStatisticContentTemporary(String act, StatisContent content, boolean withCommon,
                                                boolean withAdditions) {
        send(act, content, withCommon, withAdditions, false, false);
    }

    public void reportStatisticContentWithNoComm(Context context, String act, StatisContent content) {
        send(act, content, false, true, false, true);
    }

    public void reportStatisticContentWithNoComm(Context context, String act, StatisContent content, boolean priority) {
        send(act, content, false, true, priority, true);
    }

    private static StatisContent uidContent(long uid) {
        StatisContent content = new StatisContent();
        content.put("uid", uid);
        return content;
    }

    private static StatisContent eventContent(long uid, String type, String eventId, String label, Property property) {
        StatisContent content = uidContent(uid);
        content.put("type", type);
        content.put("eid", eventId);
        content.put("label", label);
        if (property != null) {
            content.put("prop", property.toString());
        }
        return content;
    }

    private void send(String act, StatisContent content) {
        send(act, content, true, true, false, true);
    }

    private void send(String act, StatisContent content, boolean withCommon, boolean withAdditions,
                      final boolean priority, final boolean keepOnDisk) {
        StatisContent head = new StatisContent();
        head.put("act", act);
        if (withCommon) {
            StatisOption o = option;
            Context c = context;
            if (o != null) {
                head.put("appkey", o.getAppkey());
                head.put("appid", o.getAppId());
                head.put("from", o.getFrom());
                head.put("ver", o.getVer());
            }
            head.put("hdid", c == null ? null : DeviceProxy.getHdid(c));
            head.put("sid", session);
            head.put("time", System.currentTimeMillis() / 1000);
            head.put("sys", "android " + Build.VERSION.RELEASE);
            head.put("model", Build.MODEL);
            head.put("abroad", abroad ? 1 : 0);
            head.put("bt", businessType);
        }
        StringBuilder body = new StringBuilder(head.toString());
        append(body, content);
        if (withAdditions) {
            for (ActListener listener : actListeners) {
                append(body, listener.getContent(act));
            }
            HiidoSdkAdditionDelegate delegate = additionDelegate;
            Map<String, String> params = delegate == null ? null : delegate.getAdditionParams(act);
            if (params != null) {
                StatisContent extra = new StatisContent();
                for (Map.Entry<String, String> param : params.entrySet()) {
                    extra.put(param.getKey(), param.getValue());
                }
                append(body, extra);
            }
        }
        final String report = body.toString();
        synchronized (this) {
            if (sender == null) {
                if (early.size() >= MAX_KEPT) {
                    early.remove(0);
                }
                early.add(() -> sender.send(report, 0, priority, keepOnDisk));
                return;
            }
        }
        sender.send(report, 0, priority, keepOnDisk);
    }

    private static void append(StringBuilder body, StatisContent content) {
        String fields = content == null ? "" : content.toString();
        if (!fields.isEmpty()) {
            body.append('&').append(fields);
        }
    }
}
