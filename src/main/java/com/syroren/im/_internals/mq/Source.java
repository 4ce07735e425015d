/*
 * Keeps a per-topic sequence position and pulls queued messages from the server in pages, handing
 * each page to a dispatcher. `Source` owns the shared state: `seqId`, `lastPullAt`, `isDraining`
 * and `sourceChanged`. Its public entry points post work to `HMRContext.work`. A pluggable `Mode`
 * supplies the parts that differ: where the starting sequence id comes from, how a pull request is
 * built, where progress is stored and how change pushes are heard. `start` must run first: until
 * `loadSeqId` completes, `seqId` stays null and every drain attempt returns early. Timer pulses,
 * reconnects, manual requests and push notifications all go through `drainMessagesIfNeeded`, which
 * allows only one drain chain at a time.
 */
package com.syroren.im._internals.mq;

import com.syroren.im.Error;
import com.syroren.im.HMR;
import com.syroren.im._internals.HMRContext;
import com.syroren.im._internals.Objects;
import com.syroren.im._internals.PrefStorage;
import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.trace.Trace;
import com.syroren.im._internals.proto.Push;
import com.syroren.im._internals.services.mq.RPCPullingResponse;
import com.syroren.im._internals.services.mq.Statistics;
import com.syroren.im.model.completion.CompletionArg;
import com.syroren.im.model.completion.CompletionUtils;
import com.syroren.im.service.Channel;
import com.syroren.im.service.MQService;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;

/**
 * Two sources are equal exactly when their modes are equal, so a set or map of sources holds one
 * entry per topic, or per group and topic.
 */
public final class Source implements MQService.Source {
    private static final long DEFAULT_PULLING_PERIOD = 15 * 60 * 1000; // 15 minutes
    private static final long TimeoutDuration = 60 * 1000; // 认为 MQService.DrainTimer 已经不工作的最大时间间隔

    /**
     * Fixed at construction; it decides the source's identity, its name in logs and every server
     * interaction.
     */
    private final Mode mode;
    /**
     * Next position to pull from. It is null before loading completes and again after stopping,
     * and draining is blocked while it is null.
     */
    private Long seqId;
    /**
     * Wall-clock millis of the last successful pull, or null when no pull has happened since start
     * or reconnect. A null value makes the next drain a first drain and counts as overdue.
     */
    private Long lastPullAt;
    /**
     * True while a pull chain is in flight. It is cleared by the chain's finish callback, or
     * forcibly by `onTimerPulse`.
     */
    private boolean isDraining;
    /**
     * Set when the server pushes a change for this topic. It lets a drain run even when the
     * pulling period has not elapsed.
     */
    private boolean sourceChanged;

    /**
     * Strategy object that separates private-topic sources from group-shared ones. `Source` calls
     * `start` and `loadSeqId` on starting, then `createPullingRequest` and `storeSeqId` while
     * draining, and `stop` on stopping.
     */
    public interface Mode {
        String sourceName();

        MQService.FetchStrategy getStrategy();

        long getPullingPeriod();

        Channel.RPC createPullingRequest(long fromSeqId, boolean isFirstDraining, CompletionArg<RPCPullingResponse> completion);
        void loadSeqId(MQService.FetchStrategy strategy, CompletionArg<Long> completion);
        void storeSeqId(long seqId);

        /**
         * The runnable is to be invoked whenever the server signals new messages; a mode may also
         * never call it.
         */
        void start(Runnable sourceChanged);
        void stop();
    }

    /**
     * Mode for a single topic whose change pushes arrive as Channel notifications. It is
     * identified only by its topic.
     */
    public static class Private implements Mode {
        private static final String StorageKeySeqIDPrefix = "local_sequence_id";

        /**
         * Values below 1 are replaced by the 15-minute default in the constructor.
         */
        private long pullingPeriod;
        private final String topic;
        /**
         * May be null, in which case `Source.getStrategy` falls back to the service-wide strategy,
         * then to Continuously.
         */
        private MQService.FetchStrategy strategy;
        private Channel.NotificationHandler changeHandler;

        public Private(String topic) {
            this(topic, null);
        }

        public Private(String topic, MQService.FetchStrategy strategy) {
            this(topic, strategy, DEFAULT_PULLING_PERIOD);
        }

        public Private(String topic, MQService.FetchStrategy strategy, long pullingPeriod) {
            // A null topic becomes the empty string, so equals, hashCode and the preference key
            // never see null.
            this.topic = topic == null ? "" : topic;
            this.strategy = strategy;
            this.pullingPeriod = pullingPeriod < 1 ? DEFAULT_PULLING_PERIOD : pullingPeriod;
        }

