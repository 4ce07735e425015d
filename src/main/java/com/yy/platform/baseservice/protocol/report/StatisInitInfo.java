package com.yy.platform.baseservice.protocol.report;

import com.yy.platform.baseservice.marshal.Marshallable2;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * The user, id and app fields of a "ystinit" report.
 */
public class StatisInitInfo extends Marshallable2 {
    public Map<String, String> user;
    public Map<String, Integer> ids;
    public Map<String, String> app;

    @Override
    public void unmarshall(ByteBuffer buffer) {
        super.unmarshall(buffer);
        // Three maps in this order, each an int count of pairs. A duplicate key keeps the last
        // value.
        user = popMap(String.class, String.class);
        ids = popMap(String.class, Integer.class);
        app = popMap(String.class, String.class);
    }
}
