package tv.athena.core.interceptor

import android.content.Intent

/**
 * Takes an activity's results and its end; returns true from onActivityResult when it handled the
 * result.
 */
interface ActivityResultCallback {

    /**
     * Return false when the result is not one this callback handles.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean

    fun onDestroy()
}
