package com.yy.yinfu.crossplatform.flutter

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.yy.yinfu.arch.permission.PermissionActivity
import com.yy.yinfu.crossplatform.R

/**
 * Hosts a BaseFlutterFragment with the extras it was opened with (route, routeData,
 * nativeApisId, thirdPartChannelId, or the route's raw URI).
 */
@Route(path = "/Flutter/FlutterActivity")
class FlutterActivity : PermissionActivity() {

    private var flutterFragment: BaseFlutterFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flutter)
        // Only on first creation; on recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            flutterFragment = BaseFlutterFragment.newInstance(intent.extras)
            supportFragmentManager.beginTransaction()
                    .replace(R.id.layout_flutter, flutterFragment!!)
                    .commitAllowingStateLoss()
        } else {
            // The restored fragment is looked up again, as the field is lost with the old
            // instance.
            flutterFragment = supportFragmentManager.findFragmentById(R.id.layout_flutter) as? BaseFlutterFragment
        }
    }

    /**
     * The native methods start their pickers from this activity: their results go on to the page's
     * methods through the fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        flutterFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The fragment handles back first; only when it returns false or there is none does the
        // activity close.
        if (flutterFragment?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }
}
