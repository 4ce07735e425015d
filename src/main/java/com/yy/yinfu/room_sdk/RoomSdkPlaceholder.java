/*
 * Declares an empty final class with no fields or methods.
 */
package com.yy.yinfu.room_sdk;

public final class RoomSdkPlaceholder {}
