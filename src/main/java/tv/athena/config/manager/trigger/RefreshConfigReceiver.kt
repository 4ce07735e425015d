package tv.athena.config.manager.trigger

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import tv.athena.config.manager.event.RefreshConfigEvent
import tv.athena.core.sly.Sly

/**
 * Turns the refresh alarm's broadcast into a RefreshConfigEvent.
 */
class RefreshConfigReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts with any other action are ignored.
        if (ACTION == intent.action) {
            Sly.postMessage(RefreshConfigEvent())
        }
    }

    companion object {
        /**
         * Must equal the action of the refresh alarm's intent, or the receiver never fires.
         */
        const val ACTION = "action.com.duowan.config.refresh"
    }
}
