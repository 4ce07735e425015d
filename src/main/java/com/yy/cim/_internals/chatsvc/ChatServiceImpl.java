/*
 * Implements the chat service on top of the message queue. Once opened it subscribes to MQService
 * and passes each incoming chat message to the registered listeners, except a message whose UUID
 * it cached while sending that message itself. send() runs an anonymous SendingFlow on the work
 * queue: it fills first-send fields, notifies listeners, asks the message to prepare, and issues
 * an RPC over Channel. It moves the message state through Preparing, Delivering, and then Archived
 * or Failed. mListeners and mUUIDsSent are changed inside work-queue tasks, while listener
 * callbacks and state changes go through the main queue.
 */
package com.yy.cim._internals.chatsvc;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.yy.cim.CIM;
import com.yy.cim._internals.PostFailure;
import com.yy.cim._internals.PostSuccess;
import com.yy.cim._internals.mq.MQService;
import com.yy.cim.builtin.TextChatMessage;
import com.yy.cim.channel.Channel;
import com.yy.cim.id.ChatRoom;
import com.yy.cim.services.UserService;
import com.yy.cim.services.chat.ChatMessage;
import com.yy.cim.services.chat.ChatMessageStates;
import com.yy.cim.services.chat.ChatService;
import com.yy.cim.shared.DispatchQueue;
import com.yy.cim.shared.MessageAdapt;
import com.yy.cim.shared.ServiceProvider;
import com.yy.cim.shared.log.Log;
import com.yy.cim.shared.log.trace.Trace;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import junit.framework.Assert;

public class ChatServiceImpl implements MQService.MQSubscriber, ChatService {

    public static final String TAG = "ChatService";

    /**
     * Listeners that are told about each sent and received message. The set is modified only in
     * work-queue tasks and iterated on the main queue. Because it is a HashSet, adding the same
     * listener twice keeps a single entry.
     */
    private final Set<ChatService.Listener> mListeners = new HashSet<>();

    /**
     * UUIDs of messages this client has put into delivery, used to recognise the queue's copy of
     * its own sends. An entry is added in performSending and removed either when the matching copy
     * arrives or when the RPC reports failure.
     */
    private final Set<String> mUUIDsSent = new HashSet<>();

    private void cacheMessageUUID(String uuid) {
        mUUIDsSent.add(uuid);
    }

    /**
     * Returns true and forgets the UUID when the message is the echo of a local send. The entry is
     * used up, so a second incoming copy with the same UUID is delivered normally. For example,
     * sending UUID "a" caches it; the first incoming "a" returns true and later ones return false.
     */
    private boolean conflateLocalSent(ChatMessage message) {
        if (mUUIDsSent.contains(message.getUuid())) {
            mUUIDsSent.remove(message.getUuid());

            return true;
        }

        return false;
    }

    private void notifyAfterReceiveMessage(final ChatMessage message) {
        // The listener loop is handed to the main queue with sync, as in the other three notify
        // helpers, so listeners are only invoked there.
        DispatchQueue.main.sync(new Runnable() {
            @Override
            public void run() {
                for (ChatService.Listener listener : mListeners) {
                    listener.afterReceivingChatMessage(message);
                }
            }
        });
    }

    private void notifyAfterSendingMessage(final ChatMessage message) {
        DispatchQueue.main.sync(new Runnable() {
            @Override
            public void run() {
                for (ChatService.Listener listener : mListeners) {
                    listener.afterSendingChatMessage(message);
                }
            }
        });
    }

    private void notifyBeforeReceiveMessage(final ChatMessage message) {
        DispatchQueue.main.sync(new Runnable() {
            @Override
            public void run() {
                for (ChatService.Listener listener : mListeners) {
                    listener.beforeReceivingChatMessage(message);
                }
            }
        });
    }

    private void notifyBeforeSendingMessage(final ChatMessage message) {
        DispatchQueue.main.sync(new Runnable() {
            @Override
            public void run() {
                for (ChatService.Listener listener : mListeners) {
                    listener.beforeSendingChatMessage(message);
                }
            }
        });
    }

