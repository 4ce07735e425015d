/*
 * Turns a stats string of key=value pairs joined by '&' into MetricItem records keyed by the kKey
 * constants, each holding a report URI plus a time cost, result code or count. parseStats stores
 * one record per recognised pair, then cross-links two of them: the result-code record takes the
 * first-frame cost and the first-frame record takes the result code. The static parse builds a
 * fresh instance for each string.
 */
package com.yy.transvod.api;

import java.util.HashMap;

public class VodMonitorMetric {
    // buffer metric
    public static final String kKeyBufferCount = "buf_count";
    public static final String kKeyBufferTime = "buf_total_time";

    // fst frame metric
    public static final String kKeyfFstFrmCost = "fstfrm_cost";
    public static final String kKeyResCode = "rescode";
    public static final String kKeyPlayTime = "play_time";
    public static final String kKeyVideoHasCache = "videoHasCache";

    public static final String kURIBufferCount = "buf_count";
    public static final String kURIBufferTime = "buf_total_time";
    public static final String kURIFstFrmCost = "fstfrm_cost";
    public static final String kURIResCode = "play";
    public static final String kURIPlayTime = "play_time";

    private static final String kKeyStatsBufferTotalTime = "buf_total_time";
    private static final String kKeyStatsResCode = "errcode";

    /**
     * Parsing the same key again replaces its item.
     */
    public HashMap<String, MetricItem> mMetricMap;

    /**
     * True when the last videoHasCache value parsed was non-zero.
     */
    public boolean mVideoHasCache;
    public static class MetricItem {
        public String mUri;
        public int mResCode;
        public long mTimeCostMs;
        public long mCount;
        public String mCountName;

        MetricItem(String uri, int resCode, long timeCostMs) {
            mUri = uri;
            mResCode = resCode;
            mTimeCostMs = timeCostMs;
        }

        /**
         * For count items mResCode and mTimeCostMs stay 0.
         */
        MetricItem(String uri, long count, String countName) {
            mUri = uri;
            mCount = count;
        }
    }

    private void put(String key, String uri, int resCode, long timeCostMs) {
        mMetricMap.put(key, new MetricItem(uri, resCode, timeCostMs));
    }
    private void put(String key, String uri, String countName, long count) {
        mMetricMap.put(key, new MetricItem(uri, count, countName));
    }

    public MetricItem get(String key) {
        return mMetricMap.get(key);
    }

    public VodMonitorMetric() {
        mMetricMap = new HashMap<String, MetricItem>();
    }


    /**
     * Values go through Integer.parseInt, so a non-numeric or out-of-int-range value throws
     * NumberFormatException out of this method, with earlier pairs already stored. On repeated
     * calls the map keeps older items, but the cross-link at the end uses only this call's values,
     * which default to 0.
     */
    public void parseStats(String stats) {
        long timeCostMs = 0;
        int resCode = 0;
        if(stats != null && stats.length() > 0){
            String[] arrInfoArray = stats.split("&");

            for(int i = 0; i < arrInfoArray.length; ++i){
                String[] arrKeyValue = arrInfoArray[i].split("=");
                // Skips pieces without exactly one '=', such as "flag", "a=b=c", or "a=" whose
                // empty value split drops.
                if (arrKeyValue.length != 2) {
                    continue;
                }
                String key = arrKeyValue[0];
                if (key == null) {
                    continue;
                }
                // buf_total_time is kept as a time cost under kKeyBufferTime, while buf_count
                // below becomes a count item.
                if (key.equals(kKeyStatsBufferTotalTime)) {
                    put(kKeyBufferTime, kURIBufferTime, 0, Integer.parseInt(arrKeyValue[1]));
                } else if (key.equals(kKeyBufferCount)) {
                    put(kKeyBufferCount, kURIBufferCount, kKeyBufferCount, Integer.parseInt(arrKeyValue[1]));
                } else if (key.equals(kKeyfFstFrmCost)) {
                    timeCostMs = Integer.parseInt(arrKeyValue[1]);
                    put(kKeyfFstFrmCost, kURIFstFrmCost, 0, timeCostMs);
                } else if (key.equals(kKeyPlayTime)) {
                    put(kKeyPlayTime, kURIPlayTime, 0, Integer.parseInt(arrKeyValue[1]));
                } else if (key.equals(kKeyStatsResCode)) {
                    resCode = Integer.parseInt(arrKeyValue[1]);
                    put(kKeyResCode, kURIResCode, resCode, 0);
                } else if (key.equals(kKeyVideoHasCache)) {
                    mVideoHasCache = (0 != Integer.parseInt(arrKeyValue[1]));
                }
            }
        }

        // for kURIResCode
        MetricItem item = mMetricMap.get(kKeyResCode);
        // Done after the loop so pair order is irrelevant: for "fstfrm_cost=120&errcode=3" or its
        // reverse, the rescode item ends with mTimeCostMs 120 and the fstfrm_cost item with
        // mResCode 3.
        if (item != null) {
            item.mTimeCostMs = timeCostMs;
        }

        // for kURIFstFrmCost
        item = mMetricMap.get(kKeyfFstFrmCost);
        if (item != null) {
            item.mResCode = resCode;
        }
    }

    public static VodMonitorMetric parse(String stats) {
        VodMonitorMetric metric = new VodMonitorMetric();
        metric.parseStats(stats);
        return metric;
    }


}
