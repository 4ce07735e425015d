/*
 * Turns each mike operation into a remote call. A method fills a MikeCli request message, and
 * buildRequest wraps it with the fixed service name "svc_yf_mike", a function name and the
 * response class. The transmit service looked up through Axis then sends it. The resulting
 * Observable of MessageSvcRsp is mapped by a matching private mapper object down to the bare
 * response message. Token fetching is the exception: it runs synchronously through a TicketFetcher
 * created on first use.
 */
package com.yy.yinfu.room.mike

import com.google.protobuf.nano.MessageNano
import com.yy.yinfu.svc.api.ITransmitService
import com.yy.yinfu.svc.api.MessageSvcReq
import com.yy.yinfu.svc.api.MessageSvcRsp
import io.reactivex.functions.Function
import io.reactivex.Observable
import proto.nano.MikeCli
import tv.athena.core.axis.Axis
import tv.athena.annotations.ServiceRegistration

@ServiceRegistration
class MikeServiceImpl : IMikeService {

    /**
     * Every request shares one service name, and only funName, the payload and the response class
     * vary. T ties the decoder class to the returned type, so each caller gets a MessageSvcReq
     * typed by the response it expects.
     */
    private fun <T : MessageNano> buildRequest(funName: String, message: MessageNano, decoder: Class<T>): MessageSvcReq<T> {
        return MessageSvcReq(
            "svc_yf_mike",
            funName, message, decoder
        )
    }

    /**
     * Axis is asked for the transmit service on every call. If it yields null, the whole ?. chain
     * yields null, so callers must handle a null Observable as well as errors on the stream.
     */
    override fun getTokenReq(rid: Long, timestamp: Long): Observable<MikeCli.GetTokenRsp>? {
        val req = MikeCli.GetTokenReq()
        req.rid = rid
        req.timestamp = timestamp

        // The funName string here and in the other methods is the request class's simple name.
        return Axis.getService(ITransmitService::class.java)?.sendRequest(
            buildRequest<MikeCli.GetTokenRsp>(
                "GetTokenReq",
                req, MikeCli.GetTokenRsp::class.java
            )
        )
            ?.map(GetTokenRspMapper)
    }

    /**
     * Unlike the other methods, this returns a String synchronously from the TicketFetcher, which
     * is built the first time this runs.
     */
    override fun fetchToken(uid: Long, roomId: Long): String {
        return getTicketFetcher().getTicket(uid, roomId)
    }

    override fun gainMikeReq(rid: Long, position: Int): Observable<MikeCli.GainMikeRsp>? {
        val req = MikeCli.GainMikeReq()
        req.rid = rid
        req.pos = position

        return Axis.getService(ITransmitService::class.java)?.sendRequest(
            buildRequest<MikeCli.GainMikeRsp>(
                "GainMikeReq",
                req, MikeCli.GainMikeRsp::class.java
            )
        )
            ?.map(GainMikeRspMapper)
    }

    /**
     * Has the same shape as gainMikeReq: it takes the room id and position, and its result is
     * mapped down to QuitMikeRsp.
     */
    override fun quiteMikeReq(rid: Long, position: Int): Observable<MikeCli.QuitMikeRsp>? {
        val req = MikeCli.QuitMikeReq()
        req.rid = rid
        req.pos = position

        return Axis.getService(ITransmitService::class.java)?.sendRequest(
            buildRequest<MikeCli.QuitMikeRsp>(
                "QuitMikeReq",
                req, MikeCli.QuitMikeRsp::class.java
            )
        )
            ?.map(QuitMikeRspMapper)
    }

    /**
     * Copies all five arguments unchanged into the request, and nothing here checks that stat
     * differs from statNow.
     */
    override fun changeMikeStateReq(
        rid: Long,
        uid: Long,
        position: Int,
        stat: Int,
        statNow: Int
    ): Observable<MikeCli.ChangeMikeStatRsp>? {
        val req = MikeCli.ChangeMikeStatReq()
        req.rid = rid
        req.uid = uid
        req.pos = position
        req.stat = stat
        req.statNow = statNow

        return Axis.getService(ITransmitService::class.java)?.sendRequest(
            buildRequest<MikeCli.ChangeMikeStatRsp>(
                "ChangeMikeStatReq",
                req, MikeCli.ChangeMikeStatRsp::class.java
            )
        )
            ?.map(ChangeMikeStatRspMapper)
    }