    private void uncacheMessageUUID(String uuid) {
        mUUIDsSent.remove(uuid);
    }

    @Override
    public void addListener(final ChatService.Listener listener) {
        // The set is changed inside a work-queue task rather than on the caller's thread, keeping
        // it on the same queue that handles receiving and sending.
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                mListeners.add(listener);

                Log.i(TAG, Trace.once().method("addListener")
                            .info("name", listener.getClass().getSimpleName()).info("size", mListeners.size()));
            }
        });
    }

    @Override
    public void closeService() {
        // Only undoes the subscription made in openService; the parser registered in initService
        // stays with MQService.
        CIM.getService(MQService.class).removeSubscriber(this);
    }

    @Override
    public Class[] inherentDynamicDependencies() {
        return new Class[] { UserService.class };
    }

    @Override
    public void initService() {
        // Registers the parser that turns pulled chat payloads into ChatMessage objects, then
        // registers the built-in text message type.
        CIM.getService(MQService.class).registerMsgParser(new MQSChatMsgParser());
        TextChatMessage.performRegistering();
    }

    @Override
    public void onReceiveMessage(CIM.Message message) {
        // Relies on shouldReceiveMessage having already limited delivery to ChatMessage instances.
        Assert.assertTrue(message instanceof ChatMessage);

        final ChatMessage chatMsg = (ChatMessage) message;

        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                // An echo of this client's own send is dropped here, so listeners see the message
                // once, through the send callbacks, instead of also as a received message.
                if (conflateLocalSent(chatMsg)) { return; }

                notifyBeforeReceiveMessage(chatMsg);
                notifyAfterReceiveMessage(chatMsg);
            }
        });
    }

    @Override
    public void openService(CIM.Environment environment, CIM.Completion completion) {
        // Subscribes first and then reports success on the main queue; this method has no failure
        // path.
        CIM.getService(MQService.class).addSubscriber(this);

        DispatchQueue.main.async(new PostSuccess(completion));
    }

    @Override
    public Class[] plantingDynamicDependencies() {
        return new Class[] { MQService.class };
    }

    @Override
    public void removeListener(final ChatService.Listener listener) {
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                mListeners.remove(listener);

                Log.i(TAG, Trace.once().method("removeListener")
                        .info("name", listener.getClass().getSimpleName()).info("size", mListeners.size()));
            }
        });
    }

    @Override
    public void send(@NonNull final ChatMessage message, @Nullable final CIM.Completion completion) {
        // Preconditions: a current user must exist, a receiver must be set, and the state must be
        // null (a new message) or Failed (a resend). A message that is still Preparing or
        // Delivering fails this assertion.
        Assert.assertNotNull("服务未就绪", CIM.me());
        Assert.assertNotNull("必须为message指定receiver", message.getReceiver());
        Assert.assertTrue("消息状态异常: " + message.getState(),
                message.getState() == null || (message.getState() instanceof ChatMessageStates.Failed));

        // One object serves as the queued task and as the callback target for both prepare and the
        // RPC, and it shares one Trace.Flow across all its log lines.
        DispatchQueue.work.async(new SendingFlow() {
            final Trace.Flow flow = new Trace.Flow();

            // Runs only on the first send, so a resend of a Failed message keeps its sender,
            // timestamp and UUID.
            private void fillFirstSendingProperties() {
                message.setSender(CIM.me());
                message.setTimestamp(System.currentTimeMillis());
                message.setUuid(UUID.randomUUID().toString());

                message.setState(new ChatMessageStates.Init());
            }

            private void finish(@Nullable CIM.Error error) {
                String status = error == null ? "SUCCESS" : "FAILED - " + error;
                Log.i(TAG, flow.trace().msg(status));

                // Listeners get the after-send callback on both success and failure, before the
                // caller's completion runs.
                notifyAfterSendingMessage(message);

                if (error == null) {
                    DispatchQueue.main.sync(new PostSuccess(completion));
                } else {
                    DispatchQueue.main.sync(new PostFailure(completion, error));
                }
            }

            private void performSending() {
                Log.i(TAG, flow.trace().method("performSending"));

                setMessageState(new ChatMessageStates.Delivering());

                // The UUID is cached before the RPC is issued so that an echo arriving before the
                // RPC response is still recognised.
                cacheMessageUUID(message.getUuid());

                // ChatRoom receivers go through the adapt registered for ChatRoom, which builds
                // the RPC with this flow as its callback target. Every other receiver uses
                // RPCSendMessage, which accepts User and Group.
                if (message.getReceiver() instanceof ChatRoom) {
                    MessageAdapt adapt = ChatMessage.sharedAdapts.get(ChatRoom.class);
                    if (adapt != null) {
                        Channel.RPC sendMessage = (Channel.RPC) adapt.transform(message, this);
                        ServiceProvider.get(Channel.class).run(sendMessage);
                    }

                } else {
                    ServiceProvider.get(Channel.class).run(new RPCSendMessage(message, this));
                }
            }

            private void setMessageState(final ChatMessageStates.State state) {
                // State changes are made on the main queue; sync means the next step of the flow
                // runs only after the new state is set.
                DispatchQueue.main.sync(new Runnable() {
                    @Override
                    public void run() {
                        message.setState(state);
                    }
                });
            }

            private void start() {
                Log.i(TAG, flow.trace().method("start").info("msg", message));

                notifyBeforeSendingMessage(message);

                setMessageState(new ChatMessageStates.Preparing());
                // prepare gets this flow as its callback and is expected to answer with
                // onPrepareSuccess or onPrepareFailed.
                message.prepare(this);
            }

            @Override
            public void onMessageSendingFailed(@NonNull final CIM.Error error) {
                Log.i(TAG, flow.trace().info("error", error));

                // Moves back to the work queue before changing state and the UUID set, because the
                // RPC may call this from another thread.
                DispatchQueue.work.async(new Runnable() {
                    @Override
                    public void run() {
                        ChatMessageStates.Failed failed = new ChatMessageStates.Failed(error);
                        setMessageState(failed);

                        // Uncaching lets a later copy with this UUID reach listeners, and a resend
                        // will cache the UUID again.
                        uncacheMessageUUID(message.getUuid());

                        finish(error);
                    }
                });
            }

            @Override
            public void onMessageSendingSucceed() {
                Log.i(TAG, flow.trace().method("onMessageSendingSucceed"));

                // The UUID stays cached on success so that the echo of this send can still be
                // suppressed.
                DispatchQueue.work.async(new Runnable() {
                    @Override
                    public void run() {
                        ChatMessageStates.Archived archived = new ChatMessageStates.Archived();
                        setMessageState(archived);

                        finish(null);
                    }
                });
            }

            @Override
            public void onPrepareFailed(@Nullable CIM.Error error) {
                // Unlike the other callbacks, this one runs on whatever thread prepare calls it
                // from, without hopping to the work queue.
                Log.e(TAG, flow.trace().method("onPrepareFailed").info("error", error));

                // A prepare failure moves the message to Failed, so it can be resent.
                setMessageState(new ChatMessageStates.Failed(error));
                finish(error);
            }

            @Override
            public void onPrepareSuccess() {
                Log.i(TAG, flow.trace().method("onPrepareSuccess"));

                // Sending resumes on the work queue, whatever thread prepare finished on.
                DispatchQueue.work.async(new Runnable() {
                    @Override
                    public void run() {
                        performSending();
                    }
                });
            }

            @Override
            public void run() {
                // A null state marks a first send; a Failed state (a resend) skips the fill and
                // keeps the earlier identity fields.
                if (message.getState() == null) { fillFirstSendingProperties(); }

                start();
            }
        });
    }

    @Override
    public boolean shouldReceiveMessage(CIM.Message message) {
        // This check decides which queue messages reach onReceiveMessage, which makes the cast
        // there hold.
        return message instanceof ChatMessage;
    }

    @Override
    public Class[] staticDependencies() {
        return new Class[] { MQService.class };
    }

    // Callbacks of a single message's prepare-then-send flow.
    private interface SendingFlow extends RPCSendMessage.Completion, ChatMessage.PreparingCompletion, Runnable {
    }
}
