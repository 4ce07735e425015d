/*
 * Declares the UiLibRegistry class, which is final and has no fields or methods.
 */
package com.yy.yinfu.uilib;

public final class UiLibRegistry {
}
