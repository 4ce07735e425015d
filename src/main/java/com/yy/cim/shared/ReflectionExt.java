/*
 * Finds concrete classes of a given supertype whose names match a prefix and a name filter, by
 * listing the entries of the app's dex files. The matched names are cached in SharedPreferences,
 * in a file and under a key both named by CIM.getVersion(), so only a call that finds no cached
 * names scans. Otherwise the cached names are just loaded and checked. Scanning gathers dex files
 * from the class loader's private fields plus the app code path, filters their entries, then
 * stores the names.
 */
package com.yy.cim.shared;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.cim.CIM;
import com.yy.cim.shared.log.Log;
import com.yy.cim.shared.log.trace.Trace;

import dalvik.system.BaseDexClassLoader;
import dalvik.system.DexFile;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

class ReflectionExt {

    private static final String TAG = "ReflectionExt";

    /**
     * Replaced on each loadClasses call with either the cached names or the freshly scanned ones.
     */
    private static Set<String> allClassNames = null;

    private static Field field(String clazz, String name) throws ClassNotFoundException, NoSuchFieldException {
        Field f = Class.forName(clazz).getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /**
     * Reads private platform fields by reflection: the loader's pathList, its dexElements array,
     * and each element's dexFile. An element without a dex file adds null, which the caller skips.
     */
    private static HashSet<DexFile> getDexFiles(Context context)
            throws NoSuchFieldException, ClassNotFoundException, IllegalAccessException {
        HashSet<DexFile> files = new HashSet<>();

        BaseDexClassLoader dexLoader = (BaseDexClassLoader) context.getClassLoader();
        Object dexPathList = field("dalvik.system.BaseDexClassLoader", "pathList").get(dexLoader);

        Object[] dexElements = (Object[]) field("dalvik.system.DexPathList", "dexElements").get(dexPathList);
        Field dexFileField = field("dalvik.system.DexPathList$Element", "dexFile");

        for (Object file : dexElements) {
            DexFile dex = (DexFile) dexFileField.get(file);
            files.add(dex);
        }
        return files;
    }


    /**
     * getStringSet returns defaultSet when nothing is stored, so a first run receives the empty
     * default.
     */
    private static Set<String> getPackageSet(Context context, String name, Set<String> defaultSet) {
        SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        Set<String> set = sp.getStringSet(name, defaultSet);

        if (set.size() <= 0) {
            Log.i(TAG,Trace.once().info("getPackageSet", "Do not exist package, need to initialization"));
        } else {
            Log.i(TAG,Trace.once().info("getPackageSet", "exit stored package, size = " + set.size()));
        }
        return set;
    }

    private static void putPackageSet(Context context, String name, Set<String> set) {
        SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editable = sp.edit();
        editable.putStringSet(name, set);
        // commit writes synchronously and reports success; the outcome is only logged.
        boolean commitSuccess = editable.commit();

        if (commitSuccess) {
            Log.i(TAG,Trace.once("Success").info("putPackageSet", set.toString()));
        } else {
            Log.e(TAG,Trace.once("Failed").info("putPackageSet", set.toString()));
        }
    }

    static Set<Class<?>> loadClasses(Context context, String prefix, Class<?> sprCls, Filter filter) {
        final Set<Class<?>> found = new HashSet<>();

        String cim_prefix = CIM.getVersion();
        // The cache holds names matched by whichever call scanned first, so the loop below applies
        // the prefix and filter again before loading.
        allClassNames = getPackageSet(context, cim_prefix, new HashSet<String>());
        if (allClassNames == null || allClassNames.size() <= 0) {
            // A fresh set, so scanning never alters the set handed back by SharedPreferences.
            allClassNames = new HashSet<>();
            
            String sourcePath = context.getPackageCodePath();
            DexFile sourceFile = null;
            try {
                // If the code path can't be opened, sourceFile stays null; it is still added and
                // then skipped by the null check in the loop.
                sourceFile = new DexFile(sourcePath);
            } catch (IOException e) {
                e.printStackTrace();
            }

            HashSet<DexFile> dexFiles;
            try {
                dexFiles = getDexFiles(context);
            } catch (NoSuchFieldException e) {
                dexFiles = new HashSet<>();
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                dexFiles = new HashSet<>();
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                dexFiles = new HashSet<>();
                e.printStackTrace();
            }
            dexFiles.add(sourceFile);

            for (DexFile file : dexFiles) {
                if (file == null || file.entries() == null) {
                    continue;
                }

                Enumeration<String> classNames = file.entries();
                while (classNames.hasMoreElements()) {
                    String className = classNames.nextElement();
                    // className like xxx.xxx.SPxxx
                    if (className.startsWith(prefix) && filter.shouldAccept(className)) {
                        allClassNames.add(className);
                    }
                }
            }

            if (allClassNames != null) {
                putPackageSet(context, CIM.getVersion(), allClassNames);
            }
        }

        for (String className : allClassNames) {
            if (!className.startsWith(prefix)) {
                continue;
            }
            if (!filter.shouldAccept(className)) {
                continue;
            }
            try {
                // A name that no longer loads throws; it is printed and skipped without stopping
                // the remaining classes.
                Class<?> clazz = Class.forName(className);
                if (clazz.isInterface()) {
                    continue;
                }
                if (!sprCls.isAssignableFrom(clazz)) {
                    continue;
                }
                found.add(clazz);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return found;
    }

    public interface Filter {

        boolean shouldAccept(String className);
    }

}
