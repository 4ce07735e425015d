/*
 * Declares an empty final class with no fields or methods.
 */
package com.yy.yinfu.home;

public final class HomeMarker {
}
