/*
 * Carries the app id and the signature, MD5 and same-process flags as public mutable fields;
 * PatchSDK's constructor creates one and getConfig returns it.
 */
package com.yy.sdk.patch.lib;

public class PatchConfig {
    public String appId;
    public boolean verifySignature = false;
    public boolean verifyMd5 = false;
    public boolean useSameProcess = false;

    public PatchConfig(String appId, boolean verifySignature, boolean verifyMd5, boolean useSameProcess){
        this.appId = appId;
        this.verifySignature = verifySignature;
        this.verifyMd5 = verifyMd5;
        this.useSameProcess = useSameProcess;
    }
}
