/*
 * Empty final holder class that declares no constants or members.
 */
package com.yy.yinfu.common;

public final class CommonConstants {
}
