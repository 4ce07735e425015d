/*
 * Stand-in for the Flutter engine's view (see io.flutter.facade.Flutter): a plain view that runs
 * no Dart code. It is the messenger of its platform channels; invokeMethod and listen are what the
 * Dart side does through a MethodChannel or an EventChannel of the same name.
 */
package io.flutter.view;

import android.app.Activity;
import android.content.Context;
import android.view.SurfaceView;

import java.util.HashMap;
import java.util.Map;

import io.flutter.app.FlutterPluginRegistry;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class FlutterView extends SurfaceView implements BinaryMessenger {
    private final String initialRoute;
    private final FlutterPluginRegistry pluginRegistry = new FlutterPluginRegistry(this);
    private final Map<String, Object> handlers = new HashMap<>();

    public FlutterView(Context context, String initialRoute) {
        super(context);
        this.initialRoute = initialRoute;
    }

    public String getInitialRoute() {
        return initialRoute;
    }

    public FlutterPluginRegistry getPluginRegistry() {
        return pluginRegistry;
    }

    @Override
    public void setMessageHandler(String channel, Object handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /**
     * The Dart side's invokeMethod on the channel: the call reaches the channel's handler, which
     * answers through result; a channel without a handler answers notImplemented.
     */
    public void invokeMethod(String channel, String method, Object arguments, MethodChannel.Result result) {
        // The handler runs at once on the calling thread; in Flutter it runs later on the platform
        // thread.
        Object handler = handlers.get(channel);
        if (handler instanceof MethodChannel.MethodCallHandler) {
            ((MethodChannel.MethodCallHandler) handler).onMethodCall(new MethodCall(method, arguments), result);
        } else {
            result.notImplemented();
        }
    }

    /**
     * The Dart side listens to the channel's stream: its stream handler gets the sink.
     */
    public void listen(String channel, Object arguments, EventChannel.EventSink events) {
        Object handler = handlers.get(channel);
        if (handler instanceof EventChannel.StreamHandler) {
            ((EventChannel.StreamHandler) handler).onListen(arguments, events);
        }
    }

    /**
     * No Dart navigator runs, so the page is at its first route: popping it leaves the Flutter app,
     * and the engine finishes the activity that hosts it.
     */
    public void popRoute() {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    public void destroy() {
        // Only drops the handlers; Flutter's destroy also releases the native view.
        handlers.clear();
    }
}
