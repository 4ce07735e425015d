/*
 * Declares one empty public final class, with no members beyond the implicit constructor.
 */
package tv.athena.hiido_sdk;

public final class HiidoSdkMarker {}
