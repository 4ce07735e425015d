/*
 * Keeps a personal message stream and a broadcast group's notification stream in step with the
 * server, pulling batches over the Channel and handing parsed messages to registered subscribers.
 * openService resets state, registers a push handler and a connection listener, and then starts
 * both pulls. Pushed sequence ids raise the remembered remote id, which drives personal pulls
 * until the local id kept in Storage catches up; each successful batch advances the local id and
 * pulls again. A five-minute inspector re-pulls notifications, reports the local id back to the
 * server and forces a repull when the remote id has not been confirmed recently. The current
 * unicastHandler acts as a session token: delayed tasks capture it and do nothing once it has been
 * cleared or replaced.
 */
package com.yy.cim._internals.mq;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.yy.cim.CIM;
import com.yy.cim._internals.Storage;
import com.yy.cim._internals.proto.Im;
import com.yy.cim._internals.proto.Pull;
import com.yy.cim._internals.proto.Push;
import com.yy.cim.channel.Channel;
import com.yy.cim.id.Me;
import com.yy.cim.services.UserService;
import com.yy.cim.shared.DispatchQueue;
import com.yy.cim.shared.log.Log;
import com.yy.cim.shared.log.trace.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import junit.framework.Assert;

/**
 * Runs as a CIM service that needs Channel at start and UserService dynamically, and listens to Me
 * so tag changes are pushed to the server.
 */
public class MQService implements CIM.Service, Me.Listener {
    /**
     * dispatchMessages asks shouldReceiveMessage for every message and subscriber pair and calls
     * onReceiveMessage only when it returns true; both calls run while the subscriber set is
     * locked.
     */
    public interface MQSubscriber {
        boolean shouldReceiveMessage(@NonNull CIM.Message message);

        void onReceiveMessage(@NonNull CIM.Message message);
    }

    /**
     * registerMsgParser maps each action from getActions to the parser; a null result from parse
     * drops that message.
     */
    public interface MsgParser {
        List<Im.Action> getActions();

        CIM.Message parse(@NonNull Pull.Msg msg);
    }

    private static final String TAG = "MQService";
    /**
     * Used as the limit on every personal and group pull RPC.
     */
    private static final int sNumberOfMessagesBatch = 200;
    /**
     * The single broadcast group whose notifications and stored sequence id this service tracks.
     */
    private static final Long BcstGroupId = 1L;

    /**
     * Guarded by its own monitor in addSubscriber, removeSubscriber and dispatchMessages.
     */
    private final Set<MQSubscriber> subscribers = new HashSet<>();
    @SuppressLint("UseSparseArrays")
    private final Map<Im.Action, MsgParser> mMsgParsers;

    /**
     * Written under the service's monitor in openService and closeService; the inspector stops
     * rescheduling once it is false.
     */
    private Boolean mIsRunning;
    /**
     * False makes the inspector idle and the delayed local-id report skip until onChannelConnected
     * sets it again.
     */
    private boolean mIsChannelConnected = true;
    private Channel.NotificationHandler unicastHandler;
    private Channel.StateChangedListener channelStateListener;

    private final Object personalLocalSeqIdLock = new Object();
    private final Object personalRemoteSeqIdLock = new Object();
    /**
     * Single-flight flag: while true, pullPersonalMsgsIfNeeded returns at once, so at most one
     * personal pull RPC is outstanding.
     */
    private boolean mIsPullingPersonalMessages;
    /**
     * Passed to the pull RPC; true from open or reconnect until a personal pull reaches EOF.
     */
    private boolean mIsLoginPullingPersonalMessages;
    /**
     * Highest personal sequence id known to exist on the server; null means unknown, and then a
     * pull runs whenever the local id is known.
     */
    @Nullable private Long mPersonalRemoteSeqId;
    /**
     * Time the remote id was last raised; the inspector clears the remote id when this is older
     * than 298 seconds.
     */
    @Nullable private Long mPersonalRemoteSeqIdConfirmedAt;
    /**
     * Last id sent in a report RPC; set before the reply arrives and restored if the report fails.
     */
    @Nullable private Long mLastReportedLocalSeqId;

