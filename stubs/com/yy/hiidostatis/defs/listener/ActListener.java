/*
 * Stand-in for the statistics SDK's ActListener (com.yy.hiidostatis; only api/HiidoSDK.java is in the
 * tree): added through HiidoSDK.addActAdditionListener, it gives extra fields for the reports of an act.
 */
package com.yy.hiidostatis.defs.listener;

import com.yy.hiidostatis.api.StatisContent;

public interface ActListener {

    /** Extra fields for a report of act, or null for none. */
    StatisContent getContent(String act);
}
