/*
 * Holds the string constants naming each third-party push channel. The receivers pass these
 * strings as the type key to TokenStore, TokenRegisterState and YYPushDeviceInfoHttp. A nested
 * class holds one bit flag per channel.
 */
package com.yy.pushsvc.thirdparty;

public class ThirdPartyPushType {
    public static final String PUSH_TYPE_XIAOMI = "Xiaomi"; // 小米
    public static final String PUSH_TYPE_HUAWEI = "HUAWEI"; // 华为
    public static final String PUSH_TYPE_VIVO = "vivo"; // vivo
    public static final String PUSH_TYPE_OPPO = "OPPO"; // oppo
    public static final String PUSH_TYPE_MEIZU = "Meizu"; // 魅族
    public static final String PUSH_TYPE_GETUI = "GeTui"; //个推
    public static final String PUSH_TYPE_UMENG = "Umeng"; // umeng
    public static final String PUSH_TYPE_YYPUSH = "yypush"; // yypush
    public static final String PUSH_TYPE_XINGE = "XINGE"; // Qq push


    /**
     * Each flag except TOKEN_YY is a distinct bit, so flags can be OR-combined, e.g. TOKEN_XIAOMI
     * | TOKEN_VIVO = 1 + 64 = 65. TOKEN_YY is 0 and adds no bit.
     */
    public class TokenTypeMask {
        public static final int TOKEN_YY = 0;
        public static final int TOKEN_XIAOMI = 1 << 0; // 小米
        public static final int TOKEN_HUAWEI = 1 << 1; // 华为
        public static final int TOKEN_UMENG = 1 << 2; //注册友盟
        public static final int TOKEN_GETUI = 1 << 3; //个推
        public static final int TOKEN_MEIZU = 1 << 4; //魅族
        public static final int TOKEN_OPPO = 1 << 5; //OPPO
        public static final int TOKEN_VIVO = 1 << 6; //vivo
    }
}
