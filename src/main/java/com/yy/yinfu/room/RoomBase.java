/*
 * Empty public class with no fields, methods or behavior of its own.
 */
package com.yy.yinfu.room;

public class RoomBase {
}
