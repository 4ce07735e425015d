package com.yy.yinfu.livescaffold

import android.content.Context
import android.content.Intent
import com.yy.yinfu.livescaffold.api.IScaffoldService
import com.yy.yinfu.livescaffold.api.LiveCore
import tv.athena.annotations.ServiceRegistration

@ServiceRegistration
class IScaffoldImpl : IScaffoldService {
    /**
     * Built once per IScaffoldImpl instance. The cast throws ClassCastException here if
     * LiveWorker.instance is not a LiveCore.
     */
    override val core: LiveOperatorLogWatcher = LiveOperatorLogWatcher(LiveWorker.instance as LiveCore)

    override fun toTest(context: Context) {
        // Opens the sample activity for manual testing.
        context.startActivity(Intent(context, VodSampleActivity::class.java))
    }

}
