/*
 * Declares an empty interface with no methods.
 */
package com.yy.sdk.patch.lib;

public interface PatchInfo {
}
