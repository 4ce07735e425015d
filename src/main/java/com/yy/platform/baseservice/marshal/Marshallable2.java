package com.yy.platform.baseservice.marshal;

import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Little-endian packing shared by the channel's tasks, packets and the native side. Strings and
 * byte arrays carry a 16-bit length (pushBytes32/popBytes32 a 32-bit one), maps and collections
 * an int count. Nested objects write into the outer buffer: marshall(ByteBuffer) and
 * unmarshall(ByteBuffer) take it over, and pushMarshallable hands the (maybe grown) buffer back.
 * marshall() puts the uri in front when one is set, so the native side can tell requests apart;
 * unmarshall(byte[]) reads a body without it, since replies are matched by seqId.
 */
public class Marshallable2 {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    protected ByteBuffer buffer;
    private int uri;

    public Marshallable2() {
        // Starts at 128 bytes and grows in need() as pushes require.
        buffer = ByteBuffer.allocate(128).order(ByteOrder.LITTLE_ENDIAN);
    }

    public void setUri(int uri) {
        this.uri = uri;
    }

    /**
     * Only the bytes written so far (up to position) are copied, and a uri of 0 counts as unset.
     * For example, uri 10 with 6 bytes written gives 10 bytes, with the uri first in little-endian
     * order.
     */
    public byte[] marshall() {
        int len = buffer.position();
        ByteBuffer out = ByteBuffer.allocate((uri != 0 ? 4 : 0) + len).order(ByteOrder.LITTLE_ENDIAN);
        if (uri != 0) {
            out.putInt(uri);
        }
        out.put(buffer.array(), buffer.arrayOffset(), len);
        return out.array();
    }

    /**
     * Subclasses call this first and then push into the shared buffer. A push may swap in a grown
     * buffer, so the caller must read it back from this object's buffer field.
     */
    public void marshall(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public void unmarshall(byte[] octets) {
        unmarshall(ByteBuffer.wrap(octets).order(ByteOrder.LITTLE_ENDIAN));
    }

    public void unmarshall(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Grows to twice the capacity, or to exactly what is needed if that is more. For example,
     * capacity 128 at position 120 needing 20 grows to 256. The flip copies bytes up to position,
     * so writing carries on at the same offset. Any reference still held to the old buffer goes
     * stale.
     */
    private void need(int n) {
        if (buffer.remaining() < n) {
            ByteBuffer grown = ByteBuffer.allocate(Math.max(buffer.capacity() * 2, buffer.position() + n))
                    .order(ByteOrder.LITTLE_ENDIAN);
            buffer.flip();
            grown.put(buffer);
            buffer = grown;
        }
    }

    public void pushByte(byte b) {
        need(1);
        buffer.put(b);
    }

    public void pushInt(int i) {
        need(4);
        buffer.putInt(i);
    }

    public void pushInt64(long l) {
        need(8);
        buffer.putLong(l);
    }

    /**
     * A null array is written as length 0. The length field is 16 bits, so arrays over 65535 bytes
     * do not fit; use pushBytes32 for those.
     */
    public void pushBytes(byte[] bytes) {
        if (bytes == null) {
            bytes = new byte[0];
        }
        need(2 + bytes.length);
        buffer.putShort((short) bytes.length);
        buffer.put(bytes);
    }

    public void pushBytes32(byte[] bytes) {
        if (bytes == null) {
            bytes = new byte[0];
        }
        need(4 + bytes.length);
        buffer.putInt(bytes.length);
        buffer.put(bytes);
    }

    /**
     * The nested object may have grown the buffer, so it is taken back and returned.
     */
    public ByteBuffer pushMarshallable(Marshallable2 m) {
        m.marshall(buffer);
        buffer = m.buffer;
        return buffer;
    }

    public void pushCollection(Collection<?> items, Class<?> elemClass) {
        // A null collection is written as count 0, the same as an empty one, so a reader cannot
        // tell them apart.
        pushInt(items == null ? 0 : items.size());
        if (items != null) {
            for (Object item : items) {
                pushValue(item, elemClass);
            }
        }
    }

    /** Keys are strings; values are written as valueClass says. */
    public void pushMap(Map<String, ?> map, Class<?> valueClass) {
        pushInt(map == null ? 0 : map.size());
        if (map != null) {
            for (Map.Entry<String, ?> e : map.entrySet()) {
                pushValue(e.getKey(), String.class);
                pushValue(e.getValue(), valueClass);
            }
        }
    }

    /**
     * Any class other than these four is treated as a Marshallable2. A null String is written as
     * empty, while a null Byte, Integer or Long throws on unboxing.
     */
    private void pushValue(Object v, Class<?> c) {
        if (c == String.class) {
            pushBytes(v == null ? null : ((String) v).getBytes(UTF8));
        } else if (c == Byte.class) {
            pushByte((Byte) v);
        } else if (c == Integer.class) {
            pushInt((Integer) v);
        } else if (c == Long.class) {
            pushInt64((Long) v);
        } else {
            pushMarshallable((Marshallable2) v);
        }
    }

    public byte popByte() {
        return buffer.get();
    }

    public int popInt() {
        return buffer.getInt();
    }

    public long popInt64() {
        return buffer.getLong();
    }

    public byte[] popBytes() {
        // The mask reads the length as unsigned, so 0xFFFF gives 65535, not -1.
        byte[] bytes = new byte[buffer.getShort() & 0xffff];
        buffer.get(bytes);
        return bytes;
    }

    public byte[] popBytes32() {
        // A negative length throws NegativeArraySizeException, and a short buffer throws
        // BufferUnderflowException.
        byte[] bytes = new byte[buffer.getInt()];
        buffer.get(bytes);
        return bytes;
    }

    public String popString16(String charset) {
        return new String(popBytes(), Charset.forName(charset));
    }

    public Marshallable2 popMarshallable(Class<? extends Marshallable2> c) {
        try {
            // The class needs a no-argument constructor, though it may be private. The nested
            // object reads from this buffer's position, and the buffer is taken back so reading
            // continues after it.
            Constructor<? extends Marshallable2> ctor = c.getDeclaredConstructor();
            ctor.setAccessible(true);
            Marshallable2 m = ctor.newInstance();
            m.unmarshall(buffer);
            buffer = m.buffer;
            return m;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(c.getName() + " needs a no-argument constructor", e);
        }
    }

    @SuppressWarnings("unchecked")
    public <K, V> Map<K, V> popMap(Class<K> keyClass, Class<V> valueClass) {
        int n = popInt();
        Map<K, V> map = new HashMap<>();
        for (int i = 0; i < n; i++) {
            K k = (K) popValue(keyClass);
            // A duplicate key keeps the last value read, and the wire order of entries is not
            // kept.
            map.put(k, (V) popValue(valueClass));
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    private Object popValue(Class<?> c) {
        if (c == String.class) {
            return popString16("UTF-8");
        } else if (c == Byte.class) {
            return popByte();
        } else if (c == Integer.class) {
            return popInt();
        } else if (c == Long.class) {
            return popInt64();
        }
        return popMarshallable((Class<? extends Marshallable2>) c);
    }
}
