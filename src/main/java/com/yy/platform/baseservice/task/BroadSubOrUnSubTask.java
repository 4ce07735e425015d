/*
 * Sends a request under URI 13 that carries a group id, a list of UserGroupType values and a type
 * byte, and decodes a context, result code and error message. The flow matches the other tasks:
 * the request is pushed first, then AbstractTask adds seqId and options. unmarshall fills
 * response, which the hooks then hand to the callback on the handler's thread.
 */
package com.yy.platform.baseservice.task;

import android.os.Bundle;
import android.os.Handler;

import com.yy.platform.baseservice.IRPCChannel;
import com.yy.platform.baseservice.marshal.Marshallable2;
import com.yy.platform.baseservice.utils.UserGroupType;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class BroadSubOrUnSubTask extends AbstractTask<BroadSubOrUnSubTask.ResponseParam> {

    public final static long URI = 13;
    private RequestParam request;

    public static class ResponseParam extends Marshallable2 {
        public String mContext;
        public int mResCode;
        public String mErrMsg;

        @Override
        public void unmarshall(ByteBuffer buffer) {
            // The error text is read into mErrMsg, which onResponseFail wraps in the exception
            // passed to the callback.
            super.unmarshall(buffer);
            mContext = popString16("UTF-8");
            mResCode = popInt();
            mErrMsg = popString16("UTF-8");
        }
    }

    public static class RequestParam extends Marshallable2 {
        /**
         * Must be non-null, because marshall calls getBytes on it directly.
         */
        private String groupId;
        private ArrayList<UserGroupType> groupTypes;
        private byte type;

        public RequestParam(String groupId, ArrayList<UserGroupType> groupTypes, byte type) {
            this.groupId = groupId;
            this.groupTypes = groupTypes;
            this.type = type;
        }

        @Override
        public void marshall(ByteBuffer buffer) {
            super.marshall(buffer);
            // The push order is groupId, groupTypes, type; the reader must use the same order.
            pushBytes(groupId.getBytes());
            pushCollection(groupTypes, UserGroupType.class);
            pushByte(type);
        }
    }

    public BroadSubOrUnSubTask(int seqId, RequestParam request, IRPCChannel.RPCCallback<ResponseParam> callback,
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
        // Posts to handler so callback runs on that handler's thread; unmarshall must have set
        // response before this is called.
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFail(seqId, costTs, response.mResCode,
                        new Exception(response.mErrMsg));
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
        // Pops the payload as a ResponseParam after the base class has read the octets.
        response = (ResponseParam) popMarshallable(ResponseParam.class);
    }
}
