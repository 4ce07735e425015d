/*
 * Empty final class; it declares no constants or members.
 */
package com.yy.yinfu.crossplatform_sdk;

public final class CrossPlatformSdkConstants {
}
