/*
 * Holds process-wide SDK state as public mutable statics: a shared work queue, the app id, a weak
 * reference to the Android context, and the server region parsed from an area/type/name string.
 */
package com.syroren.im._internals;

import android.content.Context;
import android.support.annotation.af;

import com.syroren.im._internals.shared.DispatchQueue;

import java.lang.ref.WeakReference;
import java.util.Locale;

public final class HMRContext {
    public static final DispatchQueue work = new DispatchQueue(new DispatchQueue.WorkerHandler("hmr_core"));

    public static Long appId = null;
    public static WeakReference<Context> appContext = null;
    public static Region region;

    public static Context getAppContext() {
        // Requires appContext to be assigned first, and returns null once the referenced context
        // has been collected.
        return appContext.get();
    }

    public static Long getAppId() {
        return appId;
    }

    public static final class Region {
        public final String type;
        public final String name;
        public final String area;

        Region(String area, String type, String name) {
            this.type = type;
            this.name = name;
            this.area = area;
        }

        public static Region make(@af String whole) {
            // Missing or empty segments fall back to the defaults by position, and split drops
            // trailing empties, so "asia//x" gives asia/public/x and "asia" gives
            // asia/public/shared.
            String[] parts = whole.split("/");
            String[] defParts = {"china", "public", "shared"}; // 默认配置
            for (int i = 0; i < 3; i++) {
                if (parts.length > i && !parts[i].isEmpty())
                    defParts[i] = parts[i];
            }

            return new Region(defParts[0], defParts[1], defParts[2]);
        }

        @Override
        public String toString() {
            return String.format(Locale.US, "%s/%s/%s", area, type, name);
        }
    }
}
