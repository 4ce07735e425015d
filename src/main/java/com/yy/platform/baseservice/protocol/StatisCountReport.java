package com.yy.platform.baseservice.protocol;

import com.yy.platform.baseservice.marshal.Marshallable2;

import java.nio.ByteBuffer;

/**
 * A count under a name of one uri, reported as a count metric.
 */
public class StatisCountReport extends Marshallable2 {
    public int appId;
    public String uri;
    public String name;
    public long step;

    @Override
    public void unmarshall(ByteBuffer buffer) {
        super.unmarshall(buffer);
        // Wire order is appId (32 bits), uri, name, then step (64 bits).
        appId = popInt();
        uri = popString16("UTF-8");
        name = popString16("UTF-8");
        step = popInt64();
    }
}
