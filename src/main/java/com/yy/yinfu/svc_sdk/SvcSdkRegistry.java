/*
 * Declares the SvcSdkRegistry class, which is final and has no fields or methods.
 */
package com.yy.yinfu.svc_sdk;

public final class SvcSdkRegistry {
}
