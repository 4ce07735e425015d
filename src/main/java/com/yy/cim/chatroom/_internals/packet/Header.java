package com.yy.cim.chatroom._internals.packet;

/**
 * The 10-byte head of a packet: a 4-byte length, a 4-byte URI and a 2-byte result code, all
 * little-endian. Sender writes it, Receiver and Request read it.
 */
public class Header {

	public static final int HEADER_SIZE = 10;

	/**
	 * Pushed as 0 by Sender; endPack later overwrites these first 4 bytes with the whole packet's
	 * size.
	 */
	protected Uint32 length = new Uint32(0);
	protected Uint32 uri = new Uint32(0);
	protected Uint16 resCode = new Uint16(0);

	public Uint32 getUri() {
		return uri;
	}
}
