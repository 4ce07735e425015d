package tv.athena.hiido.api

import com.yy.hiidostatis.defs.obj.Property

/**
 * 统计服务, 通过 Axis 获取; 事件交给 HiidoSDK 上报.
 */
interface IHiidoService {

    /**
     * 设备的 IMEI, 系统不给时为 null.
     */
    fun getDeviceId(): String?

    /**
     * 统计用的设备 id (hdid).
     */
    fun getHdid(): String?

    /**
     * 上报一次事件, params 作为事件的属性.
     */
    fun onEvent(uid: Long, eventId: String, label: String, params: Map<String, String>)

    /**
     * Reports eventId with label and no properties.
     */
    fun reportEvent(uid: Long, eventId: String, label: String)

    /**
     * onEvent turns its map into a Property and ends here.
     */
    fun reportEvent(uid: Long, eventId: String, label: String, property: Property)
}
