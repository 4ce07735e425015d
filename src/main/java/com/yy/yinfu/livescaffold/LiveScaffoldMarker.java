/*
 * Empty final class with no members, usable only as a type reference.
 */
package com.yy.yinfu.livescaffold;

public final class LiveScaffoldMarker {
}
