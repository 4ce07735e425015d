package com.yy.pushsvc.receiver;

import com.yy.pushsvc.YYPush;

/**
 * Where YYPush.init leaves the app's token callback: the vendor receivers hand their tokens to the
 * callback that YYPushCallBackManager holds.
 */
public class YYPushToken {
    /**
     * Created eagerly at class load, so getInstance needs no lock.
     */
    private static final YYPushToken instance = new YYPushToken();

    public static YYPushToken getInstance() {
        return instance;
    }

    /**
     * The hook YYPush.init uses; the vendor receivers read the callback back from
     * YYPushCallBackManager.
     */
    public void register(YYPush.IYYPushTokenCallback callback) {
        YYPushCallBackManager.getInstance().setPushTokenCallBack(callback);
    }
}
