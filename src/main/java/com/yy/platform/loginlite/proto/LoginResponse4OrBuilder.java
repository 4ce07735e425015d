package com.yy.platform.loginlite.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read accessor contract for the PasswordInfo lite message; currently no methods.
 */
public interface LoginResponse4OrBuilder extends  MessageLiteOrBuilder {
}
