package com.yy.platform.loginlite.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read accessor contract for the StatusInfo lite message; currently no methods.
 */
public interface LoginResultOrBuilder extends  MessageLiteOrBuilder {
}
