/*
 * Lists the three certification types, each carrying a short text code.
 */
package com.yy.certify;

public enum YYCertifyType {

    CERTIFY_TYPE_ALIPAYONE("alipayone"),

    CERTIFY_TYPE_ZHIMA_SDK("sdk"),

    CERTIFY_TYPE_TENCENT_SDK("tx");

    public String text;

    YYCertifyType(String text) {
        this.text = text;
    }
}
