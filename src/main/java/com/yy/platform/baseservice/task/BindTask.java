/*
 * Binds a uid and a payload through a request sent under URI 11, then decodes the bind result.
 * RequestParam holds the outgoing fields and ResponseParam the decoded reply. marshall pushes the
 * request before AbstractTask adds seqId and options. unmarshall pops a ResponseParam into
 * response, which the two hooks post to the callback on the handler's thread.
 */
package com.yy.platform.baseservice.task;

import android.os.Bundle;
import android.os.Handler;

import com.yy.platform.baseservice.IRPCChannel;
import com.yy.platform.baseservice.marshal.Marshallable2;

import java.nio.ByteBuffer;
import java.util.Map;

public class BindTask extends AbstractTask<BindTask.ResponseParam> {

    public final static long URI = 11;
    private RequestParam request;

    public static class RequestParam extends Marshallable2
    {
        private long uid;
        private String context;
        private byte[] payload;
        private long seqId;
        private int flags;
        private Map<String, String> headers;

        public RequestParam(long uid, byte[] payload)
        {
            // The short constructors send an empty context and seqId 0, and leave headers null.
            this.context = "";
            this.seqId = 0;
            this.uid = uid;
            this.payload = payload;
            this.flags = 0;
        }

        public RequestParam(long uid, byte[] payload, int flags)
        {
            this.context = "";
            this.seqId = 0;
            this.uid = uid;
            this.payload = payload;
            this.flags = flags;
        }

        public RequestParam(String context, long uid, byte[] payload, long seqId, Map<String, String> headers) {
            // A null context becomes an empty string, so marshall can call getBytes on it.
            this.context = context == null ? "" : context;
            this.uid = uid;
            this.payload = payload;
            this.seqId = seqId;
            this.headers = headers;
            this.flags = 0;
        }

        @Override
        public void marshall(ByteBuffer buffer) {
            // The push order here is the layout the reader must match: context, uid, payload,
            // seqId, headers, flags.
            super.marshall(buffer);
            pushBytes(context.getBytes());
            pushInt64(uid);
            pushBytes(payload);
            pushInt64(seqId);
            pushMap(headers, String.class);
            pushInt(flags);
        }

        /**
         * Takes effect only while seqId is still 0. After setSeqId(5), a later setSeqId(7) leaves
         * 5, and a nonzero seqId given to the constructor is never replaced.
         */
        public void setSeqId(long seqId)
        {
            if (this.seqId == 0) this.seqId = seqId;
        }
    }

    public static class ResponseParam extends Marshallable2 {

        public String mContext;
        public int mResCode;
        public String mResMsg;
        public Map<String, String> mServerHeaders;

        @Override
        public void unmarshall(ByteBuffer buffer) {
            super.unmarshall(buffer);
            // Pops in the order context, code, message, headers; on failure the hooks use mResCode
            // and mResMsg.
            mContext = popString16("UTF-8");
            mResCode = popInt();
            mResMsg = popString16("UTF-8");
            mServerHeaders = popMap(String.class, String.class);
        }
    }

    public BindTask(int seqId, RequestParam request, IRPCChannel.RPCCallback<ResponseParam> callback, Bundle options, Handler handler)
    {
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
        // Runs callback on the handler's thread. response must already have been unmarshalled, and
        // its message becomes the exception text.
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFail(seqId, costTs, response.mResCode,
                        new Exception(response.mResMsg));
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
