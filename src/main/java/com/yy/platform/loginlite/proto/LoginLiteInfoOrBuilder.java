package com.yy.platform.loginlite.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read accessor contract for the AppInfo lite message; currently no methods.
 */
public interface LoginLiteInfoOrBuilder extends
	MessageLiteOrBuilder {
}
