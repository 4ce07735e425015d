/*
 * Stand-in for the statistics SDK's AppAnalyzeController (com.yy.hiidostatis; only api/HiidoSDK.java is
 * in the tree). HiidoSDK makes one at init and calls nothing on it.
 */
package com.yy.hiidostatis.defs.controller;

import com.yy.hiidostatis.defs.ConfigAPI;
import com.yy.hiidostatis.defs.StatisAPI;

public class AppAnalyzeController {

    public AppAnalyzeController(StatisAPI statisAPI, ConfigAPI configAPI) {
    }
}
