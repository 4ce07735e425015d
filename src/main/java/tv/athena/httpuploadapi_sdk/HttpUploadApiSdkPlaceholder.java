package tv.athena.httpuploadapi_sdk;

/**
 * 本类为存根。
 */
public final class HttpUploadApiSdkPlaceholder {
}