    private boolean mIsPullingGroupNotifications;
    private boolean mIsLoginPullingGroupNotifications;

    /**
     * Consecutive personal pull failures; the fifth reports ContinuePullErr and resets the count
     * to 0, so with steady failures every fifth one is reported.
     */
    private int mPullPersonMsgFailNum;
    private final int mMaxPullPersonMsgFailNum;

    public MQService() {
        mIsRunning = false;
        mIsLoginPullingPersonalMessages = true;
        mIsLoginPullingGroupNotifications = true;
        mPersonalRemoteSeqId = null;
        mIsPullingPersonalMessages = false;
        mIsPullingGroupNotifications = false;
        mMsgParsers = new HashMap<>();

        mPullPersonMsgFailNum = 0;
        mMaxPullPersonMsgFailNum = 5;
    }

    /**
     * Waits ten seconds, then reports the local id only if the session is unchanged, no personal
     * pull is running and the channel is connected, so reports are made between pulls rather than
     * during them.
     */
    private void checkReportPersonalLocalSeqId() {
        final Channel.NotificationHandler taskContext = unicastHandler;
        if (null == taskContext)
            return;

        int delayMillis = 10 * 1000;
        DispatchQueue.work.asyncAfter(delayMillis, new Runnable() {
            @Override
            public void run() {
                if (unicastHandler != taskContext)
                    return;
                if (mIsPullingPersonalMessages || !mIsChannelConnected)
                    return;
                reportPersonalLocalSeqIdIfNeeded();
            }
        });
    }

    /**
     * Forgetting the remote id lets pullPersonalMsgsIfNeeded pull from the local id even if local
     * had already reached the old remote value; that pull's EOF sets the remote id again.
     */
    private void clearPersonalRemoteSeqId() {
        synchronized (personalRemoteSeqIdLock) {
            mPersonalRemoteSeqId = null;
            mPersonalRemoteSeqIdConfirmedAt = null;
        }
        Log.i(TAG, Trace.once());
        pullPersonalMsgsIfNeeded();
    }

    /**
     * All messages are parsed before the lock is taken, then delivered in pull order; messages
     * with no parser are dropped.
     */
    private void dispatchMessages(List<Pull.Msg> msgs) {
        List<CIM.Message> parsedMsgs = new LinkedList<>();
        for (Pull.Msg msg : msgs) {
            CIM.Message parsed = parseMsg(msg);
            if (parsed != null)
                parsedMsgs.add(parsed);
        }
        synchronized (subscribers) {
            for (CIM.Message message : parsedMsgs)
                for (MQSubscriber subscriber : subscribers)
                    if (subscriber.shouldReceiveMessage(message))
                        subscriber.onReceiveMessage(message);
        }
    }

    /**
     * Asks the server for the last reported local id, retrying every three seconds while the
     * session is unchanged; success stores it through setPersonalLocalSeqId, which then starts a
     * personal pull.
     */
    private void fetchReportedSequenceId() {
        final Channel.NotificationHandler taskContext = unicastHandler;
        if (null == taskContext)
            return;

        CIM.getService(Channel.class).run(
                new RPCFetchPersonalSeqId(
                        new RPCFetchPersonalSeqId.Completion() {
                            @Override
                            public void onFailedFetchingPersonalSeqId(@Nullable CIM.Error error) {
                                Log.e(TAG, Trace.once(error));
                                int delayMillis = 3 * 1000;
                                DispatchQueue.work.asyncAfter(delayMillis, new Runnable() {
                                    @Override
                                    public void run() {
                                        if (unicastHandler != taskContext)
                                            return;
                                        fetchReportedSequenceId();
                                    }
                                });
                            }

                            @Override
                            public void onSucceedFetchingPersonalSeqId(long seqId) {
                                Log.i(TAG, Trace.once().info("seqId", seqId));
                                setPersonalLocalSeqId(seqId);
                            }
                        }
                )
        );
    }

