package tv.athena.service.api.hide

import com.google.protobuf.nano.MessageNano
import tv.athena.service.api.ConnectStatus
import tv.athena.service.api.GroupType
import tv.athena.service.api.IBindCallback
import tv.athena.service.api.IByteArrayCallback
import tv.athena.service.api.IMessageCallback
import tv.athena.service.api.ISubscribeGroupTypeCallback
import tv.athena.service.api.ITokenProvider
import tv.athena.service.api.IUnPack
import tv.athena.service.api.IUnbindCallback

/**
 * What Service2 forwards to: the gateway connection once it is started.
 */
interface IService {

    /**
     * Service2 reports UNKNOWN instead while no implementation is set.
     */
    fun getConnectStatus(): ConnectStatus

    /**
     * The callback hears of success or failure, and later of a forced unbind of this uid.
     */
    fun bind(uid: Long, tokenType: Int, tokenProvider: ITokenProvider, callback: IBindCallback)

    fun unbind(callback: IUnbindCallback)

    fun <T : MessageNano> send(context: String, serverName: String, funcName: String, message: MessageNano,
                               clientHeader: Map<String, String>, callback: IMessageCallback<T>)

    /**
     * Same call with a payload that is already encoded; the answer is read by K, not parsed as a
     * MessageNano.
     */
    fun <K : IUnPack> send(context: String, serverName: String, funcName: String, message: ByteArray,
                           clientHeader: Map<String, String>, callback: IByteArrayCallback<K>)

    fun subscribeBroadcast(groupList: ArrayList<GroupType>, callback: ISubscribeGroupTypeCallback)

    fun unsubscribeBroadcast(groupList: ArrayList<GroupType>, callback: ISubscribeGroupTypeCallback)
}
