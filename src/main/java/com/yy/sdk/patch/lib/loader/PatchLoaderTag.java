/*
 * Declares an empty interface in the loader package, with no methods or constants.
 */
package com.yy.sdk.patch.lib.loader;

public interface PatchLoaderTag {
}
