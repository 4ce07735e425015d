package com.yy.platform.loginlite.proto;

/**
 * <pre>
 *异常编码，使用相同前缀命名
 * </pre>
 *
 * Protobuf enum {@code com.yy.platform.loginlite.proto.Errcode}
 */
public enum Errcode
        implements com.google.protobuf.Internal.EnumLite
{
    /**
     * <pre>
     *成功
     * </pre>
     *
     * <code>SUCCESS = 0;</code>
     */
    SUCCESS(0),
    /**
     * Numbers 8, 9 and 16 to 19 have no constant, so forNumber returns null for them.
     */
    NEXT_VER(1),
    PWD_ERR(2),
    /**
     * <pre>
     *用户不存在
     * </pre>
     *
     * <code>USER_NOT = 3;</code>
     */
    USER_NOT(3),
    /**
     * <pre>
     *用户被封禁
     * </pre>
     *
     * <code>USER_LOCK = 4;</code>
     */
    USER_LOCK(4),
    /**
     * <pre>
     *后台拒绝登陆（一般是用户填写太多次密码错误）
     * </pre>
     *
     * <code>REJECT = 5;</code>
     */
    REJECT(5),
    /**
     * <pre>
     *因厂规而被绑定，客户端需要走引导流程（一般出现在用户没有手机号，没绑定email等）
     * </pre>
     *
     * <code>BAND = 6;</code>
     */
    BAND(6),
    /**
     * <pre>
     *客户端request字段传递参数错误
     * </pre>
     *
     * <code>PARAM_ERR = 7;</code>
     */
    PARAM_ERR(7),
    /**
     * <pre>
     *短信验证码发送次数超过限制
     * </pre>
     *
     * <code>SMS_LIMIT = 10;</code>
     */
    SMS_LIMIT(10),
    /**
     * <pre>
     *短信验证码错误
     * </pre>
     *
     * <code>SMSCODE_ERR = 11;</code>
     */
    SMSCODE_ERR(11),
    /**
     * <pre>
     *短信过期
     * </pre>
     *
     * <code>SMSCODE_EXPIRE = 12;</code>
     */
    SMSCODE_EXPIRE(12),
    /**
     * <pre>
     *图验太多次错误
     * </pre>
     *
     * <code>VCODE_ERR = 13;</code>
     */
    VCODE_ERR(13),
    /**
     * <pre>
     *图片验证码超期
     * </pre>
     *
     * <code>VCODE_EXPIRE = 14;</code>
     */
    VCODE_EXPIRE(14),
    /**
     * <pre>
     *短信发送太过频繁
     * </pre>
     *
     * <code>SMS_RATE = 15;</code>
     */
    SMS_RATE(15),
    /**
     * <pre>
     *黄金流程凭证错误
     * </pre>
     *
     * <code>CREDIT_ERR = 20;</code>
     */
    CREDIT_ERR(20),
    /**
     * <pre>
     *凭证过期
     * </pre>
     *
     * <code>CREDIT_EXPIRE = 21;</code>
     */
    CREDIT_EXPIRE(21),
    /**
     * <pre>
     *设备号异常
     * </pre>
     *
     * <code>DEVICE_ERR = 22;</code>
     */
    DEVICE_ERR(22),
    /**
     * <pre>
     *appid异常
     * </pre>
     *
     * <code>APPID_ERR = 23;</code>
     */
    APPID_ERR(23),
    /**
     * <pre>
     *生成凭证错误
     * </pre>
     *
     * <code>GEN_CREDIT_ERR = 24;</code>
     */
    GEN_CREDIT_ERR(24),
    /**
     * <pre>
     *session过期
     * </pre>
     *
     * <code>SESS_EXPIRE = 31;</code>
     */
    SESS_EXPIRE(31),
    /**
     * <pre>
     *session解析错误
     * </pre>
     *
     * <code>SESS_DECODE = 32;</code>
     */
    SESS_DECODE(32),
    /**
     * <pre>
     *session版本号异常
     * </pre>
     *
     * <code>SESS_VER_ERR = 33;</code>
     */
    SESS_VER_ERR(33),
    /**
     * <pre>
     *session为空
     * </pre>
     *
     * <code>SESS_NULL = 34;</code>
     */
    SESS_NULL(34),
    /**
     * <pre>
     *二维码未确认
     * </pre>
     *
     * <code>QRCODE_NO_CONFIRM = 60;</code>
     */
    QRCODE_NO_CONFIRM(60),
    /**
     * <pre>
     *二维码未被扫描
     * </pre>
     *
     * <code>QRCODE_NO_SCAN = 61;</code>
     */
    QRCODE_NO_SCAN(61),
    /**
     * <pre>
     *二维码过期
     * </pre>
     *
     * <code>QRCODE_EXPIRE = 62;</code>
     */
    QRCODE_EXPIRE(62),
    /**
     * <pre>
     *二维码不存在
     * </pre>
     *
     * <code>QRCODE_NOT_EXIST = 63;</code>
     */
    QRCODE_NOT_EXIST(63),
    /**
     * <pre>
     *二维码取消
     * </pre>
     *
     * <code>QRCODE_CANCLE = 64;</code>
     */
    QRCODE_CANCLE(64),
    /**
     * <pre>
     *二维码扫描失败
     * </pre>
     *
     * <code>QRCODE_USER = 65;</code>
     */
    QRCODE_USER(65),
    /**
     * <pre>
     *请重试
     * </pre>
     *
     * <code>CLIENT_RETRY = 99;</code>
     */
    CLIENT_RETRY(99),
    /**
     * <pre>
     *服务器用户操作过快
     * </pre>
     *
     * <code>SYS_BUSY = 100;</code>
     */
    SYS_BUSY(100),
    /**
     * Not a wire value: -1 never comes back from forNumber, which returns null for unknown
     * numbers.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     *成功
     * </pre>
     *
     * <code>SUCCESS = 0;</code>
     */
    public static final int SUCCESS_VALUE = 0;
    public static final int NEXT_VER_VALUE = 1;
    public static final int PWD_ERR_VALUE = 2;
    /**
     * <pre>
     *用户不存在
     * </pre>
     *
     * <code>USER_NOT = 3;</code>
     */
    public static final int USER_NOT_VALUE = 3;
    /**
     * <pre>
     *用户被封禁
     * </pre>
     *
     * <code>USER_LOCK = 4;</code>
     */
    public static final int USER_LOCK_VALUE = 4;
    /**
     * <pre>
     *后台拒绝登陆（一般是用户填写太多次密码错误）
     * </pre>
     *
     * <code>REJECT = 5;</code>
     */
    public static final int REJECT_VALUE = 5;
    /**
     * <pre>
     *因厂规而被绑定，客户端需要走引导流程（一般出现在用户没有手机号，没绑定email等）
     * </pre>
     *
     * <code>BAND = 6;</code>
     */
    public static final int BAND_VALUE = 6;
    /**
     * <pre>
     *客户端request字段传递参数错误
     * </pre>
     *
     * <code>PARAM_ERR = 7;</code>
     */
    public static final int PARAM_ERR_VALUE = 7;
    /**
     * <pre>
     *短信验证码发送次数超过限制
     * </pre>
     *
     * <code>SMS_LIMIT = 10;</code>
     */
    public static final int SMS_LIMIT_VALUE = 10;
    /**
     * <pre>
     *短信验证码错误
     * </pre>
     *
     * <code>SMSCODE_ERR = 11;</code>
     */
    public static final int SMSCODE_ERR_VALUE = 11;
    /**
     * <pre>
     *短信过期
     * </pre>
     *
     * <code>SMSCODE_EXPIRE = 12;</code>
     */
    public static final int SMSCODE_EXPIRE_VALUE = 12;
    /**
     * <pre>
     *图验太多次错误
     * </pre>
     *
     * <code>VCODE_ERR = 13;</code>
     */
    public static final int VCODE_ERR_VALUE = 13;
    /**
     * <pre>
     *图片验证码超期
     * </pre>
     *
     * <code>VCODE_EXPIRE = 14;</code>
     */
    public static final int VCODE_EXPIRE_VALUE = 14;
    /**
     * <pre>
     *短信发送太过频繁
     * </pre>
     *
     * <code>SMS_RATE = 15;</code>
     */
    public static final int SMS_RATE_VALUE = 15;
    /**
     * <pre>
     *黄金流程凭证错误
     * </pre>
     *
     * <code>CREDIT_ERR = 20;</code>
     */
    public static final int CREDIT_ERR_VALUE = 20;
    /**
     * <pre>
     *凭证过期
     * </pre>
     *
     * <code>CREDIT_EXPIRE = 21;</code>
     */
    public static final int CREDIT_EXPIRE_VALUE = 21;
    /**
     * <pre>
     *设备号异常
     * </pre>
     *
     * <code>DEVICE_ERR = 22;</code>
     */
    public static final int DEVICE_ERR_VALUE = 22;
    /**
     * <pre>
     *appid异常
     * </pre>
     *
     * <code>APPID_ERR = 23;</code>
     */
    public static final int APPID_ERR_VALUE = 23;
    /**
     * <pre>
     *生成凭证错误
     * </pre>
     *
     * <code>GEN_CREDIT_ERR = 24;</code>
     */
    public static final int GEN_CREDIT_ERR_VALUE = 24;
    /**
     * <pre>
     *session过期
     * </pre>
     *
     * <code>SESS_EXPIRE = 31;</code>
     */
    public static final int SESS_EXPIRE_VALUE = 31;
    /**
     * <pre>
     *session解析错误
     * </pre>
     *
     * <code>SESS_DECODE = 32;</code>
     */
    public static final int SESS_DECODE_VALUE = 32;
    /**
     * <pre>
     *session版本号异常
     * </pre>
     *
     * <code>SESS_VER_ERR = 33;</code>
     */
    public static final int SESS_VER_ERR_VALUE = 33;
    /**
     * <pre>
     *session为空
     * </pre>
     *
     * <code>SESS_NULL = 34;</code>
     */
    public static final int SESS_NULL_VALUE = 34;
    /**
     * <pre>
     *二维码未确认
     * </pre>
     *
     * <code>QRCODE_NO_CONFIRM = 60;</code>
     */
    public static final int QRCODE_NO_CONFIRM_VALUE = 60;
    /**
     * <pre>
     *二维码未被扫描
     * </pre>
     *
     * <code>QRCODE_NO_SCAN = 61;</code>
     */
    public static final int QRCODE_NO_SCAN_VALUE = 61;
    /**
     * <pre>
     *二维码过期
     * </pre>
     *
     * <code>QRCODE_EXPIRE = 62;</code>
     */
    public static final int QRCODE_EXPIRE_VALUE = 62;
    /**
     * <pre>
     *二维码不存在
     * </pre>
     *
     * <code>QRCODE_NOT_EXIST = 63;</code>
     */
    public static final int QRCODE_NOT_EXIST_VALUE = 63;
    /**
     * <pre>
     *二维码取消
     * </pre>
     *
     * <code>QRCODE_CANCLE = 64;</code>
     */
    public static final int QRCODE_CANCLE_VALUE = 64;
    /**
     * <pre>
     *二维码扫描失败
     * </pre>
     *
     * <code>QRCODE_USER = 65;</code>
     */
    public static final int QRCODE_USER_VALUE = 65;
    /**
     * <pre>
     *请重试
     * </pre>
     *
     * <code>CLIENT_RETRY = 99;</code>
     */
    public static final int CLIENT_RETRY_VALUE = 99;
    /**
     * <pre>
     *服务器用户操作过快
     * </pre>
     *
     * <code>SYS_BUSY = 100;</code>
     */
    public static final int SYS_BUSY_VALUE = 100;


    @Override
    public final int getNumber() {
        // Returns the number given in the constructor, including -1 for UNRECOGNIZED.
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Errcode valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Only the listed numbers map to constants; any other value, such as 25 or 66, gives null.
     */
    public static Errcode forNumber(int value) {
        switch (value) {
            case 0: return SUCCESS;
            case 1: return NEXT_VER;
            case 2: return PWD_ERR;
            case 3: return USER_NOT;
            case 4: return USER_LOCK;
            case 5: return REJECT;
            case 6: return BAND;
            case 7: return PARAM_ERR;
            case 10: return SMS_LIMIT;
            case 11: return SMSCODE_ERR;
            case 12: return SMSCODE_EXPIRE;
            case 13: return VCODE_ERR;
            case 14: return VCODE_EXPIRE;
            case 15: return SMS_RATE;
            case 20: return CREDIT_ERR;
            case 21: return CREDIT_EXPIRE;
            case 22: return DEVICE_ERR;
            case 23: return APPID_ERR;
            case 24: return GEN_CREDIT_ERR;
            case 31: return SESS_EXPIRE;
            case 32: return SESS_DECODE;
            case 33: return SESS_VER_ERR;
            case 34: return SESS_NULL;
            case 60: return QRCODE_NO_CONFIRM;
            case 61: return QRCODE_NO_SCAN;
            case 62: return QRCODE_EXPIRE;
            case 63: return QRCODE_NOT_EXIST;
            case 64: return QRCODE_CANCLE;
            case 65: return QRCODE_USER;
            case 99: return CLIENT_RETRY;
            case 100: return SYS_BUSY;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Errcode>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Lookup used by the protobuf runtime; it returns null for numbers forNumber does not know.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            Errcode> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Errcode>() {
                @Override
                public Errcode findValueByNumber(int number) {
                    return Errcode.forNumber(number);
                }
            };

    private Errcode(int value) {
        this.value = value;
    }

    private final int value;
}
