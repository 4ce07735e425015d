/*
 * Declares an empty final class in the marker package, with no members.
 */
package tv.athena.util.marker;

public final class Defaults {
}
