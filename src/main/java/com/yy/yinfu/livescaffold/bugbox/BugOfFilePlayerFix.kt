package com.yy.yinfu.livescaffold.bugbox

import tv.athena.klog.api.KLog

/**
 * Hook that LiveWorker calls after each prepare, for a workaround of the vendor's file player.
 * Nothing in the tree says what it works around, so it only logs the prepare.
 */
internal class BugOfFilePlayerFix {
    private var prepared = 0

    fun onPrepared() {
        // The count grows on every prepare and is never reset.
        KLog.info("BugOfFilePlayerFix", "onPrepared() count=${++prepared}")
    }
}
