/*
 * Interface over protobuf's MessageLiteOrBuilder, adding no accessors beyond the inherited ones.
 */
package com.yy.platform.loginlite.proto;

public interface TokenOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
