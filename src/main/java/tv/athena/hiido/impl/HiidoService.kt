package tv.athena.hiido.impl

import android.content.Context
import com.yy.hiidostatis.api.HiidoSDK
import com.yy.hiidostatis.defs.obj.Property
import tv.athena.annotations.ServiceRegistration
import tv.athena.hiido.api.IHiidoService
import tv.athena.util.AppContext

/**
 * IHiidoService over HiidoSDK; the SDK itself is started by the application
 * (HiidoSDK.appStartLaunchWithAppKey).
 */
@ServiceRegistration
class HiidoService : IHiidoService {

    /**
     * The SDK's context when it has one, else the app context. Both may be null.
     */
    private fun context(): Context? = HiidoSDK.instance().context ?: AppContext.getContext()

    /**
     * With no context the SDK is not asked and the result is null.
     */
    override fun getDeviceId(): String? = context()?.let { HiidoSDK.instance().getDeviceId(it) }

    @Suppress("DEPRECATION")
    override fun getHdid(): String? = HiidoSDK.instance().getHdid(context())

    override fun onEvent(uid: Long, eventId: String, label: String, params: Map<String, String>) {
        val property = Property()
        // Each map entry becomes one string property. Map keys are unique, so none is overwritten.
        params.forEach { (key, value) -> property.putString(key, value) }
        reportEvent(uid, eventId, label, property)
    }

    override fun reportEvent(uid: Long, eventId: String, label: String) {
        HiidoSDK.instance().reportTimesEvent(uid, eventId, label)
    }

    override fun reportEvent(uid: Long, eventId: String, label: String, property: Property) {
        HiidoSDK.instance().reportTimesEvent(uid, eventId, label, property)
    }
}
