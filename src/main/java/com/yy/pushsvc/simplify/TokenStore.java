/*
 * Holds push tokens per channel, device identity and the bound account in one process-wide
 * instance, and turns incoming tokens, messages and notifications into broadcasts to the app's own
 * package plus statistics reports. init(context) loads the device row and stored vendor and Umeng
 * tokens through PushDBHelper. addToken and dispatchToken fill the in-memory token map and the
 * database. The dispatch methods save each received message, broadcast an Intent with the receiver
 * action from AppPushInfo, record a statistics row and send it by HTTP and to PushReporter.
 * Methods that check mDbHelper skip their database work until init has run, while the dispatch and
 * statistics methods fetch the helper themselves when it is still null.
 */
package com.yy.pushsvc.simplify;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.yy.hiidostatis.defs.obj.Property;
import com.yy.pushsvc.report.PushReporter;
import com.yy.pushsvc.report.YYPushReportStatisticsHttp;
import com.yy.pushsvc.report.YYTokenBindHttp;
import com.yy.pushsvc.report.YYTokenUnBindHttp;
import com.yy.pushsvc.util.PushLog;
import com.yy.pushsvc.util.StringUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single shared store; all state lives in instance fields reached through getInstance().
 */
public class TokenStore {


    /**
     * Created eagerly when the class loads; it has no database until init(context) is called.
     */
    private static TokenStore mInstance = new TokenStore();
    /**
     * Null until init, or until a dispatch, statistics or switch method fetches it from a Context.
     * Several methods test it and silently do nothing while it is null.
     */
    private volatile PushDBHelper mDbHelper = null;
    private volatile boolean mIsInit = false;
    /**
     * Starts as an empty default so the getters work before init; init replaces the whole object,
     * so locks taken on it use whichever object is current at that moment.
     */
    private volatile PushDBHelper.PushDeviceInfo mDeviceInfo = new PushDBHelper.PushDeviceInfo();
    /**
     * Only its mAccount text is read, by getBindAccount, to tag saved messages and reports.
     */
    private volatile PushDBHelper.PushAccountInfo mBindInfo = new PushDBHelper.PushAccountInfo();
    /**
     * Maps a channel type name such as "yypush", "Xiaomi" or "Umeng" to its token. It is kept only
     * in memory, and a later token for the same type replaces the earlier one.
     */
    private ConcurrentHashMap<String, String> mTokens = new ConcurrentHashMap<String, String>();
    /**
     * Last vendor token read from the database in init and used as a fallback by getTokenMask and
     * getSysToken when the map holds no vendor entry.
     */
    private volatile String mThirdPartyToken = "";
    /**
     * Last Umeng token read from the database in init, used as a fallback by getTokenMask and
     * getUMengToken.
     */
    private volatile String mUmengToken="";

    private TokenStore() {}

    /**
     * Runs once: mIsInit makes later calls return at once, and the method lock keeps two first
     * calls from both loading.
     */
    public synchronized void init(Context context) {
        if (!mIsInit) {
            mDbHelper = PushDBHelper.getInstance(context);
            mDeviceInfo = mDbHelper.getPushDeviceInfo();
            // With no saved row, a new one is built from AppPushInfo with an empty token; it is
            // not written back here.
            if (mDeviceInfo == null) {
                mDeviceInfo = new PushDBHelper.PushDeviceInfo();
                mDeviceInfo.mDeviceID = AppPushInfo.getDeviceID(context).getBytes();
                mDeviceInfo.mMac = AppPushInfo.getMac(context).getBytes();
                mDeviceInfo.mToken = "";

            } else {
                // A saved row with a missing or empty id, MAC or token gets the same defaults as a
                // new row, field by field.
                if (mDeviceInfo.mDeviceID == null || mDeviceInfo.mDeviceID.length == 0)
                    mDeviceInfo.mDeviceID = AppPushInfo.getDeviceID(context).getBytes();
                if (mDeviceInfo.mMac == null || mDeviceInfo.mMac.length == 0)
                    mDeviceInfo.mMac = AppPushInfo.getMac(context).getBytes();
                if (mDeviceInfo.mToken == null)
                    mDeviceInfo.mToken = "";
            }

            // These keys are written by addToken, so tokens from an earlier run are available
            // before any new token arrives.
            if (mDbHelper.hasStrKey("DBKeyThirdPartyToken"))
                mThirdPartyToken = mDbHelper.getStrVal("DBKeyThirdPartyToken");
            if (mDbHelper.hasStrKey("DBKeyUmengToken"))
                mUmengToken = mDbHelper.getStrVal("DBKeyUmengToken");

            // Set only after all loading has finished, under the same monitor as the check above.
            mIsInit = true;
            return;

        }
    }

