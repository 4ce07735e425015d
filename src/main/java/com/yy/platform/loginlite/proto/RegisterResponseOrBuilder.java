package com.yy.platform.loginlite.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read accessor contract for the ReportInfo lite message; currently no methods.
 */
public interface RegisterResponseOrBuilder extends  MessageLiteOrBuilder {
}
