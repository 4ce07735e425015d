/*
 * Adds a settable name to android.os.Handler that toString reports, so handlers can be told apart
 * in logs; each constructor passes its looper and callback to Handler, then stores the name.
 */
package com.yy.mobile.perf.executor;

import android.os.Handler;
import android.os.Looper;

public class HandlEx extends Handler {

    private String mName;

    public HandlEx(String name) {
        super();
        setName(name);
    }

    public HandlEx(String name, Handler.Callback callback) {
        super(callback);
        setName(name);
    }

    public HandlEx(String name, Looper looper) {
        super(looper);
        setName(name);
    }

    public HandlEx(String name, Looper looper, Handler.Callback callback) {
        super(looper, callback);
        setName(name);

    }

    public void setName(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    @Override
    public String toString() {
        return "HandlerEx (" + mName + ") {}";
    }

}