    public static TokenStore getInstance() {
        return mInstance;
    }

    /**
     * Decodes the stored id bytes with the platform default charset; any exception yields the
     * empty string.
     */
    public String getDeviceID() {
        String deviceID = "";
        try {
            synchronized (mDeviceInfo) {
                deviceID = new String(mDeviceInfo.mDeviceID);
            }
        } catch (Exception e) {
        }
        return deviceID;

    }

    /**
     * Returns the "yypush" token kept in the device row, not a vendor token.
     */
    public String getTokenID() {
        String tokenID = "";
        try {
            synchronized (mDeviceInfo) {
                tokenID = mDeviceInfo.mToken;
            }
        } catch (Exception e) {
        }
        return tokenID;
    }


    /**
     * Stores the token in memory first, then persists it by type, then calls bind or unbind again
     * for any account those helpers hold as failed.
     */
    public void addToken(String tokenType, String token) {

        synchronized (mTokens) {
            PushLog.inst().log("TokenStore.addToken, type = " + tokenType + ",token = " + token);
            mTokens.put(tokenType, token);

        }

        if (mDbHelper != null) {
            synchronized (mDbHelper) {
                // The "yypush" token lives in the device row and is written only when it changes;
                // an equal token causes no database write.
                if (tokenType.equals("yypush")) {

                    synchronized (mDeviceInfo) {
                        if (mDeviceInfo.mToken == null || mDeviceInfo.mToken.equals("") ||
                                !mDeviceInfo.mToken.equals(token)) {
                            mDeviceInfo.mToken = token;
                            mDbHelper.savePushDeviceInfo(mDeviceInfo);

                        }
                    }

                } else {
                    // All five vendor types share one key, so the most recent vendor token
                    // overwrites the previous one. Other types, such as "GeTui", stay in memory
                    // only.
                    if (tokenType.equals("Xiaomi") || tokenType.equals("HUAWEI") ||
                            tokenType.equals("OPPO") || tokenType.equals("Meizu") ||
                            tokenType.equals("vivo")) {
                        mDbHelper.addOrUpdateStrKey2StrVal("DBKeyThirdPartyToken", token);
                    }
                    if(tokenType.equals("Umeng")) {
                        mDbHelper.addOrUpdateStrKey2StrVal("DBKeyUmengToken", token);
                    }

                }

            }
        } else {

            // Before init there is no database; a "yypush" token is kept in the default device row
            // and every other type stays only in the map.
            if (tokenType.equals("yypush")) {
                mDeviceInfo.mToken = token;
            }
        }
        // An empty failed account means nothing is pending; otherwise the stored account is sent
        // again.
        if (!YYTokenBindHttp.getinstance().getBindFailedAccount().equals(""))
            YYTokenBindHttp.getinstance().bindAccount(YYTokenBindHttp.getinstance().getBindFailedAccount());

        if (!YYTokenUnBindHttp.getinstance().getUnBindFailedAccount().equals(""))
            YYTokenUnBindHttp.getinstance().unBindAccount(YYTokenUnBindHttp.getinstance().getUnBindFailedAccount());

    }


