/*
 * Stand-in for WeBank's face verification SDK (FaceVerifyStatus), which no registry serves: the members that the certify SDK (com.yy.certify)
 * calls. The ways a face is checked.
 */
package com.webank.facelight.ui;

public class FaceVerifyStatus {
    public enum Mode {
        REFLECTION
    }
}
