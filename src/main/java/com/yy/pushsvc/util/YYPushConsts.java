/*
 * A central table of string and int constants for the push code: local storage keys, broadcast
 * type values, event ids, request and result counter names, state names and string result codes,
 * plus one method that returns a fixed log tag. Nothing here holds state or depends on call order.
 * The final fields are compile-time constants, which Java copies into each class that uses them,
 * so a changed value reaches a caller only once that caller is recompiled. The log tag comes from
 * a method call and is not copied this way.
 */
package com.yy.pushsvc.util;

public class YYPushConsts {
    //log tag标识
    public static String getPushIdentification() {
        return "PushSdkDefaultLog";
    }

    //本地存放客户端id
    public static final String YY_PUSH_KEY_TOKEN = "token_key_v1";
    /**
     * String keys are matched case-sensitively, so these mixed-case literals must be kept exactly
     * as written.
     */
    public static final String YY_PUSH_KEY_CHANNELTYPE = "ChannelType";
    public static final String YY_PUSH_KEY_REG_PUSH_APP_RES = "RegPushAppRes";
    public static final String YY_PUSH_KEY_UNREG_PUSH_APP_RES = "UnregPushAppRes";

    //log内推送token serialToken key
    public static final String YY_PUSH_KEY_PUSHID = "PushID";

    //log内推送消息的messageId
    public static final String YY_PUSH_KEY_MSGID = "MsgID";

    //推送打开的消息体
    public static final String YY_PUSH_NOTIFICATION_PAYLOAD = "NotificationPayload";

    //推送到达的消息体
    public static final String YY_PUSH_KEY_PAYLOAD = "payload";

    //聚合方申请到的token类型
    public static final String YY_REAL_TOKEN_TYPE = "RealTokenType";

    //刷新通知栏动作
    public static final String PUSH_BROADCAST_TYPE = "PushBroadcastType";
    /**
     * These values sit under the PUSH_BROADCAST_TYPE heading. They differ from the
     * HIIDO_PUSH_NOTIFICATION_* event ids below, which add a "Push" prefix, so the two sets cannot
     * be swapped.
     */
    public static final String PUSH_BROADCAST_NOTIFICATION_ARRIVED = "NotificationArrived";
    public static final String PUSH_BROADCAST_NOTIFICATION_CLICKED = "NotificationClicked";
    public static final String PUSH_BROADCAST_ON_APP_MSG_RECEIVED = "AppMsgReceived";

    //打开相应的activity activity标识符service
    public static final String YY_PUSH_KEY_ACCOUNT = "account";

    //log内tag操作结果
    public static final String YY_PUSH_KEY_SET_TAG_RES = "setTagRes";
    public static final String YY_PUSH_KEY_DEL_TAG_RES = "delTagRes";
    
  //透传消息接收的状态
  	public static final int MSG_STATE_APP_RECEIVED = 2;
  	public static final int MSG_STATE_OPENED = 4;
	
  	//HIDO report
    public static final String HIIDO_REGISTER_PUSH_SDK_EVENT_ID = "registerPushSdkEventId";
    public static final String HIIDO_UMENG_TOKEN_RES_EVENT_ID = "UmengTokenResEventId";
    public static final String HIIDO_XIAOMI_TOKEN_RES_EVENT_ID = "XiaomiTokenResEventId";
    public static final String HIIDO_OPPO_TOKEN_RES_EVENT_ID = "OppoTokenResEventId";
    public static final String HIIDO_VIVO_TOKEN_RES_EVENT_ID = "VivoTokenResEventId";
    public static final String HIIDO_MEIZU_TOKEN_RES_EVENT_ID = "MeizuTokenResEventId";
    public static final String HIIDO_HUAWEI_TOKEN_RES_EVENT_ID = "HuaweiTokenResEventId";
    public static final String HIIDO_YY_TOKEN_RES_EVENT_ID = "YyTokenResEventId";
    public static final String HIIDO_GETUI_TOKEN_RES_EVENT_ID = "GeTuiTokenResEventId";
    /**
     * Separate from Start_Activity_Success and GeTuiStartActivityUri further down, which carry
     * their own literals.
     */
    public static final String HIIDO_START_ACTIVITY_EVENT_ID = "StartActivityEventId";

