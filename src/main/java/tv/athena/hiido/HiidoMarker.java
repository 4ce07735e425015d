/*
 * Declares one empty public final class; it holds no state and no logic.
 */
package tv.athena.hiido;

public final class HiidoMarker {}
