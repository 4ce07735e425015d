package com.yy.platform.baseservice.protocol;

import com.yy.platform.baseservice.marshal.Marshallable2;

import java.nio.ByteBuffer;

/**
 * Several log and count reports sent together.
 */
public class StatisBatchReport extends Marshallable2 {
    public StatisLogReport[] logs;
    public StatisCountReport[] counts;

    @Override
    public void unmarshall(ByteBuffer buffer) {
        super.unmarshall(buffer);
        // Each array is preceded by its int count, and all logs come before all counts. A negative
        // count throws.
        logs = new StatisLogReport[popInt()];
        for (int i = 0; i < logs.length; i++) {
            logs[i] = (StatisLogReport) popMarshallable(StatisLogReport.class);
        }
        counts = new StatisCountReport[popInt()];
        for (int i = 0; i < counts.length; i++) {
            counts[i] = (StatisCountReport) popMarshallable(StatisCountReport.class);
        }
    }
}
