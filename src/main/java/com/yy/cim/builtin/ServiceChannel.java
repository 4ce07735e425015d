/*
 * Implements the Channel on top of the YYServiceCore RPC layer. It sends RPC requests, maps
 * platform failures to CIM errors, and forwards channel status changes and unicast notifications
 * to registered listeners. A Mode decides opening and closing: DelegateMode reports success at
 * once, while AutonomousMode binds the current user with a caller-supplied token provider and
 * unbinds on close. Each RPC and each notification handler captures the Me that was current when
 * it was set up, and rejects or drops work once CIM.me() has changed. The listener-to-adapter maps
 * are static, so all ServiceChannel instances share them.
 */
package com.yy.cim.builtin;

import android.content.Context;
import android.os.Handler;
import android.util.SparseIntArray;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.cim.CIM;
import com.yy.cim._internals.PostFailure;
import com.yy.cim._internals.PostSuccess;
import com.yy.cim.channel.Channel;
import com.yy.cim.id.Me;
import com.yy.cim.services.UserService;
import com.yy.cim.shared.DispatchQueue;
import com.yy.cim.shared.InvalidEncodeException;
import com.yy.cim.shared.InvalidMeException;
import com.yy.cim.shared.log.Log;
import com.yy.cim.shared.log.trace.Trace;
import com.yy.platform.baseservice.ConstCode;
import com.yy.platform.baseservice.IChannelListener;
import com.yy.platform.baseservice.IRPCChannel;
import com.yy.platform.baseservice.YYServiceCore;
import com.yy.platform.baseservice.task.BindTask;
import com.yy.platform.baseservice.task.RPCTask;
import com.yy.platform.baseservice.task.UnBindTask;

import java.util.HashMap;
import java.util.Map;

import junit.framework.Assert;

public class ServiceChannel implements Channel {
    /**
     * Only unicast notifications whose source name equals this value are passed on to notification
     * handlers.
     */
    private static final String HMRNotificationName = "service_api_gateway";
    private static final String TAG = "ServiceChannel";

    /**
     * These maps remember which platform adapter wraps each caller object, so the remove methods
     * can unregister that same adapter instance; a second add with the same key overwrites the
     * stored adapter.
     */
    private static Map<StateChangedListener, IChannelListener.IChannelStatusNotify> stateListeners = new HashMap<>();
    private static Map<NotificationHandler, IChannelListener.IServiceUnicastNotify> unicastHandlers = new HashMap<>();

    // MARK: - Mode

    /**
     * 鉴权与连接模式
     * <p>
     * Authorization and connecting mode
     */
    public interface Mode {
        /**
         * 由内部方法执行鉴权和连接
         * <p>
         * Connect and authorize by Channel itself
         */
        void performOpening(final Me me, final CIM.Completion completion);

        /**
         * 关闭连接
         * <p>
         * Close current connection
         */
        void performClosing();
    }

    private Mode mode;

    /**
     * @param mode 鉴权和连接模式
     *             <p>
     *             Authorization and connecting mode
     */
    public ServiceChannel(Mode mode) {
        // A null mode is rejected at construction because openService and closeService dispatch
        // through it without checks.
        Assert.assertNotNull(mode);
        this.mode = mode;
    }

    /**
     * 托管鉴权模式，由CIM提供用户登录和鉴权token
     * <p>
     * Delegate mode, authorize and connect by CIM
     */
    public static class DelegateMode implements Mode {
        @Override
        public void performOpening(final Me me, final CIM.Completion completion) {
            // No binding happens in this mode, so opening completes as soon as the main queue runs
            // the success callback.
            DispatchQueue.main.async(new PostSuccess(completion));
        }

        @Override
        public void performClosing() {
            // Nothing to do for service-channel
        }
    }

    /**
     * 自主鉴权模式，由使用方接入第三方鉴权和token生成
     * <p>
     * Autonomous mode, user can accessed his own authorization system and providing tokens to service-channel
     */
    public static class AutonomousMode implements Mode {
        /**
         * These values are passed unchanged to the platform bind call as its token type.
         */
        public static final int NEW_UDB_TOKEN = 0;
        public static final int THIRD_USER_TOKEN = 1;
        public static final int YY_UDB_TOKEN = 2;

        public interface TokenProvider {
            byte[] fetchToken(long uid);
        }

        private final TokenProvider tokenProvider;

        private final int tokenType;

        public AutonomousMode(Context context, int tokenType, TokenProvider tokenProvider) {
            this.tokenProvider = tokenProvider;
            this.tokenType = tokenType;
        }

