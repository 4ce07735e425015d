package com.yy.cim.chatroom._internals.packet;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

/**
 * Sequential writer, the counterpart of Unpack: every push appends little-endian bytes, and the
 * buffer grows as needed.
 */
public class Pack {

	private static final Charset UTF8 = Charset.forName("utf-8");

	protected ByteBuffer buffer = ByteBuffer.allocate(128).order(ByteOrder.LITTLE_ENDIAN);

	/**
	 * Grows to at least double, or to exactly what one push needs if that is more. For example,
	 * with capacity 128, 120 bytes used and 20 more needed, the new buffer holds 256. flip and put
	 * copy only the bytes written so far.
	 */
	private ByteBuffer room(int more) {
		if (buffer.remaining() < more) {
			ByteBuffer bigger = ByteBuffer.allocate(Math.max(buffer.capacity() * 2, buffer.position() + more))
					.order(ByteOrder.LITTLE_ENDIAN);
			buffer.flip();
			bigger.put(buffer);
			buffer = bigger;
		}
		return buffer;
	}

	public Pack pushUint16(Uint16 v) {
		room(2).putShort((short) v.intValue());
		return this;
	}

	public Pack pushUint32(Uint32 v) {
		room(4).putInt(v.intValue());
		return this;
	}

	public Pack pushUint64(Uint64 v) {
		room(8).putLong(v.longValue());
		return this;
	}

	/**
	 * A 2-byte length and the bytes, as Unpack.popBytes reads them.
	 */
	public Pack pushBytes(byte[] v) {
		// The length goes out in 2 bytes, so 65535 is the most it can state. Longer input is
		// refused rather than cut short.
		if (v.length > 0xFFFF) {
			throw new PackException("bytes too long: " + v.length);
		}
		room(2 + v.length).putShort((short) v.length).put(v);
		return this;
	}

	public Pack pushString(String v) {
		// A null string is written like an empty one: a zero length and no bytes.
		return pushBytes((v == null ? "" : v).getBytes(UTF8));
	}

	/**
	 * A 4-byte count, then each value.
	 */
	public Pack pushUint64s(Collection<Uint64> values) {
		// The count is 4 bytes, while each string's length is only 2.
		room(4).putInt(values.size());
		for (Uint64 v : values) {
			pushUint64(v);
		}
		return this;
	}

	/**
	 * A 4-byte count, then each key and value as strings, as Unpack.popMapByKeyStringAndValueString
	 * reads them.
	 */
	public Pack pushMap(Map<String, String> map) {
		room(4).putInt(map.size());
		for (Map.Entry<String, String> entry : map.entrySet()) {
			pushString(entry.getKey()).pushString(entry.getValue());
		}
		return this;
	}

	/**
	 * A 4-byte count, then each key followed by its values, as
	 * Unpack.popMapByKeyStringAndValueUint64Set reads them.
	 */
	public Pack pushUint64sMap(Map<String, ? extends Collection<Uint64>> map) {
		room(4).putInt(map.size());
		for (Map.Entry<String, ? extends Collection<Uint64>> entry : map.entrySet()) {
			pushString(entry.getKey()).pushUint64s(entry.getValue());
		}
		return this;
	}

	public int size() {
		return buffer.position();
	}

	public byte[] getBytes() {
		// Only the written bytes; anything past position is spare capacity.
		return Arrays.copyOf(buffer.array(), buffer.position());
	}
}
