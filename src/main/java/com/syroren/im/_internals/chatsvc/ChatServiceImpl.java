/*
 * Receives chat messages from two inbound sources, channel notifications and pulled queue
 * messages. It turns raw payloads into Message objects through registered parser extensions, drops
 * copies of its own sends and recent duplicates, and passes each remaining message to listeners
 * for its target and to default listeners. Outgoing messages go through send: it validates the
 * message, fills in missing fields, lets Preparable content prepare itself, and runs an RPC built
 * by the first sending extension that accepts the message. Each state change along the way goes to
 * per-uuid and default state listeners. The sent-uuid set links the two paths, because a uuid
 * recorded while sending suppresses one inbound message with that uuid. With no extensions
 * registered, inbound payloads are dropped and every send fails.
 */
package com.syroren.im._internals.chatsvc;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.syroren.im.HMR;
import com.syroren.im._internals.HMRContext;
import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.trace.Trace;
import com.syroren.im._internals.proto.Pull;
import com.syroren.im._internals.shared.DispatchQueue;
import com.syroren.im._internals.shared.ServiceProvider;
import com.syroren.im.model.chat.Content;
import com.syroren.im.model.chat.Message;
import com.syroren.im.model.chat.states.Archived;
import com.syroren.im.model.chat.states.Delivering;
import com.syroren.im.model.chat.states.Failed;
import com.syroren.im.model.chat.states.Init;
import com.syroren.im.model.chat.states.Preparing;
import com.syroren.im.model.completion.Completion;
import com.syroren.im.model.completion.CompletionArg;
import com.syroren.im.model.completion.CompletionUtils;
import com.syroren.im.model.id.Identifiable;
import com.syroren.im.service.Channel;
import com.syroren.im.service.ChatService;
import com.syroren.im.service.MQService;