    // Bit mask of available channels: the first matching vendor channel, plus 1 << 2 when an Umeng token exists
    public int getTokenMask() {
        // Vendors are tried in the fixed order Xiaomi, HUAWEI, OPPO, Meizu, vivo, and the first
        // match wins. A vendor matches when its token is in the map, or when a stored vendor token
        // exists and the device manufacturer or brand names that vendor. The bit values match
        // convertChannelType. Example: a HUAWEI token in the map and a stored Umeng token give 2 +
        // 4 = 6.
        int mask = 0;
        synchronized (mTokens) {
            if (mTokens.containsKey("Xiaomi") ||
                    (!TextUtils.isEmpty(mThirdPartyToken) && Build.MANUFACTURER.equalsIgnoreCase("Xiaomi"))) {
                if (!mTokens.containsKey("Umeng") && TextUtils.isEmpty(mUmengToken)) {
                    mask = 1;
                } else {
                    // 5 is the Xiaomi bit 1 plus the Umeng bit 4.
                    mask = 5;
                }

            } else if (mTokens.containsKey("HUAWEI") ||
                    (!TextUtils.isEmpty(mThirdPartyToken) &&
                            (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI") ||
                                    Build.MANUFACTURER.equalsIgnoreCase("honor")))) {
                if (!mTokens.containsKey("Umeng") && TextUtils.isEmpty(mUmengToken)) {
                    mask = 1 << 1;
                } else {
                    // 6 is the HUAWEI bit 2 plus the Umeng bit 4.
                    mask = 6;
                }

            } else if (mTokens.containsKey("OPPO") ||
                    (!TextUtils.isEmpty(mThirdPartyToken) && Build.BRAND.equals("OPPO"))) {
                if (!mTokens.containsKey("Umeng") && TextUtils.isEmpty(mUmengToken)) {
                    // The OPPO bit alone is 32; with Umeng it becomes 32 + 4 = 36.
                    mask = 1 << 5;
                } else {
                    mask = (1 << 5) + (1 << 2);
                }

            } else if (mTokens.containsKey("Meizu") ||
                    (!TextUtils.isEmpty(mThirdPartyToken) &&
                            Build.BRAND.equalsIgnoreCase("Meizu"))) {
                if (!mTokens.containsKey("Umeng") && TextUtils.isEmpty(mUmengToken)) {
                    // The Meizu bit alone is 16; with Umeng it becomes 20.
                    mask = 1 << 4;
                } else {
                    mask = (1 << 4) + (1 << 2);
                }

            } else if (mTokens.containsKey("vivo") ||
                    (!TextUtils.isEmpty(mThirdPartyToken) &&
                            Build.MANUFACTURER.equals("vivo"))) {
                if (!mTokens.containsKey("Umeng") && TextUtils.isEmpty(mUmengToken)) {
                    // The vivo bit alone is 64; with Umeng it becomes 68.
                    mask = 1 << 6;
                } else {
                    mask = (1 << 6) + (1 << 2);
                }

            } else {

                // With no vendor match the mask is 4 when any Umeng token is known, otherwise it
                // stays 0.
                if(mTokens.containsKey("Umeng")||!TextUtils.isEmpty(mUmengToken)){
                    mask = 1<<2;
                }

            }
        }
        return mask;
    }

    /**
     * Uses the same vendor priority as getTokenMask but looks only at the map, falling back to the
     * stored vendor token, which may be empty.
     */
    public String getSysToken() {
        String sysToken = "";
        try {
            synchronized (mTokens) {
                if (mTokens.containsKey("Xiaomi")) {
                    sysToken = mTokens.get("Xiaomi");
                } else if (mTokens.containsKey("HUAWEI")) {
                    sysToken = mTokens.get("HUAWEI");
                }else if (mTokens.containsKey("OPPO")) {
                    sysToken = mTokens.get("OPPO");
                }else if (mTokens.containsKey("Meizu")) {
                    sysToken = mTokens.get("Meizu");
                }else if (mTokens.containsKey("vivo")) {
                    sysToken = mTokens.get("vivo");
                } else {
                    sysToken = mThirdPartyToken;
                }
            }
        } catch (Exception e) {
            PushLog.inst().log("TokenStore.getSysToken:  exception" + e.toString());
            return sysToken;
        }
        PushLog.inst().log("TokenStore.getSysToken:  " + sysToken);
        return sysToken;
    }

    /**
     * Prefers a token received in this run over the one loaded from the database in init.
     */
    public String getUMengToken() {
        String uMengToken = "";
        try {
            synchronized (mTokens) {
                if (mTokens.containsKey("Umeng")) {
                    uMengToken = mTokens.get("Umeng");
                }else {
                    uMengToken = mUmengToken;
                }
            }
        } catch (Exception e) {
            PushLog.inst().log("TokenStore.getUMengToken, exception : " + e.toString());
            return uMengToken;
        }
        PushLog.inst().log("TokenStore.getUMengToken: " + uMengToken);
        return uMengToken;
    }

    /**
     * Parses the account text as a number: "12345" gives 12345, while an empty or non-numeric
     * account such as "abc" gives 0.
     */
    public long getBindAccount() {

        long bindAccount = 0;
        synchronized (mBindInfo) {
            try {
                if (!mBindInfo.mAccount.equals(""))
                    bindAccount = Long.parseLong(mBindInfo.mAccount);
            } catch (Exception e) {
            }

        }
        return bindAccount;
    }

