/*
 * Gives the patch loader an application-like object that the app's startup code can treat much
 * like a Context. The constructor stores the instance in a static field, which
 * getPatchApplicationLike reads back, and then checks the load-result intent. On result code -25
 * it sets the safe-mode flag, passes the application's patch location to the shared patch-file
 * helpers, and reports a "patchsafemode" action tagged with the version that getPatchVersion reads
 * from version.info. Most remaining methods forward unchanged to the wrapped Application from
 * getApplication(), so registrations, file access and service calls all land on the real
 * application object.
 */
package com.yy.sdk.patch.lib.loader;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.tinker.entry.DefaultApplicationLike;
import com.tencent.tinker.loader.shareutil.ShareIntentUtil;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;
import com.yy.sdk.patch.lib.report.PatchReporter;
import com.yy.sdk.patch.util.FileUtils;
import com.yy.sdk.patch.util.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class PatchApplicationLike extends DefaultApplicationLike {
    private static final String TAG = "patchsdk.PatchApplicationLike";
    /**
     * Holds the last instance constructed; it stays null until a constructor runs, and a second
     * construction would replace the first.
     */
    private static PatchApplicationLike patchApplicationLike;

    /**
     * Set only in the constructor and never cleared, so it describes how this process started
     * rather than the current patch state.
     */
    private boolean startupWithSafeMode = false;

    /**
     * The instance is published to the static field before the safe-mode check runs, so anything
     * reached from that check already sees it through getPatchApplicationLike.
     */
    public PatchApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
        PatchApplicationLike.setPatchApplicationLike(this);
        // -25: the patch was loaded in safe mode
        if (ShareIntentUtil.a(tinkerResultIntent) == -25) {
            Logger.error(TAG, "detect load in safe mode we will clean the patch file");
            startupWithSafeMode = true;
            SharePatchFileUtil.d(SharePatchFileUtil.a(application));
            // The version is read after the helper call above, so it reflects whatever
            // version.info holds at that moment; an unreadable file is reported as an empty
            // string.
            PatchReporter.reportAction(getApplication(), "patchsafemode", getPatchVersion(application));
        }
    }

    private static void setPatchApplicationLike(PatchApplicationLike applicationLike) {
        patchApplicationLike = applicationLike;
    }

    public static PatchApplicationLike getPatchApplicationLike() {
        return PatchApplicationLike.patchApplicationLike;
    }

    /**
     * Loads version.info from FileUtils.getPatchDir(context) as a Java properties file and returns
     * its version entry; a file holding the line version=2.1 gives "2.1".
     */
    public String getPatchVersion(Context context) {
        // Stays empty when the file is missing or unreadable, because FileNotFoundException is an
        // IOException and lands in the catch below.
        String patchVersion = "";
        FileInputStream istream = null;
        try {
            File infoFile = new File(FileUtils.getPatchDir(context), "version.info");
            istream = new FileInputStream(infoFile);
            Properties prop = new Properties();
            prop.load(istream);
            // getProperty returns null, not the empty default, when the file loads but has no
            // version key, so callers can get either null or "" for an unknown version.
            patchVersion = prop.getProperty("version");
        } catch (IOException e) {
            // Only IOException is caught; an IllegalArgumentException from a malformed Unicode
            // escape during load reaches the caller.
            Logger.error(TAG, "getPatchVersion false err: " + e.getMessage());
        } finally {
            // Runs on both paths; istream is still null here when the file could not be opened.
            FileUtils.closeQuietly(istream);
        }
        return patchVersion;
    }

    /**
     * True only for a process whose constructor saw the -25 result code.
     */
    public boolean isStartupWithSafeMode() {
        return startupWithSafeMode;
    }

    /**
     * @see android.content.ContextWrapper#registerReceiver(BroadcastReceiver, IntentFilter)
     */
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // The receiver is registered on the application context, so it must be removed with
        // unregisterReceiver on this object or on the application itself.
        return getApplication().registerReceiver(receiver, filter);
    }

    /**
     * @see android.content.ContextWrapper#unregisterReceiver(BroadcastReceiver)
     */
    public void unregisterReceiver(BroadcastReceiver receiver) {
        getApplication().unregisterReceiver(receiver);
    }

    /**
     * @see android.content.ContextWrapper#bindService(Intent, ServiceConnection, int)
     */

    public boolean bindService(Intent intent, ServiceConnection conn, int flags) {
        // Binding goes through the application context, so the connection is tied to no activity
        // and lasts until unbindService is called with the same ServiceConnection.
        return getApplication().bindService(intent, conn, flags);
    }

    /**
     * @see android.content.ContextWrapper#unbindService(ServiceConnection)
     */
    public void unbindService(ServiceConnection conn) {
        getApplication().unbindService(conn);
    }

    @Override
    public void onCreate() {
        // Adds no behaviour; the safe-mode handling has already happened in the constructor.
        super.onCreate();
    }

    /**
     * @see Application#registerComponentCallbacks(ComponentCallbacks)
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void registerComponentCallbacks(ComponentCallbacks callback) {
        // TargetApi only silences the lint check, so callers must compare Build.VERSION.SDK_INT
        // before calling this and the other annotated forwarders on older devices, where the
        // platform method is absent.
        getApplication().registerComponentCallbacks(callback);
    }

    /**
     * @see Application#unregisterComponentCallbacks(ComponentCallbacks)
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void unregisterComponentCallbacks(ComponentCallbacks callback) {
        getApplication().unregisterComponentCallbacks(callback);
    }

    /**
     * @see Application#registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks)
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callback) {
        getApplication().registerActivityLifecycleCallbacks(callback);
    }

    /**
     * @see Application#unregisterActivityLifecycleCallbacks(ActivityLifecycleCallbacks)
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void unregisterActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callback) {
        getApplication().unregisterActivityLifecycleCallbacks(callback);
    }

    /**
     * @see Application#registerOnProvideAssistDataListener(Application.OnProvideAssistDataListener)
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void registerOnProvideAssistDataListener(Application.OnProvideAssistDataListener callback) {
        getApplication().registerOnProvideAssistDataListener(callback);
    }

    /**
     * @see Application#unregisterOnProvideAssistDataListener(
     *Application.OnProvideAssistDataListener)
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void unregisterOnProvideAssistDataListener(Application.OnProvideAssistDataListener callback) {
        getApplication().unregisterOnProvideAssistDataListener(callback);
    }

    /**
     * @see android.content.ContextWrapper#getResources()
     */
    public Resources getResources() {
        return getApplication().getResources();
    }

    /**
     * @see android.content.ContextWrapper#getClassLoader()
     */
    public ClassLoader getClassLoader() {
        return getApplication().getClassLoader();
    }

    /**
     * @see android.content.ContextWrapper#getAssets()
     */
    public AssetManager getAssets() {
        return getApplication().getAssets();
    }

    /**
     * @see android.content.ContextWrapper#getContentResolver()
     */
    public ContentResolver getContentResolver() {
        return getApplication().getContentResolver();
    }

    /**
     * @see android.content.ContextWrapper#getSystemService(String)
     */
    public Object getSystemService(String name) {
        // The name is one of the Context service constants such as Context.ALARM_SERVICE; the
        // caller casts the result, and an unknown name gives null.
        return getApplication().getSystemService(name);
    }

    /**
     * @see android.content.ContextWrapper#getSystemServiceName(Class)
     */
    @TargetApi(Build.VERSION_CODES.M)
    public String getSystemServiceName(Class<?> serviceClass) {
        return getApplication().getSystemServiceName(serviceClass);
    }

    /**
     * @see android.content.ContextWrapper#getBaseContext()
     */
    public Context getBaseContext() {
        // Returns the application's own base context, one level beneath the Application object.
        return getApplication().getBaseContext();
    }

    /**
     * @see android.content.ContextWrapper#getPackageManager()
     */
    public PackageManager getPackageManager() {
        return getApplication().getPackageManager();
    }

    /**
     * @see android.content.ContextWrapper#getMainLooper()
     */
    public Looper getMainLooper() {
        return getApplication().getMainLooper();
    }

    /**
     * @see android.content.ContextWrapper#getApplicationContext()
     */
    public Context getApplicationContext() {
        return getApplication().getApplicationContext();
    }

    /**
     * @see android.content.ContextWrapper#setTheme(int)
     */
    public void setTheme(int resid) {
        getApplication().setTheme(resid);
    }

    /**
     * @see android.content.ContextWrapper#getTheme()
     */
    public Resources.Theme getTheme() {
        return getApplication().getTheme();
    }

    /**
     * @see android.content.ContextWrapper#getPackageName()
     */
    public String getPackageName() {
        return getApplication().getPackageName();
    }

    /**
     * @see android.content.ContextWrapper#getApplicationInfo()
     */
    public ApplicationInfo getApplicationInfo() {
        return getApplication().getApplicationInfo();
    }

    /**
     * @see android.content.ContextWrapper#getPackageResourcePath()
     */
    public String getPackageResourcePath() {
        return getApplication().getPackageResourcePath();
    }

    /**
     * @see android.content.ContextWrapper#getPackageCodePath()
     */
    public String getPackageCodePath() {
        return getApplication().getPackageCodePath();
    }

    /**
     * @see android.content.ContextWrapper#getSharedPreferences(String, int)
     */
    public SharedPreferences getSharedPreferences(String name, int mode) {
        // Preferences live in the application's data directory, so the same name opens the same
        // file as any other context in the process.
        return getApplication().getSharedPreferences(name, mode);
    }

    /**
     * @see android.content.ContextWrapper#moveSharedPreferencesFrom(Context, String)
     */
    @TargetApi(Build.VERSION_CODES.N)
    public boolean moveSharedPreferencesFrom(Context sourceContext, String name) {
        return getApplication().moveSharedPreferencesFrom(sourceContext, name);
    }

    /**
     * @see android.content.ContextWrapper#deleteSharedPreferences(String)
     */
    @TargetApi(Build.VERSION_CODES.N)
    public boolean deleteSharedPreferences(String name) {
        return getApplication().deleteSharedPreferences(name);
    }

    /**
     * @see android.content.ContextWrapper#openFileInput(String)
     */
    public FileInputStream openFileInput(String name)
            throws FileNotFoundException {
        // Throws FileNotFoundException when the named file is absent from the application's
        // private files directory; the name must not contain path separators.
        return getApplication().openFileInput(name);
    }

    /**
     * @see android.content.ContextWrapper#openFileOutput(String, int)
     */
    public FileOutputStream openFileOutput(String name, int mode)
            throws FileNotFoundException {
        return getApplication().openFileOutput(name, mode);
    }

    /**
     * @see android.content.ContextWrapper#deleteFile(String)
     */
    public boolean deleteFile(String name) {
        return getApplication().deleteFile(name);
    }

    /**
     * @see android.content.ContextWrapper#getFileStreamPath(String)
     */
    public File getFileStreamPath(String name) {
        return getApplication().getFileStreamPath(name);
    }

    /**
     * @see android.content.ContextWrapper#fileList()
     */
    public String[] fileList() {
        return getApplication().fileList();
    }

    /**
     * @see android.content.ContextWrapper#getDataDir()
     */
    @TargetApi(Build.VERSION_CODES.N)
    public File getDataDir() {
        return getApplication().getDataDir();
    }

    /**
     * @see android.content.ContextWrapper#getFilesDir()
     */
    public File getFilesDir() {
        return getApplication().getFilesDir();
    }

    /**
     * @see android.content.ContextWrapper#getNoBackupFilesDir()
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public File getNoBackupFilesDir() {
        return getApplication().getNoBackupFilesDir();
    }

    /**
     * @see android.content.ContextWrapper#getExternalFilesDir(String)
     */
    public File getExternalFilesDir(String type) {
        // May return null when shared storage is unavailable, so callers must check before use.
        return getApplication().getExternalFilesDir(type);
    }

    /**
     * @see android.content.ContextWrapper#getExternalFilesDirs(String)
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public File[] getExternalFilesDirs(String type) {
        return getApplication().getExternalFilesDirs(type);
    }

    /**
     * @see android.content.ContextWrapper#getCacheDir()
     */
    public File getCacheDir() {
        return getApplication().getCacheDir();
    }

    /**
     * @see android.content.ContextWrapper#getCodeCacheDir()
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public File getCodeCacheDir() {
        return getApplication().getCodeCacheDir();
    }

    /**
     * @see android.content.ContextWrapper#getExternalCacheDir()
     */
    public File getExternalCacheDir() {
        return getApplication().getExternalCacheDir();
    }

    /**
     * @see android.content.ContextWrapper#getExternalCacheDirs()
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public File[] getExternalCacheDirs() {
        return getApplication().getExternalCacheDirs();
    }

    /**
     * @see android.content.ContextWrapper#getExternalMediaDirs()
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public File[] getExternalMediaDirs() {
        return getApplication().getExternalMediaDirs();
    }

    /**
     * @see android.content.ContextWrapper#getDir(String, int)
     */
    public File getDir(String name, int mode) {
        return getApplication().getDir(name, mode);
    }

    /**
     * @see android.content.ContextWrapper#startActivity(Intent)
     */
    public void startActivity(Intent intent) {
        // Starting an activity from a non-activity context such as the application requires
        // FLAG_ACTIVITY_NEW_TASK on the intent.
        getApplication().startActivity(intent);
    }

    /**
     * @see android.content.ContextWrapper#startActivity(Intent, Bundle)
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void startActivity(Intent intent, Bundle options) {
        getApplication().startActivity(intent, options);
    }

    /**
     * @see android.content.ContextWrapper#startActivities(Intent[])
     */
    public void startActivities(Intent[] intents) {
        getApplication().startActivities(intents);
    }

    /**
     * @see android.content.ContextWrapper#startActivities(Intent[], Bundle)
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void startActivities(Intent[] intents, Bundle options) {
        getApplication().startActivities(intents, options);
    }

    /**
     * The flags overload exists only from API 26, matching the annotation.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return getApplication().registerReceiver(receiver, filter, flags);
    }

    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler) {
        // A non-null permission limits senders to holders of it, and a non-null handler chooses
        // the thread that runs onReceive instead of the main thread.
        return getApplication().registerReceiver(receiver, filter, broadcastPermission, scheduler);
    }

    @TargetApi(Build.VERSION_CODES.O)
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler, int flags) {
        return getApplication().registerReceiver(receiver, filter, broadcastPermission, scheduler, flags);
    }

    /**
     * @see Context#startService(Intent)
     */
    public ComponentName startService(Intent service) {
        // Returns the started component, or null when no such service exists.
        return getApplication().startService(service);
    }

    @TargetApi(Build.VERSION_CODES.O)
    public ComponentName startForegroundService(Intent service) {
        // A service started this way must call startForeground soon after it starts, or the
        // platform treats it as an error.
        return getApplication().startForegroundService(service);
    }

    public boolean stopService(Intent name) {
        // Returns true only when a running service was stopped.
        return getApplication().stopService(name);
    }
}
