package com.yy.cim.chatroom._internals.packet;

/**
 * Packs a Marshallable behind a Header carrying its URI. endPack writes the total length into the
 * header; getBytes then gives the whole packet, which Receiver.unmarshallWrap reads back.
 */
public class Sender extends Header {

	private final Pack pack = new Pack();

	public Sender(Marshallable marshallable) {
		uri = Uint32.toUInt(marshallable.getUri());
		// The length goes in as 0 because the size is not known until marshall has run. endPack
		// must come after marshall and before getBytes.
		pack.pushUint32(length).pushUint32(uri).pushUint16(resCode);
		marshallable.marshall(pack);
	}

	public void endPack() {
		// Counts the 10-byte header as well as the body.
		length = Uint32.toUInt(pack.size());
		pack.buffer.putInt(0, length.intValue());
	}

	public byte[] getBytes() {
		return pack.getBytes();
	}
}
