/*
 * Message contract: marshall writes to a Pack, and unmarshall reads from an Unpack.
 */
package com.yy.cim.chatroom._internals.packet;

/**
 * def interface Marshallable
 */
public interface Marshallable {
	void marshall(Pack pack);
	void unmarshall(Unpack pack);
	int getUri();
}
