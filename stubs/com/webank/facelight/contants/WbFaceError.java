/*
 * Stand-in for WeBank's face verification SDK (WbFaceError), which no registry serves: the members that the certify SDK (com.yy.certify)
 * calls. Why a verification failed.
 */
package com.webank.facelight.contants;

public class WbFaceError {
    private final String domain, code, desc, reason;

    public WbFaceError(String domain, String code, String desc, String reason) {
        this.domain = domain;
        this.code = code;
        this.desc = desc;
        this.reason = reason;
    }

    public String getDomain() {
        return domain;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getReason() {
        return reason;
    }
}
