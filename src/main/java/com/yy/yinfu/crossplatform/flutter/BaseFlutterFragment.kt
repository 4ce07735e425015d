/*
 * Hosts a Flutter view inside a fragment and connects it to native bridges. onCreate reads the
 * route, the route data and two channel ids from the arguments, and uses a URL argument as a
 * fallback. onViewCreated then builds the FlutterView on the initial route "route/routeData". It
 * registers a Flutter-to-Android plugin for native methods and an Android-to-Flutter plugin for
 * the third-party channel. Activity results, back presses and destruction are then passed on to
 * these objects.
 */
package com.yy.yinfu.crossplatform.flutter

import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.yy.yinfu.arch.BaseFragment
import com.yy.yinfu.arch.permission.PermissionUtils
import com.yy.yinfu.crossplatform.R
import com.yy.yinfu.crossplatform.flutter.bridge.AndroidToFlutterPlugin
import com.yy.yinfu.crossplatform.flutter.bridge.FlutterToAndroidPlugin
import io.flutter.facade.Flutter
import io.flutter.view.FlutterView
import tv.athena.util.StringUtils

class BaseFlutterFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.activity_base_flutter
    }

    companion object {
        /**
         * The arguments are attached only when non-null, so with null args onCreate reads every
         * value as "".
         */
        fun newInstance(args: Bundle?): BaseFlutterFragment {
            val fragment = BaseFlutterFragment()
            args?.let { fragment.arguments = it }
            return fragment
        }
    }

    private var androidToFlutterPlugin: AndroidToFlutterPlugin? = null
    private var flutterToAndroidPlugin : FlutterToAndroidPlugin? = null
    /**
     * These ids come from the caller and are handed to the two plugins in onViewCreated.
     */
    private var nativeApisId: String? = null
    private var thirdPartChannelId: String? = null
    private var flutterView: FlutterView? = null
    /**
     * Both default to "" and are joined as "route/routeData" to form Flutter's initial route.
     */
    private var routeData : String = ""
    private var route : String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key becomes "" through the elvis fallback.
        nativeApisId = arguments?.get("nativeApisId")?.toString() ?: ""
        thirdPartChannelId = arguments?.get("thirdPartChannelId")?.toString() ?: ""
        routeData = arguments?.get("routeData")?.toString() ?: ""
        route = arguments?.get("route")?.toString() ?: ""
        // The URL argument is read only when either value is empty, yet it may then overwrite a
        // non-empty one too.
        if(StringUtils.isEmpty(route) || StringUtils.isEmpty(routeData)){
            val url = arguments?.get("NTeRQWvye18AkPd6G")
            if (url != null) {
                // The current route is kept if the URL has no "route" query parameter.
                route = Uri.parse(url.toString()).getQueryParameter("route") ?: route
                if (url.toString().contains("routeData=")) {
                    routeData = url.toString().split("routeData=")[1]
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an activity nothing is built, so both plugins stay null and the later forwarding
        // calls do nothing.
        if (getActivity() != null) {
            val lyFlutterRootView = view.findViewById<View>(R.id.ly_flutter_root_view) as RelativeLayout
            // With the example above the initial route is "home/abc"; with both values empty it is
            // "/".
            flutterView = Flutter.createView(
                activity!!,
                lifecycle,
                route + "/" + routeData
            )
            // A transparent surface format plus a fully transparent background let the layout
            // behind the view show through.
            flutterView?.holder?.setFormat(PixelFormat.TRANSPARENT)
            flutterView?.setBackgroundColor(Color.parseColor("#00000000"))
            val layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            Log.i("BaseFlutterFragment", "route from = $route " + "、routeData from = $routeData")
            lyFlutterRootView.addView(flutterView, layoutParams)
            // The plugins are registered only after the view exists, because they are built on its
            // plugin registry.
            val shimPluginRegistry = flutterView!!.pluginRegistry
            flutterToAndroidPlugin =
                FlutterToAndroidPlugin.registerPlugin(shimPluginRegistry, activity!!)
            flutterToAndroidPlugin?.registerNativeMethods(nativeApisId)
            val shimPluginRegistry2 = flutterView!!.pluginRegistry
            androidToFlutterPlugin =
                AndroidToFlutterPlugin.registerPlugin(shimPluginRegistry2, activity!!)
            androidToFlutterPlugin?.registerThirdPartChannel(thirdPartChannelId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        flutterToAndroidPlugin?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * The plugins are destroyed before the view that owns their registry.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (flutterToAndroidPlugin != null) {
            flutterToAndroidPlugin!!.destroy()
        }
        if (androidToFlutterPlugin != null) {
            androidToFlutterPlugin!!.destroy()
        }
        if (flutterView != null) {
            flutterView!!.destroy()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are also passed to PermissionUtils together with this fragment.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Returns true whenever the view exists, after asking Flutter to pop its route; false tells
     * the caller that the back press was not consumed.
     */
    fun onBackPressed() : Boolean{
        return if(flutterView != null){
            flutterView?.popRoute()
            true
        }else{
            false
        }
    }
}