    /**
     * Only replaces the in-memory account object, and does nothing before a database helper
     * exists; no database call is made here.
     */
    public void saveBindInfo(PushDBHelper.PushAccountInfo bindInfo) {
        if (mDbHelper != null) {
            synchronized (mDbHelper) {
                synchronized (mBindInfo) {
                    mBindInfo = bindInfo;
                }
            }
        }
    }


    /**
     * Clears the account so getBindAccount returns 0 afterwards; like saveBindInfo it is skipped
     * while mDbHelper is null.
     */
    public void removeBindInfo() {
        if (mDbHelper != null) {
            synchronized (mDbHelper) {
                synchronized (mBindInfo) {
                    mBindInfo.mAccount = "";

                }
            }
        }
    }


    /**
     * The duplicate check and the save run under one lock on the helper, so two callers through
     * this class cannot both save the same msgid. isDuplicateMsg takes the same lock again, which
     * Java monitors allow.
     */
    public void saveRecvMsg(PushDBHelper.PushRecvMsg recvMsg) {
        if (mDbHelper != null) {
            synchronized (mDbHelper) {
                if (!isDuplicateMsg(recvMsg.msgId)) {
                    mDbHelper.saveRecvMsg(recvMsg);
                }
            }
        }
    }

    /**
     * Returns false before a helper exists, so no message is filtered as a duplicate in that
     * state.
     */
    public boolean isDuplicateMsg(long msgID) {
        boolean isDuplicate = false;
        if (mDbHelper != null) {
            synchronized (mDbHelper) {
                isDuplicate = mDbHelper.isDuplicateMsg(msgID);
            }
        }
        return isDuplicate;
    }


    /**
     * Deletes only the stored device row; the in-memory mDeviceInfo and its token stay as they
     * are.
     */
    public void removeDeviceinfo() {
        if (mDbHelper != null) {
            synchronized (mDbHelper) {

                if (mDbHelper != null) {
                    mDbHelper.removePushDeviceInfo();
                }
            }
        }
    }


    /**
     * Empty or null tokens are ignored entirely. Otherwise the token is stored first, then the
     * app's own package is told through a broadcast carrying the token bytes and the channel name.
     */
    public void dispatchToken(Context context, String tokenFrom, String tokenValue) {
        PushLog.inst().log("TokenStore.dispatcherToken, token from: " + tokenFrom + ",value:" + tokenValue);
        if (!TextUtils.isEmpty(tokenValue)) {

            addToken(tokenFrom, tokenValue);

            String action = AppPushInfo.getPushReceiverAction(context);
            Intent intent = new Intent(action);
            intent.setPackage(context.getApplicationContext().getPackageName());
            intent.putExtra("token_key_v1", tokenValue.getBytes());
            intent.putExtra("RealTokenType", tokenFrom);
            context.sendBroadcast(intent);
        }
    }

    /**
     * appid is only logged; the broadcast carries just the result code.
     */
    public void dispatchSetTagRes(Context context, int appid, int rescode) {
        PushLog.inst().log("TokenStore.dispatchSetTagRes, appID/rescode = " + appid + "/" + rescode);
        String action = AppPushInfo.getPushReceiverAction(context);
        Intent intent = new Intent(action);
        intent.setPackage(context.getApplicationContext().getPackageName());
        intent.putExtra("setTagRes", rescode);
        context.sendBroadcast(intent);
    }

    /**
     * Same shape as dispatchSetTagRes, with the result under a different extra key.
     */
    public void dispatchDelTagRes(Context context, int appid, int rescode) {
        PushLog.inst().log("TokenStore.dispatchDelTagRes, appID/rescode = " + appid + "/" + rescode);
        String action = AppPushInfo.getPushReceiverAction(context);
        Intent intent = new Intent(action);
        intent.setPackage(context.getApplicationContext().getPackageName());
        intent.putExtra("delTagRes", rescode);
        context.sendBroadcast(intent);
    }

    /**
     * The broadcast carries the result code and the account; appid goes only to the log.
     */
    public void dispatchBindRes(Context context, int appid, String gYY, int rescode) {
        PushLog.inst().log("TokenStore.dispatchBindRes, appId/account/rescode = " + appid + "/" + gYY + "/" + rescode);
        String action = AppPushInfo.getPushReceiverAction(context);
        Intent intent = new Intent(action);
        intent.setPackage(context.getApplicationContext().getPackageName());
        intent.putExtra("RegPushAppRes", rescode);
        intent.putExtra("account", gYY);

        context.sendBroadcast(intent);
    }

