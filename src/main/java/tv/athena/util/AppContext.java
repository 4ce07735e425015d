package tv.athena.util;

import android.content.Context;

/**
 * The application context, for code that has none of its own. The Application calls
 * {@link #init(Context, boolean)} before anything else; until then getContext() is null.
 */
public final class AppContext {

    /**
     * A debug build: log lines also go to logcat, and debug lines are written to the log file.
     */
    public static boolean isDebug;

    /**
     * The app's folder name on shared storage: its package name.
     */
    public static String rootDirName;

    private static Context context;

    private AppContext() {
    }

    public static void init(Context context, boolean isDebug) {
        // Keeping the application context rather than an activity holds no screen in memory; when
        // getApplicationContext() is null the given context is kept itself.
        AppContext.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        AppContext.isDebug = isDebug;
        rootDirName = context.getPackageName();
    }

    public static Context getContext() {
        return context;
    }
}