        @Override
        public void performOpening(final Me me, final CIM.Completion completion) {
            // The platform asks for tokens through the adapter, which forwards each uid to the
            // caller's TokenProvider. The completion is always posted on the main queue, and
            // failures carry the SDK result code and the exception's localized message.
            YYServiceCore.getInstance().bind(
                    me.getId(),
                    tokenType,
                    new IChannelListener.ITokenProvider() {
                        @Override
                        public byte[] getToken(long uid) {
                            return tokenProvider.fetchToken(uid);
                        }
                    },
                    new IRPCChannel.RPCCallback<BindTask.ResponseParam>() {
                        @Override
                        public void onSuccess(int reqId, BindTask.ResponseParam response) {
                            DispatchQueue.main.async(new PostSuccess(completion));
                        }

                        @Override
                        public void onFail(int reqId, int sdkResCode, int srvResCode,
                                           Exception failure) {
                            DispatchQueue.main.async(new PostFailure(completion, new CIM.Error(sdkResCode,
                                    failure.getLocalizedMessage())));
                        }
                    });
        }

        @Override
        public void performClosing() {
            // Both unbind callbacks are empty, so closing neither waits for nor reports the
            // outcome.
            YYServiceCore.getInstance().unBind(new IRPCChannel.RPCCallback<UnBindTask.ResponseParam>() {
                @Override
                public void onSuccess(int reqId, UnBindTask.ResponseParam response) {

                }

                @Override
                public void onFail(int reqId, int sdkResCode, int srvResCode, Exception failure) {

                }
            });
        }
    }

    /**
     * Worked example: an SDK code of -2 becomes 1009, and an unlisted SDK code such as 5 falls
     * back to 1003 through the default of get. The description always comes from the platform
     * table that matches the code kind.
     */
    private CIM.Error errorFromServiceFailure(boolean isSdkResCode, int resCode) {
        // SDK result codes are mapped, service failures all report 4000
        int cimCode = isSdkResCode ? new SparseIntArray() {{
            put(-1, 1007);
            put(-2, 1009);
            put(-3, 1005);
        }}.get(resCode, 1003) : 4000;

        return new CIM.Error(cimCode, isSdkResCode ?
                ConstCode.SdkResCode.desc(resCode) :
                ConstCode.SrvResCode.desc(resCode));
    }

    @Override
    public void run(final RPC rpc) {
        // When building the request bytes fails, the RPC gets an error and nothing is sent: an
        // InvalidMeException maps to 2008 and any other throwable to 1002.
        byte[] requestData;
        try {
            requestData = rpc.getRequestBytes();
        } catch (InvalidMeException e) {
            rpc.onError(new CIM.Error(2008, e.getMessage(), rpc));
            return;
        } catch (Throwable thrown) {
            rpc.onError(new CIM.Error(1002, "Failed acquiring data from RPC object", rpc));
            return;
        }

        // Captured so that a response arriving after the current user has changed is reported as
        // overdue instead of being delivered.
        final Me currentMe = CIM.me();

        final CIM.Environment env = CIM.env();
        // The proxy target is assembled from the environment's region, type and name, and the
        // function is prefixed with the proxy service's qualified name; it is used only when the
        // RPC names no service.
        RPCTask.RequestParam proxyParam = new RPCTask.RequestParam(
                "",
                String.format("svc_%s_cim_%s_%s_proxy", env.region, env.type, env.name),
                "cim.proto.ProxyService." + rpc.functionName(),
                requestData, "yy-rp-pb", null, null , null  );

        // 允许指定服务名，否则经由代理服务；
        RPCTask.RequestParam requestParam = rpc.serviceName().equals("") ? proxyParam :
                new RPCTask.RequestParam("", rpc.serviceName(), rpc.functionName(), requestData, null, null, null, null);

        YYServiceCore.getInstance().rpcCall(
                requestParam, null,
                new IRPCChannel.RPCCallback<RPCTask.ResponseParam>()
                {

                    @Override
                    public void onSuccess(int reqId, RPCTask.ResponseParam response)
                    {
                        // This is an identity comparison, so any change of the Me object, even a
                        // successful response, turns into error 1000 and the data is never handed
                        // to the RPC.
                        if (currentMe != CIM.me()) {
                            final CIM.Error error = new CIM.Error(1000, "RPC response overdue!", rpc);
                            Log.w(TAG, error.desc);
                            rpc.onError(error);
                        } else {
                            Log.d(TAG, Trace.once().method("RunRPC").info("reqId", reqId));
                            try {
                                if (false) {
                                    // Keeps the InvalidEncodeException catch below legal
                                    throw (InvalidEncodeException) null;
                                }
                                // Decoding happens inside rpc.onSuccess. Protobuf and encode
                                // failures become error 2000, and anything else becomes -1, so an
                                // exception from the callback does not escape this method.
                                rpc.onSuccess(response.mResponseData);
                            } catch (InvalidProtocolBufferException pbex) {
                                final CIM.Error error = new CIM.Error(2000, "Protocol exceptions", pbex);
                                rpc.onError(error);
                            } catch (InvalidEncodeException eeex) {
                                final CIM.Error error = new CIM.Error(2000, "Protocol exceptions", eeex);
                                rpc.onError(error);
                            } catch (Throwable undefined) {
                                final CIM.Error error = new CIM.Error(-1, "Undefined exceptions", undefined);
                                rpc.onError(error);
                            }
                        }
                    }

                    @Override
                    public void onFail(int reqId, int sdkResCode, int serResCode, Exception failure)
                    {
                        // The same overdue check as in onSuccess runs before any failure mapping.
                        if (currentMe != CIM.me()) {
                            final CIM.Error error = new CIM.Error(1000, "RPC response overdue!", rpc);
                            Log.w(TAG, error.desc);
                            rpc.onError(error);
                        } else {
                            Log.w(TAG, Trace.once().method("RunRPC")
                                .info("reqId", reqId).info("sdkRes", sdkResCode).info("srvRes", serResCode).info("failure", failure.getLocalizedMessage()));

                            // An SDK code of 1 routes to the service-code mapping, which always
                            // yields 4000; every other SDK code goes through the SDK table, for
                            // example -3 becomes 1005.
                            if (sdkResCode != 1) {
                                // To sdk error
                                rpc.onError(errorFromServiceFailure(true, sdkResCode));
                            } else {
                                // To service error
                                rpc.onError(errorFromServiceFailure(false, serResCode));
                            }
                        }
                    }
                });
    }