    public static final String HIIDO_APPBIND_RES_BY_HTTP_EVENT_ID = "AppBindResByHttpEventId";

    public static final String HIIDO_APPUNBIND_RES_BY_HTTP_EVENT_ID = "AppUnBindResByHttpEventId";

    public static final String HIIDO_SET_TAG_RES_BY_HTTP_EVENT_ID = "SetTagResEventId";

    public static final String HIIDO_DEL_TAG_RES_BY_HTTP_EVENT_ID = "DelTagResEventId";

    public static final String HIIDO_REPORT_THIRDPARTY_TOKEN_EVENT = "reportThirdPartyTokenEvent";

    public static final String HIIDO_PUSH_MESSAGE_ARRIVED = "PushMessageArrived";
    public static final String HIIDO_PUSH_NOTIFICATION_ARRIVED = "PushNotificationArrived";
    public static final String HIIDO_PUSH_NOTIFICATION_CLICKED = "PushNotificationClicked";
    public static final String HIIDO_PUSH_DEVICEINFO_RES_BY_HTTP_EVENT_ID = "PushDeviceinfoResEventId";

    public static final String HIIDO_HUAWEI_HMS_VERSION = "HuaweiHmsVersion";

    /**
     * Counters come in sets of four per HTTP operation: a request count, then success, fail and
     * timeout counts, for example appBindReqByHttpCnt with appBindResByHttpSucCnt,
     * appBindsResByHttpFailCnt and appBindResByHttpTimeoutCnt. The literals are not built
     * mechanically from the field names, so copy them exactly.
     */
    public static final String APPBIND_REQ_BY_HTTP = "appBindReqByHttpCnt";

    public static final String APPBIND_RES_BY_HTTP_SUCCESS = "appBindResByHttpSucCnt";
    public static final String APPBIND_RES_BY_HTTP_FAIL = "appBindsResByHttpFailCnt";
    public static final String APPBIND_RES_BY_HTTP_TIMEOUT = "appBindResByHttpTimeoutCnt";

    public static final String APPUNBIND_REQ_BY_HTTP = "appUnBindReqByHttpCnt";

    public static final String APPUNBIND_RES_BY_HTTP_SUCCESS = "appUnBindResByHttpSucCnt";
    public static final String APPUNBIND_RES_BY_HTTP_FAIL = "appUnBindsResByHttpFailCnt";
    public static final String APPUNBIND_RES_BY_HTTP_TIMEOUT = "appUnBindResByHttpTimeoutCnt";

    public static final String SETTAG_REQ_BY_HTTP = "setTagReqByHttpCnt";

    public static final String SETTAG_RES_BY_HTTP_SUCCESS = "setTagResByHttpSucCnt";
    public static final String SETTAG_RES_BY_HTTP_FAIL = "setTagResByHttpFailCnt";
    public static final String SETTAG_RES_BY_HTTP_TIMEOUT = "setTagResByHttpTimeoutCnt";

    public static final String DELTAG_REQ_BY_HTTP = "delTagReqByHttpCnt";

    public static final String DELTAG_RES_BY_HTTP_SUCCESS = "delTagResByHttpSucCnt";
    public static final String DELTAG_RES_BY_HTTP_FAIL = "delTagResByHttpFailCnt";
    public static final String DELTAG_RES_BY_HTTP_TIMEOUT = "delTagResByHttpTimeoutCnt";

    public static final String PUSH_DEVICEINFO_REQ_BY_HTTP = "pushDeviceinfoReqByHttpCnt";

    /**
     * The success literal's stem differs from the stem shared by the fail and timeout literals, so
     * match each of these by its own literal.
     */
    public static final String PUSH_DEVICEINFO_RES_BY_HTTP_SUCCESS = "pushDeviceinfogResByHttpSucCnt";
    public static final String PUSH_DEVICEINFO_RES_BY_HTTP_FAIL = "pushDeviceinfoResByHttpFailCnt";
    public static final String PUSH_DEVICEINFO_RES_BY_HTTP_TIMEOUT = "pushDeviceinfoResByHttpTimeoutCnt";

