/*
 * Static facade over a swappable IService: each call forwards to serviceImpl, and while
 * serviceImpl is null every call does nothing, except getConnectStatus, which then reports
 * UNKNOWN. serviceImpl must be assigned before any call takes effect.
 */
package tv.athena.service.api

import com.google.protobuf.nano.MessageNano
import kotlin.jvm.JvmStatic
import tv.athena.service.api.hide.IService

object Service2 {

  /**
   * Assigned from outside; each call uses whatever instance is set at that moment, and setting it
   * to null turns every method into a no-op.
   */
  var serviceImpl: IService? = null

  @JvmStatic
  fun getConnectStatus(): ConnectStatus = serviceImpl?.getConnectStatus() ?: ConnectStatus.UNKNOWN

  @JvmStatic
  fun bind(uid: Long, tokenType: Int, tokenProvider: ITokenProvider, callback: IBindCallback) {
    serviceImpl?.bind(uid, tokenType, tokenProvider, callback)
  }

  /**
   * The elvis to Unit keeps the return type Unit whether or not an implementation is set.
   */
  @JvmStatic
  fun unbind(callback: IUnbindCallback) = serviceImpl?.unbind(callback) ?: Unit

  /**
   * The two send overloads differ by payload: a MessageNano with an IMessageCallback, or raw bytes
   * with an IByteArrayCallback, chosen by the message's static type.
   */
  @JvmStatic
  fun <T : MessageNano> send(
          context: String,
          serverName: String,
          funcName: String,
          message: MessageNano,
          clientHeader: Map<String, String>,
          callback: IMessageCallback<T>
  ) {
    serviceImpl?.send(context, serverName, funcName, message, clientHeader, callback)
  }

  @JvmStatic
  fun <K : IUnPack> send(
          context: String,
          serverName: String,
          funcName: String,
          message: ByteArray,
          clientHeader: Map<String, String>,
          callback: IByteArrayCallback<K>
  ) {
    serviceImpl?.send(context, serverName, funcName, message, clientHeader, callback)
  }

  @JvmStatic
  fun subscribeBroadcast(groupList: ArrayList<GroupType>, callback: ISubscribeGroupTypeCallback) {
    serviceImpl?.subscribeBroadcast(groupList, callback)
  }

  @JvmStatic
  fun unsubscribeBroadcast(
          groupList: ArrayList<GroupType>,
          callback: ISubscribeGroupTypeCallback
  ) {
    serviceImpl?.unsubscribeBroadcast(groupList, callback)
  }
}
