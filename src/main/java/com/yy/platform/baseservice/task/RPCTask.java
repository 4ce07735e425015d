/*
 * Carries a generic remote call under URI 10: a service name, a function name, a protocol type,
 * raw request bytes, a business context, two header maps and a trace id. The reply decodes into
 * ResponseParam, which holds a result code, a message, the echoed names, the response bytes, the
 * server headers and a trace id. A task is built with either a plain or a trace callback, and the
 * hooks post whichever one is non-null to the handler; the trace variant also receives the
 * response's trace id. marshall pushes the request and then lets AbstractTask add seqId and
 * options.
 */
package com.yy.platform.baseservice.task;

import android.os.Bundle;
import android.os.Handler;

import com.yy.platform.baseservice.IRPCChannel;
import com.yy.platform.baseservice.marshal.Marshallable2;

import java.nio.ByteBuffer;
import java.util.Map;

public class RPCTask extends AbstractTask<RPCTask.ResponseParam> {

    public final static long URI = 10;
    private RequestParam request;

    public static class RequestParam extends Marshallable2
    {
        private String serverName;
        private String funcName;
        private String protoType;
        private byte[] requestData = "".getBytes();
        private String businessContext;
        private String traceId;
        private Map<String, String> headers;
        private Map<String, String> serverHeaders;

        /**
         * This short form leaves headers and serverHeaders null, and sends empty strings for the
         * proto type, context and trace id.
         */
        public RequestParam(String serverName, String funcName, byte[] requestData)
        {
            this.serverName = serverName == null ? "" : serverName;
            this.funcName = funcName == null ? "" : funcName;
            this.protoType = "";
            this.requestData = requestData;
            this.businessContext = "";
            this.traceId = "";
        }

        public RequestParam(String businessContext, String serviceName, String funcName,
                            byte[] requestData, String protoType, Map<String,
                String> headers, Map<String, String> serverHeaders, String traceId){

            // Each string is replaced by an empty string when null, so marshall can call getBytes
            // on each; the maps and requestData are kept as given.
            this.serverName = serviceName == null ? "" : serviceName;
            this.funcName = funcName == null ? "" : funcName;
            this.protoType = protoType == null ? "" : protoType;
            this.requestData = requestData;
            this.businessContext = businessContext == null ? "" : businessContext;
            this.headers = headers;
            this.serverHeaders = serverHeaders;
            this.traceId = traceId == null ? "" : traceId;
        }

        @Override
        public void marshall(ByteBuffer buffer) {
            super.marshall(buffer);
            // The push order is the layout the reader must mirror; requestData alone goes through
            // pushBytes32 instead of pushBytes.
            pushBytes(serverName.getBytes());
            pushBytes(funcName.getBytes());
            pushBytes(protoType.getBytes());
            pushBytes32(requestData);
            pushBytes(businessContext.getBytes());
            pushMap(headers, String.class);
            pushMap(serverHeaders, String.class);
            pushBytes(traceId.getBytes());
        }

        /**
         * Fills traceId only when the new id is non-empty and none is set yet. The first non-empty
         * id wins, later calls are ignored, and a null or empty argument never clears it.
         */
        public void setTraceId(String traceId)
        {
            if (traceId != null && !traceId.isEmpty())
            {
                if (this.traceId == null || this.traceId.isEmpty())
                {
                    this.traceId = traceId;
                }
            }
        }
    }

    public static class ResponseParam extends Marshallable2 {
        public String mBusinessContext;
        public int mResCode;
        public String mResMsg;
        public String mServerName;
        public String mFuncName;
        public String mProtoType;
        public byte[] mResponseData;
        public Map<String, String> mServerHeaders;
        public String mTraceId;

        @Override
        public void unmarshall(ByteBuffer buffer) {
            super.unmarshall(buffer);
            // Fields are popped in a fixed order that must match the sender; mTraceId is read
            // last, and it is the value the trace callback receives.
            mBusinessContext = popString16("UTF-8");
            mResCode = popInt();
            mResMsg = popString16("UTF-8");
            mServerName = popString16("UTF-8");
            mFuncName = popString16("UTF-8");
            mProtoType = popString16("UTF-8");
            mResponseData = popBytes32();
            mServerHeaders = popMap(String.class, String.class);
            mTraceId = popString16("UTF-8");
        }
    }

    public RPCTask(int seqId, RequestParam request, IRPCChannel.RPCCallback<ResponseParam> callback,
                   Bundle options, Handler handler)
    {
        super(URI, seqId, callback, options, handler);
        this.request = request;
    }

    /**
     * Used with a trace callback; callback stays null, so the hooks fall through to traceCallback.
     */
    public RPCTask(int seqId, RequestParam request, IRPCChannel.RPCCallbackWithTrace<ResponseParam> callback,
                   Bundle options, Handler handler)
    {
        super(URI, seqId, callback, options, handler);
        this.request = request;
    }


    @Override
    public byte[] marshall() {
        // The request is pushed before AbstractTask.marshall adds seqId and options, and what
        // pushMarshallable returns is stored back into buffer.
        buffer = pushMarshallable(request);
        return super.marshall();
    }

    @Override
    public void onResponseFail(final int seqId, final int costTs) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // callback is checked first, and when neither callback is set nothing is
                // delivered. response must already be unmarshalled here.
                if (callback != null) {
                    callback.onFail(seqId, costTs, response.mResCode,
                            new Exception(response.mResMsg));
                } else if (traceCallback != null) {
                    // The trace variant also gets the trace id echoed in the response.
                    traceCallback.onFail(seqId, response.mTraceId,
                            costTs, response.mResCode, new Exception(response.mResMsg));
                }
            }
        });

    }

    @Override
    public void onResponseSuccess(final int seqId, int costTs) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(seqId, response);
                } else if (traceCallback != null) {
                    traceCallback.onSuccess(seqId, response.mTraceId, response);
                }
            }
        });
    }

    @Override
    public void unmarshall(byte[] octets) {
        super.unmarshall(octets);
        response = (ResponseParam) popMarshallable(ResponseParam.class);
    }
}
