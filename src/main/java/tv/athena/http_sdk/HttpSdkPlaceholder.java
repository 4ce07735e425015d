package tv.athena.http_sdk;

/**
 * 本类为存根。
 */
public final class HttpSdkPlaceholder {
}