    /**
     * Same shape as dispatchBindRes, with the result under the unbind key.
     */
    public void dispatchUnBindRes(Context context, int appid, String gYY, int rescode) {
        PushLog.inst().log("TokenStore.dispatchUnBindRes, appId/account/rescode = " + appid + "/" + gYY + "/" + rescode);
        String action = AppPushInfo.getPushReceiverAction(context);
        Intent intent = new Intent(action);
        intent.setPackage(context.getApplicationContext().getPackageName());
        intent.putExtra("UnregPushAppRes", rescode);
        intent.putExtra("account", gYY);
        context.sendBroadcast(intent);
    }

    /**
     * A body that is not valid JSON is logged and reported as false, with nothing broadcast or
     * saved.
     */
    public boolean dispacthMsg(Context context, String channelType, String msg) {
        boolean bRet = false;
        try {
            JSONObject jo = new JSONObject(msg);
            bRet = dispacthMsg(context, channelType, jo);

        } catch (JSONException e) {
            PushLog.inst().log("TokenStore.dispatcher msg (" + msg + ") error: "
                    + StringUtil.exception2String(e));
        }
        return bRet;
    }

    /**
     * Steps run in order: duplicate check, save, broadcast, statistics, analytics event. It
     * returns true only when all of them finish; an exception at any point returns false even if
     * the broadcast has already gone out.
     */
    public boolean dispacthMsg(Context context, String channelType, JSONObject jo) {
        boolean bRet = false;
        try {

            // A missing or unreadable msgid becomes 0, so every such message shares id 0 in the
            // duplicate check.
            long msgID = getLongFromJsonObject(jo ,"msgid");
            if (isDuplicateMsg(msgID)) {
                PushLog
                        .inst()
                        .log(
                                "TokenStore.dispactherMsg from json msgid="
                                        + msgID
                                        + ", db has same msgid and fiter the pushmsg.");
                return false;
            }

            // Saved before the broadcast, so a repeat of this msgid is filtered next time. The
            // account is saved as text ("0" when none is bound), and the token is null when the
            // map has none for this channel.
            saveRecvMsg(new PushDBHelper.PushRecvMsg(msgID, String.valueOf(getBindAccount()),
                    channelType, mTokens.get(channelType)));

            String msgPayLoad = getStringFromJsonObject(jo,"payload");

            long pushid = getLongFromJsonObject(jo ,"pushid");
            PushLog.inst().log(
                    "TokenStore.dispactherMsg from json msgid=" + msgID
                            + ", channeltype = " + channelType);
            String action = AppPushInfo.getPushReceiverAction(context);
            Intent intent = new Intent(action);
            intent.putExtra("ChannelType", channelType);
            intent.putExtra("payload", msgPayLoad.getBytes());
            intent.putExtra("MsgID",msgID);
            intent.putExtra("PushID",pushid);
            intent.setPackage(context.getApplicationContext().getPackageName());
            context.sendBroadcast(intent);

            // Channels unknown to convertChannelType, such as "yypush", get no statistics report;
            // every other known channel does, including "GeTui".
            if(convertChannelType(channelType)!=-1) {
                String token = "";
                // 4 is the Umeng bit; every other known channel reports the current vendor token
                // from getSysToken.
                if(convertChannelType(channelType)!=4) {
                    token = getSysToken();
                }
                else {
                    token = getUMengToken();
                }
                JSONArray reportS = new JSONArray();
                JSONObject joR = new JSONObject();
                joR.put("type", convertChannelType(channelType));
                joR.put("msgID", msgID);
                joR.put("pushID", pushid);
                // Stat 2 is the value used for an arrival; the notification methods use 4 for
                // clicks.
                joR.put("stat", 2);
                joR.put("thirdToken", token);
                reportS.put(joR);
                // Fetches the helper from the context when init has not run, so the row is still
                // recorded.
                if (mDbHelper != null) {
                    mDbHelper.recordReportStatistics(channelType, msgID, pushid, 2, token);
                } else {

                    mDbHelper = PushDBHelper.getInstance(context);
                    mDbHelper.recordReportStatistics(channelType, msgID, pushid,2,token);
                }
                // The database row is written before the HTTP call; removeReportedStatistics
                // clears rows by msgID and the same stat value.
                YYPushReportStatisticsHttp yyStatHttp = YYPushReportStatisticsHttp.getInstance();
                yyStatHttp.doReportStatisticsByHttp(context.getApplicationContext(), reportS);
            }

            // The analytics event is sent for every channel, including ones skipped by the
            // statistics report above.
            Property prop = new Property();
            prop.putString("msgid", String.valueOf(msgID));
            prop.putString("pushid",String.valueOf(pushid));
            PushReporter.getInstance().reportNotificationEventToHiido (getBindAccount(),"PushMessageArrived",channelType, prop);

            bRet = true;
        } catch (Exception e) {
            PushLog.inst().log("TokenStore.dispatcher msg (" + jo.toString()
                    + ") error: " + StringUtil.exception2String(e));
        }
        return bRet;
    }

