/*
 * Runs the message-queue service: it keeps a set of message Sources, starts and stops them with
 * the service, and feeds them manual-pull, reconnect and 60-second timer signals. Pulled messages
 * come back through dispatch, which hands each one to every registered MsgParser. runningToken
 * marks the running state and ties each timer chain to one run. Source changes, channel callbacks
 * and pulses are posted to HMRContext.work, while openService, closeService and dispatch act on
 * the calling thread. For an anonymous user only the token is set or cleared, with no listener,
 * sources or timer.
 */
package com.syroren.im._internals.mq;

import android.support.annotation.af;

import com.syroren.im.HMR;
import com.syroren.im._internals.HMRContext;
import com.syroren.im._internals.Objects;
import com.syroren.im._internals.PrefStorage;
import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.trace.Trace;
import com.syroren.im._internals.proto.Pull;
import com.syroren.im._internals.services.mq.Statistics;
import com.syroren.im._internals.shared.ServiceProvider;
import com.syroren.im._internals.shared.ServiceProvider$Service$$CC;
import com.syroren.im.model.completion.Completion;
import com.syroren.im.model.completion.CompletionUtils$$CC;
import com.syroren.im.service.Channel;
import com.syroren.im.service.MQService;
import com.syroren.im.service.UploadService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class MQServiceImpl implements ServiceProvider.Service, MQService, MQService.MessagesDispatcher {

    private static final String TAG = "MQService";

    /**
     * HashSet, so iteration order is unspecified, and adding the same source twice keeps one
     * entry.
     */
    private final Set<Source> sources = new HashSet<>();
    private Channel.StateChangedListener channelStateListener;

    /**
     * Starts as Continuously; this class only stores and returns it.
     */
    private MQService.FetchStrategy mFetchStrategy = FetchStrategy.Continuously;

    private final List<MQService.MsgParser> mMsgParsers = new ArrayList<>();

    /**
     * Read by each timer pulse; written by prepareChannel, teardownChannel and the channel
     * listener callbacks.
     */
    private boolean isConnected;
    /**
     * Non-null exactly while the service is open. A fresh random UUID per openService lets pulses
     * from an earlier run see that they are stale.
     */
    private String runningToken;

    private boolean isRunning() {
        return runningToken != null;
    }

    @Override
    public void initService() {
    }

    @Override
    public void openService(@af Completion completion) {
        // A repeated openService while running only warns and returns, and its completion is never
        // called.
        if (isRunning()) {
            Log.w(TAG, Trace.once().method("openService").msg("在服务已运行状态下调用了openService方法"));
            return;
        }

        // The token is set before the anonymous check, so an anonymous session still counts as
        // running and needs closeService to clear it.
        runningToken = UUID.randomUUID().toString();
        if (HMR.getMe().isAnonymous()) {
            // 不需要管sources了
            CompletionUtils$$CC.dispatchSuccess$$STATIC$$(completion);
            return;
        } else {
            prepareChannel();
        }

        // Starts sources added before opening; sources added later are started in addSource
        // instead.
        for (final Source s : sources) {
            s.start(this);
        }
        scheduleTimerPulse();

        CompletionUtils$$CC.dispatchSuccess$$STATIC$$(completion);
    }

    @Override
    public void closeService() {
        if (!isRunning()) {
            Log.w(TAG, Trace.once().method("closeService").msg("在服务已关闭状态下调用了closeService方法"));
            return;
        }

        // Anonymous sessions registered no listener and started no sources, so only the token is
        // cleared.
        if (HMR.getMe().isAnonymous()) {
            runningToken = null;
            return;
        }
        for (final Source s : sources) {
            s.stop();
        }
        teardownChannel();
        // Clearing the token last makes any pending pulse from this run stop at its next check.
        runningToken = null;
    }

    @Override
    public void addSource(final Source source) {
        // Changes the set on HMRContext.work. A source added while running starts at once;
        // otherwise it waits for openService.
        HMRContext.work.async(() -> {
            Log.i(TAG, Trace.once().method("addSource").info("source", source));
            sources.add(source);
            // Records the current source count in Statistics after each add; removeSource does not
            // update it.
            Statistics.Frequencies.put(Statistics.Codes.NotResetIsDraining, sources.size());

            if (isRunning()) {
                source.start(this);
            }
        });
    }

    @Override
    public void removeSource(final Source source) {
        HMRContext.work.async(() -> {
            Log.i(TAG, Trace.once().method("removeSource").info("source", source));
            // A source is stopped only while the service runs, since a closed service has no
            // started sources.
            if (isRunning()) {
                source.stop();
            }
            sources.remove(source);
        });
    }

    @Override
    public void pullManually() {
        HMRContext.work.async(() -> {
            Log.i(TAG, Trace.once().method("pullManually"));
            notifyPullManually();
        });
    }

    private void notifyPullManually() {
        // Each source decides for itself whether to pull; the service passes itself as the
        // dispatcher.
        for (Source s : sources) {
            s.onManualPullingRequest(this);
        }
    }

    @Override
    public FetchStrategy getFetchStrategy() {
        return mFetchStrategy;
    }

    @Override
    public void setFetchStrategy(FetchStrategy strategy) {
        mFetchStrategy = strategy;
    }

    @Override
    public void dispatch(List<Pull.Msg> msgs) {
        // Messages are parsed in list order on the caller's thread.
        for (Pull.Msg msg : msgs) {
            parseMsg(msg);
        }
    }

    @Override
    public void registerMsgParser(MsgParser msgParser) {
        // Parsers keep registration order, and duplicates are not filtered, so a parser registered
        // twice parses each message twice.
        mMsgParsers.add(msgParser);
    }

    private void parseMsg(Pull.Msg msg) {
        // Every parser sees every message. An exception from one parser is logged, and the
        // remaining parsers still run.
        for (MsgParser msgParser: mMsgParsers) {
            try {
                msgParser.parse(msg);
            } catch (Exception e) {
                Log.e(TAG, Trace.once()
                        .msg("parseMsg").msg("Parsing failed")
                        .info("msg", msg).info("exception", e));
            }
        }
    }

    @Override
    public Class[] staticDependencies() {
        // Channel is the service fetched through HMR.getService in prepareChannel and
        // teardownChannel.
        return new Class[]{
                Channel.class
        };
    }

    @Override
    public Class[] inherentDynamicDependencies() {
        return new Class[]{
                UploadService.class,
                PrefStorage.class
        };
    }

    @Override
    public Class[] plantingDynamicDependencies() {
        // Delegates to the default in ServiceProvider$Service$$CC.
        return ServiceProvider$Service$$CC.plantingDynamicDependencies(this);
    }

    private void prepareChannel() {
        if (channelStateListener != null) {
            Log.e(this.getClass().getSimpleName(),
                    Trace.once()
                            .method("prepareChannel")
                            .info("channelStateListener exception", null));
        }
        // isConnected starts true before any callback, so the first pulse reaches the sources even
        // if the channel never reports a connect.
        isConnected = true;
        channelStateListener = new Channel.StateChangedListener() {
            @Override
            public void onChannelConnected() {
                // Callbacks hop to HMRContext.work. A reconnect sets the flag and tells every
                // source through onNetworkReconnected, while a disconnect only clears the flag.
                HMRContext.work.async(() -> {
                    Log.w(TAG, Trace.once().method("onChannelConnected"));
                    isConnected = true;
                    notifyNetworkReconnected();
                });
            }

            @Override
            public void onChannelDisconnected() {
                HMRContext.work.async(() -> {
                    Log.w(TAG, Trace.once().method("onChannelDisconnected"));
                    isConnected = false;
                });
            }
        };
        HMR.getService(Channel.class).addStateListener(channelStateListener);
    }

    private void teardownChannel() {
        // Unregisters the listener from Channel and resets the flag, so a later prepareChannel
        // starts from a null listener.
        HMR.getService(Channel.class).removeStateListener(channelStateListener);
        channelStateListener = null;
        isConnected = false;
    }

    private void notifyNetworkReconnected() {
        for (Source s : sources) {
            s.onNetworkReconnected(this);
        }
    }

    private void scheduleTimerPulse() {
        // Captures this run's token. Example: open gives token A, close sets null, and reopen
        // gives B; the chain scheduled with A then finds A unequal to B at its next pulse and
        // ends, leaving only B's chain.
        final String token = runningToken;
        HMRContext.work.asyncAfter(60 * 1000, new Runnable() {
            @Override
            public void run() {
                // A pulse that finds the channel disconnected skips the sources but keeps the
                // chain going, so pulsing resumes after a reconnect.
                if (!Objects.equals(token, runningToken))    // 当服务结束或者(重新)启动后，退出脉冲死循环
                    return;

                if (isConnected) {
                    for (Source s : sources) {
                        s.onTimerPulse(MQServiceImpl.this);
                    }
                }

                // Reschedules the same Runnable, giving one pulse every 60000 ms per run until the
                // token changes.
                HMRContext.work.asyncAfter(60 * 1000, this);
            }
        });
    }
}
