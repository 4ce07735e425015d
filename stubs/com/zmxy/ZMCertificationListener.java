/*
 * Stand-in for Zhima credit's certification SDK (its listener), which no registry serves: the members that the certify SDK (com.yy.certify)
 * calls.
 */
package com.zmxy;

public interface ZMCertificationListener {
    void onFinish(boolean isCancel, boolean isPassed, int errcode);
}
