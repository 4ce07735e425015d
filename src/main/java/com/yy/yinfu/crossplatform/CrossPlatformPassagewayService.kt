/*
 * Keeps id-keyed registries of native methods and third-party passageways, and opens Flutter or
 * web pages that carry those ids. Each navigation entry merges the caller's maps with the maps
 * from every registered creator, stores the result under an id, and passes the id strings as
 * extras or fragment arguments. The opened page reads them back through getNativeMethods and
 * getThirdPartPassageway. Stored maps stay held here until the matching unRegister call removes
 * them and destroys each entry.
 */
package com.yy.yinfu.crossplatform

import android.net.Uri
import android.support.v4.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.yy.yinfu.crossplatform.api.AbstractPassagewayCreator
import com.yy.yinfu.crossplatform.api.AbstractThirdPartPassageway
import com.yy.yinfu.crossplatform.api.ICrossPlatformPassagewayService
import com.yy.yinfu.crossplatform.api.INativeMethod
import com.yy.yinfu.crossplatform.cppassageway.GlobalPassagewayRegistry
import com.yy.yinfu.crossplatform.flutter.BaseFlutterFragment
import org.jetbrains.anko.bundleOf
import tv.athena.annotations.ServiceRegistration
import tv.athena.klog.api.KLog
import tv.athena.util.StringUtils

@ServiceRegistration(ICrossPlatformPassagewayService::class)
internal class CrossPlatformPassagewayService : ICrossPlatformPassagewayService {
    /**
     * Starts at 0, so the first toFlutterActivity call always passes the one-second check.
     */
    private var lastStartTime: Long = 0
    /**
     * Keyed by creator type; the first creator registered for a key stays until unRegisterCreator
     * removes it.
     */
    private val generallyPassagewayCreators= mutableMapOf<String/*类型*/, AbstractPassagewayCreator>()
    /**
     * Keyed by the id that registerNativeMethods returns and that pages receive as nativeApisId.
     */
    private val allNativeMethodMaps = hashMapOf<String/*Id*/, MutableMap<String, INativeMethod>>()
    private val allThirdPartChannels= hashMapOf<String/*Id*/, MutableMap<String,AbstractThirdPartPassageway>>()
    /**
     * Only ever incremented, so third-party ids are distinct for the life of this instance.
     */
    private var thirdPartChannelSeq: Long = 0
    init {
        // Hands this instance to GlobalPassagewayRegistry as soon as it is constructed.
        GlobalPassagewayRegistry.registerMethodCreator(this)
    }
    override fun toFlutterActivity(nativeMethods: Map<String, INativeMethod>?,
                                   thirdPartChannels:Map<String, AbstractThirdPartPassageway>?,
                                   route: String?,
                                   routeData: String?) {
        KLog.d(TAG, "跳转Flutter时间：${(System.currentTimeMillis() - lastStartTime)}")

        // 防抖动
        if (System.currentTimeMillis() - lastStartTime < 1000) {
            KLog.d(TAG, "跳转事件被拦截，跳转Flutter少于1s")
            return
        }
        val nativeApisId = registerNativeMethods(nativeMethods, route)
        val thirdPartChannelId= registerThirdPartPassageway(thirdPartChannels,route)
        // A null route or routeData becomes the text "null" through toString, not an absent extra.
        ARouter.getInstance().build("/Flutter/FlutterActivity").withString("route", route.toString())
                .withString("routeData", routeData.toString())
                .withString("nativeApisId", nativeApisId.toString())
                .withString("thirdPartChannelId",thirdPartChannelId.toString())
                .navigation()
        // Set only after navigation, so blocked calls do not extend the blocking window.
        lastStartTime = System.currentTimeMillis()
    }

    /**
     * 此方式生成的BaseFlutterFragment为公共BaseFlutterFragment。
     * 注意：此Fragment无法重载任何方法，需要重载的请使用[toFlutterActivity]方法
     */
    override fun toFlutterFragment(nativeMethods: Map<String, INativeMethod>?,
                                   thirdPartChannels:Map<String, AbstractThirdPartPassageway>?,
                                   route: String?,
                                   routeData: String?):Fragment{
        // There is no debounce here; the caller owns the returned fragment, and the ids travel in
        // its arguments Bundle.
        val nativeApisId = registerNativeMethods(nativeMethods, route)
        val thirdPartChannelId= registerThirdPartPassageway(thirdPartChannels,route)
        return BaseFlutterFragment().apply {
            arguments = bundleOf("route" to route.toString(),
                    "routeData" to routeData.toString(),
                    "nativeApisId" to nativeApisId.toString(),
                    "thirdPartChannelId" to thirdPartChannelId.toString())
        }
    }

    /**
     * 跳转WebActivity统一入口
     */
    override fun toWebActivity(url: String?, nativeMethods: Map<String, INativeMethod>?, thirdPartChannels:Map<String, AbstractThirdPartPassageway>?,
                               from: String?) {
        // Here from, not a route, prefixes the ids.
        val nativeApisId = registerNativeMethods(nativeMethods, from)
        val thirdPartChannelId= registerThirdPartPassageway(thirdPartChannels,from)
        // The url is encoded so its own query characters stay inside the currentUrl parameter; from only
        // names the registration ids.
        ARouter.getInstance().build(Uri.parse("zcmobile://zc/WebPage/GenerallyWebActivity?currentUrl=${Uri.encode(url)}"))
                .withString("nativeApisId", nativeApisId.toString())
                .withString("thirdPartChannelId", thirdPartChannelId.toString())
                .navigation()
    }


