package com.yy.platform.baseservice.protocol;

import com.yy.platform.baseservice.marshal.Marshallable2;

import java.nio.ByteBuffer;

/**
 * A group broadcast from the native side. The fields keep the names Channel reads them by; each
 * holds the IServiceBroadcastNotify argument that Channel passes it as, in wire order.
 */
public class BroadcastPacket extends Marshallable2 {
    /** uid of the bound user */
    public long sender;
    /** group type */
    public long topic;
    /** group id */
    public long payload;
    /** service name */
    public String extra;
    /** function name */
    public String timestamp;
    /** proto type */
    public String flags;
    /** data */
    public byte[] seq;

    /**
     * The pop order fixes the wire layout: three 64-bit ids, three 16-bit-length strings, then
     * data with a 32-bit length. Fields may be renamed, but the pops must not be reordered.
     */
    @Override
    public void unmarshall(ByteBuffer buffer) {
        super.unmarshall(buffer);
        sender = popInt64();
        topic = popInt64();
        payload = popInt64();
        extra = popString16("UTF-8");
        timestamp = popString16("UTF-8");
        flags = popString16("UTF-8");
        seq = popBytes32();
    }
}
