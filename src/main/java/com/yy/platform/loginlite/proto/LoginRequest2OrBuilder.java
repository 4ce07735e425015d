package com.yy.platform.loginlite.proto;

/**
 * Marker interface with no accessors of its own.
 */
public interface LoginRequest2OrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
