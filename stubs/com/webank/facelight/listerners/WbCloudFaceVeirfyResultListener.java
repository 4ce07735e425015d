/*
 * Stand-in for WeBank's face verification SDK (its result listener), which no registry serves: the members that the certify SDK (com.yy.certify)
 * calls.
 */
package com.webank.facelight.listerners;

import com.webank.facelight.contants.WbFaceVerifyResult;

public interface WbCloudFaceVeirfyResultListener {
    void onFinish(WbFaceVerifyResult result);
}
