/*
 * Empty final class with no members, usable only as a type reference.
 */
package com.yy.yinfu.livescaffold_sdk;

public final class LiveScaffoldSdkMarker {
}