    /**
     * The callback events here and the register events below cover the same six channels in the
     * same order: UMENG, XIAOMI, HUAWEI, OPPO, VIVO, MEIZU.
     */
    public static final String HIIDO_UMENG_CALLBACK_EVENT = "UmengCallbackEvt";
    public static final String HIIDO_XIAOMI_CALLBACK_EVENT = "XiaomiCallbackEvt";
    public static final String HIIDO_HUAWEI_CALLBACK_EVENT = "HuaweiCallbackEvt";
    public static final String HIIDO_OPPO_CALLBACK_EVENT = "OppoCallbackEvt";
    public static final String HIIDO_VIVO_CALLBACK_EVENT = "VivoCallbackEvt";
    public static final String HIIDO_MEIZU_CALLBACK_EVENT = "MeizuCallbackEvt";

    public static final String HIIDO_REGISTER_UMENG = "RegisterUmeng";
    public static final String HIIDO_REGISTER_XIAOMI = "RegisterXiaomi";
    public static final String HIIDO_REGISTER_HUAWEI = "RegisterHuawei";
    public static final String HIIDO_REGISTER_OPPO = "RegisterOppo";
    public static final String HIIDO_REGISTER_VIVO = "RegisterVivo";
    public static final String HIIDO_REGISTER_MEIZU = "RegisterMeizu";

    /**
     * These are the same three property names that SystemUtil.isMiUi declares as its own locals;
     * that method does not read these fields, so editing them does not change its check.
     */
    public static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
    public static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    public static final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";

    /**
     * Permission names are compared as exact strings, so this literal must be kept character for
     * character.
     */
    public static final String OPUSH_REGISTER_PERMISSION = "com.coloros.mcs.permission.RECIEVE_MCS_MESSAGE";


    public static final String JIGUANG_PUSH_SWITCH = "JiGuangPushSwitch";
    public static final String HIIDO_JIGUANG_EFFECTIVE_AWAKE_EVENT = "JiGuangEffectiveAwakeEvt";
    
    /**
     * One general register state key, followed by two per-vendor not-registered state keys.
     */
    public static final String REGISTER_PUSH_SDK_STATE = "registerPushSdkState";
    public static final String HUAWEI_NOT_REGISTER_HUAWEI_PUSH_SDK_STATE = "huaWeiNotRegisterHuaWeiPushSdkState";
    public static final String XIAOMI_NOT_REGISTER_XIAOMI_PUSH_SDK_STATE = "XiaoMiNotRegisterXiaoMiPushSdkState";

    /**
     * Login counters follow the four-counter pattern, but the fail and timeout literals leave out
     * "ByHttp" even though their field names include it.
     */
    public static final String YY_LOGIN_REQ_BY_HTTP = "YYLoginReqByHttpCnt";

    public static final String YY_LOGIN_RES_BY_HTTP_SUCCESS = "YYLoginResByHttpSucCnt";
    public static final String YY_LOGIN_RES_BY_HTTP_FAIL = "YYLoginResFailCnt";
    public static final String YY_LOGIN_RES_BY_HTTP_TIMEOUT = "YYLoginResTimeOutCnt";

    //app端所有token状态
    public final static String MetricsUri = "tokenstate";
    /**
     * State names, one per HTTP operation, grouped with MetricsUri ("tokenstate") above; despite
     * the Uri suffix, each value is a bare word, not a path.
     */
    public final static String AppBindByHttpMetricsUri = "AppBindByHttpState";
    public final static String AppUnBindByHttpMetricsUri = "AppUnBindByHttpState";
    public final static String PushDeviceinfoByHttpMetricsUri = "PushDeviceinfoByHttpState";

    public final static String SetTagByHttpMetricsUri = "SetTagByHttpState";
    public final static String DelTagByHttpMetricsUri = "DelTagByHttpState";

    public final static String YYLoginMetricsUri = "YYLoginstate";
    public final static String GeTuiStartActivityUri = "GeTuiStartActivityState";

    //耗时阈值
    public final static long MetricsTimeConsumption = 10;

    //错误码
    public final static String RES_TIMEOUT = "0";
    /**
     * Generic codes shared across operations: "0" for timeout and "401" for failure. Like every
     * code in this class they are Strings, so compare them with equals against these strings, not
     * as ints.
     */
    public final static String RES_FAIL = "401";

