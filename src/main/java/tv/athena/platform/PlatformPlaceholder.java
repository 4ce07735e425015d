package tv.athena.platform;

/**
 * 本类为存根。
 */
public final class PlatformPlaceholder {
}
