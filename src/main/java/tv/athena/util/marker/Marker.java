package tv.athena.util.marker;

/**
 * Marker interface with no members; implementing classes can be recognised with instanceof.
 */
public interface Marker {
}
