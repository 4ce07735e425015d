/*
 * Handles runtime permission results on Android M and later. Each result is posted to the UI
 * handler with a 100 ms delay. Then either the grant action receives all passed permissions, or
 * the rationale action receives only the denied ones.
 */
package tv.athena.util.permissions.request

import android.annotation.TargetApi
import android.content.pm.PackageManager
import android.os.Build
import android.support.v4.app.FragmentActivity
import tv.athena.util.permissions.helper.MmtHandlerThread
import java.util.Arrays

internal class MPermissionRequest(
  private val fragmentActivity: FragmentActivity,
  private val mPermissions: Array<out String>
) : BasePermissionRequest<List<String>>(),
  IRequestExecutor,
  IPermissionRequestListener {

  @TargetApi(Build.VERSION_CODES.M)
  override fun onRequestPermissionsResult(
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    MmtHandlerThread.getUiHandler().postDelayed({
      dispatchResult(permissions, grantResults)
    }, 100)
  }

  private fun dispatchResult(
    permissions: Array<out String>, grantResults: IntArray
  ) {
    val mExtraPermissions = mutableListOf<String>()
    for (i in 0 until grantResults.size) {
      if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
        mExtraPermissions.add(permissions[i])
      }
    }
    // An empty grantResults array also takes this branch and reports every passed permission as
    // granted.
    if (mExtraPermissions.isEmpty()) {
      mGrantAction?.onAction(Arrays.asList(*permissions))
    } else {
      mRationaleAction?.onAction(mExtraPermissions)
    }
  }
}
