/*
 * Interface extending protobuf's MessageLiteOrBuilder; it adds no methods of its own.
 */
package com.yy.platform.loginlite.proto;

public interface ResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
