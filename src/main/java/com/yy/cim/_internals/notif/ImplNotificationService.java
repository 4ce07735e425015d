/*
 * Delivers notification messages from the message-queue service to registered listeners.
 * initService registers a parser that turns batch-notify and group-notify records into
 * NotificationMessage objects. openService subscribes this object and posts success on the main
 * queue, and closeService unsubscribes it. The subscriber filter admits only NotificationMessage
 * instances, and each admitted message is handed to every listener on the main queue. Listener
 * additions and removals are queued on the work queue, so a listener added just before a message
 * arrives may not yet be in the set.
 */
package com.yy.cim._internals.notif;

import com.yy.cim.CIM;
import com.yy.cim._internals.PostSuccess;
import com.yy.cim._internals.mq.MQService;
import com.yy.cim.services.notification.NotificationMessage;
import com.yy.cim.services.notification.NotificationService;
import com.yy.cim.shared.DispatchQueue;
import com.yy.cim.shared.log.Log;
import com.yy.cim.shared.log.trace.Trace;

import java.util.HashSet;
import java.util.Set;

public final class ImplNotificationService implements MQService.MQSubscriber, NotificationService {
    public final static String TAG = "NotificationService";

    /**
     * A HashSet, so adding the same listener twice keeps one entry and that listener is called
     * once per message.
     */
    private final Set<NotificationService.Listener> mListeners = new HashSet<>();

    @Override
    public void addListener(final NotificationService.Listener listener) {
        // The add runs later on the work queue, so this method returns before the listener is in
        // the set; the logged size is read after the add.
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                mListeners.add(listener);
                Log.i(TAG, Trace.once().method("addListener")
                        .info("listener", listener.getClass().getSimpleName())
                        .info("size", mListeners.size()));
            }
        });
    }

    @Override
    public void removeListener(final NotificationService.Listener listener) {
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                // Removing a listener that was never added leaves the set unchanged, and the log
                // still reports the current size.
                mListeners.remove(listener);
                Log.i(TAG, Trace.once().method("removeListener")
                        .info("listener", listener.getClass().getSimpleName())
                        .info("size", mListeners.size()));
            }
        });
    }

    @Override
    public void loadManually() {
        // This only asks the message-queue service to pull; any results arrive through the
        // subscriber callbacks below, not through this method.
        CIM.getService(MQService.class).pullManually();
    }

    @Override
    public void closeService() {
        CIM.getService(MQService.class).removeSubscriber(this);
    }

    @Override
    public Class[] inherentDynamicDependencies() {
        return null;
    }

    @Override
    public void initService() {
        // The parser must be registered before messages flow, or batch and group notify records
        // would not become the NotificationMessage objects that shouldReceiveMessage admits.
        CIM.getService(MQService.class).registerMsgParser(new MQSNotificationMsgParser());
    }

    @Override
    public void onReceiveMessage(final CIM.Message message) {
        // The cast below depends on shouldReceiveMessage having admitted only NotificationMessage
        // instances; delivery goes through the main queue's sync call rather than async.
        DispatchQueue.main.sync(new Runnable() {
            @Override
            public void run() {
                for (NotificationService.Listener listener : mListeners) {
                    listener.onReceiveNotificationMessages((NotificationMessage) message);
                }
            }
        });
    }

    @Override
    public void openService(CIM.Environment environment, CIM.Completion completion) {
        CIM.getService(MQService.class).addSubscriber(this);
        DispatchQueue.main.async(new PostSuccess(completion));
    }

    @Override
    public Class[] plantingDynamicDependencies() {
        // MQService is declared because init, open, close and manual loading all fetch it through
        // CIM.getService.
        return new Class[]{MQService.class};
    }

    @Override
    public boolean shouldReceiveMessage(CIM.Message message) {
        return message instanceof NotificationMessage;
    }

    @Override
    public Class[] staticDependencies() {
        return null;
    }
}
