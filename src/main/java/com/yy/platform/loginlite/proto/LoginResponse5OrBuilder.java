package com.yy.platform.loginlite.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read accessor contract for the UserInfo lite message; currently no methods.
 */
public interface LoginResponse5OrBuilder extends  MessageLiteOrBuilder {
}
