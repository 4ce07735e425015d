/*
 * Stand-in for the Flutter engine's messenger (see io.flutter.facade.Flutter): a channel's
 * handler, a MethodCallHandler or a StreamHandler, is kept under the channel's name.
 */
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void setMessageHandler(String channel, Object handler);
}
