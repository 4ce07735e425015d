/*
 * Checked exception carrying an optional message and nothing else.
 */
package com.yy.cim.shared;

public class InvalidEncodeException extends Exception {

    public InvalidEncodeException() {
        super();
    }

    public InvalidEncodeException(String msg) {
        super(msg);
    }
}
