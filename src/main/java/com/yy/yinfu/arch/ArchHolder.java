/*
 * Empty final class with no members; it only declares the type name.
 */
package com.yy.yinfu.arch;

public final class ArchHolder {
}
