package com.yy.cim.shared;

import dalvik.system.DexFile;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the app's dex file (dalvik.system.DexFile, native on a device), which CIM's
 * ReflectionExt opens at the package code path to list the app's classes: a Robolectric shadow
 * whose entries() lists the classes of the class-path folder that holds the app's code.
 */
@Implements(DexFile.class)
public class ShadowDexFile {

    /**
     * fileName is ignored, though the real DexFile opens that file and throws IOException if it
     * cannot.
     */
    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() {
        String self = ShadowDexFile.class.getName().replace('.', '/') + ".class";
        URL url = ShadowDexFile.class.getClassLoader().getResource(self);
        List<String> names = new ArrayList<>();
        if (url != null && "file".equals(url.getProtocol())) {
            String path = url.getPath();
            add(new File(path.substring(0, path.length() - self.length())), "", names);
        }
        return Collections.enumeration(names);
    }

    private static void add(File dir, String pkg, List<String> names) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                add(f, pkg + f.getName() + ".", names);
            } else if (f.getName().endsWith(".class")) {
                names.add(pkg + f.getName().substring(0, f.getName().length() - 6));
            }
        }
    }
}
