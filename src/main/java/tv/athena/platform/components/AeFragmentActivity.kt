package tv.athena.platform.components

import android.content.Intent
import android.support.v4.app.FragmentActivity
import tv.athena.core.interceptor.ActivityResultCallback

/**
 * A FragmentActivity that hands its activity results to the callbacks added to it, in the order
 * added, until one handles the result, and tells each of them when it is destroyed.
 */
open class AeFragmentActivity : FragmentActivity() {

    /**
     * LinkedHashSet keeps the order callbacks were added and ignores a callback added twice, so
     * each is asked once per result.
     */
    private val activityResultCallbacks = LinkedHashSet<ActivityResultCallback>()

    fun addActivityResultCallback(callback: ActivityResultCallback) {
        activityResultCallbacks.add(callback)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Callbacks take a non-null Intent, so a result with no data reaches them as an empty one.
        val result = data ?: Intent()
        // Iterates over a copy, so a callback may add another while results are handed out.
        for (callback in activityResultCallbacks.toList()) {
            if (callback.onActivityResult(requestCode, resultCode, result)) {
                break
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activityResultCallbacks.toList().forEach { it.onDestroy() }
        activityResultCallbacks.clear()
    }
}
