package com.yy.platform.loginlite.proto;

/**
 * <pre>
 *异常编码，使用相同前缀命名
 * </pre>
 *
 * Protobuf enum {@code com.yy.platform.loginlite.proto.ClientRegisterErr}
 */
public enum ClientRegisterErr
        implements com.google.protobuf.Internal.EnumLite
{
    /**
     * <pre>
     *成功
     * </pre>
     *
     * <code>CSUCCESS = 0;</code>
     */
    CSUCCESS(0),
    /**
     * <pre>
     *参数错误
     * </pre>
     *
     * <code>CERR_PARAM = 1;</code>
     */
    CERR_PARAM(1),
    /**
     * <pre>
     *系统错误，DB或redis错误
     * </pre>
     *
     * <code>CERR_SYS = 2;</code>
     */
    CERR_SYS(2),
    /**
     * <pre>
     *手机号已注册
     * </pre>
     *
     * <code>CERR_MOB_EXITS = 3;</code>
     */
    CERR_MOB_EXITS(3),
    /**
     * <pre>
     *无用户
     * </pre>
     *
     * <code>CERR_NO_USER = 4;</code>
     */
    CERR_NO_USER(4),
    /**
     * <pre>
     *email已存在
     * </pre>
     *
     * <code>CERR_EMAIL_EXITS = 5;</code>
     */
    CERR_EMAIL_EXITS(5),
    /**
     * <pre>
     *业务量超过阈值，系统判断为故障（登录忙限流）
     * </pre>
     *
     * <code>CERR_BUSY_LIMIT = 6;</code>
     */
    CERR_BUSY_LIMIT(6),
    /**
     * <pre>
     *另外的OTP验证中
     * </pre>
     *
     * <code>CERR_OTP_VER = 7;</code>
     */
    CERR_OTP_VER(7),
    /**
     * <pre>
     *短信验证错误
     * </pre>
     *
     * <code>CERR_SMSCODE_WRONG = 51;</code>
     */
    CERR_SMSCODE_WRONG(51),
    /**
     * <pre>
     *短信验证过期
     * </pre>
     *
     * <code>CERR_SMSCODE_EXPIRE = 52;</code>
     */
    CERR_SMSCODE_EXPIRE(52),
    /**
     * <pre>
     *Client端需要重试
     * </pre>
     *
     * <code>CERR_CLIENT_RETRY = 99;</code>
     */
    CERR_CLIENT_RETRY(99),
    /**
     * <pre>
     *系统错误（设备请求过多，点击过快等）
     * </pre>
     *
     * <code>CERR_SYS_BUSY = 100;</code>
     */
    CERR_SYS_BUSY(100),
    /**
     * Not a wire value: -1 is never returned by forNumber, which gives null for unknown numbers
     * instead.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     *成功
     * </pre>
     *
     * <code>CSUCCESS = 0;</code>
     */
    public static final int CSUCCESS_VALUE = 0;
    /**
     * <pre>
     *参数错误
     * </pre>
     *
     * <code>CERR_PARAM = 1;</code>
     */
    public static final int CERR_PARAM_VALUE = 1;
    /**
     * <pre>
     *系统错误，DB或redis错误
     * </pre>
     *
     * <code>CERR_SYS = 2;</code>
     */
    public static final int CERR_SYS_VALUE = 2;
    /**
     * <pre>
     *手机号已注册
     * </pre>
     *
     * <code>CERR_MOB_EXITS = 3;</code>
     */
    public static final int CERR_MOB_EXITS_VALUE = 3;
    /**
     * <pre>
     *无用户
     * </pre>
     *
     * <code>CERR_NO_USER = 4;</code>
     */
    public static final int CERR_NO_USER_VALUE = 4;
    /**
     * <pre>
     *email已存在
     * </pre>
     *
     * <code>CERR_EMAIL_EXITS = 5;</code>
     */
    public static final int CERR_EMAIL_EXITS_VALUE = 5;
    /**
     * <pre>
     *业务量超过阈值，系统判断为故障（登录忙限流）
     * </pre>
     *
     * <code>CERR_BUSY_LIMIT = 6;</code>
     */
    public static final int CERR_BUSY_LIMIT_VALUE = 6;
    /**
     * <pre>
     *另外的OTP验证中
     * </pre>
     *
     * <code>CERR_OTP_VER = 7;</code>
     */
    public static final int CERR_OTP_VER_VALUE = 7;
    /**
     * <pre>
     *短信验证错误
     * </pre>
     *
     * <code>CERR_SMSCODE_WRONG = 51;</code>
     */
    public static final int CERR_SMSCODE_WRONG_VALUE = 51;
    /**
     * <pre>
     *短信验证过期
     * </pre>
     *
     * <code>CERR_SMSCODE_EXPIRE = 52;</code>
     */
    public static final int CERR_SMSCODE_EXPIRE_VALUE = 52;
    /**
     * <pre>
     *Client端需要重试
     * </pre>
     *
     * <code>CERR_CLIENT_RETRY = 99;</code>
     */
    public static final int CERR_CLIENT_RETRY_VALUE = 99;
    /**
     * <pre>
     *系统错误（设备请求过多，点击过快等）
     * </pre>
     *
     * <code>CERR_SYS_BUSY = 100;</code>
     */
    public static final int CERR_SYS_BUSY_VALUE = 100;


    @Override
    public final int getNumber() {
        // Returns the wire number given in the constructor, including -1 for UNRECOGNIZED.
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ClientRegisterErr valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null, not UNRECOGNIZED, for any number outside the listed cases, such as 8 or 50;
     * callers must check for null.
     */
    public static ClientRegisterErr forNumber(int value) {
        switch (value) {
            case 0: return CSUCCESS;
            case 1: return CERR_PARAM;
            case 2: return CERR_SYS;
            case 3: return CERR_MOB_EXITS;
            case 4: return CERR_NO_USER;
            case 5: return CERR_EMAIL_EXITS;
            case 6: return CERR_BUSY_LIMIT;
            case 7: return CERR_OTP_VER;
            case 51: return CERR_SMSCODE_WRONG;
            case 52: return CERR_SMSCODE_EXPIRE;
            case 99: return CERR_CLIENT_RETRY;
            case 100: return CERR_SYS_BUSY;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ClientRegisterErr>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Lookup used by the protobuf runtime; it shares forNumber's null result for unknown numbers.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            ClientRegisterErr> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<ClientRegisterErr>() {
                @Override
                public ClientRegisterErr findValueByNumber(int number) {
                    return ClientRegisterErr.forNumber(number);
                }
            };

    private ClientRegisterErr(int value) {
        this.value = value;
    }

    private final int value;
}
