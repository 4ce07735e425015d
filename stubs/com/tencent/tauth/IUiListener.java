/*
 * Stand-in for the QQ open SDK's com.tencent.tauth.IUiListener (see Tencent.java): the answer to a login or share.
 */
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object result);

    void onError(UiError error);

    void onCancel();
}
