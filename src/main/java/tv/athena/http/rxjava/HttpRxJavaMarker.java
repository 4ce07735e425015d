/*
 * Declares one empty public final class; subclassing is barred and nothing is stored.
 */
package tv.athena.http.rxjava;

public final class HttpRxJavaMarker {}
