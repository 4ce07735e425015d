/*
 * Stand-in for the Flutter engine's event channel (see io.flutter.facade.Flutter): its stream
 * handler gets the sink when the Dart side listens on the channel's name.
 */
package io.flutter.plugin.common;

public class EventChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(StreamHandler handler) {
        messenger.setMessageHandler(name, handler);
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    /**
     * No error method here, unlike Flutter's EventSink.
     */
    public interface EventSink {
        void success(Object event);

        void endOfStream();
    }
}
