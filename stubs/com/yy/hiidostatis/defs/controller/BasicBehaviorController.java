/*
 * Stand-in for the statistics SDK's BasicBehaviorController (com.yy.hiidostatis; only api/HiidoSDK.java is
 * in the tree): the app's and its pages' use. A launch is reported when it has started ("appstart") and
 * when it ends ("appexit": how long it was in front, how it ended, its network bytes and touches); a
 * normal quit ends where the app went to the background. Each page seen is recorded with its time and
 * parameter; the pages are reported ("page") once `sendThreshold` are held, and when HiidoSDK finishes
 * a launch. (HiidoSDK's last number, 10, is not used here.)
 */
package com.yy.hiidostatis.defs.controller;

import android.content.Context;
import android.os.Handler;

import com.yy.hiidostatis.api.OnStatisListener;
import com.yy.hiidostatis.api.StatisContent;
import com.yy.hiidostatis.defs.StatisAPI;
import com.yy.hiidostatis.defs.monitor.ScreenMonitor;
import com.yy.hiidostatis.defs.monitor.TrafficMonitor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BasicBehaviorController {

    private final OnStatisListener listener;
    private final StatisAPI statisAPI;
    private final long backgroundMillisAsQuit;
    private final int sendThreshold;
    private final AppActionReporter appActionReporter = new AppActionReporter();
    private final PageActionReporter pageActionReporter = new PageActionReporter();
    private volatile long lastPauseMillis;

    public BasicBehaviorController(Context context, Handler handler, OnStatisListener listener, StatisAPI statisAPI,
                                   long backgroundMillisAsQuit, int sendThreshold, int unused) {
        this.listener = listener;
        this.statisAPI = statisAPI;
        this.backgroundMillisAsQuit = backgroundMillisAsQuit;
        this.sendThreshold = Math.max(1, sendThreshold);
    }

    public AppActionReporter getAppActionCollector() {
        return appActionReporter;
    }

    public PageActionReporter getPageActionCollector() {
        return pageActionReporter;
    }

    public void saveLastOnPauseTime(long millis) {
        lastPauseMillis = millis;
    }

    private long uid() {
        return listener == null ? 0 : listener.getCurrentUid();
    }

    public class AppActionReporter {

        private long startMillis;

        public synchronized void onStartApp() {
            startMillis = System.currentTimeMillis();
        }

        public void onAppStarted() {
            StatisContent content = new StatisContent();
            content.put("uid", uid());
            statisAPI.reportStatisticContent("appstart", content, true, true);
        }

        public void onExitApp(boolean unused, boolean isNormalQuit) {
            long now = System.currentTimeMillis();
            long end = now;
            if (isNormalQuit) {
                end = lastPauseMillis > 0 ? lastPauseMillis : now - backgroundMillisAsQuit;
            }
            StatisContent content = new StatisContent();
            content.put("uid", uid());
            synchronized (this) {
                content.put("duration", Math.max(0, end - startMillis));
            }
            content.put("normal", isNormalQuit ? 1 : 0);
            content.put("rx", TrafficMonitor.instance.getRx());
            content.put("tx", TrafficMonitor.instance.getTx());
            content.put("touches", ScreenMonitor.instance.getTouches());
            statisAPI.reportStatisticContent("appexit", content, true, true);
        }
    }

    public class PageActionReporter {

        private String page;
        private String param;
        private long pageStart;
        private JSONArray pages = new JSONArray();

        public synchronized void onResumeUI(long uid, String pageName) {
            page = pageName;
            param = null;
            pageStart = System.currentTimeMillis();
        }

        public synchronized void setCurPageParam(String curPageParam) {
            param = curPageParam;
        }

        public synchronized void clearCurPageElement() {
            page = null;
            param = null;
        }

        /** Records the page being left; pageName and pageParam, where given, stand for the current ones. */
        public void onLeavingUI(String pageName, String pageParam) {
            synchronized (this) {
                if (page == null) {
                    return;
                }
                try {
                    pages.put(new JSONObject()
                            .put("page", pageName != null ? pageName : page)
                            .put("param", pageParam != null ? pageParam : param)
                            .put("start", pageStart / 1000)
                            .put("duration", System.currentTimeMillis() - pageStart));
                } catch (JSONException ignored) {
                }
                page = null;
                param = null;
                if (pages.length() < sendThreshold) {
                    return;
                }
            }
            send(uid(), null);
        }

        /** Reports the pages held, with finishParam, now. */
        public void onFinishGotoUI(long uid, String finishParam, boolean unused) {
            send(uid, finishParam);
        }

        private void send(long uid, String finishParam) {
            JSONArray held;
            synchronized (this) {
                if (pages.length() == 0) {
                    return;
                }
                held = pages;
                pages = new JSONArray();
            }
            StatisContent content = new StatisContent();
            content.put("uid", uid);
            content.put("param", finishParam);
            content.put("pages", held.toString());
            statisAPI.reportStatisticContent("page", content, true, true);
        }
    }
}
