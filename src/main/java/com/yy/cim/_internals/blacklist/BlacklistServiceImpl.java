/*
 * Keeps the local set of blocked fellows in step with the server and tells registered listeners
 * about changes on the main queue. Local changes go through block/unblock, which run an RPC and
 * update the set only after it succeeds. Remote changes arrive as BlacklistNotifyMsg from the
 * message queue and are sorted on the work queue. If the current user is the initiator, the change
 * is applied to the set; otherwise listeners are told that someone blocked or unblocked us.
 * openService subscribes and loads the full list, and closeService clears the set so that the next
 * openService passes its emptiness assertion.
 */
package com.yy.cim._internals.blacklist;

import android.support.annotation.NonNull;

import com.yy.cim.CIM;
import com.yy.cim._internals.PostFailure;
import com.yy.cim._internals.PostSuccess;
import com.yy.cim._internals.mq.MQService;
import com.yy.cim.channel.Channel;
import com.yy.cim.id.Fellow;
import com.yy.cim.id.Me;
import com.yy.cim.services.BlacklistService;
import com.yy.cim.services.UserService;
import com.yy.cim.shared.DispatchQueue;
import com.yy.cim.shared.ServiceProvider;
import com.yy.cim.shared.log.Log;
import com.yy.cim.shared.log.trace.Trace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import junit.framework.Assert;

public class BlacklistServiceImpl implements MQService.MQSubscriber, BlacklistService {
    public static final String TAG = "BlacklistService";

    /**
     * A synchronized set, because main-queue completions, work-queue message handling and
     * blackList() callers can all touch it. The set also drops duplicate fellows, so each fellow
     * is listed once.
     */
    private final Set<Fellow> blockedFellows = Collections.synchronizedSet(new HashSet<Fellow>());
    /**
     * Copy-on-write, so that main-queue loops over listeners stay consistent while
     * addListener/removeListener change the set from the work queue.
     */
    private final Set<BlacklistListener> observers = new CopyOnWriteArraySet<>();

    /**
     * Notifies only when add() returns true, so blocking a fellow who is already in the set raises
     * no onBlockFellow and no onUpdateBlacklist events.
     */
    private void blockFellow(final Fellow fellow) {
        if (this.blockedFellows.add(fellow)) {
            DispatchQueue.main.async(new Runnable() {
                @Override
                public void run() {
                    for (BlacklistListener listener : observers) {
                        listener.onBlockFellow(fellow);
                    }
                }
            });
            // The full-list update is posted after the per-fellow onBlockFellow task.
            notifyBlacklistChanged();
        }
    }

    private void notifyBlacklistChanged() {
        DispatchQueue.main.async(new Runnable() {
            @Override
            public void run() {
                for (BlacklistListener listener : observers) {
                    // blackList() is called inside the task for each listener, so every listener
                    // gets a fresh copy taken when the task runs, not when it was posted.
                    listener.onUpdateBlacklist(blackList());
                }
            }
        });
    }

    /**
     * Only notifies listeners; the other user's blacklist is not stored locally.
     */
    private void notifyBlockedBy(final Fellow fellow) {
        DispatchQueue.main.async(new Runnable() {
            @Override
            public void run() {
                for (BlacklistListener listener : observers) {
                    listener.onBlockedByFellow(fellow);
                }
            }
        });
    }

    private void notifyUnblockedBy(final Fellow fellow) {
        DispatchQueue.main.async(new Runnable() {
            @Override
            public void run() {
                for (BlacklistListener listener : observers) {
                    listener.onUnblockedByFellow(fellow);
                }
            }
        });
    }

    /**
     * Runs on the work queue. The casts assume the non-Me side of the message is a Fellow: the
     * target when we initiated, the initiator otherwise.
     */
    private void processNotificationMessage(BlacklistNotifyMsg msg) {
        if (msg.isAdding) {
            // A message we initiated, for example from this account on another device, changes our
            // own set. The set's add/remove return value stops a duplicate of a local block() from
            // firing its events twice.
            if (msg.initiator instanceof Me) {
                // Processing our own blacklist message.
                blockFellow((Fellow) msg.target);
            } else {
                // Fellow added us to their blacklist.
                notifyBlockedBy((Fellow) msg.initiator);
            }
        } else {
            if (msg.initiator instanceof Me) {
                // Processing our own blacklist message.
                unblockFellow((Fellow) msg.target);
            } else {
                // Fellow removed us from their blacklist.
                notifyUnblockedBy((Fellow) msg.initiator);
            }
        }
    }

    /**
     * Mirrors blockFellow: removing a fellow who is not in the set raises no events.
     */
    private void unblockFellow(final Fellow fellow) {
        if (this.blockedFellows.remove(fellow)) {
            DispatchQueue.main.async(new Runnable() {
                @Override
                public void run() {
                    for (BlacklistListener listener : observers) {
                        listener.onUnblockFellow(fellow);
                    }
                }
            });
            notifyBlacklistChanged();
        }
    }

