package com.yy.platform.loginlite.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read accessor contract for the SignInfo lite message; currently no methods.
 */
public interface LoginRequest3OrBuilder extends  MessageLiteOrBuilder {
}
