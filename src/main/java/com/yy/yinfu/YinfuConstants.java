/*
 * Final class with no fields or methods; it only declares a type.
 */
package com.yy.yinfu;

public final class YinfuConstants {

}
