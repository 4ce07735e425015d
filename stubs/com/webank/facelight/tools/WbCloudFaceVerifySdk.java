/*
 * Stand-in for WeBank's face verification SDK (WbCloudFaceVerifySdk), which no registry serves: the members that the certify SDK (com.yy.certify)
 * calls.
 * - init signs in with the certify server's order (InputData) and checks the app's licence key with
 *   WeBank; no licence can be checked here, so it always refuses (login failed).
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

    /** The user and the order of one verification, with the app's licence key. */
    public static class InputData implements Serializable {
        /**
         * Every argument is dropped here: nothing in this stub reads the order.
         */
        public InputData(String userName, String idType, String idNo, String orderNo, String clientIp, String gps,
                         String appId, String version, String nonce, String userId, String sign,
                         FaceVerifyStatus.Mode mode, String keyLicence) {
        }
    }

    public static WbCloudFaceVerifySdk getInstance() {
        return instance;
    }

    public void init(Context context, Bundle data, WbCloudFaceVeirfyLoginListner listener) {
        listener.onLoginFailed(new WbFaceError("WBFaceErrorDomainParams", "11000", "licence校验失败", "no licence can be checked here"));
    }

    public void startWbFaceVeirifySdk(Context context, WbCloudFaceVeirfyResultListener listener) {
        listener.onFinish(new WbFaceVerifyResult(false, "", "0", "0",
                new WbFaceError("WBFaceErrorDomainParams", "11000", "未登录", "init first")));
    }
}
