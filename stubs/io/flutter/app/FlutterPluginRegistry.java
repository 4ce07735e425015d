/*
 * Stand-in for the Flutter engine's plugin registry (see io.flutter.facade.Flutter): each
 * registrar's messenger is the view's.
 */
package io.flutter.app;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.view.FlutterView;

public class FlutterPluginRegistry {
    private final FlutterView view;

    public FlutterPluginRegistry(FlutterView view) {
        this.view = view;
    }

    public PluginRegistry.Registrar registrarFor(String pluginKey) {
        // Reused keys don't throw, unlike Flutter.
        return new PluginRegistry.Registrar() {
            @Override
            public BinaryMessenger messenger() {
                return view;
            }
        };
    }
}