        @Override
        public Channel.RPC createPullingRequest(long fromSeqId, boolean isFirstDraining, CompletionArg<RPCPullingResponse> completion) {
            return new RPCPullPrivateMessages(topic, isFirstDraining, fromSeqId, 200, null, completion);
        }

        /**
         * Only the topic counts; strategy and pulling period are ignored. Two modes for the same
         * topic therefore collide even if configured differently.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Private aPrivate = (Private) o;
            return topic.equals(aPrivate.topic);
        }

        @Override
        public long getPullingPeriod() {
            return pullingPeriod;
        }

        @Override
        public MQService.FetchStrategy getStrategy() {
            return strategy;
        }

        @Override
        public int hashCode() {
            return topic.hashCode();
        }

        /**
         * Entry point for the retry loop below. It allows up to three server attempts.
         */
        private void fetchSeqId(String topic, CompletionArg<Long> completion) {
            Log.i(sourceName(), Trace.once().method("fetchSeqId"));
            fetchSeqId(3, topic, completion);
        }

        /**
         * Asks the server for the topic's current sequence id, counting attempts down. With 3
         * tries the calls go 3 → 2 → 1, then fail at 0 with code 1005. That gives at most three
         * RPCs, spaced about 3 seconds apart.
         */
        private void fetchSeqId(int maxTries, String topic, CompletionArg<Long> completion) {
            if (maxTries <= 0) {
                CompletionUtils.dispatchFailure(completion, new Error(1005, "Failed fetching seqId" + ": " + topic));
                return;
            }
            HMR.getService(Channel.class).run(new RPCFetchPrivateSeqId(
                    topic,
                    new CompletionArg<Long>()
                            .onSuccess(seqId -> CompletionUtils.dispatchSuccess(completion, seqId))
                            .onFailure(err -> {
                                // Only a null error or code 1005 is retried; any other error fails
                                // the completion at once.
                                if (err == null || err.code == 1005) {
                                    HMRContext.work.asyncAfter(3000, () -> fetchSeqId(maxTries - 1, topic, completion));
                                } else {
                                    CompletionUtils.dispatchFailure(completion, err);
                                }
                            })));
        }

        /**
         * The strategy is passed in rather than read from the field, so the caller's resolved
         * fallback applies. Only a null result from the chosen branch leads to a server fetch.
         */
        @Override
        public void loadSeqId(MQService.FetchStrategy strategy, CompletionArg<Long> completion) {
            Long loadedSeqId = null;
            // Reads the persisted id; -1 is the absence marker, so a missing key yields null and
            // triggers a server fetch.
            if (strategy == MQService.FetchStrategy.Continuously) {
                loadedSeqId = PrefStorage.storage().execute(preferences -> {
                    if (preferences != null) {
                        long seqID = preferences.getLong(prefKey(), -1);
                        return seqID == -1 ? null : seqID;
                    }
                    return null;
                });
            } else if (strategy == MQService.FetchStrategy.ReloadHistories) {
                // Starting from zero makes the following drains pull the topic's history from the
                // beginning.
                loadedSeqId = 0L;
            }
            Log.i(sourceName(), Trace.once().method("loadSeqId").info("seqId", loadedSeqId));
            // Reached for a Continuously source with nothing stored, and for any strategy that
            // neither branch handles.
            if (loadedSeqId == null) {
                fetchSeqId(topic, completion);
                return;
            }
            CompletionUtils.dispatchSuccess(completion, loadedSeqId);
        }

        @Override
        public String sourceName() {
            return "PrivateSource(" + topic + ")";
        }

        /**
         * Key is "local_sequence_id_<topic>", or the bare prefix for the empty topic. For topic
         * "chat" this gives "local_sequence_id_chat".
         */
        private String prefKey() {
            if(!topic.isEmpty()) {
                return StorageKeySeqIDPrefix + "_" + topic;
            }
            return StorageKeySeqIDPrefix;
        }

