package com.yy.yinfu.livescaffold

import android.content.Context
import android.content.Intent
import com.yy.yinfu.livescaffold.api.IScaffoldService
import tv.athena.annotations.ServiceRegistration

@ServiceRegistration
class IScaffoldImpl : IScaffoldService {
    /**
     * Built once per IScaffoldImpl instance: it logs the calls and hands them to the one LiveWorker.
     */
    override val core: LiveOperatorLogWatcher = LiveOperatorLogWatcher(LiveWorker)

    override fun toTest(context: Context) {
        // Opens the sample activity for manual testing.
        context.startActivity(Intent(context, VodSampleActivity::class.java))
    }

}
