/*
 * Holds the SDK's process-wide state in static fields and controls access to its services. init
 * must come first: it records the app id, a weak reference to the application context and the
 * logger, registers the given Channel, then loads services. open then records the user and
 * Environment and opens the services with that environment, reporting through the optional
 * Completion; close shuts them down. The SDK counts as initialized only when appId is non-null.
 * The checks use junit Assert, so a wrong call order throws AssertionFailedError instead of
 * returning an error.
 */
package com.yy.cim;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.yy.cim.channel.Channel;
import com.yy.cim.id.Me;
import com.yy.cim.shared.AsciiTable;
import com.yy.cim.shared.ServiceProvider;
import com.yy.cim.shared.log.Log;
import com.yy.cim.shared.log.LogcatLogger;

import java.lang.ref.WeakReference;

import junit.framework.Assert;

/**
 * Entry for the CIM SDK.
 */
public final class CIM {

    /**
     * Failure value handed to onFailed callbacks: a numeric code, usually one of the Code
     * constants, a description, and an optional extra object of any type.
     */
    public static final class Error {

        public final Object extra;
        public final int    code;
        public final String desc;

        public Error(int code, String desc) {
            this(code, desc, null);
        }

        public Error(int code, String desc, Object extra) {
            this.code = code;
            this.desc = desc;
            this.extra = extra;
        }

        @Override
        public String toString() {
            return "Error{" +
                    "code=" + code +
                    ", desc='" + desc + '\'' +
                    ", extra=" + extra +
                    '}';
        }

        /**
         * The constants are grouped by thousands: 1000s for client and transport failures, 2000s
         * for protocol and content problems, 3000s for access refusals and 4000s for server
         * failures. Success is 0 and UndefinedExceptions is -1.
         */
        public static @interface Code {
            int Success = 0;
            int UndefinedExceptions = -1;
            int InvalidParameters = 1002;
            int Uninitialized = 1001;
            int IOError = 1003;
            int NetworkNotFound = 1004;
            int OperationTimeout = 1005;
            int ClientExceptions = 1000;
            int ConnectionFailed = 1007;
            int ConnectionTimeout = 1006;
            int Throttling = 1008;

            int InvalidContent = 2001;
            int InvalidToken = 2002;
            int ExpiredToken = 2003;
            int ResourceNotFound = 2004;
            int ResourceAlreadyExist = 2005;
            int LimitExceeded = 2006;
            int MessageSizeLimitExceeded = 2007;
            int ProtocolExceptions = 2000;
            int InvalidMeExceptions = 2008;

            int kAccessDeniedException = 3000;
            int kInBlacklistException = 3001;
            int kTemporarilyDeniedException = 3002;
            int kForbiddenException = 3003;
            int kUserForbiddenException = 3004;
            int kBannedException = 3005;
            int kChallengeException = 3006;
            int kInspectionFailedException = 3007;

            int kInternalServerError = 4000;
            int kServiceUnavailable = 4001;
            int kBusinessServerError = 4002;
            int kServiceThrottling = 4003;

            int Unauthorized = 1009;
        }

    }


    public interface Service extends ServiceProvider.Service<Environment> {

        // Empty

    }

    public interface Completion {

        void onSuccess();

        void onFailed(Error e);

    }

    public interface ArgCompletion<Argument> {

        void onSuccess(Argument argument);

        void onFailed(Error e);

    }

    /**
     * Immutable description of the backend to use. open prints type, name and region, and together
     * with the app id they also name each user's storage file.
     */
    public static final class Environment {

        public final Message.FetchStrategy fetchStrategy;
        public final String name;
        public final String region;
        public final String type;

        public Environment(String type,
                           String name,
                           String region,
                           Message.FetchStrategy fetchStrategy) {
            this.region = region;
            this.type = type;
            this.name = name;
            this.fetchStrategy = fetchStrategy;
        }

    }


    public interface Message {

        enum FetchStrategy {
            Continuously,
            SkipFetched,
            ForceReloadHistories,
        }

    }

    /**
     * Throws NullPointerException before init, because the weak reference is still unset; after
     * init it can return null if the referenced context has been garbage-collected.
     */
    public static Context appContext() {
        return appContext.get();
    }

    public static Long appId() {
        return appId;
    }

    /**
     * Closes services but leaves appId, env and me set, so init still refuses to run again.
     */
    public static void close() {
        performServiceAvailableCheck();

        ServiceProvider.closeServices();
    }

    public static Environment env() {
        return env;
    }

    /**
     * Delegates straight to the provider, without the initialization check that open and close
     * perform.
     */
    public static <Service> Service getService(Class<Service> requiredService) {
        return ServiceProvider.get(requiredService);
    }

    public static String getVersion(){
        return "2.3.3";
    }

    public static void init(@NonNull Context context,
                            @NonNull Long appId, @Nullable Log.Logger logger,
                            @NonNull Channel channel) {
        // A second init throws here, since appId is never cleared once set.
        Assert.assertFalse("CIM already been initialized!", isInitialized());

        CIM.appId = appId;
        // Only the application context is kept, and weakly, so an Activity passed in is not held.
        CIM.appContext = new WeakReference<>(context.getApplicationContext());

        // A null logger falls back to a logcat logger tagged "CIM". The logger is set before the
        // banner is logged, so the banner goes through it.
        Log.setLogger(logger != null ? logger : new LogcatLogger("CIM"));
        showInitMessage();

        // The channel is registered before services are loaded, so it is already in the provider
        // when loading runs.
        ServiceProvider.register(Channel.class, channel);
        ServiceProvider.loadServicesIfNeeded(context, "com.yy.cim");
    }

    private static boolean isInitialized() {
        return (CIM.appId != null);
    }

    public static Me me() {
        return me;
    }

    /**
     * Requires a prior init. env and me are stored before the banner because showOpenMessage reads
     * env's fields. The completion may be null and is handed to the provider to report the open
     * result.
     */
    public static void open(@NonNull Me me, @NonNull Environment env, @Nullable Completion completion) {
        Assert.assertNotNull(me);
        Assert.assertNotNull(env);
        performServiceAvailableCheck();

        CIM.env = env;
        CIM.me = me;
        showOpenMessage();

        ServiceProvider.openServices(env, completion);
    }

    /**
     * Logs the error first and then asserts, so the message reaches the log even though the
     * assertion throws AssertionFailedError.
     */
    private static void performServiceAvailableCheck() {
        if (!isInitialized()) {
            Log.e(null, "CIM.init has to be called before acquiring it's services.");
        }
        Assert.assertTrue("CIM.init has to be called before acquiring it's services.", isInitialized());
    }

    @SuppressLint("DefaultLocale")
    private static void showInitMessage() {
        AsciiTable.log(40, "Welcome to CIM",
                       new String[][]{
                               {
                                       "version",
                                       getVersion()
                               },
                               {
                                       "appId",
                                       String.valueOf(appId)
                               },
                       });
    }


    private static void showOpenMessage() {
        AsciiTable.log(40, "Open",
                       new String[][]{
                               {
                                       "type",
                                       env.type
                               },
                               {
                                       "region",
                                       env.region
                               },
                               {
                                       "name",
                                       env.name
                               },
                       });
    }

    /**
     * Static state shared by all callers. appId doubles as the initialized flag, and env and me
     * stay null until open.
     */
    private static WeakReference<Context> appContext;
    private static Long appId;
    private static Environment env;
    private static Me me;

}
