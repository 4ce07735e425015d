/*
 * Wraps an inbound byte range for header-then-body reading: head pops length, uri and resCode from
 * the same Unpack that getPackData returns, so head must run before the body is read. peeklen
 * reads the little-endian int at a buffer's position without moving it and returns 0 unless more
 * than 4 bytes remain; it leaves that buffer set to little-endian.
 */
package com.yy.cim.chatroom._internals.packet;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * def class Request
 * 
 */
public class Request extends Header {

	private ByteBuffer buffer;
	private Unpack up;

	public Request(byte[] array) {
		this(array, 0, array.length);
	}

	public Request(byte[] array, int offset, int length) {
		buffer = ByteBuffer.wrap(array, offset, length);
		buffer.order(ByteOrder.LITTLE_ENDIAN);

		up = new Unpack(array, offset, length);
	}

	public static int peeklen(ByteBuffer b) {
		int result = 0;
		if (b.remaining() > 4) {
			b.order(ByteOrder.LITTLE_ENDIAN);
			final int pos = b.position();
			result = b.getInt();
			b.position(pos);
		}
		return result;
	}

	public Unpack getPackData() {
		return up;
	}

	public void head() {
		length = up.popUint32();
		uri = up.popUint32();
		resCode = up.popUint16();
	}
}
