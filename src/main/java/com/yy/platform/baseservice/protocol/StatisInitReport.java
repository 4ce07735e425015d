package com.yy.platform.baseservice.protocol;

import com.yy.platform.baseservice.marshal.Marshallable2;
import com.yy.platform.baseservice.protocol.report.StatisInitInfo;

import java.nio.ByteBuffer;

/**
 * The channel's start report: a tag and one info per instance.
 */
public class StatisInitReport extends Marshallable2 {
    public String tag;
    public StatisInitInfo[] infos;

    @Override
    public void unmarshall(ByteBuffer buffer) {
        super.unmarshall(buffer);
        tag = popString16("UTF-8");
        // The tag comes first, then an int count of infos, each read as a nested object from the
        // same buffer.
        infos = new StatisInitInfo[popInt()];
        for (int i = 0; i < infos.length; i++) {
            infos[i] = (StatisInitInfo) popMarshallable(StatisInitInfo.class);
        }
    }
}
