/*
 * Declares an empty final class that holds no state or behavior.
 */
package tv.athena.components;

public final class ComponentsModule {
}
