/*
 * Holds push settings in a lazily created, process-wide instance. The token and device ID live
 * only in memory. The highest broadcast id is persisted in the app's default SharedPreferences
 * under the maxbroad key. setContext must be called before any of the max-broadcast methods,
 * because they read preferences through that context.
 */
package com.yy.pushsvc.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PushConfig {
    private static final String PUSH_CONFIG = "pushconfig";
    private static final String PUSH_MAXBROAD = "maxbroad";
    private byte[] mToken = null;
    private byte[] mDeviceID = null;

    private Context mContext;
    private static PushConfig pushConfig = null;

    public static PushConfig getPushConfig() {
        if (pushConfig == null) {
            pushConfig = new PushConfig();
        }
        return pushConfig;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public long getMaxBroadId() {
        SharedPreferences shared = getSharedPreferences(mContext);
        return shared.getLong(PUSH_MAXBROAD, 0);
    }

    /**
     * Only ever raises the stored id: with 7 stored, setMaxBroadId(5) writes nothing and
     * setMaxBroadId(9) stores 9. apply() commits the write asynchronously.
     */
    public void setMaxBroadId(long newValue) {
        if (newValue > getMaxBroadId()) {
            SharedPreferences shared = getSharedPreferences(mContext);
            SharedPreferences.Editor editor = shared.edit();
            editor.putLong(PUSH_MAXBROAD, newValue);
            editor.apply();
        }
    }

    /**
     * The only way to lower the stored id; it goes back to 0, the same value getMaxBroadId returns
     * when nothing has been stored.
     */
    public void resetMaxBroadId() {
        SharedPreferences shared = getSharedPreferences(mContext);
        SharedPreferences.Editor editor = shared.edit();
        editor.putLong(PUSH_MAXBROAD, 0);
        editor.apply();
    }


    public void setToken(byte[] token) {
        this.mToken = token;
    }

    public byte[] getToken() {
        return mToken;
    }

    public void setDeviceID(byte[] deviceID) {
        this.mDeviceID = deviceID;
    }

    public byte[] getDeviceID() {
        return mDeviceID;
    }
}
