/*
 * Declares an empty final class with no constants or members.
 */
package com.yy.sdk.patch.loader;

public final class PatchConstants {
}
