/*
 * Declares the same two ByteString methods as ByteStringable, under another name.
 */
package com.yy.cim.chatroom._internals.packet;

/**
 * def interface Bytesable
 */
public interface Bytesable {
	void toString(ByteString string);
	void unString(ByteString string);
}
