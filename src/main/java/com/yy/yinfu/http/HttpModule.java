/*
 * Empty final class declaring no fields, methods or behavior.
 */
package com.yy.yinfu.http;

public final class HttpModule {
}
