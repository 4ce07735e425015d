/*
 * Single entry point for QoS reporting across four channels: HTTP and yyp timing go through
 * PerfSDK start/end pairs, while IM and signal results go straight to HiidoSDK. One process-wide
 * instance is created lazily by double-checked locking. Each channel's helper is created on the
 * first call that needs it and is reused afterwards. YypQosStatis holds pending request ids
 * between calls, so yypStart and yypEnd for one request must reach the same helper, which the
 * single stored field provides.
 */
package com.yy.mobile.perf.qos;

/**
 * 对外的统一qos上报API
 */
public class QosReporter {

    //http
    private HttpQosStatis httpQosStatis;
    //im
    private ImQosStatis imQosStatis;
    //signal
    private SignalQosStatis signalQosStatis;
    //yyp
    private YypQosStatis yypQosStatis;

    /**
     * volatile, so a thread that skips the lock still sees the instance published inside the
     * synchronized block fully constructed.
     */
    private static volatile QosReporter instance;

    public static QosReporter instance() {
        if (instance == null) {
            synchronized (QosReporter.class) {
                if (instance == null) {
                    instance = new QosReporter();
                }
            }
        }
        return instance;
    }

    /**
     * http上报
     */
    public int httpStart(int scode, String uri) {
        if (httpQosStatis == null) {
            httpQosStatis = new HttpQosStatis();
        }
        return httpQosStatis.httpStart(scode, uri);
    }

    public void httpEnd(int scode, int id, String uri) {
        if (httpQosStatis == null) {
            httpQosStatis = new HttpQosStatis();
        }
        httpQosStatis.httpEnd(scode, id, uri);
    }

    /**
     * im上报
     */
    public void reportImQos(int scode, String uri, long timecost, String retCode) {
        if (imQosStatis == null) {
            imQosStatis = new ImQosStatis();
        }
        imQosStatis.reportImMetrics(scode, uri, timecost, retCode);
    }

    /**
     * signal信令通道
     */
    public void reportSignalQos(int scode, String uri, long timecost, String retCode) {
        if (signalQosStatis == null) {
            signalQosStatis = new SignalQosStatis();
        }
        signalQosStatis.reportSignalMetrics(scode, uri, timecost, retCode);
    }

    /**
     * yyp上报
     */
    public void yypStart(int scode, String uri, String reqNo) {
        if (yypQosStatis == null) {
            yypQosStatis = new YypQosStatis();
        }
        yypQosStatis.yypStart(scode, uri, reqNo);
    }

    public void yypEnd(int scode, String reqNo, String retCode) {
        if (yypQosStatis == null) {
            yypQosStatis = new YypQosStatis();
        }
        yypQosStatis.yypEnd(scode, reqNo, retCode);
    }
}
