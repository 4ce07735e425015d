/*
 * Declares one empty public final class that has no fields or methods.
 */
package tv.athena.http;

public final class HttpMarker {}
