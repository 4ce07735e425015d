/*
 * Hosts a web page fragment: on first creation it copies the launching intent's extras into a
 * bundle, builds the fragment from them and places it in the layout_web container. Activity
 * results are forwarded to that fragment. ARouter injection fills currentUrl and jsonParam from
 * the intent before the layout is set.
 */
package com.yy.yinfu.crossplatform.web

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.yy.yinfu.arch.permission.PermissionActivity
import com.yy.yinfu.crossplatform.R
import tv.athena.klog.api.KLog

@Route(path = "/WebPage/GenerallyWebActivity")
class GenerallyWebActivity : PermissionActivity() {
    companion object {
        val TAG = "GenerallyWebActivity"
    }

    private var webFragment: GenerallyWebFragment? = null

    @JvmField
    @Autowired
    var currentUrl: String? = null

    @JvmField
    @Autowired
    var jsonParam: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        // Any error from inflating the layout or committing the fragment is logged, not rethrown,
        // so the activity stays open without its content.
        try {
            setContentView(layoutInflater.inflate(R.layout.activity_general_web, null))
            // After recreation the fragment manager restores the saved fragment itself, so a
            // second one is not added.
            if (savedInstanceState == null) {
                val argument = Bundle()
                val intent = intent
                argument.putAll(intent.extras)
                webFragment = GenerallyWebFragment.newInstance(argument)
                supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.layout_web, webFragment!!, "")
                        .commitAllowingStateLoss()
            }
        } catch (error: Throwable) {
            KLog.e(TAG, "onCreate setContentView error $error")
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Safe call: does nothing when no fragment was created in this instance.
        webFragment?.onActivityResult(requestCode, resultCode, data)
    }
}