    /**
     * Needs only the room id, and its result is mapped to GetMikeListRsp.
     */
    override fun getMikeListReq(rid: Long): Observable<MikeCli.GetMikeListRsp>? {
        val req = MikeCli.GetMikeListReq()
        req.rid = rid

        return Axis.getService(ITransmitService::class.java)?.sendRequest(
            buildRequest<MikeCli.GetMikeListRsp>(
                "GetMikeListReq",
                req, MikeCli.GetMikeListRsp::class.java
            )
        )
            ?.map(GetMikeListRspMapper)
    }

    /**
     * opt is passed through as an Int without any check here.
     */
    override fun changePrepMikeReq(rid: Long, uid: Long, opt: Int): Observable<MikeCli.ChangePrepMikeRsp>? {
        val req = MikeCli.ChangePrepMikeReq()
        req.rid = rid
        req.uid = uid
        req.opt = opt

        return Axis.getService(ITransmitService::class.java)?.sendRequest(
            buildRequest<MikeCli.ChangePrepMikeRsp>(
                "ChangePrepMikeReq",
                req, MikeCli.ChangePrepMikeRsp::class.java
            )
        )
            ?.map(ChangePrepMikeRspMapper)
    }

    /**
     * Carries the target uid along with rid and position, the same fields as changeMikeStateReq
     * minus the two stat values.
     */
    override fun inviteMikeReq(rid: Long, uid: Long, position: Int): Observable<MikeCli.InviteMikeRsp>? {
        val req = MikeCli.InviteMikeReq()
        req.rid = rid
        req.uid = uid
        req.pos = position

        return Axis.getService(ITransmitService::class.java)?.sendRequest(
            buildRequest<MikeCli.InviteMikeRsp>(
                "InviteMikeReq",
                req, MikeCli.InviteMikeRsp::class.java
            )
        )
            ?.map(InviteMikeRspMapper)
    }

    /**
     * Each mapper is a stateless singleton reused by every call. It drops the MessageSvcRsp
     * envelope and returns only its message field.
     */
    private object GetTokenRspMapper : Function<MessageSvcRsp<MikeCli.GetTokenRsp>, MikeCli.GetTokenRsp> {
        override fun apply(it: MessageSvcRsp<MikeCli.GetTokenRsp>): MikeCli.GetTokenRsp {
            return it.message
        }
    }

    private object GainMikeRspMapper : Function<MessageSvcRsp<MikeCli.GainMikeRsp>, MikeCli.GainMikeRsp> {
        override fun apply(it: MessageSvcRsp<MikeCli.GainMikeRsp>): MikeCli.GainMikeRsp {
            return it.message
        }
    }

    private object QuitMikeRspMapper : Function<MessageSvcRsp<MikeCli.QuitMikeRsp>, MikeCli.QuitMikeRsp> {
        override fun apply(it: MessageSvcRsp<MikeCli.QuitMikeRsp>): MikeCli.QuitMikeRsp {
            return it.message
        }
    }

    private object ChangeMikeStatRspMapper :
        Function<MessageSvcRsp<MikeCli.ChangeMikeStatRsp>, MikeCli.ChangeMikeStatRsp> {
        override fun apply(it: MessageSvcRsp<MikeCli.ChangeMikeStatRsp>): MikeCli.ChangeMikeStatRsp {
            return it.message
        }
    }

    private object GetMikeListRspMapper :
        Function<MessageSvcRsp<MikeCli.GetMikeListRsp>, MikeCli.GetMikeListRsp> {
        override fun apply(it: MessageSvcRsp<MikeCli.GetMikeListRsp>): MikeCli.GetMikeListRsp {
            return it.message
        }
    }

    private object InviteMikeRspMapper : Function<MessageSvcRsp<MikeCli.InviteMikeRsp>, MikeCli.InviteMikeRsp>{
        override fun apply(it: MessageSvcRsp<MikeCli.InviteMikeRsp>): MikeCli.InviteMikeRsp {
            return it.message
        }

    }

    private object ChangePrepMikeRspMapper :
        Function<MessageSvcRsp<MikeCli.ChangePrepMikeRsp>, MikeCli.ChangePrepMikeRsp> {
        override fun apply(it: MessageSvcRsp<MikeCli.ChangePrepMikeRsp>): MikeCli.ChangePrepMikeRsp {
            return it.message
        }
    }

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls to fetchToken still
     * create a single TicketFetcher.
     */
    private val ticketFetcherLazy: Lazy<TicketFetcher> = lazy { TicketFetcher() }

    /**
     * Reading through the Lazy means no TicketFetcher exists until fetchToken is first called.
     */
    private fun getTicketFetcher(): TicketFetcher {
        return ticketFetcherLazy.value
    }


}
