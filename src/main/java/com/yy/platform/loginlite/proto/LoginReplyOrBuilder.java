package com.yy.platform.loginlite.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker interface that adds no methods beyond MessageLiteOrBuilder.
 */
public interface LoginReplyOrBuilder extends MessageLiteOrBuilder {
}