    @Override
    public void addStateListener(final StateChangedListener listener) {
        IChannelListener.IChannelStatusNotify statusListener = new IChannelListener.IChannelStatusNotify() {
            @Override
            public void onStatus(int status) {
                // Only status 3 reports connected; every other status value, including unknown
                // ones, reports disconnected.
                if (status == 3) {
                    listener.onChannelConnected();
                } else {
                    listener.onChannelDisconnected();
                }
            }
        };

        stateListeners.put(listener, statusListener);
        // new Handler() binds to the calling thread's Looper and throws on a thread without one,
        // so this must be called from a Looper thread such as the main thread.
        YYServiceCore.getInstance().registChannelStatusListener(statusListener, new Handler());
    }

    @Override
    public void removeStateListener(StateChangedListener listener) {
        // An unknown listener is ignored, and the map entry is removed only after the platform
        // unregister call.
        IChannelListener.IChannelStatusNotify statusListener = stateListeners.get(listener);
        if (statusListener != null) {
            YYServiceCore.getInstance().unregistChannelStatusListener(statusListener);
            stateListeners.remove(listener);
        }
    }

    @Override
    public void addNotificationHandler(final NotificationHandler observer) {
        // Captured so that a handler registered under one user stays registered but goes silent
        // once CIM.me() changes.
        final Me currentMe = CIM.me();

        IChannelListener.IServiceUnicastNotify unicastListener = new IChannelListener.IServiceUnicastNotify() {
            @Override
            public void onUnicast(long srcUid, String srcName, String method, String transid, byte[] payload) {
                if (currentMe != CIM.me()) {
                    return;
                }

                // Check name and method since notification will be received by all Channel instances
                boolean routingMatched = srcName.equals(HMRNotificationName);
                boolean apiMatched = method.equals(observer.functionName());
                // Both the source name and the observer's function name must match exactly, and
                // the payload is passed on undecoded.
                if (routingMatched && apiMatched) {
                    observer.onNotify(payload);
                }
            }
        };

        // Storing the adapter lets removeNotificationHandler unregister the exact object that was
        // handed to the platform.
        unicastHandlers.put(observer, unicastListener);
        YYServiceCore.getInstance().registUnicastListener(unicastListener);
    }

    @Override
    public void removeNotificationHandler(NotificationHandler observer) {
        IChannelListener.IServiceUnicastNotify unicastListener = unicastHandlers.get(observer);
        if (unicastListener != null) {
            YYServiceCore.getInstance().unregistUnicastListener(unicastListener);
            unicastHandlers.remove(observer);
        }
    }

    @Override
    public void initService() {
        // Only autonomous mode initializes the platform core with the app context and app id;
        // delegate mode skips this step.
        if (mode instanceof AutonomousMode) {
            YYServiceCore.initWithGSLB(CIM.appContext(), CIM.appId(), "",
                    null, null);
        }
    }

    @Override
    public void openService(final CIM.Environment environment, final CIM.Completion completion) {
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                // CIM.me() is read when the task runs on the work queue, not when openService is
                // called, and the mode is responsible for posting the completion.
                mode.performOpening(CIM.me(), completion);
            }
        });
    }

    @Override
    public void closeService() {
        // Closing calls the mode directly on the caller's thread, unlike opening, which goes
        // through the work queue.
        mode.performClosing();
    }

    @Override
    public Class[] inherentDynamicDependencies() {
        return new Class[]{UserService.class};
    }

    @Override
    public Class[] plantingDynamicDependencies() {
        return null;
    }

    @Override
    public Class[] staticDependencies() {
        return null;
    }
}
