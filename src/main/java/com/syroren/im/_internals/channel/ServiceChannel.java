/*
 * Bridges the Hummer Channel service onto the YYServiceCore RPC SDK. initService sets up the SDK
 * only in autonomous mode, openService registers unicast and broadcast listeners and then asks the
 * Mode to open for the current user, and closeService unregisters them and asks the Mode to close.
 * run checks the user, the network and the request bytes, issues an rpcCall, and posts both
 * callback paths onto HMRContext.work, where the user captured at call time is compared with the
 * current one. Notification handlers and state listeners are kept in static collections, so all
 * instances share them.
 */
package com.syroren.im._internals.channel;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.support.annotation.af;
import android.util.SparseIntArray;

import com.google.protobuf.InvalidProtocolBufferException;
import com.syroren.im.Error;
import com.syroren.im.HMR;
import com.syroren.im._internals.HMRContext;
import com.syroren.im._internals.HummerException;
import com.syroren.im._internals.IMRPC;
import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.trace.Trace;
import com.syroren.im._internals.shared.HiidoReporter;
import com.syroren.im._internals.shared.ServiceProvider$Service$$CC;
import com.syroren.im.model.auth.TokenProvider;
import com.syroren.im.model.completion.Completion;
import com.syroren.im.model.completion.CompletionUtils$$CC;
import com.syroren.im.model.id.User;
import com.syroren.im.service.Channel;
import com.yy.platform.baseservice.ConstCode;
import com.yy.platform.baseservice.IChannelListener;
import com.yy.platform.baseservice.IRPCChannel;
import com.yy.platform.baseservice.YYServiceCore;
import com.yy.platform.baseservice.profile.ChannelProfile;
import com.yy.platform.baseservice.profile.LogProfile;
import com.yy.platform.baseservice.profile.ServiceProfileFactory;
import com.yy.platform.baseservice.task.BindTask;
import com.yy.platform.baseservice.task.RPCTask;
import com.yy.platform.baseservice.task.UnBindTask;
import com.yy.yylogger.b_2;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ServiceChannel implements Channel {
    private static final String TAG = "ServiceChannel";

    /**
     * Maps each caller's listener to the SDK status callback that wraps it, so removeStateListener
     * can unregister that same wrapper object.
     */
    private static Map<StateChangedListener, IChannelListener.IChannelStatusNotify> stateListeners = new HashMap<>();
    /**
     * Each incoming unicast or broadcast notification is passed to these handlers in insertion
     * order.
     */
    private static List<NotificationHandler> notifyHandlers = new LinkedList<>();

    /**
     * Both SDK notification kinds are reduced to service, function and payload, and the other
     * arguments are dropped. Both handlers are final fields so closeService unregisters the same
     * instances that openService registered.
     */
    private final IChannelListener.IServiceBroadcastNotify bcNotifyHandler = (oSid, oSsid, uid, srv, func, contentType, payload) -> onNotify(srv, func, payload);
    private final IChannelListener.IServiceUnicastNotify unicastNotifyHandler = (oUid, srv, func, contentType, payload) -> onNotify(srv, func, payload);

    /**
     * Decides how opening and closing bind or unbind the user; initService also checks it to
     * decide whether to initialise the SDK.
     */
    private Mode mode;

    /**
     * A null mode is only logged, not rejected, and is stored as given; initService then takes the
     * non-autonomous path because instanceof is false for null.
     */
    public ServiceChannel(Mode mode) {
        if (mode == null) {
            Log.e(TAG, Trace.once().method(TAG).info("mode", mode));
        }

        this.mode = mode;
    }

    /**
     * For SDK failures the code goes through a small table, e.g. -2 gives 1009, and any unlisted
     * code such as -7 falls back to 1003; the description comes from the SDK code. Server failures
     * always become 4000 with the server code's description.
     */
    private Error errorFromServiceFailure(boolean sdkError, int code) {
        if (sdkError) {
            // SDK result codes mapped to Hummer error codes, anything else is reported as 1003
            SparseIntArray auxMap = new SparseIntArray() {
                {
                    put(-1, 1007);
                    put(-2, 1009);
                    put(-3, 1005);
                }
            };

            return new Error(auxMap.get(code, 1003), ConstCode.SdkResCode.desc(code));
        } else {
            return new Error(4000, ConstCode.SrvResCode.desc(code));
        }
    }

    /**
     * Returns true only when a connectivity manager exists and its active network reports
     * available; having no manager or no active network counts as disconnected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) HMRContext.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

            return activeNetwork != null && activeNetwork.isAvailable();
        }

        return false;
    }

    /**
     * Handlers run on the work queue rather than inside the SDK callback. The same payload array
     * is handed to every handler.
     */
    private void onNotify(String srv, String func, byte[] payload) {
        HMRContext.work.async(() -> {
            for (NotificationHandler handler : notifyHandlers) {
                handler.onNotify(srv, func, payload);
            }
        });
    }

    @Override
    public void addNotificationHandler(NotificationHandler handler) {
        notifyHandlers.add(handler);
    }

    /**
     * Each call builds a fresh wrapper: state 3 calls onChannelConnected and any other state calls
     * onChannelDisconnected. Adding the same listener twice overwrites its map entry, so only the
     * latest wrapper can be unregistered later. new Handler() binds to the calling thread's
     * Looper, so this must run on a thread that has one.
     */
    @Override
    public void addStateListener(StateChangedListener listener) {
        IChannelListener.IChannelStatusNotify notifyHandler = (state) -> {
            if (state == 3) {
                listener.onChannelConnected();
            } else {
                listener.onChannelDisconnected();
            }
        };
        stateListeners.put(listener, notifyHandler);
        YYServiceCore.getInstance().registChannelStatusListener(notifyHandler, new Handler());
    }

    /**
     * Listeners are unregistered before the mode closes, so no notifications reach handlers during
     * unbinding.
     */
    @Override
    public void closeService() {
        YYServiceCore.getInstance().unregistBroadcastListener(bcNotifyHandler);
        YYServiceCore.getInstance().unregistUnicastListener(unicastNotifyHandler);

        mode.performClosing();
    }

    @Override
    public Class[] inherentDynamicDependencies() {
        return null;
    }

    /**
     * Only autonomous mode initialises the SDK, and only when getInstance returns null, so an
     * already-created core is reused. No channel profile and no log path are supplied, and logcat
     * output is switched off.
     */
    @Override
    public void initService() {
        if (mode instanceof AutonomousMode) {
            b_2.a("Service",false);

            if (YYServiceCore.getInstance() == null) {
                YYServiceCore.initWithGSLB(
                        HMRContext.getAppContext(),
                        HMRContext.appId,
                        "",
                        new ServiceProfileFactory() {
                            @Override
                            public ChannelProfile channelProfile() {
                                return null;
                            }

                            @Override
                            public LogProfile logProfile() {
                                return new LogProfile() {
                                    @Override
                                    public LogProfile.ILog getLog() {
                                        return (info) -> b_2.b("Service", info);
                                    }

                                    @Override
                                    public boolean isLogCat() {
                                        return false;
                                    }

                                    @Override
                                    public String logPath() {
                                        return null;
                                    }
                                };
                            }
                        },
                        null
                );
            }
        }
    }

    /**
     * Listeners are registered before binding, so notifications that arrive while the mode opens
     * still reach handlers. The mode runs on the work queue with the user current at that moment
     * and is solely responsible for completing the completion.
     */
    @Override
    public void openService(@af Completion completion) {
        YYServiceCore.getInstance().registUnicastListener(unicastNotifyHandler);
        YYServiceCore.getInstance().registBroadcastListener(bcNotifyHandler);

        HMRContext.work.async(() -> {
            User me = HMR.getMe();

            mode.performOpening(me, completion);
        });
    }

    @Override
    public Class[] plantingDynamicDependencies() {
        return ServiceProvider$Service$$CC.plantingDynamicDependencies(this);
    }

    @Override
    public void removeNotificationHandler(NotificationHandler handler) {
        notifyHandlers.remove(handler);
    }

    /**
     * Listeners that were never added have no wrapper and are ignored.
     */
    @Override
    public void removeStateListener(StateChangedListener listener) {
        IChannelListener.IChannelStatusNotify notifyHandler = stateListeners.get(listener);

        if (notifyHandler != null) {
            YYServiceCore.getInstance().unregistChannelStatusListener(notifyHandler);

            stateListeners.remove(listener);
        }
    }

    /**
     * An IMRPC supplies its own name for logging and reporting; any other RPC falls back to its
     * function name.
     */
    private static String shortFunctionName(RPC rpc) {
        if (rpc instanceof IMRPC) {
            return ((IMRPC) rpc).getHummerFunction();
        }

        return rpc.getFunctionName();
    }

    /**
     * The checks run in sequence and a later failure overwrites an earlier one. With no user and
     * no network the error is 1004, and a null request then replaces it with 1002. Any exception
     * from getRequestBytes is swallowed and treated as null bytes. When there is an error,
     * handleError runs synchronously on the caller's thread and no RPC is sent.
     */
    @Override
    public void run(final RPC rpc) {
        final User me = HMR.getMe();

        Error err = null;

        if (me == null) {
            err = new Error(1002, "Missing login user!");
        }

        if (!isNetworkConnected()) {
            err = new Error(1004, "Network disconnected");
        }

        byte[] reqData = null;

        try {
            reqData = rpc.getRequestBytes();
        } catch (Throwable ignored) {
        }

        if (reqData == null) {
            err = new Error(1002, "Failed parsing data from request", rpc);
        }

        if (err != null) {
            Log.e(TAG, Trace.once().method("runRPC").msg(err.toString()));
            rpc.handleError(err);
        } else {
            // The request is addressed by serviceName and the full function name; the short name
            // is used only for the log line and for reporting.
            final RPCTask.RequestParam param = new RPCTask.RequestParam("", rpc.serviceName(), rpc.getFunctionName(), reqData, rpc.protoType(), null, null, null);

            // Start timestamp, written only into the log line below.
            long gap = System.currentTimeMillis();
            String shortFunctionName = shortFunctionName(rpc);
            Log.i(TAG, Trace.once("start call rpc timestamp:%s, shortFunctionName:%s",
                    gap, shortFunctionName));

            YYServiceCore.getInstance().rpcCall(param, null, new IRPCChannel.RPCCallback<RPCTask.ResponseParam>() {
                @Override
                public void onFail(int seq, int errCode, int rspCode, final Exception ex) {

                    // If the logged-in user changed since the call began, the failure is reported
                    // as 1000 and skips the reporter. Otherwise an errCode of 1 is mapped through
                    // the server path using rspCode, and any other errCode through the SDK table,
                    // e.g. errCode -3 gives 1005.
                    HMRContext.work.async(
                            () -> {
                                if (!HMR.isMe(me)) {
                                    Error err = new Error(1000, "RPC overdue!");

                                    Log.w(TAG, err.desc);

                                    rpc.handleError(err);
                                } else {
                                    Error error;
                                    if (errCode != 1) {
                                        error = errorFromServiceFailure(true, errCode);
                                    } else {
                                        error = errorFromServiceFailure(false, rspCode);
                                    }
                                    rpc.handleError(error);
                                    HiidoReporter.reportReturnCodeTemporary(shortFunctionName, 0, error.code);
                                }
                            }
                    );
                }

                @Override
                public void onSuccess(int seq, final RPCTask.ResponseParam response) {
                    // handleResponse runs only if the caller's user is still the current one,
                    // otherwise the result is 1000. Decode failures are mapped: protobuf errors
                    // give 2000, a HummerException gives its own error and anything else gives -1.
                    // Only errors are reported, and here the 1000 case is reported as well.
                    HMRContext.work.async(
                            () -> {
                                Error err = null;

                                try {
                                    if (!HMR.isMe(me)) {
                                        err = new Error(1000, "RPC overdue!", rpc);
                                    } else {
                                        rpc.handleResponse(response.mResponseData);
                                    }
                                } catch (InvalidProtocolBufferException ex) {
                                    err = new Error(2000, "Protocol exceptions", ex);
                                } catch (HummerException ex) {
                                    err = ex.error;
                                } catch (Throwable throwable) {
                                    err = new Error(-1, "Undefined exceptions", throwable);
                                }

                                if (err != null) {
                                    rpc.handleError(err);
                                    HiidoReporter.reportReturnCodeTemporary(shortFunctionName, 0, err.code);
                                }
                            }
                    );
                }
            });
        }
    }

    @Override
    public Class[] staticDependencies() {
        return ServiceProvider$Service$$CC.staticDependencies(this);
    }

    /**
     * performOpening must finish by dispatching either success or failure to the completion,
     * because openService completes only through it.
     */
    public interface Mode {

        void performClosing();

        void performOpening(@af User me, @af Completion completion);
    }

    /**
     * Binds the logged-in user to the SDK with the given token type; the provider is queried
     * through a method reference when bind asks for a token.
     */
    public static final class AutonomousMode implements Mode {
        public static final int NEW_UDB_TOKEN = 0;
        public static final int THIRD_USER_TOKEN = 1;
        public static final int YY_UDB_TOKEN = 2;

        private final TokenProvider tokenProvider;
        private final int tokenType;

        public AutonomousMode(int tokenType, TokenProvider provider) {
            tokenProvider = provider;
            this.tokenType = tokenType;
        }

        /**
         * Reads the current user when closing and unbinds only if that user is not anonymous; the
         * unbind result is ignored.
         */
        @Override
        public void performClosing() {
            if (!HMR.getMe().isAnonymous()) {
                YYServiceCore.getInstance().unBind(new IRPCChannel.RPCCallback<UnBindTask.ResponseParam>() {
                    @Override
                    public void onFail(int seq, int errCode, int rspCode, Exception ex) {

                    }

                    @Override
                    public void onSuccess(int seq, UnBindTask.ResponseParam resCont) {

                    }
                });
            }
        }

        /**
         * Anonymous users succeed at once without binding. Otherwise a bind failure becomes an
         * Error carrying the SDK errCode and the exception's localized message.
         */
        @Override
        public void performOpening(@af User user, @af Completion completion) {
            if (user.isAnonymous()) {
                CompletionUtils$$CC.dispatchSuccess$$STATIC$$(completion);
            } else {
                YYServiceCore.getInstance().bind(user.getId(), tokenType, tokenProvider::getToken, new IRPCChannel.RPCCallback<BindTask.ResponseParam>() {
                    @Override
                    public void onFail(int seq, int errCode, int rspCode, Exception ex) {
                        CompletionUtils$$CC.dispatchFailure$$STATIC$$(completion, new Error(errCode, ex.getLocalizedMessage()));
                    }

                    @Override
                    public void onSuccess(int seq, BindTask.ResponseParam resCont) {
                        CompletionUtils$$CC.dispatchSuccess$$STATIC$$(completion);
                    }
                });
            }
        }
    }

    /**
     * Does no binding: opening succeeds immediately and closing does nothing.
     */
    public static final class DelegateMode implements Mode {
        @Override
        public void performClosing() {
        }

        @Override
        public void performOpening(@af User me, @af Completion completion) {
            CompletionUtils$$CC.dispatchSuccess$$STATIC$$(completion);
        }
    }
}
