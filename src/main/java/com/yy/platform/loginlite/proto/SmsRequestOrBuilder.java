/*
 * Inherits protobuf's MessageLiteOrBuilder contract and declares no additional members here.
 */
package com.yy.platform.loginlite.proto;

public interface SmsRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
