/*
 * Base class for the chat-room RPCs. A subclass supplies the request object, the service and
 * function names, and the success and error handlers. getRequestBytes packs requestObj() with a
 * Sender and stamps the send time. handleResponse later creates the subclass's Response type by
 * reflection, unpacks the body into it, reads its result code and routes the result. Both
 * directions log through one Trace.Flow, and the time between the two calls is reported with the
 * code.
 */
package com.syroren.im.chatroom._internals.rpc;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.syroren.im.Error;
import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.trace.Trace;
import com.syroren.im._internals.shared.HiidoReporter;
import com.syroren.im._internals.shared.StringChain;
import com.syroren.im.chatroom._internals.packet.Marshallable;
import com.syroren.im.chatroom._internals.packet.Receiver;
import com.syroren.im.chatroom._internals.packet.Sender;
import com.syroren.im.chatroom._internals.packet.Uint32;
import com.syroren.im.service.Channel;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class ChatRoomRPC<Response extends Marshallable> implements Channel.RPC {

    private static final String TAG = "ChatRoomRPC";
    /**
     * Kept per instance so the outgoing log line, the incoming log line and the logId in failure
     * logs all belong to one flow.
     */
    private Trace.Flow flow = new Trace.Flow();

    /**
     * 请求对象
     */
    public abstract Marshallable requestObj();

    /**
     * 回复的成功对象
     */
    public abstract void handleSuccess(@NonNull Response response);

    /**
     * Default route for a non-zero result code. It drops the decoded response and passes only the
     * error to the single-argument handleError, which every subclass here overrides.
     */
    public void handleError(@Nullable Response response, @NonNull Error error) {
        handleError(error);
    }

    @Override
    public String protoType() {
        return null;
    }

    @Override
    public byte[] getRequestBytes() {
        Sender sender = new Sender(requestObj());
        sender.endPack();
        // handleResponse reads this send time to compute the cost it reports. On an instance whose
        // getRequestBytes never ran, the cost is measured from zero.
        startTs=System.currentTimeMillis();
        Log.i(TAG, flow.trace().method(getFunctionName()).msg("-> {" + requestObj().toString() + "}"));
        return sender.getBytes();
    }

    private long startTs;

    @Override
    public void handleResponse(@NonNull byte[] body) throws IllegalAccessException, InstantiationException, NoSuchFieldException {

        // Requires the runtime class to extend ChatRoomRPC directly with a concrete type argument;
        // RPCCreateChatRoom, for example, yields PCS_CommonOperatorAuth2Res. An intermediate
        // generic subclass would fail these casts, and newInstance needs a no-argument
        // constructor.
        ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
        Type type = parameterizedType.getActualTypeArguments()[0];
        Class<Marshallable> clazz = (Class<Marshallable>) type;
        Marshallable response = clazz.newInstance();

        Receiver receiver = new Receiver(body);
        receiver.unmarshallWrap2(response);

        Field resCodeField;
        // getDeclaredField looks only at the response's own class. If neither res nor rescode
        // exists, the NoSuchFieldException from the fallback lookup propagates to the caller.
        try {
            resCodeField = response.getClass().getDeclaredField("res"); // ＃＃＃　取得响应的错误码，有的res 用 rescode
        } catch (Exception e) {
            resCodeField = response.getClass().getDeclaredField("rescode");
        }
        if (resCodeField == null) {
            Log.e(TAG, Trace.once().method("handleResponse").msg("resCodeField is <null>"));
        }

        // The code field must hold a Uint32, or this cast throws.
        int resCode = ((Uint32) resCodeField.get(response)).intValue();
        Log.i(TAG, Trace.once().method("ChatRoomRPC.handleResponse").info("code", resCode));
        long endTs = System.currentTimeMillis();
        long cost = endTs - startTs;
        // Zero means success. Any other value, say 5, becomes Error(5, "service error") and is
        // passed along with the decoded response.
        if (resCode == 0) {
            handleSuccess((Response) response);
            Log.i(TAG, flow.trace().method(getFunctionName()).msg("<- Succeed {" + response.toString() + "}"));
        } else {
            Error error = new Error(resCode, "service error");
            handleError((Response) response, error);
            StringChain msgError = new StringChain()
                    .add("logId", Long.valueOf(flow.logId))
                    .add("response", response.toString());
            Log.e(TAG, error, flow.trace().method(getFunctionName()).msg("<- Failed {" + msgError.toString() + "}"));
        }
        // Runs on both paths after the handler, so each response that gets this far is reported
        // with its function name, elapsed milliseconds and code.
        HiidoReporter.reportReturnCodeTemporary(getFunctionName(),cost,resCode);
    }
}