    /**
     * Null means no local id is known yet, which blocks personal pulls.
     */
    private Long getPersonalLocalSeqId() {
        return Storage.instance().getPersonalSeqId();
    }

    /**
     * Only triggers a group pull, which is skipped if one is already running.
     */
    private void invalidateGroupNotificationsEOF() {
        pullGroupNotificationsIfNeeded();
    }

    /**
     * Returns null when no parser is registered for the message's action.
     */
    private CIM.Message parseMsg(Pull.Msg msg) {
        CIM.Message parsed = null;
        Im.Action action = msg.getAction();
        MsgParser parser = mMsgParsers.get(action);
        if (parser == null)
            Log.w(TAG, Trace.once("Unknown msg").info("msg", msg));
        else
            parsed = parser.parse(msg);
        return parsed;
    }

    private void prepareChannel() {
        // Must not already be prepared; teardownChannel clears the handler on close.
        Assert.assertNull(unicastHandler);
        // Handles server pushes: parses the request, ignores pushes whose env type, name and
        // region differ from this client's, and raises the remote id.
        unicastHandler = new Channel.NotificationHandler() {
            @Override
            public String functionName() {
                return "cim.proto.PushService.IMPushMsg";
            }

            @Override
            @SuppressLint("DefaultLocale")
            public void onNotify(byte[] data) {
                try {
                    Push.IMPushMsgRequest msgRequest = Push.IMPushMsgRequest.newBuilder().mergeFrom(data).build();

                    CIM.Environment env = CIM.env();
                    String selfEnvInfo = String.format("%s_%s_%s", env.type, env.name, env.region);
                    String msgEnvInfo = String.format("%s_%s_%s", msgRequest.getEnvType(), msgRequest.getEnvName(), msgRequest.getRegion());
                    // Both sides are compared as "type_name_region" strings, so any differing
                    // field drops the push.
                    if (msgEnvInfo.equals(selfEnvInfo)) { // filter request
                        Log.i(TAG, Trace.once().info("seqId", msgRequest.getSeqId()));
                        Long localSeqId = getPersonalLocalSeqId();
                        // A local id ahead of the pushed id is reported as LocalMaxRemote, yet the
                        // pushed id is still offered as the remote id, where it is ignored unless
                        // it exceeds the current remote.
                        if (localSeqId != null && localSeqId > msgRequest.getSeqId()) {
                            Statistics.report(new Statistics.Fields() {{
                                mErrCode = Statistics.Codes.LocalMaxRemote;
                                mLocalSeqId = localSeqId;
                                mRemoteSeqId = msgRequest.getSeqId();
                            }});
                        }
                        // Forced so a push sets the remote id even while it is unknown; a raise
                        // then triggers a personal pull.
                        setPersonalRemoteSeqId(msgRequest.getSeqId(), true);
                    }
                } catch (Throwable caught) {
                    Log.e(TAG, Trace.once("Failed parsing IMPushMsgRequest").info("Exception", caught));
                }
            }
        };
        CIM.getService(Channel.class).addNotificationHandler(unicastHandler);
        channelStateListener = new Channel.StateChangedListener() {
            @Override
            public void onChannelConnected() {
                mIsChannelConnected = true;
                Log.i(MQService.TAG, Trace.once());
                mIsLoginPullingPersonalMessages = true; // ensure PULL until EOF
                mIsLoginPullingGroupNotifications = true;
                clearPersonalRemoteSeqId();
                invalidateGroupNotificationsEOF();
            }

            @Override
            public void onChannelDisconnected() {
                mIsChannelConnected = false;
            }
        };
        CIM.getService(Channel.class).addStateListener(channelStateListener);
    }

