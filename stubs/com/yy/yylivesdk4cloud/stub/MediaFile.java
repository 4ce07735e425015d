/*
 * The length of a media file for the player stand-ins (YYLiveAudioFilePlayer, transvod's
 * MediaPlaySession), which decode nothing: a WAV file's from its header (data size / byte rate), an
 * MP4/M4A file's from its movie header (mvhd: duration / time scale). Any other content has no length
 * that they know: -1.
 */
package com.yy.yylivesdk4cloud.stub;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MediaFile {

    /** The length in ms of the media in data, or -1. */
    public static long lengthMs(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        if (data.length >= 12 && tag(buffer, 0).equals("RIFF") && tag(buffer, 8).equals("WAVE")) return wavLength(buffer);
        return mp4Length(buffer, 0, data.length);
    }

    private static String tag(ByteBuffer buffer, int at) {
        return new String(new byte[]{buffer.get(at), buffer.get(at + 1), buffer.get(at + 2), buffer.get(at + 3)});
    }

    private static long wavLength(ByteBuffer buffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        long byteRate = 0;
        for (int at = 12; at + 8 <= buffer.limit(); ) {
            String id = tag(buffer, at);
            long size = buffer.getInt(at + 4) & 0xffffffffL;
            if (id.equals("fmt ") && at + 16 <= buffer.limit()) byteRate = buffer.getInt(at + 16) & 0xffffffffL;
            if (id.equals("data")) return byteRate == 0 ? -1 : size * 1000 / byteRate;
            at += 8 + size + (size & 1);
        }
        return -1;
    }

    /** Walks the boxes in [from, to), into moov, to mvhd. */
    private static long mp4Length(ByteBuffer buffer, int from, int to) {
        buffer.order(ByteOrder.BIG_ENDIAN);
        for (int at = from; at + 8 <= to; ) {
            long size = buffer.getInt(at) & 0xffffffffL;
            String type = tag(buffer, at + 4);
            if (size < 8 || at + size > to) return -1;
            if (type.equals("moov")) return mp4Length(buffer, at + 8, (int) (at + size));
            if (type.equals("mvhd")) {
                boolean wide = buffer.get(at + 8) == 1;
                long scale = buffer.getInt(at + (wide ? 28 : 20)) & 0xffffffffL;
                long duration = wide ? buffer.getLong(at + 32) : buffer.getInt(at + 24) & 0xffffffffL;
                return scale == 0 ? -1 : duration * 1000 / scale;
            }
            at += size;
        }
        return -1;
    }
}