    /**
     * 注册一个带PASSAGEWAY的Creator对象
     */
    override fun registerCreator(key: String, creator: AbstractPassagewayCreator) {
        if (!generallyPassagewayCreators.containsKey(key)) {
            // A duplicate key is ignored, so replacing a creator needs unRegisterCreator first.
            generallyPassagewayCreators[key] = creator
        }
    }

    /**
     * 移除一个带PASSAGEWAY的Creator对象
     */
    override fun unRegisterCreator(key: String) {
        if(generallyPassagewayCreators.containsKey(key)){
            generallyPassagewayCreators.remove(key)
        }
    }

    private fun collectNativeMethods():Map<String, INativeMethod>{
        val map = hashMapOf<String, INativeMethod>()
        // mutableMapOf keeps insertion order, so on a key clash the creator registered later wins.
        for(entry: Map.Entry<String, AbstractPassagewayCreator> in generallyPassagewayCreators){
            map.putAll((entry.value.getNativeMethods()))
        }
        return map
    }

    private fun collectThirdPartChannels():Map<String, AbstractThirdPartPassageway>{
        val map = hashMapOf<String, AbstractThirdPartPassageway>()
        for(entry: Map.Entry<String, AbstractPassagewayCreator> in generallyPassagewayCreators){
            map.putAll((entry.value.getThirdPartPassageways()))
        }
        return map
    }

    /**
     * Creators are read at call time, so creators added or removed afterwards do not change maps
     * already stored.
     */
    override fun registerNativeMethods(nativeMethods: Map<String, INativeMethod>?,
                                       from: String?): String? {
        val map = hashMapOf<String, INativeMethod>()
        nativeMethods?.let {
            // The caller's entries go in first, so a creator method with the same key replaces the
            // caller's one.
            map.putAll(it)
        }
        map.putAll(collectNativeMethods())
        // The id depends on from and the merged map's hash. Two calls with the same from and equal
        // map hashes get the same id, and the later map replaces the earlier one.
        val nativeApisId = "${from}_${map.hashCode()}"
        allNativeMethodMaps[nativeApisId] = map
        KLog.d(TAG, "registerNativeMethods id=$nativeApisId,s=${map.size}")
        return nativeApisId
    }

    override fun unRegisterNativeMethods(id: String?) {
        if (id == null) return
        if (allNativeMethodMaps.containsKey(id)) {
            // Every method in the removed map gets destroy, so the map must not be used after this
            // call.
            allNativeMethodMaps.remove(id)?.let {
               for((k,v) in it){
                   v.destroy()
               }
            }
            KLog.d(TAG, "unRegisterNativeMethods id=$id")
        } else {
            KLog.d(TAG, "unRegisterNativeMethods not found id=$id")
        }
    }

    override fun getNativeMethods(id: String?): Map<String, INativeMethod>? {
        // Null or empty ids return null without a lookup.
        return if (StringUtils.isEmpty(id)) null else {
            if (allNativeMethodMaps.containsKey(id)) {
                allNativeMethodMaps[id]
            } else {
                KLog.d(TAG, "unRegisterNativeMethods not found id=$id")
                null
            }
        }
    }

    override fun registerThirdPartPassageway(channels: Map<String, AbstractThirdPartPassageway>?,
                                             from: String?): String? {
        val map = hashMapOf<String, AbstractThirdPartPassageway>()
        // Each registration gets its own sequence number, so calls with the same from never share
        // an id or replace an earlier map.
        val id="${from}_${++thirdPartChannelSeq}"
        channels?.let { map.putAll(it) }
        // As with native methods, a creator channel replaces a caller channel with the same key.
        map.putAll(collectThirdPartChannels())
        allThirdPartChannels[id] = map
        KLog.d(TAG, "registerThirdPartPassageway id=$id,c=${map.size}")
        return id
    }

    override fun unRegisterThirdPartPassageway(id: String?) {
        if (id == null) return
        if (allThirdPartChannels.containsKey(id)) {
            val channels = allThirdPartChannels.remove(id)
            channels?.let {
                for((_,value) in it){
                    // Every channel in the removed map is torn down once it leaves the registry.
                    value.destoryPassageway()
                }
            }
            KLog.d(TAG, "unRegisterThirdPartPassageway id=$id,${channels?.size}")
        } else {
            KLog.d(TAG, "unRegisterThirdPartPassageway not found id=$id")
        }
    }

    override fun getThirdPartPassageway(id: String?): Map<String, AbstractThirdPartPassageway>? {
        // Returns the stored map itself, so any change the caller makes shows up in the registry.
        return if (StringUtils.isEmpty(id)) null else {
            if (allThirdPartChannels.containsKey(id)) {
                allThirdPartChannels[id]
            } else {
                KLog.d(TAG, "getThirdPartPassageway not found id=$id")
                null
            }
        }
    }
    companion object {
        const val TAG = "CommonApiService"
    }
}
