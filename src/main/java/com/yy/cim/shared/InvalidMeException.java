/*
 * Checked exception carrying an optional message and nothing else.
 */
package com.yy.cim.shared;

public class InvalidMeException extends Exception {

    public InvalidMeException() {
        super();
    }

    public InvalidMeException(String msg) {
        super(msg);
    }
}
