/*
 * Stand-in for the statistics SDK's MetricsWorker (com.yy.hiidostatis; only api/HiidoSDK.java is in the
 * tree). It sums up the metrics reported to it: per (scode, uri, code) the calls and their time, per
 * (scode, uri, field, result) the counts, and each source-data record as it came. HiidoSDK's metrics
 * timer calls onTimer every 30 s; every `interval` ticks the sums are sent, as one report, through the
 * HttpSendController, which keeps them until the statistics server takes them or they are `expire`
 * seconds old.
 */
package com.yy.hiidostatis.api;

import android.content.Context;

import com.yy.hiidostatis.defs.controller.HttpSendController;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MetricsWorker {

    private final int mode;
    private final HttpSendController sender;
    private final long expire;
    private final String appKey;
    private final String appVer;
    private final String sdkVer;
    private final int interval;
    private int ticks;

    private final Map<String, JSONObject> returnCodes = new LinkedHashMap<>();
    private final Map<String, JSONObject> counts = new LinkedHashMap<>();
    private JSONArray srcData = new JSONArray();

    public MetricsWorker(Context context, int mode, HttpSendController sender, long expire, String appKey,
                         String appVer, String sdkVer, int interval) {
        this.mode = mode;
        this.sender = sender;
        this.expire = expire;
        this.appKey = appKey;
        this.appVer = appVer;
        this.sdkVer = sdkVer;
        this.interval = Math.max(1, interval);
    }

    public synchronized void reportReturnCode(int scode, String uri, long timeConsumption, String code) {
        try {
            JSONObject sum = entry(returnCodes, scode + "\n" + uri + "\n" + code,
                    new JSONObject().put("scode", scode).put("uri", uri).put("code", code));
            sum.put("calls", sum.optLong("calls") + 1);
            sum.put("time", sum.optLong("time") + timeConsumption);
        } catch (JSONException ignored) {
        }
    }

    public void reportCount(int scode, String uri, String field, long count) {
        reportCount(scode, uri, field, count, 0);
    }

    public synchronized void reportCount(int scode, String uri, String field, long count, int result) {
        try {
            JSONObject sum = entry(counts, scode + "\n" + uri + "\n" + field + "\n" + result,
                    new JSONObject().put("scode", scode).put("uri", uri).put("field", field).put("result", result));
            sum.put("count", sum.optLong("count") + count);
        } catch (JSONException ignored) {
        }
    }

    public synchronized void reportSrcData(int scode, String uri, String dim, long bizData, Map<String, String> kvs) {
        try {
            JSONObject record = new JSONObject().put("scode", scode).put("uri", uri).put("dim", dim)
                    .put("data", bizData);
            if (kvs != null) {
                record.put("kvs", new JSONObject(kvs));
            }
            srcData.put(record);
        } catch (JSONException ignored) {
        }
    }

    public void onTimer() {
        String body;
        synchronized (this) {
            if (++ticks < interval) {
                return;
            }
            ticks = 0;
            if (returnCodes.isEmpty() && counts.isEmpty() && srcData.length() == 0) {
                return;
            }
            JSONObject data = new JSONObject();
            try {
                data.put("returnCodes", new JSONArray(returnCodes.values()));
                data.put("counts", new JSONArray(counts.values()));
                data.put("srcData", srcData);
            } catch (JSONException ignored) {
            }
            returnCodes.clear();
            counts.clear();
            srcData = new JSONArray();

            StatisContent content = new StatisContent();
            content.put("act", "metrics");
            content.put("appkey", appKey);
            content.put("ver", appVer);
            content.put("sdkver", sdkVer);
            content.put("mode", mode);
            content.put("time", System.currentTimeMillis() / 1000);
            content.put("data", data.toString());
            body = content.toString();
        }
        sender.send(body, expire, false, true);
    }

    private static JSONObject entry(Map<String, JSONObject> sums, String key, JSONObject fresh) {
        JSONObject sum = sums.get(key);
        if (sum == null) {
            sum = fresh;
            sums.put(key, sum);
        }
        return sum;
    }
}
