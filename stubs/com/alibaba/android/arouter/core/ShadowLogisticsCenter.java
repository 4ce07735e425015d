package com.alibaba.android.arouter.core;

import java.lang.reflect.Method;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for ARouter's register plugin (arouter-register, a Gradle plugin) under Robolectric,
 * where ARouter's scan of the dex files finds nothing. Like the code that plugin writes into
 * LogisticsCenter.loadRouterMap, it hands ARouter's own register(className) the route tables on the
 * class path: arouter-api's, and those arouter-compiler generates for module "yinfu" (pom.xml).
 */
@Implements(LogisticsCenter.class)
public class ShadowLogisticsCenter {
    /**
     * The list is fixed, where the plugin registers every route table it finds.
     */
    private static final String[] TABLES = {
        "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
        "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
        "com.alibaba.android.arouter.routes.ARouter$$Root$$yinfu",
        "com.alibaba.android.arouter.routes.ARouter$$Providers$$yinfu",
    };

    @Implementation
    protected static void loadRouterMap() throws Exception {
        Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        for (String table : TABLES) {
            register.invoke(null, table);
        }
    }
}
