/*
 * Stand-in for WeBank's face verification SDK (its sign-in listener), which no registry serves: the members that the certify SDK (com.yy.certify)
 * calls.
 */
package com.webank.facelight.listerners;

import com.webank.facelight.contants.WbFaceError;

public interface WbCloudFaceVeirfyLoginListner {
    void onLoginSuccess();

    void onLoginFailed(WbFaceError error);
}
