/*
 * Empty final class with no members; it only declares the type.
 */
package com.yy.venus;

public final class VenusHolder {

}
