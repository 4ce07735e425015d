/*
 * Sends an unbind request under URI 12 that carries a context and a sequence id, and decodes a
 * context, result code and message. As in the other tasks, marshall pushes the request before
 * AbstractTask adds seqId and options. unmarshall fills response, which the hooks post to the
 * callback on the handler's thread.
 */
package com.yy.platform.baseservice.task;

import android.os.Bundle;
import android.os.Handler;

import com.yy.platform.baseservice.IRPCChannel;
import com.yy.platform.baseservice.marshal.Marshallable2;

import java.nio.ByteBuffer;

public class UnBindTask extends AbstractTask<UnBindTask.ResponseParam> {

    public final static long URI = 12;
    private RequestParam request;

    public static class RequestParam extends Marshallable2 {
        private String context;
        private long seqId;
        public RequestParam(String context, long seqId) {
            // A null context becomes empty, so marshall can call getBytes on it.
            this.context = context == null ? "" : context;
            this.seqId = seqId;
        }
        @Override
        public void marshall(ByteBuffer buffer) {
            // context goes first, then seqId; the reader must use this order.
            super.marshall(buffer);
            pushBytes(context.getBytes());
            pushInt64(seqId);
        }
    }

    public static class ResponseParam extends Marshallable2 {

        public String mContext;
        public int mResCode;
        public String mResMsg;

        @Override
        public void unmarshall(ByteBuffer buffer) {
            super.unmarshall(buffer);
            // Has the same leading fields as the bind response, but no server headers.
            mContext = popString16("UTF-8");
            mResCode = popInt();
            mResMsg = popString16("UTF-8");
        }
    }

    public UnBindTask(int seqId, RequestParam request, IRPCChannel.RPCCallback<ResponseParam> callback,
                      Bundle options, Handler handler) {
        super(URI, seqId, callback, options, handler);
        this.request = request;
    }

    @Override
    public byte[] marshall() {
        pushMarshallable(request);
        return super.marshall();
    }

    @Override
    public void onResponseFail(final int seqId, final int costTs) {
        // response must already be unmarshalled; its message becomes the exception text.
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFail(seqId, costTs, response.mResCode, new Exception(response.mResMsg));
            }
        });
    }

    @Override
    public void onResponseSuccess(final int seqId, int costTs) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(seqId, response);
            }
        });
    }

    @Override
    public void unmarshall(byte[] octets) {
        super.unmarshall(octets);
        response = (ResponseParam) popMarshallable(ResponseParam.class);
    }
}
