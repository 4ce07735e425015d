package com.yy.platform.baseservice.protocol;

import com.yy.platform.baseservice.marshal.Marshallable2;

import java.nio.ByteBuffer;

/**
 * A unicast from the native side. The fields keep the names Channel reads them by; each holds the
 * IServiceUnicastNotify argument that Channel passes it as, in wire order.
 */
public class UnicastPacket extends Marshallable2 {
    /** uid of the bound user */
    public long sender;
    /** service name */
    public String topic;
    /** function name */
    public String payload;
    /** proto type */
    public String extra;
    /** data */
    public byte[] timestamp;

    @Override
    public void unmarshall(ByteBuffer buffer) {
        // The layout is a 64-bit uid, three 16-bit-length strings, then data with a 32-bit length,
        // so the data may exceed 65535 bytes.
        super.unmarshall(buffer);
        sender = popInt64();
        topic = popString16("UTF-8");
        payload = popString16("UTF-8");
        extra = popString16("UTF-8");
        timestamp = popBytes32();
    }
}