    /**
     * Parse errors are only logged; the caller gets no result.
     */
    public void dispatchNotification(Context context, String msgType,
                                     String channelType, String msg) {
        try {
            JSONObject jo = new JSONObject(msg);
            dispatchNotification(context,msgType,channelType,jo);

        } catch (JSONException e) {
            PushLog.inst().log("TokenStore.dispatcher notification (" + msg + ") error: "
                    + StringUtil.exception2String(e));
        }
    }

    /**
     * Unlike dispacthMsg there is no duplicate check, and the message is saved only when a token
     * for this channel is already in the map.
     */
    public void dispatchNotification(Context context, String msgType,
                                     String channelType, JSONObject jo) {
        try {

            long msgID = getLongFromJsonObject(jo ,"msgid");
            // A missing payload becomes an empty string, so the broadcast still carries an empty
            // byte array.
            String msgPayLoad = getStringFromJsonObject(jo,"payload");
            long pushid = getLongFromJsonObject(jo, "pushid");

            if (mTokens.containsKey(channelType)) {
                saveRecvMsg(new PushDBHelper.PushRecvMsg(msgID, String.valueOf(getBindAccount()),
                        channelType, mTokens.get(channelType)));
            }

            PushLog.inst().log(
                    "TokenStore.dispatcherNotification from json msgid="
                            + msgID + " broadcast type = " + msgType + ", msgtype = "
                            + channelType);
            String action = AppPushInfo.getPushReceiverAction(context);
            Intent intent = new Intent(action);
            intent.putExtra("PushBroadcastType", msgType);
            intent.putExtra("NotificationPayload", msgPayLoad.getBytes());
            intent.putExtra("MsgID",msgID);
            intent.putExtra("PushID",pushid);
            intent.putExtra("ChannelType", channelType);
            intent.setPackage(context.getApplicationContext().getPackageName());
            context.sendBroadcast(intent);

            String eventName = "";
            int statReport = 2;

            // "NotificationArrived" maps to stat 2; any other msgType counts as a click with stat
            // 4.
            if(msgType.equals("NotificationArrived")) {
                eventName = "PushNotificationArrived";
                statReport = 2;
            }
            else {
                eventName = "PushNotificationClicked";
                statReport = 4;
            }

            if(convertChannelType(channelType)!=-1) {
                String token = "";
                if(convertChannelType(channelType)!=4) {
                    token = getSysToken();
                }
                else {
                    token = getUMengToken();
                }
                JSONArray reportS = new JSONArray();
                JSONObject joR = new JSONObject();
                joR.put("type", convertChannelType(channelType));
                joR.put("msgID", msgID);
                joR.put("pushID", pushid);
                joR.put("stat", statReport);
                joR.put("thirdToken", token);
                reportS.put(joR);
                // Same lazy helper fetch as in dispacthMsg, so statistics are recorded before init
                // as well.
                if (mDbHelper != null) {
                    mDbHelper.recordReportStatistics(channelType, msgID, pushid, statReport, token);
                } else {

                    mDbHelper = PushDBHelper.getInstance(context);
                    mDbHelper.recordReportStatistics(channelType, msgID, pushid, statReport, token);
                }
                YYPushReportStatisticsHttp yyStatHttp = YYPushReportStatisticsHttp.getInstance();
                yyStatHttp.doReportStatisticsByHttp(context.getApplicationContext(), reportS);
            }

            Property prop = new Property();
            prop.putString("msgid", String.valueOf(msgID));
            prop.putString("pushid",String.valueOf(pushid));
            PushReporter.getInstance().reportNotificationEventToHiido (getBindAccount(), eventName,channelType,prop);
        } catch (Exception e) {
            PushLog.inst().log(
                    "TokenStore.dispatchNotification msg (" + jo.toString()
                            + ") error: " + StringUtil.exception2String(e));
        }
    }

