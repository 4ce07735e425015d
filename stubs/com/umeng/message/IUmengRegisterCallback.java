/*
 * Stand-in for the Umeng push SDK (IUmengRegisterCallback), which no registry serves: the members that the push SDK
 * (com.yy.pushsvc) calls. The answer to PushAgent.register.
 */
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
