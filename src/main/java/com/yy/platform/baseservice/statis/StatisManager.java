package com.yy.platform.baseservice.statis;

import com.yy.platform.baseservice.IChannelListener;
import com.yy.platform.baseservice.protocol.StatisCountReport;
import com.yy.platform.baseservice.protocol.StatisEventReport;
import com.yy.platform.baseservice.protocol.StatisInitReport;
import com.yy.platform.baseservice.protocol.StatisLogReport;
import com.yy.platform.baseservice.protocol.report.StatisInitInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands the channel's reports on to the metrics api that the app set (setHiidoMetricsApi).
 * Without one, reports are dropped.
 */
public class StatisManager implements IChannelListener.IServiceHiidoMetricsStatisApi {
    private static final StatisManager INSTANCE = new StatisManager();

    /**
     * Each report reads this once into a local, so a concurrent setMetricsApi(null) cannot clear
     * it between the check and the call.
     */
    private volatile IChannelListener.IServiceHiidoMetricsStatisApi mMetricsApi;
    private volatile long mUid;

    public static StatisManager getInstance() {
        return INSTANCE;
    }

    public void setMetricsApi(IChannelListener.IServiceHiidoMetricsStatisApi api) {
        mMetricsApi = api;
    }

    public void setUid(long uid) {
        mUid = uid;
    }

    /**
     * Returns "0" before setUid is called.
     */
    public String getUid() {
        return String.valueOf(mUid);
    }

    /**
     * Sends one report per info, all under the same tag. App and user fields merge into one string
     * map, and user values win on a clash because they are put last. For example, app {"ver":"1"}
     * with user {"ver":"2"} gives ver "2". The long fields are always empty.
     */
    public void report(StatisInitReport report) {
        for (StatisInitInfo info : report.infos) {
            Map<String, String> strings = new HashMap<>(info.app);
            strings.putAll(info.user);
            reportStatisticContentTemporary(report.tag, info.ids, new HashMap<String, Long>(), strings);
        }
    }

    public void report(StatisLogReport report) {
        reportReturnCode(report.appId, report.uri, report.step, report.returnCode);
    }

    public void report(StatisCountReport report) {
        reportCount(report.appId, report.uri, report.name, report.step);
    }

    public void report(StatisEventReport report) {
        reportStatisticContentTemporary(report.act, report.intFields, report.longFields, report.stringFields);
    }

    /**
     * Reports are sent one call each, in array order.
     */
    public void report(StatisLogReport[] reports) {
        for (StatisLogReport report : reports) {
            report(report);
        }
    }

    public void report(StatisCountReport[] reports) {
        for (StatisCountReport report : reports) {
            report(report);
        }
    }

    @Override
    public void reportCount(int appId, String uri, String name, long step) {
        // Without an api set, the report is dropped.
        IChannelListener.IServiceHiidoMetricsStatisApi api = mMetricsApi;
        if (api != null) {
            api.reportCount(appId, uri, name, step);
        }
    }

    @Override
    public void reportCount(int appId, String uri, String name, long step, int tCode) {
        IChannelListener.IServiceHiidoMetricsStatisApi api = mMetricsApi;
        if (api != null) {
            api.reportCount(appId, uri, name, step, tCode);
        }
    }

    @Override
    public void reportReturnCode(int appId, String uri, long step, String returnCode) {
        IChannelListener.IServiceHiidoMetricsStatisApi api = mMetricsApi;
        if (api != null) {
            api.reportReturnCode(appId, uri, step, returnCode);
        }
    }

    @Override
    public void reportStatisticContentTemporary(String act, Map<String, Integer> intMap,
                                                Map<String, Long> longMap, Map<String, String> stringMap) {
        IChannelListener.IServiceHiidoMetricsStatisApi api = mMetricsApi;
        if (api != null) {
            api.reportStatisticContentTemporary(act, intMap, longMap, stringMap);
        }
    }
}
