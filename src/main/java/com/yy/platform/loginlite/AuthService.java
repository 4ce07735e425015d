package com.yy.platform.loginlite;

import com.yy.platform.loginlite.AuthReport.ReportRecord;

/**
 * The auth SDK as AuthCore.init hands it out. Each request returns its RPC tag (-1 when nothing is
 * sent) and answers through its callback on the main thread.
 */
public interface AuthService {
    /** Where the SDK's stats go (StatReporter.upload). */
    void setMetricsApi(LoginliteListener.MetricsApi api);

    /**
     * Callbacks come on the main thread, so their handlers must not block.
     */
    int loginByCredit(long uid, LoginCallback callback);

    int loginByThird(String channel, String nickname, int loginType, String oid, String avatar, String thirdToken,
                     AuthCallback callback);

    int loginBySms(String phoNo, String sign, String sessionTicket, SmsLoginCallback callback);

    int sendSms(String phoNo, String sign, String checkCode, String sessionTicket, SmsCallback callback);

    /** A one-time password for appId (the SDK's own appId when empty), null without a session. */
    byte[] getOTP(String appId);

    void reportStat(ReportRecord record);

    /**
     * Returns raw bytes; getOTP likewise returns null rather than throwing when no session exists.
     */
    byte[] getKeyBytes(String keyName);
}
