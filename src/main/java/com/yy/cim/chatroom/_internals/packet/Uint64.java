package com.yy.cim.chatroom._internals.packet;

/**
 * Unsigned 64-bit value, held in a long as Int64 holds it.
 */
public class Uint64 extends Int64 {

	private static final long serialVersionUID = 2512773791709683900L;

	/**
	 * A long is signed, so values past 2^63-1 read as negative here with the same bits.
	 */
	public Uint64(long v) {
		super(v);
	}

	public static Uint64 toUInt(long v) {
		return new Uint64(v);
	}
}