    /**
     * One group pull at a time, starting from the stored group id with the user's tags; success
     * dispatches, stores the new max and pulls again while hasMore, while failure only clears the
     * flag and the next inspector tick retries.
     */
    private void pullGroupNotificationsIfNeeded() {
        if (mIsPullingGroupNotifications) {
            Log.d(TAG, Trace.once("Ignored")
                    .info("isPulling", mIsPullingGroupNotifications));
            return;
        }

        Long maxSeqId = Storage.instance().getGroupSequenceId(BcstGroupId);
        // With nothing stored, pulling starts from 0.
        long fromSeqId = maxSeqId == null ? 0 : maxSeqId;
        mIsPullingGroupNotifications = true;

        Set<String> tags = CIM.me().getTags();
        CIM.getService(Channel.class).run(
                new RPCPullNotificationMsgs(
                        mIsLoginPullingGroupNotifications, BcstGroupId, fromSeqId, sNumberOfMessagesBatch, tags,
                        new RPCPullNotificationMsgs.Completion() {
                            @Override
                            public void onFailedPullingNotificationMsgs(@Nullable CIM.Error error) {
                                mIsPullingGroupNotifications = false;
                                Log.e(TAG, Trace.once(error));
                            }

                            @Override
                            public void onSucceedPullingNotificationMsgs(@NonNull List<Pull.Msg> msgs, @Nullable Long maxSeqId, boolean hasMore) {
                                dispatchMessages(msgs);

                                // Stored before the flag is cleared so the follow-up pull starts
                                // from the new id.
                                if (null != maxSeqId)
                                    Storage.instance().storeGroupSequenceId(BcstGroupId, maxSeqId);

                                mIsPullingGroupNotifications = false;
                                if (hasMore) {
                                    Log.i(TAG, Trace.once("Continue..."));
                                    invalidateGroupNotificationsEOF();
                                } else {
                                    Log.i(TAG, Trace.once("EOF").info("group", BcstGroupId));
                                    // Login mode ends only when the server reports no more
                                    // notifications.
                                    mIsLoginPullingGroupNotifications = false;
                                }
                            }
                        }
                )
        );
    }

