package tv.athena.utils;

/**
 * 资源处理类
 */
public final class R {
}