    @Override
    public void addListener(@NonNull final BlacklistListener listener) {
        // The registration is queued, so a listener added just before an event is posted may not
        // see that event.
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                observers.add(listener);
                Log.i(TAG, Trace.once()
                        .method("addListener")
                        .info("listener", listener.getClass().getSimpleName())
                        .info("size", observers.size()));
            }
        });
    }

    @Override
    public List<Fellow> blackList() {
        // Returns a new list each time, so callers can change it without touching the shared set.
        // The order is not defined.
        return new ArrayList<>(this.blockedFellows);
    }

    @Override
    public void block(@NonNull final Fellow fellow, @NonNull final CIM.Completion completion) {
        // The RPC reports its result through PostSuccess on the main queue, so blockFellow and the
        // caller's completion run there after the server has accepted the request.
        Channel channel = ServiceProvider.get(Channel.class);
        RPCBlockUser rpcBlockUser = new RPCBlockUser(fellow, CIM.me(), new CIM.Completion() {
            @Override
            public void onSuccess() {
                // Add the fellow to the blacklist.
                blockFellow(fellow);

                // Notify the presentation layer.
                DispatchQueue.main.async(new PostSuccess(completion));
            }

            @Override
            public void onFailed(CIM.Error error) {
                // Notify the presentation layer.
                DispatchQueue.main.async(new PostFailure(completion, error));
            }
        });
        channel.run(rpcBlockUser);
    }

    @Override
    public void closeService() {
        // Clears the set without notifying listeners, then stops receiving queue messages.
        this.blockedFellows.clear();
        CIM.getService(MQService.class).removeSubscriber(this);
    }

    @Override
    public Class[] inherentDynamicDependencies() {
        return new Class[]{UserService.class};
    }

    @Override
    public void initService() {
        // Registers the parser that turns added/removed blacklist actions into BlacklistNotifyMsg
        // objects for onReceiveMessage.
        CIM.getService(MQService.class).registerMsgParser(new MQBlacklistNtfyMsgParser());
    }

    @Override
    public void onReceiveMessage(CIM.Message message) {
        // shouldReceiveMessage lets only BlacklistNotifyMsg through, so this assertion holds for
        // messages routed by that filter.
        Assert.assertTrue(message instanceof BlacklistNotifyMsg);
        final BlacklistNotifyMsg msg = (BlacklistNotifyMsg) message;
        Log.i(TAG, Trace.once()
                .method("onReceiveMessage")
                .info("isAdding", msg.isAdding)
                .info("initiator", msg.initiator)
                .info("target", msg.target));

        // process msg async
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                processNotificationMessage(msg);
            }
        });
    }

    @Override
    public void openService(CIM.Environment environment, CIM.Completion completion) {
        // Fails if a previous session left entries behind, meaning closeService was not called in
        // between.
        Assert.assertEquals("BUGGY, Blacklist服务资源未清理干净", 0, blockedFellows.size());
        CIM.getService(MQService.class).addSubscriber(this);
        // Reports success right away, before the list has loaded. Callers learn the contents later
        // through onUpdateBlacklist.
        DispatchQueue.main.async(new PostSuccess(completion));

        // Get blackList.
        Channel channel = ServiceProvider.get(Channel.class);
        // On failure the set stays empty until later block calls or messages fill it.
        channel.run(new RPCGetBlackList(CIM.me(), new CIM.ArgCompletion<List<Fellow>>() {
            @Override
            public void onSuccess(List<Fellow> arg) {
                // Adds the whole list without per-fellow onBlockFellow events; listeners get only
                // one onUpdateBlacklist.
                blockedFellows.addAll(arg);
                notifyBlacklistChanged();
            }

            @Override
            public void onFailed(CIM.Error error) {
                // Do nothing.
            }
        }));
    }

    @Override
    public Class[] plantingDynamicDependencies() {
        return new Class[]{MQService.class};
    }

    @Override
    public void removeListener(@NonNull final BlacklistListener listener) {
        // Queued like addListener, so a listener may still get events that were posted before the
        // removal runs.
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                observers.remove(listener);
                Log.i(TAG, Trace.once()
                        .method("removeListener")
                        .info("listener", listener.getClass().getSimpleName())
                        .info("size", observers.size()));
            }
        });
    }

    @Override
    public boolean shouldReceiveMessage(CIM.Message message) {
        // Filters queue messages down to the type onReceiveMessage asserts on.
        return message instanceof BlacklistNotifyMsg;
    }

    @Override
    public Class[] staticDependencies() {
        return new Class[]{MQService.class};
    }

    @Override
    public void unblock(@NonNull final Fellow fellow, @NonNull final CIM.Completion completion) {
        // Same flow as block: unblockFellow and the caller's completion run on the main queue only
        // after the RPC succeeds.
        Channel channel = ServiceProvider.get(Channel.class);
        RPCUnblockUser rpcUnblockUser = new RPCUnblockUser(fellow, CIM.me(), new CIM.Completion() {
            @Override
            public void onSuccess() {
                // Remove the fellow from the blacklist.
                unblockFellow(fellow);

                // Notify the presentation layer.
                DispatchQueue.main.async(new PostSuccess(completion));
            }

            @Override
            public void onFailed(CIM.Error error) {
                // Notify the presentation layer.
                DispatchQueue.main.async(new PostFailure(completion, error));
            }
        });
        channel.run(rpcUnblockUser);
    }
}