    /**
     * Takes the fields as text: absent keys leave msgid and pushid at 0 and the payload empty. A
     * non-numeric value makes Long.parseLong throw, and the catch then skips the save, broadcast
     * and reports.
     */
    public void dispatchNotification(Context context, String msgType,
                                     String channelType, Map<String,String> map) {

        String msgPayLoad = "";
        try {
            long msgID = 0;
            long pushid = 0;
            if (map.containsKey("msgid"))
                msgID = Long.parseLong(map.get("msgid"));
            if (map.containsKey("pushid"))
                pushid = Long.parseLong(map.get("pushid"));

            if (map.containsKey("payload"))
                msgPayLoad = map.get("payload");

            // As in the JSON variant, the message is saved only when this channel already has a
            // token in the map.
            if (mTokens.containsKey(channelType)) {
                saveRecvMsg(new PushDBHelper.PushRecvMsg(msgID, String.valueOf(getBindAccount()),
                        channelType, mTokens.get(channelType)));
            }

            PushLog.inst().log(
                    "TokenStore.dispatcherNotification from Map msgid="
                            + msgID + " broadcast type = " + msgType + ", msgtype = "
                            + channelType);
            String action = AppPushInfo.getPushReceiverAction(context);
            Intent intent = new Intent(action);
            intent.putExtra("PushBroadcastType", msgType);
            intent.putExtra("NotificationPayload", msgPayLoad.getBytes());
            intent.putExtra("MsgID",msgID);
            intent.putExtra("ChannelType", channelType);
            intent.setPackage(context.getApplicationContext().getPackageName());
            context.sendBroadcast(intent);

            String eventName = "";
            int statReport = 2;

            // Same mapping as the JSON variant: arrival is stat 2, anything else is a click with
            // stat 4.
            if(msgType.equals("NotificationArrived")) {
                eventName = "PushNotificationArrived";
                statReport = 2;
            }
            else {
                eventName = "PushNotificationClicked";
                statReport = 4;
            }

            if(convertChannelType(channelType)!=-1) {
                String token = "";
                if(convertChannelType(channelType)!=4) {
                    token = getSysToken();
                }
                else {
                    token = getUMengToken();
                }
                JSONArray reportS = new JSONArray();
                JSONObject joR = new JSONObject();
                joR.put("type", convertChannelType(channelType));
                joR.put("msgID", msgID);
                joR.put("pushID", pushid);
                joR.put("stat", statReport);
                joR.put("thirdToken", token);
                reportS.put(joR);
                if (mDbHelper != null) {
                    mDbHelper.recordReportStatistics(channelType, msgID, pushid, statReport, token);

                } else {

                    mDbHelper = PushDBHelper.getInstance(context);
                    mDbHelper.recordReportStatistics(channelType, msgID, pushid, statReport, token);
                }
                YYPushReportStatisticsHttp yyStatHttp = YYPushReportStatisticsHttp.getInstance();
                yyStatHttp.doReportStatisticsByHttp(context.getApplicationContext(), reportS);
            }

            Property prop = new Property();
            prop.putString("msgid", String.valueOf(msgID));
            prop.putString("pushid",String.valueOf(pushid));
            PushReporter.getInstance().reportNotificationEventToHiido (getBindAccount(), eventName,channelType,prop);


        } catch (Exception e) {
            // Errors here go to the Android log rather than to PushLog.
            Log.e("TokenStore", "dispatchNotification exception:"+e);

        }
    }


