package com.yy.platform.baseservice.protocol;

import com.yy.platform.baseservice.marshal.Marshallable2;

import java.nio.ByteBuffer;

/**
 * The server ended the binding of uid, with a reason code and a message.
 */
public class ForceOutPacket extends Marshallable2 {
    public long uid;
    public int reason;
    public String message;

    @Override
    public void unmarshall(ByteBuffer buffer) {
        // The layout is a 64-bit uid, a 32-bit reason, then a UTF-8 message with a 16-bit length.
        // The pops must stay in this order.
        super.unmarshall(buffer);
        uid = popInt64();
        reason = popInt();
        message = popString16("UTF-8");
    }
}
