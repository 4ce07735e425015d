/*
 * Stand-in for WeBank's face verification SDK (WbCloudFaceVerifySdk), which no registry serves: the members that the certify SDK (com.yy.certify)
 * calls.
 * - init signs in with the order the certify server made (InputData): refused when its order number,
 *   app id, user or sign is missing.
 * - startWbFaceVeirifySdk films the user's face with the front camera and compares it on WeBank's
 *   servers; neither is here, so it finishes unverified.
 */
package com.webank.facelight.tools;

import android.content.Context;
import android.os.Bundle;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.ui.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    private static final WbCloudFaceVerifySdk instance = new WbCloudFaceVerifySdk();

    /** The user and the order of one verification. */
    public static class InputData implements Serializable {
        public final String userName, idType, idNo, orderNo, clientIp, gps, appId, version, nonce, userId, sign;
        public final FaceVerifyStatus.Mode mode;
        public final String keyLicence;

        public InputData(String userName, String idType, String idNo, String orderNo, String clientIp, String gps,
                         String appId, String version, String nonce, String userId, String sign,
                         FaceVerifyStatus.Mode mode, String keyLicence) {
            this.userName = userName;
            this.idType = idType;
            this.idNo = idNo;
            this.orderNo = orderNo;
            this.clientIp = clientIp;
            this.gps = gps;
            this.appId = appId;
            this.version = version;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
            this.mode = mode;
            this.keyLicence = keyLicence;
        }
    }

    private InputData input;

    public static WbCloudFaceVerifySdk getInstance() {
        return instance;
    }

    public void init(Context context, Bundle data, WbCloudFaceVeirfyLoginListner listener) {
        InputData given = (InputData) data.getSerializable("inputData");
        if (given == null || empty(given.orderNo) || empty(given.appId) || empty(given.userId) || empty(given.sign)) {
            listener.onLoginFailed(new WbFaceError("WBFaceErrorDomainParams", "11000", "传入参数有误", "missing order data"));
            return;
        }
        input = given;
        listener.onLoginSuccess();
    }

    public void startWbFaceVeirifySdk(Context context, WbCloudFaceVeirfyResultListener listener) {
        WbFaceError error = input == null
                ? new WbFaceError("WBFaceErrorDomainParams", "11000", "未登录", "init first")
                : new WbFaceError("WBFaceErrorDomainNativeProcess", "41000", "无法刷脸", "no face verification here");
        listener.onFinish(new WbFaceVerifyResult(false, "", "0", "0", error));
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
