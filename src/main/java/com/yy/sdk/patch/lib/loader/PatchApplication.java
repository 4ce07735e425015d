/*
 * Acts as the process Application while the TinkerApplication base class handles patch loading,
 * then hands control to the app's own Application, named by the PATCH_APPLICATION manifest
 * meta-data. attachBaseContext creates that real Application by reflection, attaches it to the
 * same base context and injects it into the PatchApplicationLike delegate. onCreate swaps it into
 * the ActivityThread and package records, sets hookApp, then runs the base and real onCreate in
 * that order. After hookApp is set, lifecycle callbacks, registrations and resource, asset, class
 * loader and service lookups are forwarded to the real Application; before that they stay with
 * this instance.
 */
package com.yy.sdk.patch.lib.loader;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.annotation.Nullable;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.loader.TinkerLoader;
import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareReflectUtil;
import com.yy.sdk.patch.util.Logger;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public class PatchApplication extends TinkerApplication {
    private static final String TAG = "patchsdk.PatchApplication";
    /**
     * Meta-data key whose string value is the fully qualified class name of the real Application.
     */
    private static final String MANIFEST_APPLICATION = "PATCH_APPLICATION";
    /**
     * Class name given to the base class as the delegate and also loaded by initApplicationLike to
     * reach its static getPatchApplicationLike method.
     */
    private static final String APPLICATION_LIKE = "com.yy.sdk.patch.lib.loader.PatchApplicationLike";

    /**
     * Set once during attachBaseContext; if it cannot be created attachBaseContext throws, so it
     * is only null for calls made before that point.
     */
    private Application realApplication = null;
    /**
     * Cache for getRealApplication; stays null after a failed lookup so a later call looks again.
     */
    private String realApplicationName = null;
    /**
     * Set in onCreate before super.onCreate, even when the swap fails; until then every forwarding
     * override below uses this instance's own implementation.
     */
    private boolean hookApp = false;

    public PatchApplication() {
        super(7, APPLICATION_LIKE, TinkerLoader.class.getName(), false);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base class must attach first, because initRealApplication needs getClassLoader,
        // getPackageManager and getPackageName, which rely on a base context.
        super.attachBaseContext(base);
        initRealApplication();
        if (realApplication != null) {
            try {
                // ContextWrapper.attachBaseContext is protected, so it is called by reflection to
                // give the real Application the same base context; any failure aborts startup with
                // a RuntimeException.
                Method attachBaseContext = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
                attachBaseContext.setAccessible(true);
                attachBaseContext.invoke(realApplication, base);
            } catch (Exception e) {
                throw new RuntimeException(
                        "invoke real application attachBaseContext exception msg: " + e.getMessage()
                );
            }
        }
    }

    @Override
    public void onCreate() {
        // The swap runs before super.onCreate so the framework's records already point at the real
        // Application while the base class and the real onCreate run; a failed swap is only
        // logged.
        if (realApplication != null) {
            try {
                monkeyPatchApplication(this, realApplication);
            } catch (Exception e) {
                Logger.error(TAG, "monkeyPatchApplication exception msg: " + e.getMessage());
            }
            hookApp = true;
        }
        super.onCreate();
        if (realApplication != null) {
            // The real Application's own onCreate runs last, after the base class has finished.
            realApplication.onCreate();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Same rule as every override below: the call goes to the real Application only once
        // hookApp is set and it exists, otherwise to this instance.
        if (hookApp && realApplication != null) {
            realApplication.onConfigurationChanged(newConfig);
        } else {
            super.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onLowMemory() {
        if (hookApp && realApplication != null) {
            realApplication.onLowMemory();
        } else {
            super.onLowMemory();
        }
    }

    @TargetApi(14)
    @Override
    public void onTrimMemory(int level) {
        if (hookApp && realApplication != null) {
            realApplication.onTrimMemory(level);
        } else {
            super.onTrimMemory(level);
        }
    }

    @Override
    public void onTerminate() {
        if (hookApp && realApplication != null) {
            realApplication.onTerminate();
        } else {
            super.onTerminate();
        }
    }

    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (hookApp && realApplication != null) {
            return realApplication.registerReceiver(receiver, filter);
        } else {
            return super.registerReceiver(receiver, filter);
        }
    }

    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        if (hookApp && realApplication != null) {
            realApplication.unregisterReceiver(receiver);
        } else {
            super.unregisterReceiver(receiver);
        }
    }

    @Override
    public boolean bindService(Intent service, ServiceConnection conn, int flags) {
        if (hookApp && realApplication != null) {
            return realApplication.bindService(service, conn, flags);
        } else {
            return super.bindService(service, conn, flags);
        }
    }

    @Override
    public void unbindService(ServiceConnection conn) {
        if (hookApp && realApplication != null) {
            realApplication.unbindService(conn);
        } else {
            super.unbindService(conn);
        }
    }

    @TargetApi(14)
    @Override
    public void registerComponentCallbacks(ComponentCallbacks componentCallbacks) {
        if (hookApp && realApplication != null) {
            realApplication.registerComponentCallbacks(componentCallbacks);
        } else {
            super.registerComponentCallbacks(componentCallbacks);
        }
    }

    @TargetApi(14)
    @Override
    public void unregisterComponentCallbacks(ComponentCallbacks componentCallbacks) {
        if (hookApp && realApplication != null) {
            realApplication.unregisterComponentCallbacks(componentCallbacks);
        } else {
            super.unregisterComponentCallbacks(componentCallbacks);
        }
    }

    @TargetApi(14)
    @Override
    public void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        if (hookApp && realApplication != null) {
            realApplication.registerActivityLifecycleCallbacks(callbacks);
        } else {
            super.registerActivityLifecycleCallbacks(callbacks);
        }
    }

    @TargetApi(14)
    @Override
    public void unregisterActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        if (hookApp && realApplication != null) {
            realApplication.unregisterActivityLifecycleCallbacks(callbacks);
        } else {
            super.unregisterActivityLifecycleCallbacks(callbacks);
        }
    }

    @TargetApi(18)
    @Override
    public void registerOnProvideAssistDataListener(Application.OnProvideAssistDataListener callback) {
        if (hookApp && realApplication != null) {
            realApplication.registerOnProvideAssistDataListener(callback);
        } else {
            super.registerOnProvideAssistDataListener(callback);
        }
    }

    @TargetApi(18)
    @Override
    public void unregisterOnProvideAssistDataListener(Application.OnProvideAssistDataListener callback) {
        if (hookApp && realApplication != null) {
            realApplication.unregisterOnProvideAssistDataListener(callback);
        } else {
            super.unregisterOnProvideAssistDataListener(callback);
        }
    }

    @Override
    public Resources getResources() {
        if (hookApp && realApplication != null) {
            return realApplication.getResources();
        } else {
            return super.getResources();
        }
    }

    @Override
    public ClassLoader getClassLoader() {
        // Before hookApp is set this returns this instance's loader, which initRealApplication
        // uses to load the real Application class.
        if (hookApp && realApplication != null) {
            return realApplication.getClassLoader();
        } else {
            return super.getClassLoader();
        }
    }

    @Override
    public AssetManager getAssets() {
        if (hookApp && realApplication != null) {
            return realApplication.getAssets();
        } else {
            return super.getAssets();
        }
    }

    @Override
    public ContentResolver getContentResolver() {
        if (hookApp && realApplication != null) {
            return realApplication.getContentResolver();
        } else {
            return super.getContentResolver();
        }
    }

    @Override
    public Object getSystemService(String name) {
        if (hookApp && realApplication != null) {
            return realApplication.getSystemService(name);
        } else {
            return super.getSystemService(name);
        }
    }

    @TargetApi(23)
    @Override
    public String getSystemServiceName(Class<?> serviceClass) {
        if (hookApp && realApplication != null) {
            return realApplication.getSystemServiceName(serviceClass);
        } else {
            return super.getSystemServiceName(serviceClass);
        }
    }

    private void initRealApplication() {
        // A missing class name stops startup with a RuntimeException.
        String realApplicationName = getRealApplication();
        if (realApplicationName == null)
            throw new RuntimeException(
                    "can not get real application from manifest!"
            );

        ClassLoader classLoader = getClassLoader();
        try {
            // initialize=false defers static initializers until the instance is constructed; the
            // class needs a public no-argument constructor, and any reflective failure becomes a
            // RuntimeException.
            Class<?> realApp = Class.forName(realApplicationName, false, classLoader);
            Constructor<?> con = realApp.getConstructor();
            realApplication = (Application) con.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(
                    "initialize real application exception msg: " + e.getMessage()
            );
        }

        // Must run after realApplication is assigned, since that object is what gets injected into
        // the delegate.
        initApplicationLike();
    }

    private void initApplicationLike() {
        try {
            Class<?> applicationLikeClazz = Class.forName(
                    APPLICATION_LIKE, false, getClassLoader()
            );
            // The static factory is invoked with a null receiver, and the Field returned for the
            // name application is set on that delegate to the real Application; failures here are
            // only logged, unlike the fatal ones above.
            Method m = applicationLikeClazz.getDeclaredMethod("getPatchApplicationLike");
            ApplicationLike applicationLike = (ApplicationLike) m.invoke(null);
            Field applicationField = ShareReflectUtil.a(applicationLikeClazz, "application");
            applicationField.set(applicationLike, realApplication);
        } catch (Exception e) {
            Logger.error(TAG, "initApplicationLike exception msg: " + e.getMessage());
        }
    }

    private String getRealApplication() {
        // Returns the cached name once a lookup has succeeded.
        if (realApplicationName != null)
            return realApplicationName;

        try {
            PackageManager pm = getPackageManager();
            ApplicationInfo applicationInfo = pm.getApplicationInfo(
                    getPackageName(),
                    PackageManager.GET_META_DATA
            );
            // getString gives null when the key is absent, which initRealApplication turns into a
            // RuntimeException; if the package lookup throws NameNotFoundException it is only
            // logged and null is returned.
            realApplicationName = applicationInfo.metaData.getString(MANIFEST_APPLICATION);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error(TAG, "get manifest application name exception msg: " + e.getMessage());
        }
        Logger.info(TAG, "get manifest application name ok name: " + realApplicationName);
        return realApplicationName;
    }

    // Swaps every reference the ActivityThread and its LoadedApk objects hold to this application for the real one.
    public static void monkeyPatchApplication(@Nullable Application application, @Nullable Application realApplication) throws Exception {
        Class<?> activityThreadClazz = Class.forName("android.app.ActivityThread");
        Object activityThread = ShareReflectUtil.a(application, activityThreadClazz);
        Field mInitialApplication = activityThreadClazz.getDeclaredField("mInitialApplication");
        mInitialApplication.setAccessible(true);
        Application originalApplication = (Application) mInitialApplication.get(activityThread);
        // This replacement and all later ones are skipped when realApplication is null, so a null
        // argument leaves the framework state unchanged.
        if (realApplication != null) {
            // mInitialApplication is replaced only while it still holds the wrapper, so a
            // different Application already recorded there is left alone.
            if (originalApplication == application) {
                mInitialApplication.set(activityThread, realApplication);
            }
        }
        if (realApplication != null) {
            Field mAllApplications = activityThreadClazz.getDeclaredField("mAllApplications");
            mAllApplications.setAccessible(true);
            List<Application> allApplications = (List<Application>) mAllApplications.get(activityThread);
            // set() replaces entries in place without changing the list size, so every occurrence
            // of the wrapper is swapped.
            for (int i = 0; i < allApplications.size(); i++) {
                if (allApplications.get(i) == application) {
                    allApplications.set(i, realApplication);
                }
            }
        }

        Class<?> loadedApkClazz;
        try {
            // The first class name is tried and the second is used only if it is not found; either
            // one must declare mApplication or getDeclaredField throws.
            loadedApkClazz = Class.forName("android.app.LoadedApk");
        } catch (ClassNotFoundException e) {
            loadedApkClazz = Class.forName("android.app.ActivityThread$PackageInfo");
        }

        Field mApplication = loadedApkClazz.getDeclaredField("mApplication");
        mApplication.setAccessible(true);

        Field mLoadedApk = Application.class.getDeclaredField("mLoadedApk");

        // Both maps are walked with the same logic; their values are weak references, and entries
        // already cleared are skipped.
        String[] fieldNames = new String[]{"mPackages", "mResourcePackages"};
        for (String fieldName : fieldNames) {
            Field mPackagesField = activityThreadClazz.getDeclaredField(fieldName);
            mPackagesField.setAccessible(true);
            Object value = mPackagesField.get(activityThread);

            for (Map.Entry<?, WeakReference<?>> entry : ((Map<?, WeakReference<?>>) value).entrySet()) {
                Object loadedApk = entry.getValue().get();
                if (loadedApk == null) {
                    continue;
                }

                Object mApplicationValue = mApplication.get(loadedApk);
                // Only records whose mApplication is the wrapper change; with two live records
                // where one points at the wrapper, just that one is rewritten.
                if (mApplicationValue == application) {
                    if (realApplication != null)
                        mApplication.set(loadedApk, realApplication);
                    // The matching record is also written into the real Application's mLoadedApk,
                    // so both sides refer to each other.
                    if (realApplication != null && mLoadedApk != null)
                        mLoadedApk.set(realApplication, loadedApk);
                }

            }
        }
    }
}
