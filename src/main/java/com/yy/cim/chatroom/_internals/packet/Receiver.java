/*
 * Decodes a received packet laid out as a 10-byte header (uint32 length, uint32 uri, uint16
 * resCode) followed by the body. parseHeader fills only the inherited header fields, and
 * unmarshall reads only the body from offset 10. unmarshallWrap does both in one pass, and
 * unmarshallWrap2 hands the whole array to the message with no header. The first three reject
 * arrays of 10 bytes or fewer, so a header-only packet is refused, while unmarshallWrap2 rejects
 * only null or empty input.
 */
package com.yy.cim.chatroom._internals.packet;

import com.yy.cim.shared.log.Log;

/**
 * def class Receiver
 * 
 */
public class Receiver extends Header {

	public static final String TAG = "Receiver";
	private byte[] mBytes = null;
    private static final int HEADER_SIZE = 10;

	public Receiver(byte[] pbytes) {
		mBytes = pbytes;
	}

	public void parseHeader(){
		if (mBytes == null || mBytes.length <= HEADER_SIZE) {
			Log.i(TAG, String.format("Receiver parseHeader err, param err"));
			return;
		}

		Unpack up = new Unpack(mBytes, 0, mBytes.length);
		length = up.popUint32();
		uri = up.popUint32();
		resCode = up.popUint16();
	}

	/**
	 * must parse header first
	 */
	public boolean unmarshall(Marshallable marshallable) {
		if (mBytes == null || mBytes.length <= HEADER_SIZE) {
			return false;
		}

		Unpack up = new Unpack(mBytes, HEADER_SIZE ,mBytes.length - HEADER_SIZE);
		marshallable.unmarshall(up);
		return true;
	}

	public boolean unmarshallWrap(Marshallable marshallable) {
		if (mBytes == null || mBytes.length <= HEADER_SIZE) {
			Log.i(TAG, String.format("Receiver unmarshallWrap err, param err"));
			return false;
		}

		Unpack up = new Unpack(mBytes, 0, mBytes.length);
		length = up.popUint32();
		uri = up.popUint32();
		resCode = up.popUint16();

		marshallable.unmarshall(up);
		return true;
	}

	public boolean unmarshallWrap2(Marshallable marshallable) {
		if (mBytes == null || mBytes.length == 0) {
			Log.i(TAG, String.format("Receiver unmarshallWrap2 err, param err"));
			return false;
		}

		Unpack up = new Unpack(mBytes, 0, mBytes.length);
		marshallable.unmarshall(up);
		return true;
	}
}
