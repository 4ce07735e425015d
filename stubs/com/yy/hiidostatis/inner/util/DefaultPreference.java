/*
 * Stand-in for the statistics SDK's DefaultPreference (com.yy.hiidostatis; only api/HiidoSDK.java is in
 * the tree): the SDK's values kept across launches, in the app's shared preferences "hiido_statis".
 */
package com.yy.hiidostatis.inner.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class DefaultPreference {

    private static final DefaultPreference PREFERENCE = new DefaultPreference();

    private DefaultPreference() {
    }

    public static DefaultPreference getPreference() {
        return PREFERENCE;
    }

    public String getPrefString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public void setPrefString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("hiido_statis", Context.MODE_PRIVATE);
    }
}
