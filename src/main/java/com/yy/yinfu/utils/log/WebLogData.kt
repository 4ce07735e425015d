package com.yy.yinfu.utils.log

/**
 * One upload of the web log: where the entries go (app, region, topic, type) and the entries.
 */
class WebLogData {
    var appId: String = ""
    var region: String = ""
    var topic: String = ""
    var type: Int = 0
    /**
     * Every field has a non-null default, so a new instance needs no setup before use.
     */
    var logList: List<HashMap<String, String>> = ArrayList()
}
