/*
 * Stand-in for the statistics SDK's HiidoSdkAdditionDelegate (com.yy.hiidostatis; only api/HiidoSDK.java
 * is in the tree): set through HiidoSDK.setAdditionParamsDelegate, it gives extra parameters for every
 * report.
 */
package com.yy.hiidostatis.defs.listener;

import java.util.Map;

public interface HiidoSdkAdditionDelegate {

    /** Extra parameters for a report of act, or null for none. */
    Map<String, String> getAdditionParams(String act);
}
