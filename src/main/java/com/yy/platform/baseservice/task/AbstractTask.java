/*
 * Base for request tasks that are serialized through Marshallable2 and report results through a
 * callback posted to a Handler. A subclass pushes its own request and then calls marshall here to
 * append seqId and options. On the way back, the subclass's unmarshall fills response for its
 * success or fail hook.
 */
package com.yy.platform.baseservice.task;

import android.os.Bundle;
import android.os.Handler;

import com.yy.platform.baseservice.IRPCChannel;
import com.yy.platform.baseservice.marshal.Marshallable2;
import com.yy.platform.baseservice.marshal.UriBuilder;

public abstract class AbstractTask <T extends Marshallable2> extends Marshallable2 {

    protected int seqId;
    protected TaskOptions.TaskOption options;
    protected IRPCChannel.RPCCallback<T> callback;
    protected IRPCChannel.RPCCallbackWithTrace<T> traceCallback;
    protected Handler handler;
    /**
     * Filled by the subclass's unmarshall; the response hooks read it, so they must run after it.
     */
    protected T response;

    public AbstractTask(long uri, int seqId, IRPCChannel.RPCCallback<T> callback, Bundle options, Handler handler)
    {
        super();
        setUri(UriBuilder.build(uri));
        this.seqId = seqId;
        this.options = new TaskOptions.TaskOption(options);
        this.callback = callback;
        this.handler = handler;
    }

    /**
     * Sets only traceCallback and leaves callback null; subclasses check which of the two is set.
     */
    public AbstractTask(long uri, int seqId, IRPCChannel.RPCCallbackWithTrace<T> callback, Bundle options, Handler handler)
    {
        super();
        setUri(UriBuilder.build(uri));
        this.seqId = seqId;
        this.options = new TaskOptions.TaskOption(options);
        this.traceCallback = callback;
        this.handler = handler;
    }

    abstract public void onResponseSuccess(int seqId, int costTs);

    abstract public void onResponseFail(int seqId, int costTs);

    @Override
    public void unmarshall(byte[] octets) {
        super.unmarshall(octets);
    }

    @Override
    public byte[] marshall()
    {
        pushInt(seqId);
        buffer = pushMarshallable(options);
        return super.marshall();
    }
}