        @Override
        public void start(Runnable sourceChanged) {
            Log.i(sourceName(), Trace.once().method("start"));
            // A fresh handler replaces the field on each start; `stop` removes whichever handler
            // is current when it runs.
            changeHandler = new Channel.NotificationHandler() {
                @Override
                public void onNotify(String service, String method, byte[] data) {
                    // Every Channel notification reaches this handler, so any service/method pair
                    // other than the IM push is dropped here.
                    if (!"service_api_gateway/cim.proto.PushService.IMPushMsg".equals(service + "/" + method)) {
                        return;
                    }
                    // Parsing and filtering happen on the work queue rather than on the notifying
                    // thread.
                    HMRContext.work.async(() -> {
                        try {
                            Push.IMPushMsgRequest pushMsg = Push.IMPushMsgRequest.newBuilder().mergeFrom(data).build();
                            // The environment check applies only when the push carries an env
                            // name. Pushes without one pass straight to the topic check.
                            if(pushMsg.getEnvName() != null && !pushMsg.getEnvName().isEmpty()) {
                                HMRContext.Region r = HMRContext.region;
                                String localEnv = String.format(Locale.US, "%s_%s_%s", r.type, r.name, r.area);
                                String centerEnv = String.format(Locale.US, "%s_%s_%s", pushMsg.getEnvType(), pushMsg.getEnvName(), pushMsg.getRegion());
                                // Compares "type_name_area" of the local region against
                                // "envType_envName_region" of the push. Any difference in the
                                // three parts discards the push.
                                if(!Objects.equals(centerEnv, localEnv)) {
                                    Log.i(sourceName(),
                                            Trace.once().method("onNotify")
                                                    .msg("Ignored becz of different env")
                                                    .info("localEnv", localEnv)
                                                    .info("notifEnv", centerEnv));
                                    return;
                                }
                            }

                            // A push for a different topic is ignored silently; only a matching
                            // topic triggers a drain.
                            if (Objects.equals(topic, pushMsg.getTopic())) {
                                Log.i(sourceName(),
                                        Trace.once().method("onPrivateSourceChanged")
                                                .info("topic", pushMsg.getTopic())
                                                .info("seqId", pushMsg.getSeqId()));
                                sourceChanged.run();
                            }
                        } catch (Throwable t) {
                            // A malformed payload is logged and swallowed, so one bad push never
                            // stops the handler.
                            Log.e(sourceName(), Trace.once("Failed parsing IMPushMsgRequest").info("Exception", t));
                        }
                    });
                }

                @Override
                public String toString() {
                    return sourceName();
                }
            };
            HMR.getService(Channel.class).addNotificationHandler(changeHandler);
        }

        @Override
        public void stop() {
            Log.i(sourceName(), Trace.once().method("stop"));
            // Captured before the async hop, so the handler removed is the one current at the time
            // of the call.
            Channel.NotificationHandler handler = changeHandler;
            HMRContext.work.async(() -> HMR.getService(Channel.class).removeNotificationHandler(handler));
        }

        @Override
        public void storeSeqId(long seqId) {
            // Persists locally first, so `loadSeqId` under Continuously resumes from here after a
            // restart; the RPC passes no completion.
            PrefStorage.storage().execute(e -> {
                e.putLong(prefKey(), seqId);
            });

            // 通知服务器存在新的seq
            HMR.getService(Channel.class).run(new RPCReportPrivateSeqId(topic, seqId, null));
        }
    }

    /**
     * Mode for a topic within a group. It is identified by group id plus topic and is driven only
     * by polling, since `start` installs no push handler.
     */
    public static class Shared implements Mode {
        /**
         * Used as a suffix, unlike the Private prefix. This keeps shared keys in a different shape
         * from private keys.
         */
        private static final String PrefKeySeqID = "_group_sys_seqid";

        private long pullingPeriod;
        private final long groupId;
        private final String topic;
        private MQService.FetchStrategy strategy;

        public Shared(long groupId, String topic) {
            this(groupId, topic, null);
        }

        public Shared(long groupId, String topic, MQService.FetchStrategy strategy) {
            this(groupId, topic, strategy, DEFAULT_PULLING_PERIOD);
        }

        public Shared(long groupId, String topic, MQService.FetchStrategy strategy, long pullingPeriod) {
            this.groupId = groupId;
            this.topic = topic == null ? "" : topic;
            this.strategy = strategy;
            // Same guard as Private: a zero or negative period falls back to 15 minutes.
            this.pullingPeriod = pullingPeriod < 1 ? DEFAULT_PULLING_PERIOD : pullingPeriod;
        }

        @Override
        public Channel.RPC createPullingRequest(long fromSeqId, boolean isFirstDraining, CompletionArg<RPCPullingResponse> completion) {
            return new RPCPullSharedMessages(groupId, topic, fromSeqId, 200, isFirstDraining, completion);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Shared shared = (Shared) o;
            return groupId == shared.groupId && topic.equals(shared.topic);
        }

