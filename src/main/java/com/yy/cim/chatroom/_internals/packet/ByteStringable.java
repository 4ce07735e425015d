/*
 * Declares toString and unString, both working on a ByteString passed in.
 */
package com.yy.cim.chatroom._internals.packet;

/**
 * def interface ByteStringable
 */
public interface ByteStringable {
	void toString(ByteString string);
	void unString(ByteString string);
}
