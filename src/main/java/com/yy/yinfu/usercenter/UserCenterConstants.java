/*
 * Declares an empty final class with no members.
 */
package com.yy.yinfu.usercenter;

public final class UserCenterConstants {
}