        @Override
        public long getPullingPeriod() {
            return pullingPeriod;
        }

        @Override
        public MQService.FetchStrategy getStrategy() {
            return strategy;
        }

        @Override
        public int hashCode() {
            // Mixes the low 32 bits of the group id into the topic hash; equals still compares the
            // full long.
            return topic.hashCode() ^ (int)groupId;
        }

        private void fetchSeqId(String topic, CompletionArg<Long> completion) {
            Log.i(sourceName(), Trace.once().method("Shared fetchSeqId"));
            fetchSeqId(3, topic, completion);
        }

        /**
         * Same three-attempt, 3-second retry scheme as the Private mode, but the RPC also carries
         * the group id.
         */
        private void fetchSeqId(int maxTries, String topic, CompletionArg<Long> completion) {
            if (maxTries <= 0) {
                CompletionUtils.dispatchFailure(completion, new Error(1005, "Shared Failed fetching seqId" + ": " + topic));
                return;
            }
            HMR.getService(Channel.class).run(new RPCFetchSharedSeqId(
                    topic,
                    groupId,
                    new CompletionArg<Long>()
                            .onSuccess(seqId -> CompletionUtils.dispatchSuccess(completion, seqId))
                            .onFailure(err -> {
                                if (err == null || err.code == 1005) {
                                    HMRContext.work.asyncAfter(3000, () -> fetchSeqId(maxTries - 1, topic, completion));
                                } else {
                                    CompletionUtils.dispatchFailure(completion, err);
                                }
                            })));
        }

        /**
         * Mirrors the Private logic: a stored value, then zero for ReloadHistories, otherwise a
         * server fetch with retries.
         */
        @Override
        public void loadSeqId(MQService.FetchStrategy strategy, CompletionArg<Long> completion) {
            Long loadedSeqId = null;
            if (strategy == MQService.FetchStrategy.Continuously) {
                loadedSeqId = PrefStorage.storage().execute(preferences -> {
                    if (preferences != null) {
                        long seqID = preferences.getLong(prefKey(), -1);
                        return seqID == -1 ? null : seqID;
                    }
                    return null;
                });
            } else if (strategy == MQService.FetchStrategy.ReloadHistories) {
                loadedSeqId = 0L;
            }
            Log.i(sourceName(), Trace.once().method("loadSeqId").info("seqId", loadedSeqId));
            if (loadedSeqId == null) {
                fetchSeqId(topic, completion);
            } else {
                CompletionUtils.dispatchSuccess(completion, loadedSeqId);
            }
        }

        @Override
        public String sourceName() {
            return "SharedSource(" + groupId + "," + topic + ")";
        }

        /**
         * Shared sources get no change pushes, so their drains come only from the timer,
         * reconnects and manual requests.
         */
        @Override
        public void start(Runnable sourceChanged) {
        }

        @Override
        public void stop() {
        }

        /**
         * For group 42, topic "a" gives "42_a_group_sys_seqid", and the empty topic gives
         * "42_group_sys_seqid".
         */
        private String prefKey() {
            if(topic.isEmpty()) {
                return groupId + PrefKeySeqID;
            }
            return groupId + "_" +  topic + PrefKeySeqID;
        }

        @Override
        public void storeSeqId(long seqId) {
            PrefStorage.storage().execute(e -> {
                e.putLong(prefKey(), seqId);
            });
            // Reports progress with both topic and group id, after the local write.
            HMR.getService(Channel.class).run(new RPCReportSharedSeqId(topic, groupId, seqId, null));
        }
    }

    public Source(Mode mode) {
        this.mode = mode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Source source = (Source) o;
        return mode.equals(source.mode);
    }

    @Override
    public int hashCode() {
        return mode.hashCode();
    }

    /**
     * Skips the work when the value is unchanged, so repeated equal ids cause no storage write,
     * RPC or log. The store flag lets callers update memory without persisting.
     */
    private void setSeqId(long seqId, boolean store) {
        // The boxed field is unboxed for comparison, so equal values compare as equal even when
        // they are different Long objects.
        if(this.seqId == null || this.seqId != seqId) {
            Log.i(mode.sourceName(), Trace.once().method("setSeqId").msg("%d -> %d", this.seqId, seqId));
            if(store) {
                mode.storeSeqId(seqId);
            }
            this.seqId = seqId;
        }
    }