import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class ChatServiceImpl
    implements ServiceProvider.Service, Channel.NotificationHandler, ChatService, MQService.MsgParser {

    public static final String TAG = "ChatService";
    private static final String DEFAULT_MESSAGE_LISTENER_KEY = "default_message_listener_key";
    private static final String DEFAULT_STATE_LISTENER_KEY = "default_state_listener_key";

    /**
     * Callback applied by iterateMessageListeners to each chosen listener.
     */
    interface MessageListenersVisitor {
        void visit(MessageListener listener);
    }

    /**
     * Keyed by the string form of a target id, or by the default key for listeners that want every
     * message; guarded by synchronizing on the map itself.
     */
    private final Map<String, HashSet<MessageListener>> mMessageListeners = new HashMap<>();

    /**
     * Keyed by message uuid, or by the default key for listeners that want every message; guarded
     * by synchronizing on this map.
     */
    private final Map<String, HashSet<StateListener>> mStateListeners = new HashMap<>();

    /**
     * Uuids recorded while sending; an entry is consumed by the first inbound message that carries
     * the same uuid.
     */
    private final Set<String> mUUIDsSent = new HashSet<>();

    /**
     * Received uuids in arrival order; mUUIDsReceivedSet holds the same uuids for fast lookup, so
     * both must always be changed together.
     */
    private final Deque<String> mUUIDsReceivedList = new LinkedList<>();

    private final Set<String> mUUIDsReceivedSet = new HashSet<>();

    /**
     * Once this many uuids are held, each new message evicts the oldest, so a duplicate that
     * arrives after 100 newer messages is delivered again.
     */
    private static final int MaxReceivedUUIDs = 100;

    @Override
    public void initService() {
        // Registering as a parser routes pulled queue messages into parse from init onward, while
        // channel notifications only arrive between openService and closeService.
        HMR.getService(MQService.class).registerMsgParser(this);
    }

    @Override
    public Class[] inherentDynamicDependencies() {
        return new Class[]{ Channel.class };
    }

    @Override
    public Class[] plantingDynamicDependencies() {
        return new Class[]{ MQService.class };
    }

    @Override
    public Class[] staticDependencies() {
        return new Class[]{ MQService.class };
    }

    @Override
    public void closeService() {
        HMR.getService(Channel.class).removeNotificationHandler(this);
    }

    @Override
    public void openService(@NonNull Completion completion) {
        // The handler is added before success is reported, so a caller waiting on the completion
        // can rely on notifications being routed here.
        HMR.getService(Channel.class).addNotificationHandler(this);
        CompletionUtils.dispatchSuccess(completion);
    }

    @Override
    public void onNotify(String sender, String type, byte[] content) {
        // Both inbound paths share dispatchMessage, which ignores a null result from parsing.
        dispatchMessage(makeMessage(sender, type, content));
    }

    @Override
    public void parse(Pull.Msg msg) {
        dispatchMessage(makeMessage(msg));
    }

    /**
     * Plug-in that turns a raw payload into a Message, returning null for payloads it does not
     * handle.
     */
    public interface ParserExtension {
        Message parseMessage(String sender, String type, byte[] content);

        Message parseMessage(Pull.Msg msg);
    }

    /**
     * Static, so every instance shares the same extensions, and they are tried in registration
     * order; registering one twice makes it tried twice.
     */
    private static List<ParserExtension> parserExtensions = new ArrayList<>();

    public static void registerParserExtension(ParserExtension extension) {
        parserExtensions.add(extension);
    }

    /**
     * Plug-in that builds the RPC for a message it supports and wires the given completion into
     * it, or returns null.
     */
    public interface SendingExtension {
        Channel.RPC makeSendingRPC(Message message, Completion completion);
    }

    private static List<SendingExtension> sendingExtensions = new ArrayList<>();

    public static void registerSendingExtension(SendingExtension extension) {
        sendingExtensions.add(extension);
    }

    /**
     * Extensions are asked in registration order and the first non-null Message is returned; the
     * result is null when none accepts the payload.
     */
    private static Message makeMessage(String sender, String type, byte[] content) {
        for (ParserExtension parserExtension : parserExtensions) {
            try {
                Message message = parserExtension.parseMessage(sender, type, content);
                if (message != null) {
                    Log.d("Core",
                        Trace.once()
                            .method("makeMessage1")
                            .info("parser", parserExtension)
                            .info("message", message));
                    return message;
                }
            } catch (Exception e) {
                // A failing parser is skipped; the next one gets a try.
            }
        }
        return null;
    }

    /**
     * Same first-match search as the other overload, for messages pulled from the queue.
     */
    private static Message makeMessage(Pull.Msg msg) {
        for (ParserExtension parserExtension : parserExtensions) {
            try {
                Message message = parserExtension.parseMessage(msg);
                if (message != null) {
                    Log.d("Core",
                        Trace.once()
                            .method("makeMessage2")
                            .info("parser", parserExtension)
                            .info("message", message));
                    return message;
                }
            } catch (Exception e) {
                // A failing parser is skipped; the next one gets a try.
            }
        }
        return null;
    }

    /**
     * The first extension to return an RPC wins, and null means no extension supports the message;
     * unlike parsing, an exception thrown by an extension is not caught here.
     */
    private static Channel.RPC makeSendingRPC(Message message, Completion completion) {
        Channel.RPC rpc = null;
        for (SendingExtension sendingExtension : sendingExtensions) {
            rpc = sendingExtension.makeSendingRPC(message, completion);
            if (rpc != null) {
                break;
            }
        }
        return rpc;
    }

    @Override
    public void addMessageListener(@Nullable Identifiable to, @NonNull MessageListener listener) {
        synchronized (mMessageListeners) {
            // A null target registers for every message; otherwise the key is String.valueOf of
            // the id, which iterateMessageListeners rebuilds from message.getTarget().
            String key = DEFAULT_MESSAGE_LISTENER_KEY;
            if (to != null) {
                key = String.valueOf(to.getId());
            }

            HashSet<MessageListener> listenerSet = mMessageListeners.get(key);
            if (listenerSet == null) {
                listenerSet = new HashSet<>();
                mMessageListeners.put(key, listenerSet);
            }

            // Being a set, adding a listener that is already registered changes nothing, and a
            // single remove undoes it.
            listenerSet.add(listener);

            Log.d(TAG,
                Trace.once()
                    .method("addMessageListener")
                    .info("name", listener.getClass().getSimpleName())
                    .info("size", listenerSet.size()));
        }
    }

    @Override
    public void removeMessageListener(@Nullable Identifiable to, @NonNull MessageListener listener) {
        synchronized (mMessageListeners) {
            String key = DEFAULT_MESSAGE_LISTENER_KEY;
            if (to != null) {
                key = String.valueOf(to.getId());
            }

            HashSet<MessageListener> listenerSet = mMessageListeners.get(key);
            if (listenerSet != null) {
                // An emptied set stays in the map.
                listenerSet.remove(listener);
            }

            Log.d(TAG,
                Trace.once()
                    .method("removeMessageListener")
                    .info("name", listener.getClass().getSimpleName())
                    .info("size", listenerSet == null ? "<null>" : listenerSet.size()));
        }
    }

    @Override
    public void addStateListener(@Nullable Message message, @NonNull StateListener listener) {
        synchronized (mStateListeners) {
            // Keyed by the uuid the message holds at this call, or by the default key to observe
            // every message.
            String key = DEFAULT_STATE_LISTENER_KEY;
            if (message != null) {
                key = message.getUuid();
            }

            HashSet<StateListener> listenerSet = mStateListeners.get(key);
            if (listenerSet == null) {
                listenerSet = new HashSet<>();
                mStateListeners.put(key, listenerSet);
            }

            listenerSet.add(listener);

            Log.d(TAG,
                Trace.once()
                    .method("addStateListener")
                    .info("name", listener.getClass().getSimpleName())
                    .info("size", listenerSet.size()));
        }
    }

    @Override
    public void removeStateListener(@Nullable Message message, @NonNull StateListener listener) {
        synchronized (mStateListeners) {
            String key = DEFAULT_STATE_LISTENER_KEY;
            if (message != null) {
                key = message.getUuid();
            }

            HashSet<StateListener> listenerSet = mStateListeners.get(key);
            if (listenerSet != null) {
                listenerSet.remove(listener);
            }

            Log.d(TAG,
                Trace.once()
                    .method("removeStateListener")
                    .info("name", listener.getClass().getSimpleName())
                    .info("size", listenerSet == null ? "<null>" : listenerSet.size()));
        }
    }

    @Override
    public void loadManually() {
        // Only schedules the pull on the work queue and returns at once; the caller gets no result
        // for it.
        HMRContext.work.async(() -> HMR.getService(MQService.class).pullManually());
    }

    @Override
    public void send(@NonNull Message message, @Nullable Completion completion) {
        // The anonymous flow is both the work-queue task and the preparing callback, so progress
        // and results come back to the object that holds the message, the completion and the trace
        // flow.
        HMRContext.work.async(new SendingFlow() {
            final Trace.Flow flow = new Trace.Flow();

            @Override
            public void run() {
                // PRECONDITION
                com.syroren.im.Error error = null;
                // The checks run in order and each failure overwrites error, so the last failing
                // check is reported; for example, a logged-out user sending null content gets the
                // null-content error. A null state marks a new message, and only a Failed message
                // may be resent, which must already carry a sender and a uuid.
                if (HMR.getState() != HMR.State.Opened || HMR.getMe().isAnonymous()) {
                    error = new com.syroren.im.Error(1011, "User not login, or using anonymous mode");
                }
                if (message.getReceiver() == null) {
                    error = new com.syroren.im.Error(1002, "Bad message, no receiver found");
                }
                if (message.getState() != null && !(message.getState() instanceof Failed)) {
                    error = new com.syroren.im.Error(1002, "Bad message, unexpected state: " + message.getState());
                }
                if (message.getState() != null && (message.getSender() == null || message.getUuid() == null)) {
                    error = new com.syroren.im.Error(1002, "Bad message: " + message.toString());
                }
                if (message.getContent() == null) {
                    error = new com.syroren.im.Error(1002, "Bad message: Null content");
                }
                if (error != null) {
                    finish(error);
                } else {
                    supplementPropertiesIfNeeded();
                    start();
                }
            }

            private void supplementPropertiesIfNeeded() {
                // Only new messages get the current user, the time, a random uuid and Init; a
                // resent Failed message keeps its uuid, so its state listeners and echo
                // suppression still match.
                if (message.getState() == null) {
                    message.setSender(HMR.getMe());
                    message.setTimestamp(System.currentTimeMillis());
                    message.setUuid(UUID.randomUUID().toString());
                    message.setState(new Init());
                }
            }

            private void start() {
                Log.i(TAG,
                    Trace.once()
                        .method("send")
                        .msg("start")
                        .info("msg", message));
                // Before-sending listeners run before the first state change. Preparable content
                // then reports back through onPrepare, onPrepareSuccess or onPrepareFailed; any
                // other content goes straight to sending.
                notifyBeforeSendingMessage(message);
                setMessageState(new Preparing());
                if (message.getContent() instanceof Content.Preparable) {
                    ((Content.Preparable) message.getContent()).prepare(this);
                } else {
                    performSending();
                }
            }

            @Override
            public void onPrepare(Preparing.Progress progress) {
                // Each progress report is published as a new Preparing state.
                setMessageState(new Preparing(progress));
            }

            @Override
            public void onPrepareSuccess() {
                Log.i(TAG,
                    flow.trace()
                        .method("send")
                        .msg("onPrepareSuccess"));
                // Sending is queued on the work queue rather than run inside the preparer's
                // callback.
                HMRContext.work.async(this::performSending);
            }

            @Override
            public void onPrepareFailed(com.syroren.im.Error error) {
                Log.i(TAG,
                    flow.trace()
                        .method("send")
                        .msg("onPrepareFailed")
                        .info("error", error));
                setMessageState(new Failed(error));
                finish(error);
            }

            private void performSending() {
                Log.i(TAG,
                    flow.trace()
                        .method("send")
                        .msg("performSending"));
                setMessageState(new Delivering());
                // The uuid is recorded before the RPC runs, so an inbound message carrying it is
                // swallowed by conflateLocalSent instead of being delivered as received.
                cacheMessageUUID(message.getUuid());
                Completion sendingCompletion = new Completion()
                    .onSuccess(() -> {
                        Log.i(TAG,
                            flow.trace()
                                .method("send")
                                .msg("onSendingSucceed"));
                        setMessageState(new Archived());
                        finish(null);
                    })
                    .onFailure((error) -> {
                        Log.e(TAG,
                            flow.trace()
                                .method("send")
                                .msg("onSendingFailed")
                                .info("error", error));
                        // For any code other than 1005 the uuid is forgotten, so a later inbound
                        // message with it is delivered normally; with 1005 the entry stays and
                        // still suppresses one such message.
                        if (error.code != 1005) {
                            uncacheMessageUUID(message.getUuid());
                        }
                        setMessageState(new Failed(error));
                        finish(error);
                    });
                Channel.RPC sendingRPC = makeSendingRPC(message, sendingCompletion);
                // When no extension built an RPC, nothing was sent, so the uuid is forgotten and
                // the message ends Failed with code 1002.
                if (sendingRPC == null) {
                    com.syroren.im.Error error = new com.syroren.im.Error(
                        1002,
                        "该消息未被支持，请检查插件是否注册");
                    uncacheMessageUUID(message.getUuid());
                    setMessageState(new Failed(error));
                    finish(error);
                } else {
                    HMR.getService(Channel.class).run(sendingRPC);
                }
            }

            private void setMessageState(Message.State messageState) {
                // The state is set and the state listeners are notified in one
                // DispatchQueue.main.sync block, so listeners see the message already holding the
                // state they are passed.
                DispatchQueue.main.sync(() -> {
                    message.setState(messageState);
                    notifyMessageStateChange(message, messageState);
                });
            }

            private void finish(@Nullable com.syroren.im.Error error) {
                // After-sending listeners are notified on every outcome, including precondition
                // failures for which before-sending listeners never ran.
                notifyAfterSendingMessage(message);
                if (error == null) {
                    Log.i(TAG,
                        flow.trace()
                            .method("send")
                            .msg("finish"));
                    CompletionUtils.dispatchSuccess(completion);
                } else {
                    Log.e(TAG,
                        error,
                        flow.trace()
                            .method("send")
                            .msg("finish"));
                    CompletionUtils.dispatchFailure(completion, error);
                }
            }
        });
    }

    @Override
    public void forward(@NonNull Message message, @NonNull List<Identifiable> forwarden) {
        // When not logged in, or when anonymous, this only logs and returns; nothing is sent and
        // the caller gets no error.
        if (HMR.getState() != HMR.State.Opened || HMR.getMe().isAnonymous()) {
            Log.e(TAG,
                Trace.once("forward")
                    .msg("User not login, or using anonymous mode"));
            return;
        }

        for (Identifiable target : forwarden) {
            // Each target gets a new Message with the original content and goes through the full
            // send flow with no completion, so results per target are not reported.
            send(new Message(target, message.getContent()), null);
        }
    }

    public void countRambleMessages(@NonNull Identifiable with, long sendTimestamp, long receiveTimestamp, @Nullable CompletionArg<Long> completion) {
        // Uses the same login gate as forward and returns without calling completion; otherwise
        // the count comes back through the completion held by the RPC.
        if (HMR.getState() != HMR.State.Opened || HMR.getMe().isAnonymous()) {
            Log.e(TAG,
                Trace.once("forward")
                    .msg("User not login, or using anonymous mode"));
            return;
        }
        HMR.getService(Channel.class).run(new RPCFetchMessageSize(with, sendTimestamp, receiveTimestamp, completion));
    }

    private boolean alreadyReceived(Message message) {
        // Only the bounded set is consulted, so a uuid that has been evicted is treated as new.
        return mUUIDsReceivedSet.contains(message.getUuid());
    }

    private void cacheReceivedMessage(Message message) {
        // Example: with 100 uuids held, the 101st message first drops the oldest entry from both
        // the list and the set, then adds its own uuid.
        if (mUUIDsReceivedList.size() >= MaxReceivedUUIDs) {
            // Newest uuids are pushed at the head, so the oldest one sits at the tail.
            String uuid = mUUIDsReceivedList.removeLast();
            mUUIDsReceivedSet.remove(uuid);
        }
        String uuid = message.getUuid();
        mUUIDsReceivedList.push(uuid);
        mUUIDsReceivedSet.add(uuid);
    }

    private void cacheMessageUUID(String uuid) {
        mUUIDsSent.add(uuid);
    }

    private void uncacheMessageUUID(String uuid) {
        mUUIDsSent.remove(uuid);
    }

    private boolean conflateLocalSent(Message message) {
        // A match is removed, so only the first inbound copy of a sent uuid is suppressed; a
        // second copy falls through to duplicate detection.
        if (mUUIDsSent.contains(message.getUuid())) {
            mUUIDsSent.remove(message.getUuid());

            return true;
        }

        return false;
    }
    private void dispatchMessage(@Nullable Message message) {
        if (message != null) {
            // The checks and caches are handled on the work queue. Copies of own sends are dropped
            // without a log, recent duplicates are logged and dropped, and the rest go to
            // before-receiving and then after-receiving listeners; the uuid is cached only after
            // both have run.
            HMRContext.work.async(() -> {
                if (!conflateLocalSent(message)) {
                    if (alreadyReceived(message)) {
                        Log.w(TAG,
                            Trace.once()
                                .method("dispatchMessage")
                                .msg("重复消息")
                                .info("uuid", message.getUuid()));
                    } else {
                        notifyBeforeReceiveMessage(message);
                        notifyAfterReceiveMessage(message);
                        cacheReceivedMessage(message);
                    }
                }
            });
        }
    }

    private void iterateMessageListeners(Message message, MessageListenersVisitor visitor) {
        DispatchQueue.main.sync(() -> {
            synchronized (mMessageListeners) {
                // The key must match String.valueOf(to.getId()) from addMessageListener; a message
                // with no target uses the empty string instead.
                String key = String.valueOf(message.getTarget() == null ? "" : message.getTarget().getId());
                HashSet<MessageListener> listenerSet = mMessageListeners.get(key);
                HashSet<MessageListener> set;

                if (listenerSet == null) {
                    set = new HashSet<>();
                } else {
                    // Target and default listeners are merged into one copy, so a listener
                    // registered under both is visited once. Because the lock is reentrant, a
                    // listener may add or remove itself during the visit without disturbing the
                    // iteration.
                    set = (HashSet<MessageListener>) listenerSet.clone();
                }

                listenerSet = mMessageListeners.get(DEFAULT_MESSAGE_LISTENER_KEY);
                if (listenerSet != null) {
                    set.addAll((HashSet<MessageListener>) listenerSet.clone());
                }

                for (MessageListener listener : set) {
                    visitor.visit(listener);
                }
            }
        });
    }

    /**
     * Lets the anonymous flow in send be handed both to the work queue and to
     * Content.Preparable.prepare.
     */
    private interface SendingFlow extends Content.PreparingCallback, Runnable {}

    private void notifyBeforeReceiveMessage(Message message) {
        iterateMessageListeners(message, (listener) -> listener.beforeReceivingMessage(message));
    }

    private void notifyAfterReceiveMessage(Message message) {
        iterateMessageListeners(message, (visitor) -> visitor.afterReceivingMessage(message));
    }

    private void notifyBeforeSendingMessage(Message message) {
        iterateMessageListeners(message, (visitor) -> visitor.beforeSendingMessage(message));
    }

    private void notifyAfterSendingMessage(Message message) {
        iterateMessageListeners(message, (visitor) -> visitor.afterSendingMessage(message));
    }

    private void notifyMessageStateChange(Message message, Message.State state) {
        DispatchQueue.main.sync(() -> {
            synchronized (mStateListeners) {
                // Unlike message listeners, the per-uuid and default sets are walked separately,
                // so a listener registered under both is called twice; iterating clones lets
                // listeners unregister themselves during the call.
                HashSet<StateListener> listenerSet = mStateListeners.get(message.getUuid());
                if (listenerSet != null) {
                    for (StateListener listener : (HashSet<StateListener>) listenerSet.clone()) {
                        listener.onUpdateMessageState(message, state);
                    }
                }

                listenerSet = mStateListeners.get(DEFAULT_STATE_LISTENER_KEY);
                if (listenerSet != null) {
                    for (StateListener listener : (HashSet<StateListener>) listenerSet.clone()) {
                        listener.onUpdateMessageState(message, state);
                    }
                }
            }
        });
    }
}
