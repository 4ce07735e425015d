/*
 * Plain mutable settings object whose strings default to empty and whose supported types default
 * to all three certification types.
 */
package com.yy.certify;

public class YYCertifyConfig {
    public String appid = "";

    public String certifyRetUrl = "";

    public YYCertifyType[] supportedCertifyType = {YYCertifyType.CERTIFY_TYPE_ALIPAYONE,
            YYCertifyType.CERTIFY_TYPE_ZHIMA_SDK,
            YYCertifyType.CERTIFY_TYPE_TENCENT_SDK};

    public String tencentKeyLicence = "";

    public String payAppid = "";

    public String host = "";
}
