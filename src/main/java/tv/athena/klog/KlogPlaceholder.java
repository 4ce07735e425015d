package tv.athena.klog;

/**
 * 本类为存根。
 */
public final class KlogPlaceholder {
}
