package com.yy.platform.baseservice.protocol;

import com.yy.platform.baseservice.marshal.Marshallable2;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * An event with its fields, reported as statistic content.
 */
public class StatisEventReport extends Marshallable2 {
    public String act;
    public Map<String, Integer> intFields;
    public Map<String, Long> longFields;
    public Map<String, String> stringFields;

    @Override
    public void unmarshall(ByteBuffer buffer) {
        super.unmarshall(buffer);
        act = popString16("UTF-8");
        // Each map is an int count of UTF-8 keys and typed values. The three maps are read in this
        // order, and duplicate keys keep the last value.
        intFields = popMap(String.class, Integer.class);
        longFields = popMap(String.class, Long.class);
        stringFields = popMap(String.class, String.class);
    }
}
