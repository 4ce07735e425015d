/*
 * Stand-in for Zhima credit's certification SDK (ZMCertification), which no registry serves: the members that the certify SDK (com.yy.certify)
 * calls. startCertification hands the order (biz number) to the Zhima
 * service in Alipay, which is not here: the certification ends cancelled.
 */
package com.zmxy;

import android.app.Activity;

public class ZMCertification {
    private static final ZMCertification instance = new ZMCertification();

    private ZMCertificationListener listener;

    public static ZMCertification getInstance() {
        return instance;
    }

    public void setZMCertificationListener(ZMCertificationListener listener) {
        this.listener = listener;
    }

    public void startCertification(Activity activity, String bizNo, String merchantNo, Object extParams) {
        ZMCertificationListener l = listener;
        if (l != null) {
            l.onFinish(true, false, bizNo == null || bizNo.isEmpty() ? -1 : 0);
        }
    }
}