    /**
     * The per-channel codes share one scheme: a hundreds base for success, plus 10 for failure and
     * plus 20 for timeout. For example, HUAWEI is 400, 410 and 420, and OPPO is 700, 710 and 720.
     * No channel here uses 500, and RES_FAIL "401" stays distinct from every channel code.
     */
    public final static String UMENG_TOKEN_SUCCESS = "200";
    public final static String XIAOMI_TOKEN_SUCCESS = "300";
    public final static String HUAWEI_TOKEN_SUCCESS = "400";
    public final static String OPPO_TOKEN_SUCCESS = "700";
    public final static String VIVO_TOKEN_SUCCESS = "900";
    public final static String MEIZU_TOKEN_SUCCESS = "800";

    public final static String UMENG_TOKEN_FAIL = "210";
    public final static String XIAOMI_TOKEN_FAIL = "310";
    public final static String HUAWEI_TOKEN_FAIL = "410";
    public final static String OPPO_TOKEN_FAIL = "710";
    public final static String VIVO_TOKEN_FAIL = "910";
    public final static String MEIZU_TOKEN_FAIL = "810";

    public final static String UMENG_TOKEN_TIMEOUT = "220";
    public final static String XIAOMI_TOKEN_TIMEOUT = "320";
    public final static String HUAWEI_TOKEN_TIMEOUT = "420";
    public final static String OPPO_TOKEN_TIMEOUT = "720";
    public final static String VIVO_TOKEN_TIMEOUT = "920";
    public final static String MEIZU_TOKEN_TIMEOUT = "820";

    /**
     * Each channel has a base report key plus "_success" and "_failure" variants. These run in the
     * order upush, xiaomi, huawei, meizu, oppo, vivo, which differs from the channel order used by
     * the event ids above.
     */
    public final static String REPORT_UPUSH_TOKEN = "report_upush_token";
    public final static String REPORT_XIAOMI_TOKEN = "report_xiaomi_token";
    public final static String REPORT_HUAWEI_TOKEN = "report_huawei_token";
    public final static String REPORT_MEIZU_TOKEN = "report_meizu_token";
    public final static String REPORT_OPPO_TOKEN = "report_oppo_token";
    public final static String REPORT_VIVO_TOKEN = "report_vivo_token";

    public final static String REPORT_UPUSH_TOKEN_SUCCESS = "report_upush_token_success";
    public final static String REPORT_XIAOMI_TOKEN_SUCCESS = "report_xiaomi_token_success";
    public final static String REPORT_HUAWEI_TOKEN_SUCCESS = "report_huawei_token_success";
    public final static String REPORT_MEIZU_TOKEN_SUCCESS = "report_meizu_token_success";
    public final static String REPORT_OPPO_TOKEN_SUCCESS = "report_oppo_token_success";
    public final static String REPORT_VIVO_TOKEN_SUCCESS = "report_vivo_token_success";

    public final static String REPORT_UPUSH_TOKEN_FAILURE = "report_upush_token_failure";
    public final static String REPORT_XIAOMI_TOKEN_FAILURE = "report_xiaomi_token_failure";
    public final static String REPORT_HUAWEI_TOKEN_FAILURE = "report_huawei_token_failure";
    public final static String REPORT_MEIZU_TOKEN_FAILURE = "report_meizu_token_failure";
    public final static String REPORT_OPPO_TOKEN_FAILURE = "report_oppo_token_failure";
    public final static String REPORT_VIVO_TOKEN_FAILURE = "report_vivo_token_failure";

    /**
     * The GETUI report keys follow the same base, _success and _failure pattern, kept apart from
     * the six-channel groups.
     */
    public final static String REPORT_GETUI_TOKEN = "report_getui_token";

    public final static String REPORT_GETUI_TOKEN_SUCCESS = "report_getui_token_success";

    public final static String REPORT_GETUI_TOKEN_FAILURE = "report_getui_token_failure";

    //GeTui report
    public final static String GETUI_MSG_TYPE = "msgtype";

    /**
     * Uses the same success, fail and timeout scheme as the channel codes above, on the 600 base.
     */
    public final static String GETUI_TOKEN_SUCCESS = "600";
    public final static String GETUI_TOKEN_FAIL = "610";
    public final static String GETUI_TOKEN_TIMEOUT = "620";

    public static final String Start_Activity_Success = "StartActivitySuccess";

}
