/*
 * Declares no members, so implementers get only MessageLiteOrBuilder's contract.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ChannelInfoOrBuilder extends  MessageLiteOrBuilder {
}
