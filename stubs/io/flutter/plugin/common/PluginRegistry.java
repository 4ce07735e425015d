/*
 * Stand-in for the Flutter engine's plugin registry types (see io.flutter.facade.Flutter).
 */
package io.flutter.plugin.common;

public interface PluginRegistry {
    interface Registrar {
        BinaryMessenger messenger();
    }
}
