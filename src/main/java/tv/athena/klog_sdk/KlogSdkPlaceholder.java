package tv.athena.klog_sdk;

/**
 * 本类为存根。
 */
public final class KlogSdkPlaceholder {
}
