package com.yy.platform.baseservice.protocol;

import com.yy.platform.baseservice.marshal.Marshallable2;

import java.nio.ByteBuffer;

/**
 * The result code of calls to one uri, reported as a return code metric.
 */
public class StatisLogReport extends Marshallable2 {
    public int appId;
    public String uri;
    public long step;
    public String returnCode;

    @Override
    public void unmarshall(ByteBuffer buffer) {
        super.unmarshall(buffer);
        // Unlike StatisCountReport, step comes before the string: appId, uri, step, returnCode.
        appId = popInt();
        uri = popString16("UTF-8");
        step = popInt64();
        returnCode = popString16("UTF-8");
    }
}
