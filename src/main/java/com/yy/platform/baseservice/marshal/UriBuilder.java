package com.yy.platform.baseservice.marshal;

/**
 * Turns a task's request number (RPCTask.URI 10, BindTask.URI 11, ...) into the uri that
 * Marshallable2.marshall() puts in front of the request for the native side.
 */
public class UriBuilder {
    public static int build(long id) {
        // Only the low 32 bits are kept. A result of 0 leaves marshall() without a uri.
        return (int) id;
    }
}
