/*
 * Builds a task under URI 1 that sends an argument-set selector along with up to two string maps.
 * The constructor routes the given map by argType. The success and fail hooks are empty, so this
 * class invokes no callback.
 */
package com.yy.platform.baseservice.task;

import android.os.Bundle;
import android.os.Handler;

import com.yy.platform.baseservice.IRPCChannel;
import com.yy.platform.baseservice.marshal.Marshallable2;

import java.nio.ByteBuffer;
import java.util.Map;

public class RequestDefaultArgs extends AbstractTask<RequestDefaultArgs.ResponseParam> {

    public final static long URI = 0x01;

    /**
     * The values are distinct bits: 1, 2 and 4.
     */
    public final static class ArgsSet
    {
        public final static int ARG1 = 0x01;
        public final static int ARG2 = 0x02;
        public final static int ARG3 = 0x04;
    }

    protected static class RequestParam extends Marshallable2
    {
        private int argSet;
        private Map<String, String> arg1Map;
        private Map<String, String> arg2Map;

        protected RequestParam(int argSet)
        {
            this.argSet = argSet;
        }

        @Override
        public void marshall(ByteBuffer buffer) {
            super.marshall(buffer);
            // argSet goes first, then both maps, either of which may be null.
            pushInt(argSet);
            pushMap(arg1Map, String.class);
            pushMap(arg2Map, String.class);
        }
    }

    protected static class ResponseParam extends Marshallable2 {

        public ResponseParam()
        {

        }

        @Override
        public void unmarshall(ByteBuffer buffer) {
            super.unmarshall(buffer);
        }
    }

    private RequestParam request;

    public RequestDefaultArgs(int seqId, IRPCChannel.RPCCallback<ResponseParam> callback, Bundle options,
                              Handler handler, int argType, Map<String, String> argMap)
    {
        super(URI, seqId, callback, options, handler);
        request = new RequestParam(argType);
        // Only an exact ARG1 or ARG2 stores the map. ARG3, or a combined value such as 3, leaves
        // both maps null and drops argMap.
        if (argType == ArgsSet.ARG1)
        {
            request.arg1Map = argMap;
        }
        else if (argType == ArgsSet.ARG2)
        {
            request.arg2Map = argMap;
        }
    }

    @Override
    public void onResponseFail(int seqId, int costTs) {

    }

    @Override
    public void onResponseSuccess(int seqId, int costTs) {

    }

    @Override
    public byte[] marshall() {
        // The request is pushed before AbstractTask adds seqId and options.
        pushMarshallable(request);
        return super.marshall();
    }

}