    /**
     * Pulls only when no pull is running, the local id is known, and the remote id is unknown or
     * above local; e.g. local 40 with remote 40 is skipped, while remote 45 pulls from 40.
     */
    private void pullPersonalMsgsIfNeeded() {
        if (mIsPullingPersonalMessages) {
            Log.i(TAG, Trace.once().info("isPulling", mIsPullingPersonalMessages));
            return;
        }

        final Long localSeqId = getPersonalLocalSeqId();
        if (localSeqId == null) {
            Log.d(TAG, Trace.once("Ignored since localSeqId is uncertain(null)"));
            return;
        }
        if (mPersonalRemoteSeqId != null && localSeqId >= mPersonalRemoteSeqId) {
            Log.d(TAG, Trace.once("Ignored")
                    .info("localSeqId", localSeqId)
                    .info("remoteSeqId", mPersonalRemoteSeqId));
            return;
        }
        mIsPullingPersonalMessages = true;
        CIM.getService(Channel.class).run(
                new RPCPullPersonalMsgs(
                        mIsLoginPullingPersonalMessages,
                        localSeqId,
                        sNumberOfMessagesBatch,
                        new RPCPullPersonalMsgs.Completion() {
                            @Override
                            public void onFailedPullingPersonalMsgs(@Nullable CIM.Error error) {
                                mIsPullingPersonalMessages = false;
                                if (++mPullPersonMsgFailNum >= mMaxPullPersonMsgFailNum) {
                                    mPullPersonMsgFailNum = 0;
                                    Statistics.report(new Statistics.Fields() {{
                                        mErrCode = Statistics.Codes.ContinuePullErr;
                                        mLocalSeqId = localSeqId;
                                        mRemoteSeqId = mPersonalRemoteSeqId;
                                    }});
                                }
                                // Error code 2000 is also reported as ParseMsgErr, independently
                                // of the failure count.
                                if (error != null && error.code == 2000) {
                                    Statistics.report(new Statistics.Fields() {{
                                        mErrCode = Statistics.Codes.ParseMsgErr;
                                        mLocalSeqId = localSeqId;
                                        mRemoteSeqId = mPersonalRemoteSeqId;
                                    }});
                                }
                            }

                            @Override
                            public void onSucceedPullingPersonalMsgs(@NonNull List<Pull.Msg> msgs,
                                                                     @Nullable Long maxSeqId,
                                                                     boolean hasMore) {
                                dispatchMessages(msgs);
                                mPullPersonMsgFailNum = 0;
                                // An empty batch while the known remote id is above the requested
                                // local id is reported as PullMsgNull.
                                if (msgs.size() == 0
                                        && mPersonalRemoteSeqId != null
                                        && localSeqId < mPersonalRemoteSeqId) {
                                    Statistics.report(new Statistics.Fields() {{
                                        mErrCode = Statistics.Codes.PullMsgNull;
                                        mLocalSeqId = localSeqId;
                                        mMaxSeqId = maxSeqId;
                                        mRemoteSeqId = mPersonalRemoteSeqId;
                                    }});
                                }

                                if (hasMore)
                                    Log.i(TAG, Trace.once("Continue..."));
                                else {
                                    Log.i(TAG, Trace.once("EOF"));
                                    mIsLoginPullingPersonalMessages = false;
                                    // On EOF the remote id becomes the returned max, or the local
                                    // id when there is none; since the pull flag is still set, the
                                    // pull this would trigger returns at once.
                                    setPersonalRemoteSeqId(maxSeqId != null ? maxSeqId : localSeqId, true);
                                }
                                // Cleared before setPersonalLocalSeqId so its pull call can start
                                // the next batch; e.g. local 40, max 240 with hasMore stores 240
                                // and pulls from 240.
                                mIsPullingPersonalMessages = false;
                                if (maxSeqId != null) {
                                    setPersonalLocalSeqId(maxSeqId);
                                    checkReportPersonalLocalSeqId();
                                }
                            }
                        }
                )
        );
    }

    /**
     * Reports only when the local id exceeds the last reported one; marking it reported before the
     * reply stops overlapping calls from sending the same id, and failure restores the earlier
     * value.
     */
    private void reportPersonalLocalSeqIdIfNeeded() {
        final Long toSeqId = getPersonalLocalSeqId();
        if (toSeqId == null)
            return;
        if (mLastReportedLocalSeqId == null || mLastReportedLocalSeqId < toSeqId) {
            final Long recoverValue = mLastReportedLocalSeqId;
            CIM.getService(Channel.class).run(
                    new RPCReportPersonalSeqId(
                            toSeqId,
                            new RPCReportPersonalSeqId.Completion() {
                                @Override
                                public void onFailedReportPersonalSeqId(@Nullable CIM.Error error) {
                                    Log.i(TAG, "reportPersonalLocalSeqIdIfNeeded: Failed - seqId(" + toSeqId + ")");
                                    mLastReportedLocalSeqId = recoverValue;
                                }

                                @Override
                                public void onSucceedReportPersonalSeqId() {
                                    Log.i(TAG, "reportPersonalLocalSeqIdIfNeeded: Succeed - seqId(" + toSeqId + ")");
                                }
                            }
                    )
            );
            mLastReportedLocalSeqId = toSeqId;
        }
    }

