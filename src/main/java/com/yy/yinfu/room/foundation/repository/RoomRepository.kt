package com.yy.yinfu.room.foundation.repository

import com.yy.cim.CIM
import com.yy.cim.chatroom.ChatRoomInfo
import com.yy.cim.id.ChatRoom
import com.yy.cim.id.Fellow
import com.yy.yinfu.room.api.foundation.IRoomCallback
import com.yy.yinfu.room.api.foundation.KMember
import com.yy.yinfu.room.api.foundation.RoomInfo
import com.yy.yinfu.room.foundation.ConvertUtils
import com.yy.yinfu.room.nano.Room
import com.yy.yinfu.svc.api.MessageSvcRsp
import io.reactivex.functions.Consumer
import tv.athena.klog.api.KLog

/**
 * Adapters that turn CIM and Rx completions into IRoomCallback actions or plain lambdas; each
 * failure path forwards the CIM error code and description unchanged.
 */
internal class RoomRepository {

    private class CreateRoomCallback(
        private val action: IRoomCallback.Action<RoomInfo>
    ) : CIM.ArgCompletion<ChatRoom> {

        override fun onSuccess(arg: ChatRoom) {
            KLog.i(TAG, "createRoom room success roomId = ${arg.id}")
            action.onSuccess(RoomInfo(arg.id))
        }

        override fun onFailed(err: CIM.Error) {
            KLog.e(TAG, "createRoom room fail err.code = ${err.code}, err.desc = ${err.desc}")
            action.onError(err.code, err.desc)
        }
    }

    private class DeleteRoomCallback(
        private val action: IRoomCallback.Action<Long>
    ) : CIM.ArgCompletion<ChatRoom> {

        override fun onSuccess(arg: ChatRoom) {
            action.onSuccess(arg.id)
        }

        override fun onFailed(err: CIM.Error) {
            action.onError(err.code, err.desc)
        }
    }

    private class FetchTokenErrorConsumer(
        private val callback: ((token: String) -> Unit)
    ) : Consumer<Throwable> {

        override fun accept(e: Throwable) {
            KLog.i(TAG, "fetchToken error=$e")
            // An empty token stands for failure, so the callback must treat "" as "no token"
            // rather than a usable value.
            callback.invoke("")
        }
    }

    private class FetchRoleMembersCallback(
        private val action: IRoomCallback.Action<List<KMember>>
    ) : CIM.ArgCompletion<Map<String, List<Fellow>>> {

        /**
         * A null map reports nothing to the action, neither success nor error, so a caller waiting
         * on it gets no callback.
         */
        override fun onSuccess(arg: Map<String, List<Fellow>>?) {
            arg?.let {
                val list = mutableListOf<KMember>()
                // Members of every role are flattened into one list in the map's iteration order;
                // an empty map still yields an empty success.
                arg.entries.forEach { (role, members) ->
                    list.addAll(ConvertUtils.convertRoleMembers(role, members))
                }
                action.onSuccess(list)
            }
        }

        override fun onFailed(err: CIM.Error) {
            action.onError(err.code, err.desc)
        }

    }

    private class AddRoleCallback(
        private val action: IRoomCallback.Action<KMember>,
        private val uid: Long,
        private val name: String,
    ) : CIM.ArgCompletion<ChatRoom> {
        /**
         * The returned room is ignored; the member is rebuilt from the uid and name given when the
         * role was added.
         */
        override fun onSuccess(arg: ChatRoom?) {
            action.onSuccess(KMember(uid, name))
        }

        override fun onFailed(err: CIM.Error) {
            action.onError(err.code, err.desc)
        }
    }

    private class FetchMembersCallback(
        private val action: IRoomCallback.Action<List<KMember>>
    ) : CIM.ArgCompletion<List<Fellow>> {

        override fun onSuccess(arg: List<Fellow>?) {
            // As with role members, a null list produces no callback at all, while an empty list
            // succeeds with no members.
            arg?.let {
                val members = mutableListOf<KMember>()
                arg.forEach {
                    members.add(KMember(it.id))
                }
                action.onSuccess(members)
            }
        }

        override fun onFailed(err: CIM.Error) {
            action.onError(err.code, err.desc)
        }
    }

    private class KickMemberCallback(
        private val members: Map<Long, Long>,
        private val roomId: Long,
        private val uid: Long,
        private val callback: (Int, String) -> Unit
    ) : CIM.ArgCompletion<ChatRoom> {

        /**
         * Success is reported as code 0 with "success", so callers can tell the outcome from the
         * code alone.
         */
        override fun onSuccess(arg: ChatRoom?) {
            KLog.i(TAG, "kickMember success roomId = $roomId, uid = $uid")
            callback.invoke(0, "success")
        }

        override fun onFailed(err: CIM.Error) {
            KLog.e(TAG, "kickMember fail roomId = $roomId, uid = $uid, err = $err")
            callback.invoke(err.code, err.desc)
        }
    }

    private class QueryRoomBaseInfoCallback(
        private val repository: RoomRepository
    ) : CIM.ArgCompletion<ChatRoomInfo> {

        override fun onSuccess(arg: ChatRoomInfo?) {
            // A null info is dropped silently, and failures are only logged, so getInfoCallback
            // fires solely on a non-null success.
            arg?.let {
                repository.getInfoCallback.onRoomInfo(arg)
            }
        }

        override fun onFailed(err: CIM.Error?) {
            KLog.e(TAG, "queryRoomBaseInfo false err = $err")
        }

    }

    private class DismissRoomConsumer(
        private val callback: (Int, Long) -> Unit,
        private val roomId: Long,
    ) : Consumer<MessageSvcRsp<Room.DismissRoomRes>> {
        override fun accept(rsp: MessageSvcRsp<Room.DismissRoomRes>) {
            // The server's result code is passed through with the room id so one callback can
            // serve several dismissals.
            callback.invoke(rsp.res.result, roomId)
        }
    }

    private class ChangeRoomInfoCallback(
        private val roomId: Long,
        private val action: IRoomCallback.Action<Int>
    ) : CIM.Completion {

        override fun onSuccess() {
            KLog.i(TAG, "changeRoomInfo success roomId = $roomId")
            action.onSuccess(0)
        }

        override fun onFailed(err: CIM.Error?) {
            KLog.e(TAG, "changeRoomInfo fail roomId = $roomId")
            // A null error becomes code -1 with an empty description, keeping onError's arguments
            // non-null.
            action.onError(err?.code?: -1, err?.desc?: "")
        }
    }

    companion object {
        private const val TAG = "RoomRepository"
    }

}
