package com.yy.platform.loginlite.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read accessor contract for the TicketInfo lite message; currently no methods.
 */
public interface LoginRequest4OrBuilder extends  MessageLiteOrBuilder {
}