    /**
     * Every 300 seconds: pulls notifications, reports the local id and clears a stale remote id.
     * While disconnected it only reschedules, and it stops when the service is not running or the
     * session changed.
     */
    private void scheduleInspectorTimer() {
        final Channel.NotificationHandler taskContext = unicastHandler;
        if (taskContext == null)
            return;

        final Runnable inspector = new Runnable() {
            @Override
            public void run() {
                if (unicastHandler != taskContext)
                    return;
                Log.i(TAG, Trace.once("schedule timer"));

                // check
                synchronized (this) {
                    if (!mIsChannelConnected) {
                        // Returns after rescheduling so the task is not queued twice.
                        DispatchQueue.work.asyncAfter(300 * 1000, this);
                        return;
                    }
                    if (!mIsRunning)
                        return;
                    pullGroupNotificationsIfNeeded();
                    reportPersonalLocalSeqIdIfNeeded();
                    long now = System.currentTimeMillis();
                    // The 298-second limit sits just under the 300-second period, so a remote id
                    // not raised since the previous tick counts as stale and forces a personal
                    // pull.
                    if (mPersonalRemoteSeqIdConfirmedAt == null
                            || now - mPersonalRemoteSeqIdConfirmedAt >= 298 * 1000) {
                        Log.i(TAG, Trace.once("PersonalRemoteSeqId overdue, will force pulling personal messages"));
                        clearPersonalRemoteSeqId();
                    }
                }

                // reschedule
                int delayMillis = 300 * 1000;
                DispatchQueue.work.asyncAfter(delayMillis, this);
            }
        };

        int delayMillis = 300 * 1000;
        DispatchQueue.work.asyncAfter(delayMillis, inspector);
    }

    /**
     * The local id only moves forward; a value not above the stored one is ignored.
     */
    private void setPersonalLocalSeqId(long toValue) {
        synchronized (personalLocalSeqIdLock) {
            Long localValue = Storage.instance().getPersonalSeqId();
            if (localValue != null && toValue <= localValue) {
                Log.d(TAG, Trace.once("Pointless localSeqId(%d) <= toSeqId(%d)", localValue, toValue));
                return;
            }

            // Unforced, so the remote id is raised only when already known, keeping remote at
            // least local; an unknown remote stays unknown.
            setPersonalRemoteSeqId(toValue, false);

            long newValue = toValue;
            if (localValue != null)
                newValue = Math.max(localValue, toValue);
            Storage.instance().storePersonalSeqId(newValue);
            Log.i(TAG, Trace.once().info("from", localValue).info("to", newValue));
            // Pulls again, so batches continue until the local id reaches the remote id.
            pullPersonalMsgsIfNeeded();
        }
    }

    /**
     * The remote id only increases; unforced updates are ignored while it is unknown. A raise
     * records the confirmation time and triggers a personal pull.
     */
    private void setPersonalRemoteSeqId(long toValue, boolean force) {
        synchronized (personalRemoteSeqIdLock) {
            if (mPersonalRemoteSeqId != null
                    && toValue <= mPersonalRemoteSeqId) {
                Log.d(TAG, Trace.once("Pointless remoteSeqId(%d) >= toSeqId(%d)",
                        mPersonalRemoteSeqId, toValue));
                return;
            }

            if (!force && mPersonalRemoteSeqId == null) {
                Log.d(TAG, Trace.once("Pointless since remoteSeqId is null"));
                return;
            }

            Log.i(TAG, Trace.once("%d -> %d", mPersonalRemoteSeqId, toValue));
            mPersonalRemoteSeqId = toValue;
            mPersonalRemoteSeqIdConfirmedAt = System.currentTimeMillis();
        }
        pullPersonalMsgsIfNeeded();
    }

    /**
     * Clearing unicastHandler makes every pending delayed task for this session return without
     * acting.
     */
    private void teardownChannel() {
        CIM.getService(Channel.class).removeNotificationHandler(unicastHandler);
        unicastHandler = null;
        CIM.getService(Channel.class).removeStateListener(channelStateListener);
        channelStateListener = null;
    }

    public void addSubscriber(@NonNull MQService.MQSubscriber subscriber) {
        synchronized (subscribers) {
            subscribers.add(subscriber);
        }
    }

