/*
 * Declares the SvcRegistry class, which is final and has no fields or methods.
 */
package com.yy.yinfu.svc;

public final class SvcRegistry {
}
