/*
 * Declares an empty final class with no fields or methods.
 */
package com.yy.yinfu.flutterbase;

public final class FlutterBaseMarker {
}