    ///
    /// CIM.Service
    ///

    @Override
    public void closeService() {
        // The Me listener is removed even when the service is not running.
        CIM.me().removeMeListener(this);
        synchronized (this) {
            if (!mIsRunning) {
                Log.e(TAG, Trace.once("Could NOT stop since it is not RUNNING!"));
                return;
            }

            Log.i(TAG, Trace.once());

            teardownChannel();
            mIsRunning = false;
        }
    }

    @Override
    public Class[] inherentDynamicDependencies() {
        return new Class[]{UserService.class};
    }

    @Override
    public void initService() {
    }

    /// Listen Me

    @Override
    public void onTagsChanged(Set<String> tags) {
        CIM.getService(Channel.class).run(new RPCSetUserTags(CIM.me().getTags(), null));
    }

    @Override
    public void openService(CIM.Environment env, CIM.Completion completion) {
        synchronized (this) {
            // A second open without a close still reports success to the caller.
            if (mIsRunning) {
                Log.e(TAG, Trace.once("MQService wouldn't start unless you stop it first!"));
                completion.onSuccess();
                return;
            }

            mIsLoginPullingPersonalMessages = true; // ensure PULL until EOF
            mIsLoginPullingGroupNotifications = true;
            mLastReportedLocalSeqId = null;
            mPersonalRemoteSeqId = null;
            mPersonalRemoteSeqIdConfirmedAt = null;
            mIsPullingPersonalMessages = false;
            mIsPullingGroupNotifications = false;
            mIsChannelConnected = true;
            mIsRunning = true;

            prepareChannel();

            // ForceReloadHistories stores local id 0 so personal pulls start from the beginning;
            // SkipFetched clears the local id, so it is fetched from the server's reported value,
            // and clears the group id, so group pulls start from 0.
            if (env.fetchStrategy == CIM.Message.FetchStrategy.ForceReloadHistories) {
                Storage.instance().clearPersonalSeqId();
                Storage.instance().storePersonalSeqId(0l);
            } else if (env.fetchStrategy == CIM.Message.FetchStrategy.SkipFetched) {
                Storage.instance().clearPersonalSeqId();
                Storage.instance().clearGroupSequenceId(BcstGroupId);
            }

            Long localSeqId = getPersonalLocalSeqId();
            Log.i(TAG, Trace.once().info("strategy", env.fetchStrategy).info("seqId", localSeqId));
            // Personal pulls wait until the fetched id has been stored.
            if (localSeqId == null)
                fetchReportedSequenceId();

            scheduleInspectorTimer();

            // Starts both pulls: clearing the remote id allows a personal pull from a known local
            // id.
            clearPersonalRemoteSeqId();
            invalidateGroupNotificationsEOF();
        }
        CIM.me().addMeListener(this);
        completion.onSuccess();
    }

    @Override
    public Class[] plantingDynamicDependencies() {
        return null;
    }

    /**
     * Pulls only group notifications; personal messages are not affected.
     */
    public void pullManually() {
        invalidateGroupNotificationsEOF();
    }

    /**
     * An action that already has a parser is logged and remapped to the new one.
     */
    public void registerMsgParser(MQService.MsgParser msgParser) {
        for (Im.Action action : msgParser.getActions()) {
            Assert.assertNotNull(action);
            if (mMsgParsers.get(action) != null)
                Log.w(TAG, Trace.once("Parser for action already exist, will be replaced").info("action", action));
            Log.i(TAG, Trace.once().info("action", action).info("parser", msgParser));
            mMsgParsers.put(action, msgParser);
        }
    }

    public void removeSubscriber(@NonNull MQService.MQSubscriber subscriber) {
        synchronized (subscribers) {
            subscribers.remove(subscriber);
        }
    }

    @Override
    public Class[] staticDependencies() {
        return new Class[]{Channel.class};
    }
}
