/*
 * Stand-in for the video player's statistics listener (not in the tree).
 */
package com.yy.transvod.yyplayer;

import com.yy.transvod.api.VodMonitorMetric;

public interface OnPlayerStatisticsListener {
    void handleHiidoStats(String stats);

    void handleEagleEyesMetrics(VodMonitorMetric metric);
}
