/*
 * Declares an empty, final class that holds no constants.
 */
package com.yy.sdk.patch.lib;

public final class Constants {
}