    /**
     * Resolution order: the mode's own strategy, then the MQService strategy, then Continuously as
     * the final default.
     */
    private MQService.FetchStrategy getStrategy(Mode m) {
        return m.getStrategy() != null ? m.getStrategy() : HMR.getService(MQService.class).getFetchStrategy() != null
                ? HMR.getService(MQService.class).getFetchStrategy() : MQService.FetchStrategy.Continuously;
    }

    /**
     * Overdue means a pull is due, slightly early. For the 15-minute default, delay is 30,000 ms,
     * so it becomes true at 870,000 ms. For the 60-second timeout the threshold is 58,000 ms.
     */
    private boolean isOverdue(long desiredPullingPeriod) {
        // 预留 1/30 周期的提前量
        long delay = desiredPullingPeriod / 30;

        long currentTime = System.currentTimeMillis();
        // A null `lastPullAt` always counts as overdue, which forces a first drain after start or
        // reconnect.
        return lastPullAt == null || (currentTime - lastPullAt) >= (desiredPullingPeriod - delay);
    }

    /**
     * Clears `seqId` so the next start reloads it and persists the loaded value. Clearing
     * `isDraining` lets a new chain begin immediately.
     */
    private void performStopping() {
        Log.i(mode.sourceName(), Trace.once().method("performStopping"));
        mode.stop();

        isDraining = false;
        lastPullAt = null;
        seqId = null;
    }

    /**
     * The mode is started before the id is loaded, so a push that arrives first only sets
     * `sourceChanged`. The drain then waits until `seqId` is set.
     */
    private void performStarting(MQService.MessagesDispatcher dispatcher) {
        Log.i(mode.sourceName(), Trace.once().method("performStarting"));
        isDraining = false;
        lastPullAt = null;

        // Pushes arrive off the work queue, so the flag and drain are posted onto it.
        mode.start(() -> {
            HMRContext.work.async(() -> {
                sourceChanged = true;
                drainMessagesIfNeeded(dispatcher);
            });
        });

        mode.loadSeqId(getStrategy(mode), new CompletionArg<Long>()
                .onSuccess(loadedSeqID -> {
                    if (loadedSeqID == null) {
                        Log.e("Source", Trace.once().method("performStarting").msg("loadedSeqId is <null>"));
                    }
                    HMRContext.work.async(() -> {
                        // Persists the loaded id only when no id existed yet. A freshly started
                        // source writes the value it loaded, including a server-fetched one.
                        setSeqId(loadedSeqID, seqId == null);
                        drainMessagesIfNeeded(dispatcher);
                    });
                })
                .onFailure(error -> {
                    HMRContext.work.async(() -> {
                        // On load failure the source pulls from zero in memory, and persisting is
                        // left until a pull returns a `maxSeqId`.
                        setSeqId(0, false);
                        drainMessagesIfNeeded(dispatcher);
                    });
                }));
    }

