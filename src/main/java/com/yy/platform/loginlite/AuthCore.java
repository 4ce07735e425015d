/*
 * Implements the login service around a single instance that the first init call creates after it
 * loads the native libraries, sets the shared StatRecord fields and sets up AuthStore. The credit,
 * third-party, SMS and send-SMS entry points each build a protobuf request and send it through
 * YYServiceCore.rpcCall with a retry list. Each reply is handled in an anonymous callback that
 * notifies the caller and records and uploads a StatRecord. A successful login saves the session
 * in AuthStore and then starts a two-stage anti-code exchange: checkAntiCode fetches a token, and
 * runAntiCodeVerify answers it on a single background thread. The static sessionToken carries a
 * value from a prompt reply into the next SMS request, and getOTP builds a one-time code from the
 * last stored session.
 */
package com.yy.platform.loginlite;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.dw.android.itna.DwItna;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.baseservice.ConstCode;
import com.yy.platform.baseservice.IRPCChannel;
import com.yy.platform.baseservice.YYServiceCore;
import com.yy.platform.baseservice.task.RPCTask;
import com.yy.platform.baseservice.utils.LoadLibraryUtils;
import com.yy.platform.loginlite.AuthReport.ReportRecord;
import com.yy.platform.loginlite.StatReporter.StatRecord;
import com.yy.platform.loginlite.proto.AntiGetSdkCodeReq;
import com.yy.platform.loginlite.proto.AntiGetSdkCodeRes;
import com.yy.platform.loginlite.proto.AntiVerifySdkResultReq;
import com.yy.platform.loginlite.proto.AntiVerifySdkResultRes;
import com.yy.platform.loginlite.proto.Errcode;
import com.yy.platform.loginlite.proto.LoginByCreditReq;
import com.yy.platform.loginlite.proto.LoginByCreditRes;
import com.yy.platform.loginlite.proto.LoginBySmsReq;
import com.yy.platform.loginlite.proto.LoginBySmsRes;
import com.yy.platform.loginlite.proto.LoginSendSmsReq;
import com.yy.platform.loginlite.proto.LoginSendSmsRes;
import com.yy.platform.loginlite.proto.ThirdLoginReq;
import com.yy.platform.loginlite.proto.ThirdLoginRes;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthCore implements AuthService {
    /**
     * Used as the tag of every log line written through AuthLogger, both here and in the separate
     * RPC callback classes.
     */
    public static String SDK_NAME = "authsdk";
    /**
     * Copied into StatRecord.sdkVersion by the first init call; assigning a new value afterwards
     * does not change the reference StatRecord already holds.
     */
    public static String sdkVersion = "2.2.3";

    /**
     * Set once by the first init call; getInstance returns null until then.
     */
    private static AuthCore instance = null;
    /**
     * Created in init from the context's main looper; loginByCredit's no-session path posts to it,
     * so init must have run before that method is used.
     */
    private static Handler mainHandler = null;
    /**
     * Holds the AuthLogger built in init; logging itself goes through the static AuthLogger.log,
     * which reads the sink that constructor stored.
     */
    protected static AuthLogger logger = null;
    /**
     * A single worker thread, so anti-code verify jobs run one at a time in the order they were
     * submitted, away from the RPC callback thread.
     */
    protected static ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    /**
     * Native method, usable only after init has loaded the native libraries; getOTP is its caller
     * here and passes null as the last argument.
     */
    protected static native byte[] GetOtp(long code, long uid, byte[] imei, byte[] sequence, byte[] info, byte[] config, byte[] otp);

    /**
     * Written by the NEXT_VER and VCODE_ERR branches of the SMS, send-SMS and password-login
     * replies, and sent as the password field of the next loginBySms or sendSms, so it keeps the
     * value from the latest prompt reply.
     */
    static String sessionToken = ""; // for two-step login authentication

    /**
     * Shares the class lock with init, so a caller gets either null or an instance whose init has
     * fully finished.
     */
    public static synchronized AuthService getInstance() {
        return instance;
    }

    /**
     * Only the first call does any work; later calls ignore their arguments and return the
     * existing instance. instance is assigned only after the libraries, logger and store are set
     * up, so an exception in those steps leaves it null and a later call runs the whole setup
     * again.
     */
    public static synchronized AuthService init(Context context, String appId, String areaCode, String bizName, LogSink _logger) {
        if (instance == null) {
            // initialize stat report
            StatRecord.appKey = appId;
            StatRecord.sdkVersion = sdkVersion;
            StatRecord.platformType = 2;

            // load library
            if(android.os.Build.VERSION.SDK_INT <= 19){
                LoadLibraryUtils.loadLibrary(context, "gnustl_shared");
            }
            LoadLibraryUtils.loadLibrary(context, "yyauthlite");
            LoadLibraryUtils.loadLibrary(context, "DeviceIdentifier");

            // init auth logger
            logger = new AuthLogger(_logger);

            // init auth store
            AuthStore.init(context, appId, areaCode, bizName);

            instance = new AuthCore();
            // The handler uses the main looper taken from the passed context; in this class it
            // only delivers loginByCredit's local failure.
            mainHandler = new Handler(context.getMainLooper());
        }
        return instance;
    }

    /**
     * Asks the anti-code service for a token for uid and returns the rpcCall tag. It returns -1
     * and sends nothing when AuthStore has no biz name. The reply goes to runAntiCodeVerify, no
     * result reaches any caller, and every failure is only logged.
     */
    int checkAntiCode(final long uid) {
        int rpcCallTag = -1;
        final String bizName = AuthStore.getBizName();
        if (bizName != null && !bizName.isEmpty()){
            AntiGetSdkCodeReq.Builder req = AntiGetSdkCodeReq.newBuilder();
            req.setName(bizName);
            // The uid travels in the request's timestamp field, and the code field is fixed at 0.
            req.setTimestamp(uid);
            req.setCode(0);
            final AntiGetSdkCodeReq requestUri = req.build();
            RPCTask.RequestParam param = new RPCTask.RequestParam("svc_anti_codegetverify", "AntiGetSdkCodeReq", requestUri.toByteArray());
            Bundle rpcConfigs = new Bundle();
            rpcConfigs.putBoolean("neverbind", true);
            // Three 5000 entries go under the retrystrategy key for the RPC layer to apply; the
            // login calls pass five.
            final ArrayList<Integer> timeoutPolicy = new ArrayList<>();
            timeoutPolicy.add(new Integer(5000));
            timeoutPolicy.add(new Integer(5000));
            timeoutPolicy.add(new Integer(5000));
            rpcConfigs.putIntegerArrayList("retrystrategy", timeoutPolicy);
            rpcCallTag = YYServiceCore.getInstance().rpcCall(param, rpcConfigs, null, new IRPCChannel.RPCCallbackWithTrace() {
                @Override
                public void onSuccess(int requestId, String uri, Object msg) {
                    // The RPC layer delivers the reply as an Object, which is cast to
                    // RPCTask.ResponseParam and handled in onResponse.
                    onResponse(requestId, uri, (RPCTask.ResponseParam) msg);
                }

                public void onResponse(int requestId, String uri, RPCTask.ResponseParam msg) {
                    try {
                        AntiGetSdkCodeRes.Builder res = AntiGetSdkCodeRes.newBuilder();
                        res.mergeFrom(msg.mResponseData);
                        AntiGetSdkCodeRes anticodeRsp = res.build();
                        AuthLogger.log(SDK_NAME, "check anticode success");
                        ByteString sign = anticodeRsp.getToken();
                        // Passes the uid taken from the reply, not the uid given to checkAntiCode,
                        // and turns a missing token into an empty array.
                        runAntiCodeVerify(anticodeRsp.getUid(), sign==null?"".getBytes():sign.toByteArray());
                    } catch (InvalidProtocolBufferException e) {
                        AuthLogger.log(SDK_NAME, "check anticode fail,exceptionDesc:" + e.getMessage());
                    } catch (Throwable e) {
                        AuthLogger.log(SDK_NAME, "check anticode fail,exceptionDesc:" + e.getMessage());
                    }
                }

                @Override
                public void onFail(int requestId, String uri, int svcSdkCode, int svcSrvCode, Exception e) {
                    AuthLogger.log(SDK_NAME, "check anticode for service fail,uid=" + uid + ",reqId=" + requestId
                            + ",svcSdkCode:" + svcSdkCode
                            + ",svcSrvCode: " + svcSrvCode
                            + ",svcEx:" + e.getMessage());
                }
            });
        } else {
            AuthLogger.log(SDK_NAME, "no anti bizName for check anticode");
        }
        return rpcCallTag;
    }

    /**
     * Queues the verify step on the single executor. The job reads the biz name again, calls
     * DwItna.a with store values and the token bytes, and packs the second result and AuthStore's
     * anti-code data into an AntiVerifySdkResultReq. It then sends that request; the reply status
     * is only logged.
     */
    private void runAntiCodeVerify(final long uid, final byte[] verifyData) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try{
                    String bizName = AuthStore.getBizName();
                    // The biz name is read again when the job runs instead of being captured from
                    // checkAntiCode, so an empty value at that moment skips the request.
                    if (bizName != null && !bizName.isEmpty()){
                        DwItna.a(AuthStore.getImei());
                        // A null token and, further down, a null result or payload are replaced by
                        // empty arrays, so ByteString.copyFrom always receives an array.
                        byte bArray[] = DwItna.a(AuthStore.getDwKey(), verifyData==null?"".getBytes():verifyData, AuthStore.getItnaKey(),0);
                        byte[] payload = getAntiCodeData();
                        AntiVerifySdkResultReq.Builder req = AntiVerifySdkResultReq.newBuilder();
                        req.setModel(bizName);
                        req.setTimestamp(uid);
                        req.setSignature(ByteString.copyFrom(bArray==null?"".getBytes():bArray));
                        // Platform and version are fixed at 0.
                        req.setPlatform(0);
                        req.setVersion(0);
                        req.setPayload(ByteString.copyFrom(payload==null?"".getBytes():payload));
                        AntiVerifySdkResultReq antiRegisterReqUri = req.build();
                        RPCTask.RequestParam param = new RPCTask.RequestParam("svc_anti_codegetverify", "AntiVerifySdkResultReq", antiRegisterReqUri.toByteArray());
                        Bundle rpcConfigs = new Bundle();
                        rpcConfigs.putBoolean("neverbind", true);
                        final ArrayList<Integer> timeoutPolicy = new ArrayList<>();
                        timeoutPolicy.add(new Integer(5000));
                        timeoutPolicy.add(new Integer(5000));
                        timeoutPolicy.add(new Integer(5000));
                        rpcConfigs.putIntegerArrayList("retrystrategy", timeoutPolicy);
                        // The tag this call returns is not kept.
                        YYServiceCore.getInstance().rpcCall(param, rpcConfigs, null, new IRPCChannel.RPCCallbackWithTrace() {
                            @Override
                            public void onSuccess(int requestId, String uri, Object msg) {
                                onResponse(requestId, uri, (RPCTask.ResponseParam) msg);
                            }

                            public void onResponse(int requestId, String uri, RPCTask.ResponseParam msg) {
                                try {
                                    AntiVerifySdkResultRes.Builder res = AntiVerifySdkResultRes.newBuilder();
                                    res.mergeFrom(msg.mResponseData);
                                    AntiVerifySdkResultRes antiVeriyResultRsp = res.build();
                                    // Only the status is logged; a successful verify changes no
                                    // state.
                                    AuthLogger.log(SDK_NAME, "verify result success,antiVerifyResCode=" + antiVeriyResultRsp.getStatus());
                                } catch (InvalidProtocolBufferException e) {
                                    AuthLogger.log(SDK_NAME, "verify result fail,exceptionDesc:" + e.getMessage());
                                }
                            }

                            @Override
                            public void onFail(int requestId, String uri, int svcSdkCode, int svcSrvCode, Exception e) {
                                AuthLogger.log(SDK_NAME, "check anticode for service fail,uid=" + uid + ",reqId=" + requestId
                                        + ",svcSdkCode:" + svcSdkCode
                                        + ",svcSrvCode: " + svcSrvCode
                                        + ",svcEx:" + e.getMessage());
                            }
                        });
                    }  else {
                        AuthLogger.log(SDK_NAME, "no anti bizName for run anticode");
                    }
                } catch (Throwable e) {
                    // Catches anything thrown while building or sending the request, native calls
                    // and store reads included, so the error is logged and does not escape the
                    // executor task.
                    AuthLogger.log(SDK_NAME, "anti code run,exceptionDesc:" + e.getMessage());
                }
            }
        });

    }

    /**
     * Logs in with the credential stored for uid. With no stored token it sends nothing and
     * returns -1, then posts onFailure(type 3, code 1) to the main thread, so the callback runs
     * after this method has returned. Otherwise it returns the rpcCall tag, and the reply decides
     * between success and failure.
     */
    @Override
    public int loginByCredit(final long uid, final LoginCallback callback) {
        int rpcCallTag = -1;
        final String signData = AuthStore.getSessionToken(uid);
        if (signData.isEmpty()) {
            // Casting the millisecond clock to int keeps only its low 32 bits, so this local id
            // can be negative, and it does not come from the RPC layer.
            final int requestId = (int) System.currentTimeMillis();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(requestId, 3, 1,
                            LoginLiteErrors.ErrorMessages.getMessage(1));
                }
            });
        } else {
            LoginByCreditReq.LoginRequestBuilder req = LoginByCreditReq.newBuilder();
            // The uid goes out as a decimal string in the channel field, and the stored token goes
            // in the imei field.
            req.setChannel(String.valueOf(uid));
            req.setImei(signData);
            req.setClientInfo(AuthStore.getClientInfo());
            final LoginByCreditReq requestUri = req.build();
            RPCTask.RequestParam param = new RPCTask.RequestParam("UdbApp.LoginServer.LoginObj", "LoginByCredit", requestUri.toByteArray());
            Bundle rpcConfigs = new Bundle();
            rpcConfigs.putBoolean("neverbind", true);
            // Five 5000 entries, against three for the anti-code calls.
            final ArrayList<Integer> timeoutPolicy = new ArrayList<>();
            timeoutPolicy.add(new Integer(5000));
            timeoutPolicy.add(new Integer(5000));
            timeoutPolicy.add(new Integer(5000));
            timeoutPolicy.add(new Integer(5000));
            timeoutPolicy.add(new Integer(5000));
            rpcConfigs.putIntegerArrayList("retrystrategy", timeoutPolicy);
            // Captured before the call; both handlers subtract it from the clock to fill
            // costMillis.
            final long currentTimeMillis = System.currentTimeMillis();
            rpcCallTag = YYServiceCore.getInstance().rpcCall(param, rpcConfigs, null, new IRPCChannel.RPCCallbackWithTrace() {
                @Override
                public void onSuccess(int requestId, String uri, Object msg) {
                    onResponse(requestId, uri, (RPCTask.ResponseParam) msg);
                }

                public void onResponse(int requestId, String uri, RPCTask.ResponseParam msg) {
                    try {
                        long costTimeMillis = System.currentTimeMillis() - currentTimeMillis;
                        StatRecord stat = new StatRecord();
                        stat.costMillis = costTimeMillis;
                        stat.action = "creditLogin";
                        LoginByCreditRes.LoginResponseBuilder res = LoginByCreditRes.newBuilder();
                        res.mergeFrom(msg.mResponseData);
                        LoginByCreditRes loginRsp = res.build();
                        AuthLogger.log(SDK_NAME, "login by credit call success,uid=" + uid + ",reqId=" + requestId
                                + ",authSrvCode:" + loginRsp.getErrcode()
                                + ", authSrvDesc:" + loginRsp.getNickname());
                        // On success the nested detail is mapped into SessionInfo and saved before
                        // the caller is notified. The anti-code check and the stat upload come
                        // after onSuccess, so an exception thrown from the callback skips both.
                        if (loginRsp.getErrcode() == Errcode.SUCCESS) {
                            stat.resultCode = 0;
                            stat.resultType = 0;
                            stat.status = 0;
                            SessionInfo session = new SessionInfo();
                            session.userId = loginRsp.getDetail().getUid();
                            session.message = loginRsp.getDetail().getCredit();
                            session.expireTime = loginRsp.getDetail().getExpireTime();
                            session.sequence = loginRsp.getExpireSeconds();
                            session.needVerify = false;
                            session.token = loginRsp.getDeviceId();
                            // sequence (filled from getExpireSeconds) is multiplied by 1000L, so
                            // the product is computed in long: 7200 is stored as 7200000.
                            AuthStore.saveSession(session.userId, session.message, session.sequence * 1000L);
                            callback.onSuccess(requestId, session);
                            //check anticode
                            checkAntiCode(session.userId);
                        } else {
                            // A server-side error is reported as type 4 with the Errcode number
                            // and the nickname field as the message, and counted with resultType
                            // 5.
                            stat.resultType = 5;
                            stat.resultCode = loginRsp.getErrcode().getNumber();
                            stat.status = 2;
                            stat.errorDesc = loginRsp.getNickname();
                            callback.onFailure(requestId, 4, loginRsp.getErrcode().getNumber(), loginRsp.getNickname());
                        }
                        // Both branches share this tail: the network switch and the called uri are
                        // attached, then the record is kept and uploaded.
                        stat.netSwitch = YYServiceCore.getInstance().getNetOptimizeSwitch();
                        stat.extra = uri;
                        StatReporter.getInstance().record(stat);
                        StatReporter.getInstance().upload(stat);
                    } catch (InvalidProtocolBufferException e) {
                        AuthLogger.log(SDK_NAME, "login by credit call fail,uid=" + uid + ",reqId=" + requestId
                                + ",exceptionDesc:" + e.getMessage());
                        callback.onFailure(requestId, 3, 0, e.getMessage());
                    }
                }

                @Override
                public void onFail(int requestId, String uri, int svcSdkCode, int svcSrvCode, Exception e) {
                    long costTimeMillis = System.currentTimeMillis() - currentTimeMillis;
                    StatRecord stat = new StatRecord();
                    stat.costMillis = costTimeMillis;
                    stat.action = "creditLogin";
                    stat.status = 2;
                    AuthLogger.log(SDK_NAME, "login by credit for service fail,uid=" + uid + ",reqId=" + requestId
                            + ",svcSdkCode:" + svcSdkCode
                            + ",svcSrvCode: " + svcSrvCode
                            + ",svcEx:" + e.getMessage());
                    // When svcSdkCode is 1 the server code is reported instead of the SDK code.
                    // For example, sdk 1 with srv 7 gives onFailure(id, 1, 7, SrvResCode.desc(7)),
                    // while sdk 3 gives onFailure(id, 0, 3, SdkResCode.desc(3)).
                    if (svcSdkCode != 1) {
                        stat.resultType = 1;
                        stat.resultCode = svcSdkCode;
                        stat.errorDesc = ConstCode.SdkResCode.desc(svcSdkCode);
                        callback.onFailure(requestId, 0, svcSdkCode, ConstCode.SdkResCode.desc(svcSdkCode));
                    } else {
                        stat.resultType = 2;
                        stat.resultCode = svcSrvCode;
                        stat.errorDesc = ConstCode.SrvResCode.desc(svcSrvCode);
                        callback.onFailure(requestId, 1, svcSrvCode, ConstCode.SrvResCode.desc(svcSrvCode));
                    }
                    stat.netSwitch = YYServiceCore.getInstance().getNetOptimizeSwitch();
                    stat.extra = uri;
                    StatReporter.getInstance().record(stat);
                    StatReporter.getInstance().upload(stat);
                }
            });
        }
        return rpcCallTag;
    }

    /**
     * Third-party login; returns the rpcCall tag. Success saves the session and starts the
     * anti-code check. An error code in the reply is a type 4 failure, and any parse error is type
     * 3, code 0.
     */
    @Override
    public int loginByThird(final String channel, String nickname, int loginType, final String
            oid, String avatar, String thirdToken, final AuthCallback callback) {
        // Arguments go into request fields with different names: channel in email, loginType in
        // sequence, oid in country, avatar in language and thirdToken in appVersion. platform is
        // fixed at 1, and password, imei, OS version and channel come from AuthStore. Keep this
        // mapping when changing either side.
        ThirdLoginReq.Builder req = ThirdLoginReq.newBuilder();
        req.setPlatform(1);
        req.setPassword(AuthStore.getPassword());
        req.setEmail(channel);
        req.setSequence(loginType);
        req.setNickname(nickname);
        req.setCountry(oid);
        req.setLanguage(avatar);
        req.setImei(AuthStore.getImei());
        req.setOsVersion(AuthStore.getOsVersion());
        req.setAppVersion(thirdToken);
        req.setChannel(AuthStore.getChannel());
        final ThirdLoginReq requestUri = req.build();
        RPCTask.RequestParam param = new RPCTask.RequestParam("UdbApp.ThirdloginServer.ThirdloginObj", "Thirdlogin", requestUri.toByteArray());
        Bundle rpcConfigs = new Bundle();
        rpcConfigs.putBoolean("neverbind", true);
        final ArrayList<Integer> timeoutPolicy = new ArrayList<>();
        timeoutPolicy.add(new Integer(5000));
        timeoutPolicy.add(new Integer(5000));
        timeoutPolicy.add(new Integer(5000));
        timeoutPolicy.add(new Integer(5000));
        timeoutPolicy.add(new Integer(5000));
        rpcConfigs.putIntegerArrayList("retrystrategy", timeoutPolicy);
        final long startTime = System.currentTimeMillis();
        int rpcCallTag = YYServiceCore.getInstance().rpcCall(param, rpcConfigs, null, new IRPCChannel.RPCCallbackWithTrace() {

            @Override
            public void onSuccess(int requestId, String uri, Object msg) {
                onResponse(requestId, uri, (RPCTask.ResponseParam) msg);
            }

            // Same SDK/server code split as the credit login, recorded under the action
            // thirdLogin.
            @Override
            public void onFail(int requestId, String uri, int svcSdkCode, int svcSrvCode, Exception e) {
                long costTimeMillis = System.currentTimeMillis() - startTime;
                StatRecord stat = new StatRecord();
                stat.costMillis = costTimeMillis;
                stat.action = "thirdLogin";
                stat.status = 2;
                AuthLogger.log(SDK_NAME, "login by third for service fail,reqId= " + requestId
                        + ",svcSdkCode:" + svcSdkCode
                        + ",svcSrvCode: " + svcSrvCode
                        + ",svcEx:" + e.getMessage());
                if (svcSdkCode != 1) {
                    stat.resultType = 1;
                    stat.resultCode = svcSdkCode;
                    stat.errorDesc = ConstCode.SdkResCode.desc(svcSdkCode);
                    callback.onFailure(requestId, 0, svcSdkCode, ConstCode.SdkResCode.desc(svcSdkCode));
                } else {
                    stat.resultType = 2;
                    stat.resultCode = svcSrvCode;
                    stat.errorDesc = ConstCode.SrvResCode.desc(svcSrvCode);
                    callback.onFailure(requestId, 1, svcSrvCode, ConstCode.SrvResCode.desc(svcSrvCode));
                }
                stat.netSwitch = YYServiceCore.getInstance().getNetOptimizeSwitch();
                stat.extra = uri;
                StatReporter.getInstance().record(stat);
                StatReporter.getInstance().upload(stat);
            }

            public void onResponse(int requestId, String uri, RPCTask.ResponseParam msg) {
                try {
                    long costTimeMillis = System.currentTimeMillis() - startTime;
                    StatRecord stat = new StatRecord();
                    stat.costMillis = costTimeMillis;
                    stat.action = "thirdLogin";
                    ThirdLoginRes.Builder res = ThirdLoginRes.newBuilder();
                    res.mergeFrom(msg.mResponseData);
                    ThirdLoginRes loginRsp = res.build();
                    // Only the subtitle string "0" counts as success. Any other value is parsed as
                    // the integer error code, and a non-numeric one ends in the
                    // NumberFormatException handler without a stat record.
                    if (loginRsp.getSubtitle().equals("0")) {
                        stat.resultCode = 0;
                        stat.resultType = 0;
                        stat.status = 0;
                        // The summary must be a JSON object. A missing or mistyped key throws
                        // JSONException, which is reported as type 3, code 0; this happens after
                        // the stat fields are set but before anything is saved or uploaded.
                        JSONObject json = new JSONObject(loginRsp.getSummary());
                        AuthResult authResult = new AuthResult();
                        // uid arrives as a string and is parsed to long; newUser fills valid,
                        // loginToken fills message, channel fills token, serverTime fills
                        // expireTime and thirdUser fills credential.
                        authResult.userId = Long.parseLong(json.getString("uid"));
                        authResult.valid = json.getBoolean("newUser");
                        authResult.message = json.getString("loginToken");
                        authResult.token = json.getString("channel");
                        authResult.expireTime = json.getInt("serverTime");
                        authResult.credential = json.getString("thirdUser");
                        AuthLogger.log(SDK_NAME, "login by third success,chanel=" + channel + ",oid=" + oid + ",reqId=" + requestId
                                + ",thirdAuthSrvCode:" + loginRsp.getSubtitle()
                                + ",thirdAuthSrvDesc:" + loginRsp.getIconUrl()
                                + ",ts=" + authResult.expireTime);
                        // Multiplying by 1000L is done in long arithmetic, so a serverTime of
                        // 86400 is saved as 86400000.
                        AuthStore.saveSession(authResult.userId, authResult.message, authResult.expireTime * 1000L);
                        callback.onSuccess(requestId, authResult);
                        //check anticode
                        checkAntiCode(authResult.userId);
                    } else {
                        stat.resultType = 5;
                        stat.resultCode = Integer.parseInt(loginRsp.getSubtitle());
                        stat.status = 2;
                        stat.errorDesc = loginRsp.getIconUrl();
                        AuthLogger.log(SDK_NAME, "login by third fail,chanel=" + channel + ",oid=" + oid + ",reqId=" + requestId
                                + ",thidAuthSrvCode:" + loginRsp.getSubtitle()
                                + ", thirdAuthSrvDesc:" + loginRsp.getIconUrl());
                        callback.onFailure(requestId, 4, Integer.parseInt(loginRsp.getSubtitle()), loginRsp.getIconUrl());
                    }
                    stat.netSwitch = YYServiceCore.getInstance().getNetOptimizeSwitch();
                    stat.extra = uri;
                    StatReporter.getInstance().record(stat);
                    StatReporter.getInstance().upload(stat);
                } catch (InvalidProtocolBufferException e) {
                    AuthLogger.log(SDK_NAME, "login by third call fail,chanel=" + channel
                            + ",oid=" + oid + ",reqId=" + requestId
                            + ",exceptionDesc:" + e.getMessage());
                    callback.onFailure(requestId, 3, 0, e.getMessage());
                } catch (JSONException e) {
                    AuthLogger.log(SDK_NAME, "login by third call fail,chanel=" + channel
                            + ",oid=" + oid + ",reqId=" + requestId
                            + ",exceptionDesc:" + e.getMessage());
                    callback.onFailure(requestId, 3, 0, e.getMessage());
                } catch (NumberFormatException e) {
                    AuthLogger.log(SDK_NAME, "login by third call fail,chanel=" + channel
                            + ",oid=" + oid + ",reqId=" + requestId
                            + ",exceptionDesc:" + e.getMessage());
                    callback.onFailure(requestId, 3, 0, e.getMessage());
                }
            }
        });
        return rpcCallTag;
    }

    /**
     * SMS login; returns the rpcCall tag directly. The phone number, sign and client info fill the
     * deviceId, nonce and info fields, and the static sessionToken from an earlier prompt reply is
     * sent as the password field.
     */
    @Override
    public int loginBySms(final String phoNo, String sign, String sessionTicket, final
    SmsLoginCallback callback) {

        LoginBySmsReq.Builder req = LoginBySmsReq.newBuilder();
        req.setDeviceId(phoNo);
        req.setNonce(sign);
        req.setInfo(AuthStore.getClientInfo());
        // A null ticket or sessionToken is sent as an empty string, since the builder setters are
        // given a non-null value.
        req.setToken(sessionTicket == null ? "" : sessionTicket);
        req.setPassword(sessionToken == null ? "" : sessionToken);
        final LoginBySmsReq requestUri = req.build();

        RPCTask.RequestParam param = new RPCTask.RequestParam("UdbApp.LoginServer.LoginObj", "LoginBySms", requestUri.toByteArray());
        Bundle rpcConfigs = new Bundle();
        rpcConfigs.putBoolean("neverbind", true);
        final ArrayList<Integer> timeoutPolicy = new ArrayList<>();
        timeoutPolicy.add(new Integer(5000));
        timeoutPolicy.add(new Integer(5000));
        timeoutPolicy.add(new Integer(5000));
        timeoutPolicy.add(new Integer(5000));
        timeoutPolicy.add(new Integer(5000));
        rpcConfigs.putIntegerArrayList("retrystrategy", timeoutPolicy);
        final long startTime = System.currentTimeMillis();
        return YYServiceCore.getInstance().rpcCall(param, rpcConfigs, null, new IRPCChannel.RPCCallbackWithTrace() {

            @Override
            public void onSuccess(int requestId, String uri, Object msg) {
                onResponse(requestId, uri, (RPCTask.ResponseParam) msg);
            }

            // Same SDK/server code split as the credit login, recorded under the action smsLogin.
            @Override
            public void onFail(int requestId, String uri, int svcSdkCode, int svcSrvCode, Exception e) {
                long costTimeMillis = System.currentTimeMillis() - startTime;
                StatRecord stat = new StatRecord();
                stat.costMillis = costTimeMillis;
                stat.action = "smsLogin";
                stat.status = 2;
                AuthLogger.log(SDK_NAME, "login by sms for service fail,phoNo=" + phoNo + ",reqId=" + requestId
                        + ",svcSdkCode:" + svcSdkCode
                        + ",svcSrvCode: " + svcSrvCode
                        + ",svcEx:" + e.getMessage());
                if (svcSdkCode != 1) {
                    stat.resultType = 1;
                    stat.resultCode = svcSdkCode;
                    stat.errorDesc = ConstCode.SdkResCode.desc(svcSdkCode);
                    callback.onFailure(requestId, 0, svcSdkCode, ConstCode.SdkResCode.desc(svcSdkCode));
                } else {
                    stat.resultType = 2;
                    stat.resultCode = svcSrvCode;
                    stat.errorDesc = ConstCode.SrvResCode.desc(svcSrvCode);
                    callback.onFailure(requestId, 1, svcSrvCode, ConstCode.SrvResCode.desc(svcSrvCode));
                }
                stat.netSwitch = YYServiceCore.getInstance().getNetOptimizeSwitch();
                stat.extra = uri;
                StatReporter.getInstance().record(stat);
                StatReporter.getInstance().upload(stat);
            }

            public void onResponse(int requestId, String uri, RPCTask.ResponseParam msg) {
                try {
                    long costTimeMillis = System.currentTimeMillis() - startTime;
                    StatRecord stat = new StatRecord();
                    stat.costMillis = costTimeMillis;
                    stat.action = "smsLogin";
                    LoginBySmsRes.Builder res = LoginBySmsRes.newBuilder();
                    res.mergeFrom(msg.mResponseData);
                    LoginBySmsRes loginRsp = res.build();
                    AuthLogger.log(SDK_NAME, "login by sms call success,phoNo=" + phoNo + ",reqId=" + requestId
                            + ",authSrvCode:" + loginRsp.getErrcode()
                            + ", authSrvDesc:" + loginRsp.getNickname());
                    // On success, sequence comes from retryCount and is saved times 1000L, and
                    // needVerify is true only when the reply's expireTime field equals 1.
                    if (loginRsp.getErrcode() == Errcode.SUCCESS) {
                        stat.resultCode = 0;
                        stat.resultType = 0;
                        stat.status = 0;
                        SessionInfo session = new SessionInfo();
                        session.userId = loginRsp.getExtraInfo().getUid();
                        session.message = loginRsp.getExtraInfo().getCredit();
                        session.expireTime = loginRsp.getExtraInfo().getExpireTime();
                        session.sequence = loginRsp.getRetryCount();
                        session.needVerify = loginRsp.getExpireTime() == 1 ? true : false;
                        session.token = loginRsp.getDeviceId();
                        AuthStore.saveSession(session.userId, session.message, session.sequence * 1000L);
                        callback.onSuccess(requestId, session);
                        //check anticode
                        checkAntiCode(session.userId);
                    } else if (loginRsp.getErrcode() == Errcode.NEXT_VER) {
                        stat.resultCode = 0;
                        stat.resultType = 0;
                        stat.status = 0;
                        TextHolder textHolder = new TextHolder();
                        textHolder.text = loginRsp.getAvatarUrl();
                        sessionToken = loginRsp.getSessionToken();
                        callback.onPrompt(requestId, loginRsp.getErrcode().getNumber(), loginRsp.getNickname(), textHolder);
                    } else if (loginRsp.getErrcode() == Errcode.VCODE_ERR) {
                        stat.resultCode = 5;
                        stat.resultType = loginRsp.getErrcode().getNumber();
                        stat.status = 2;
                        TextHolder textHolder = new TextHolder();
                        textHolder.text = loginRsp.getAvatarUrl();
                        sessionToken = loginRsp.getSessionToken();
                        callback.onPrompt(requestId, loginRsp.getErrcode().getNumber(), loginRsp.getNickname(), textHolder);
                    } else {
                        stat.resultType = 5;
                        stat.resultCode = loginRsp.getErrcode().getNumber();
                        stat.status = 2;
                        stat.errorDesc = loginRsp.getNickname();
                        callback.onFailure(requestId, 4, loginRsp.getErrcode().getNumber(), loginRsp.getNickname());
                    }
                    stat.netSwitch = YYServiceCore.getInstance().getNetOptimizeSwitch();
                    stat.extra = uri;
                    StatReporter.getInstance().record(stat);
                    StatReporter.getInstance().upload(stat);
                } catch (InvalidProtocolBufferException e) {
                    // A malformed reply is reported as type 3, code 0, with no stat record.
                    AuthLogger.log(SDK_NAME, "login by sms call fail,phoNo=" + phoNo + ",reqId=" + requestId
                            + ",exceptionDesc:" + e.getMessage());
                    callback.onFailure(requestId, 3, 0, e.getMessage());
                }
            }
        });

    }

    /**
     * Requests an SMS code and returns the rpcCall tag. SUCCESS calls onSuccess with only the
     * request id. NEXT_VER and VCODE_ERR prompt with the token text and store the reply's extra
     * field in sessionToken, and any other code is a type 4 failure.
     */
    @Override
    public int sendSms(final String phoNo, String sign, String checkCode, String
            sessionTicket, final SmsCallback callback) {
        LoginSendSmsReq.Builder req = LoginSendSmsReq.newBuilder();
        req.setDeviceId(phoNo);
        // A null or empty sign is sent as "0", and a null or empty checkCode as "6".
        req.setNonce(sign == null || sign.isEmpty() ? "0" : sign);
        req.setInfo(AuthStore.getClientInfo());
        req.setSign(checkCode == null || checkCode.length() == 0 ? "6" : checkCode);
        req.setToken(sessionTicket == null ? "" : sessionTicket);
        req.setPassword(sessionToken == null ? "" : sessionToken);
        final LoginSendSmsReq requestUri = req.build();
        RPCTask.RequestParam param = new RPCTask.RequestParam("UdbApp.LoginServer.LoginObj", "LoginSendSms", requestUri.toByteArray());
        Bundle rpcConfigs = new Bundle();
        rpcConfigs.putBoolean("neverbind", true);
        // Three 10000 entries, longer than the 5000 used by the login calls.
        final ArrayList<Integer> timeoutPolicy = new ArrayList<>();
        timeoutPolicy.add(new Integer(10000));
        timeoutPolicy.add(new Integer(10000));
        timeoutPolicy.add(new Integer(10000));
        rpcConfigs.putIntegerArrayList("retrystrategy", timeoutPolicy);
        final long startTime = System.currentTimeMillis();
        return YYServiceCore.getInstance().rpcCall(param, rpcConfigs, null, new IRPCChannel.RPCCallbackWithTrace() {

            @Override
            public void onSuccess(int requestId, String uri, Object msg) {
                onResponse(requestId, uri, (RPCTask.ResponseParam) msg);
            }

            // Same SDK/server code split as the credit login, recorded under the action
            // SendSmsReq.
            @Override
            public void onFail(int requestId, String uri, int svcSdkCode, int svcSrvCode, Exception e) {
                long costTimeMillis = System.currentTimeMillis() - startTime;
                StatRecord stat = new StatRecord();
                stat.costMillis = costTimeMillis;
                stat.action = "SendSmsReq";
                stat.status = 2;
                AuthLogger.log(SDK_NAME, "get sms for service fail,phoNo=" + phoNo + ",reqId=" + requestId
                        + ",svcSdkCode:" + svcSdkCode
                        + ",svcSrvCode: " + svcSrvCode
                        + ",svcEx:" + e.getMessage());
                if (svcSdkCode != 1) {
                    stat.resultType = 1;
                    stat.resultCode = svcSdkCode;
                    stat.errorDesc = ConstCode.SdkResCode.desc(svcSdkCode);
                    callback.onFailure(requestId, 0, svcSdkCode, ConstCode.SdkResCode.desc(svcSdkCode));
                } else {
                    stat.resultType = 2;
                    stat.resultCode = svcSrvCode;
                    stat.errorDesc = ConstCode.SrvResCode.desc(svcSrvCode);
                    callback.onFailure(requestId, 1, svcSrvCode, ConstCode.SrvResCode.desc(svcSrvCode));
                }
                stat.netSwitch = YYServiceCore.getInstance().getNetOptimizeSwitch();
                stat.extra = uri;
                StatReporter.getInstance().record(stat);
                StatReporter.getInstance().upload(stat);
            }

            public void onResponse(int requestId, String uri, RPCTask.ResponseParam msg) {
                try {
                    long costTimeMillis = System.currentTimeMillis() - startTime;
                    StatRecord stat = new StatRecord();
                    stat.costMillis = costTimeMillis;
                    stat.action = "SendSmsReq";
                    LoginSendSmsRes.Builder res = LoginSendSmsRes.newBuilder();
                    res.mergeFrom(msg.mResponseData);
                    LoginSendSmsRes loginRsp = res.build();
                    AuthLogger.log(SDK_NAME, "get sms call success,phoNo=" + phoNo + ",reqId=" + requestId
                            + ",authSrvCode:" + loginRsp.getErrorCode()
                            + ", authSrvDesc:" + loginRsp.getMessage());
                    if (loginRsp.getErrorCode() == Errcode.SUCCESS) {
                        stat.resultCode = 0;
                        stat.resultType = 0;
                        stat.status = 0;
                        callback.onSuccess(requestId);
                    } else if (loginRsp.getErrorCode() == Errcode.NEXT_VER) {
                        stat.resultCode = 0;
                        stat.resultType = 0;
                        stat.status = 0;
                        TextHolder textHolder = new TextHolder();
                        textHolder.text = loginRsp.getToken();
                        // The extra field, not the token, becomes sessionToken; the token only
                        // goes to the caller inside the TextHolder.
                        sessionToken = loginRsp.getExtra();
                        callback.onPrompt(requestId, loginRsp.getErrorCode().getNumber(), loginRsp.getMessage(), textHolder);
                    } else if (loginRsp.getErrorCode() == Errcode.VCODE_ERR) {
                        stat.resultCode = 5;
                        stat.resultType = loginRsp.getErrorCode().getNumber();
                        stat.status = 2;
                        TextHolder textHolder = new TextHolder();
                        textHolder.text = loginRsp.getToken();
                        sessionToken = loginRsp.getExtra();
                        callback.onPrompt(requestId, loginRsp.getErrorCode().getNumber(), loginRsp.getMessage(), textHolder);
                    } else {
                        stat.resultType = 5;
                        stat.resultCode = loginRsp.getErrorCode().getNumber();
                        stat.status = 2;
                        stat.errorDesc = loginRsp.getMessage();
                        callback.onFailure(requestId, 4, loginRsp.getErrorCode().getNumber(), loginRsp.getMessage());
                    }
                    stat.netSwitch = YYServiceCore.getInstance().getNetOptimizeSwitch();
                    stat.extra = uri;
                    StatReporter.getInstance().record(stat);
                    StatReporter.getInstance().upload(stat);
                } catch (InvalidProtocolBufferException e) {
                    AuthLogger.log(SDK_NAME, "get sms call fail,phoNo=" + phoNo + ",reqId=" + requestId
                            + ",exceptionDesc:" + e.getMessage());
                    callback.onFailure(requestId, 3, 0, e.getMessage());
                }
            }
        });
    }

    /**
     * Forwards the metrics API to the shared StatReporter.
     */
    @Override
    public void setMetricsApi(LoginliteListener.MetricsApi api) {
        StatReporter.getInstance().setMetricsApi(api);
    }

    /**
     * Signs appId (the init appId when empty), the last session's uid and the current second with
     * that session's credit through the native GetOtp. Null when no session is kept.
     */
    @Override
    public byte[] getOTP(String appId) {
        // When the last uid is 0 the store is not queried, the credit stays empty and the method
        // returns null.
        long uid = AuthStore.getLastUid();
        String credit = uid == 0 ? "" : AuthStore.getSessionToken(uid);
        if (credit.isEmpty()) {
            return null;
        }
        // An appId that is not a decimal long, such as "abc", gives code 0 instead of an error.
        String id = appId == null || appId.isEmpty() ? AuthStore.getAppId() : appId;
        long code;
        try {
            code = Long.parseLong(id);
        } catch (NumberFormatException e) {
            code = 0;
        }
        // Seconds since the epoch as a decimal string: a clock of 1700000123456 ms yields
        // "1700000123".
        byte[] sequence = String.valueOf(System.currentTimeMillis() / 1000).getBytes();
        // Each string is converted with getBytes(), which uses the platform default charset.
        return GetOtp(code, uid, AuthStore.getImei().getBytes(), sequence, credit.getBytes(),
                AuthStore.getBizName().getBytes(), null);
    }

    @Override
    public void reportStat(ReportRecord record) {
        // Hands an externally built report record to StatReporter.
        StatReporter.getInstance().recordReport(record);
    }

    @Override
    public byte[] getKeyBytes(String keyName) {
        // Delegates to AuthStore for the named key.
        return AuthStore.getKeyBytes(keyName);
    }

    /**
     * Supplies the payload that runAntiCodeVerify attaches to the verify request.
     */
    public byte[] getAntiCodeData(){
        return AuthStore.getAntiCodeData();
    }

    /**
     * Sends SDK log lines to the LogSink passed to init, falling back to android.util.Log when
     * there is none.
     */
    protected static class AuthLogger {
        /**
         * Static, so the most recently constructed AuthLogger decides where every line goes,
         * including lines from code that holds no AuthLogger instance.
         */
        private static LogSink sink = null;

        AuthLogger(LogSink _sink) {
            sink = _sink;
        }

        /**
         * Synchronized on the class, so sink calls from RPC callbacks and from the executor thread
         * run one at a time; with no sink, lines go to Log.i under the given tag.
         */
        public static synchronized void log(String tag, String msg) {
            if (sink != null) {
                sink.log(tag, msg);
            } else {
                Log.i(tag, msg);
            }
        }
    }
}
