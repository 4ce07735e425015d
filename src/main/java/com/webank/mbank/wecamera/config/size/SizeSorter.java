/*
 * A public class with no fields or methods, holding no state.
 */
package com.webank.mbank.wecamera.config.size;

public class SizeSorter {
}