    /**
     * Runs one pull and, when the server reports more, chains the next pull from the returned
     * `maxSeqId`. `doFinish` must run exactly once per chain, on the last page, on failure or on
     * an inconsistent reply; otherwise `isDraining` stays set.
     */
    private void drainMessages(MQService.MessagesDispatcher dispatcher,
                               long fromSeqId,
                               boolean isFirstDraining,
                               Runnable doFinish) {
        Log.i(mode.sourceName(), Trace.once().method("drainMessages").
                info("fromSeqId", fromSeqId).info("isFirstDrain", isFirstDraining));

        HMR.getService(Channel.class).run(mode.createPullingRequest(
                fromSeqId,
                isFirstDraining,
                new CompletionArg<RPCPullingResponse>()
                        .onSuccess(response -> {
                            if (response.messages.size() > 0) {
                                // A dispatcher failure is logged and reported with its stack
                                // trace. The pull still counts as done and the position still
                                // advances past these messages.
                                try {
                                    dispatcher.dispatch(response.messages);
                                } catch (Throwable t) {
                                    Log.e(mode.sourceName(), Trace.once()
                                            .method("handleDrainingSuccess")
                                            .msg("Exception while dispatching messages")
                                            .info("exception", t.getLocalizedMessage()));
                                    Statistics.report(Statistics.Codes.ExceptionalDispatch.intValue(), new Statistics.Fields() {
                                        {
                                            StringWriter writer = new StringWriter();
                                            t.printStackTrace(new PrintWriter(writer));
                                            errInfo = writer.toString();
                                        }
                                    });
                                }
                            }

                            // Updated even for an empty page, which resets the overdue clock.
                            lastPullAt = System.currentTimeMillis();
                            Log.i(mode.sourceName(), Trace.once()
                                    .method("handleDrainingSuccess")
                                    .msg("lastPullAt -> " + lastPullAt));

                            if (response.maxSeqId != null) {
                                if (response.hasMore) {
                                    // The next page starts from `maxSeqId` directly, so it does
                                    // not depend on the `setSeqId` call that follows.
                                    drainMessages(dispatcher, response.maxSeqId, isFirstDraining, doFinish);
                                } else {
                                    HMRContext.work.async(doFinish);
                                }
                                // Runs after the next request is issued, and persists progress for
                                // each page that carries a `maxSeqId`.
                                setSeqId(response.maxSeqId, true);
                            } else {
                                if (!response.hasMore) {
                                    HMRContext.work.async(doFinish);
                                } else {
                                    // maxSeqId字段丢失或有误。如果 hasMore==true，maxSeqId 就应该标识下次拉取从哪开始
                                    Log.e(mode.sourceName(), Trace.once().method("handleDrainingSuccess")
                                            .msg("BUGGY!! 未知场景，hasMore为True, 但maxSeqId为null，无法确定下次拉取从哪开始"));
                                    // With more pages reported but no position given, the chain
                                    // ends and the anomaly is reported. The next trigger resumes
                                    // from the last stored `seqId`.
                                    HMRContext.work.async(doFinish);
                                    Statistics.report(Statistics.Codes.ImpossibleScene.intValue(), new Statistics.Fields() {
                                        { errInfo = String.format(Locale.US, "hasMore为True, 但maxSeqId为null，无法确定下次拉取从哪开始。fromSeqId: %d", fromSeqId); }
                                    });
                                }
                            }
                        })
                        .onFailure(error -> HMRContext.work.async(doFinish))
        ));
    }

    /**
     * Single gate for all triggers. It needs a loaded `seqId` and no drain in flight, and then
     * either a pending change or an overdue pull.
     */
    private void drainMessagesIfNeeded(MQService.MessagesDispatcher dispatcher) {
        if(seqId == null
                || isDraining
                || !sourceChanged && !isOverdue(mode.getPullingPeriod())) {
            return;
        }

        Log.i(mode.sourceName(), Trace.once().method("drainMessagesIfNeeded").info("seqId", seqId).info("changed", sourceChanged)
                .info("draining", isDraining)
                .info("overdue", isOverdue(mode.getPullingPeriod())));
        // Cleared before pulling, so a push arriving during this drain sets it again and causes
        // one more drain after this one finishes.
        sourceChanged = false;
        isDraining = true;
        // The first drain after start or reconnect is flagged because `lastPullAt` is still null
        // then.
        drainMessages(dispatcher, seqId, lastPullAt == null, () -> isDraining = false);
    }

    /**
     * Subject to the same gate, so a manual request while a drain is running, or before the period
     * elapses without a change, does nothing.
     */
    @Override
    public void onManualPullingRequest(MQService.MessagesDispatcher dispatcher) {
        HMRContext.work.async(() -> drainMessagesIfNeeded(dispatcher));
    }

    @Override
    public void onNetworkReconnected(MQService.MessagesDispatcher dispatcher) {
        HMRContext.work.async(() -> {
            // Forgetting the last pull time makes the source overdue, so a reconnect always pulls
            // if no drain is in flight.
            lastPullAt = null;
            drainMessagesIfNeeded(dispatcher);
        });
    }

    @Override
    public void onTimerPulse(MQService.MessagesDispatcher dispatcher) {
        HMRContext.work.async(() -> {
            // No successful pull for about 58 seconds is taken as a stuck drain chain.
            // `isDraining` is cleared so this pulse can start a new chain.
            if (isOverdue(TimeoutDuration)) {
                // 超过1分钟 TimeoutDuration 无操作，认为MQService.DrainTimer已经不工作了。
                if(isDraining) {
                    Statistics.report(Statistics.Codes.NotResetIsDraining.intValue(), new Statistics.Fields());
                }
                isDraining = false;
            }
            drainMessagesIfNeeded(dispatcher);
        });
    }

    /**
     * Posted to the work queue, like `stop`, so starting and stopping run in the order they were
     * called.
     */
    @Override
    public void start(MQService.MessagesDispatcher dispatcher) {
        HMRContext.work.async(() -> performStarting(dispatcher));
    }

    @Override
    public void stop() {
        HMRContext.work.async(Source.this::performStopping);
    }

    @Override
    public String toString() {
        return mode.sourceName();
    }
}
