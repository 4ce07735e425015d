/*
 * Empty final class with no members, usable only as a type reference.
 */
package com.yy.yinfu.home_sdk;

public final class HomeSdkMarker {
}
