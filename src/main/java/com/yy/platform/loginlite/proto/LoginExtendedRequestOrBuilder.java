package com.yy.platform.loginlite.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read accessor contract for the ExtraData lite message; currently no methods.
 */
public interface LoginExtendedRequestOrBuilder extends  MessageLiteOrBuilder {
}
