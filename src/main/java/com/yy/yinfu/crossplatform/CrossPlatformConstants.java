/*
 * Empty final constants holder with no fields or methods.
 */
package com.yy.yinfu.crossplatform;

public final class CrossPlatformConstants {
}
