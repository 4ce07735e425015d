/*
 * Empty final class that declares no constants or members yet.
 */
package com.yy.yinfu.common_sdk;

public final class CommonSdkConstants {
}