    /**
     * Returns "" when the key is absent or cannot be read as a string.
     */
    private String getStringFromJsonObject(JSONObject jo, String key) {
        String result ="";
        if(jo.has(key)){
            try {
                result = jo.getString(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Returns 0 when the key is absent or its value cannot be read as a long; org.json also
     * accepts numeric text, so {"msgid":"123"} gives 123.
     */
    private long getLongFromJsonObject(JSONObject jo, String key) {
        long result = 0;
        if(jo.has(key)) {
            try {
                result = jo.getLong(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Gives each channel its own bit: Xiaomi 1, HUAWEI 2, Umeng 4, GeTui 8, Meizu 16, OPPO 32,
     * vivo 64. Any other name gives -1, which the dispatch methods read as "do not report".
     */
    private int convertChannelType(String strChannel) {
        int channelMask = 0;
        switch (strChannel) {
            case "Xiaomi":
                channelMask = 1;
                break;
            case "HUAWEI":
                channelMask = 1 << 1;
                break;
            case "Umeng":
                channelMask = 1 << 2;
                break;
            case "GeTui":
                channelMask = 1 << 3;
                break;
            case "Meizu":
                channelMask = 1 << 4;
                break;
            case "OPPO":
                channelMask = 1<<5;
                break;
            case "vivo":
                channelMask =1<<6;
                break;

            default:
                channelMask = -1;

        }
        return channelMask;


    }

    /**
     * Locks this object rather than the helper, and fetches the helper from the context when
     * needed.
     */
    public synchronized void removeReportedStatistics(Context context, long msgID, int typeStat) {
        if (mDbHelper != null) {
            mDbHelper.clearReportStatistics(msgID, typeStat);
        } else {

            mDbHelper = PushDBHelper.getInstance(context);
            mDbHelper.clearReportStatistics(msgID, typeStat);
        }
    }
    /**
     * An empty result becomes null, so callers only need to test for null before sending.
     */
    public synchronized JSONArray getUnReportedStasticsFromDb(Context context) {
        PushLog.inst().log("TokenStore.getUnReportedStasticsFromDb");
        JSONArray joRet = null;
        if (mDbHelper != null) {
            joRet = mDbHelper.getUnReportedStatistics();
            if(joRet.length()==0)
                joRet = null;
        } else {
            mDbHelper = PushDBHelper.getInstance(context);
            joRet = mDbHelper.getUnReportedStatistics();
            if(joRet.length()==0)
                joRet = null;
        }

        return joRet;
    }


    /**
     * Defaults to on when there is no helper or no stored value; only the exact text "true" counts
     * as on, so "false" or "TRUE" both turn it off.
     */
    public boolean getJiGuangPushSwitch() {
        boolean getJiGuangSwitch = true;
        if(mDbHelper!=null) {
            if (mDbHelper.hasStrKey("DBKeyJiGuangPushSwitch")) {
                String strRet = mDbHelper.getStrVal("DBKeyJiGuangPushSwitch");
                if (strRet.equals("true")) {
                    getJiGuangSwitch = true;
                    PushLog.inst().log("TokenStore.getJiGuangPushSwitch JiGuangSwitch is on");
                } else {
                    getJiGuangSwitch = false;
                    PushLog.inst().log("TokenStore.getJiGuangPushSwitch JiGuangSwitch is off");
                }
            }
            else {
                getJiGuangSwitch = true;
                PushLog.inst().log("TokenStore.getJiGuangPushSwitch db has no JiGuangSwitch");
            }
        }
        else {
            PushLog.inst().log("TokenStore.getJiGuangPushSwitch mDbHelper is null");
        }

        return getJiGuangSwitch;
    }

    /**
     * The write runs on a new thread, so getJiGuangPushSwitch sees the value only after that
     * thread has finished. The catch covers only creating and starting the thread, not errors
     * inside run.
     */
    public void saveJiGuangPushSwitchToDb(final Context context, final String switchStr) {
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (mDbHelper != null){
                        PushLog.inst().log("TokenStore.saveJiGuangPushSwitchToDb mDbHelper is not null, call addOrUpdateStrKey2StrVal");
                        mDbHelper.addOrUpdateStrKey2StrVal("DBKeyJiGuangPushSwitch",switchStr);

                    }else {

                        PushLog.inst().log("TokenStore.saveJiGuangPushSwitchToDb mDbHelper is null, call PushDBHelper first and then call addOrUpdateStrKey2StrVal");
                        // Sets the shared helper field from the background thread when init has
                        // not run yet.
                        mDbHelper = PushDBHelper.getInstance(context);
                        mDbHelper.addOrUpdateStrKey2StrVal("DBKeyJiGuangPushSwitch",switchStr);

                    }
                }
            }).start();
        }catch (Exception e){
            PushLog.inst().log("TokenStore.saveJiGuangPushSwitchToDb exception:"+ e);
        }


    }

}
