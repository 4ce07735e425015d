/*
 * Unchecked exception whose four constructors pass any message and cause straight to
 * RuntimeException, so callers need not declare it.
 */
package com.yy.cim.chatroom._internals.packet;

/**
 * def class PackException
 * 
 */
public class PackException extends RuntimeException {

	private static final long serialVersionUID = -4218633413237051053L;

	public PackException() {
		super();
	}

	public PackException(String message) {
		super(message);
	}

	public PackException(String message, Throwable cause) {
		super(message, cause);
	}

	public PackException(Throwable cause) {
		super(cause);
	}
}
