package com.yy.certify.js;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The page API's modules by name.
 */
public class ApiModuleManager {
    /**
     * A concurrent map, so modules can be added, looked up and released from different threads.
     */
    private final Map<String, IApiModule> modules = new ConcurrentHashMap<>();

    public void addModule(IApiModule module) {
        // A second module with the same name replaces the first, and the first is not released.
        modules.put(module.moduleName(), module);
    }

    public void removeModuleByName(String name) {
        IApiModule module = modules.remove(name);
        if (module != null) {
            module.release();
        }
    }

    public IApiModule getModule(String name) {
        // ConcurrentHashMap rejects null keys, hence the null check before get.
        return name == null ? null : modules.get(name);
    }

    public void release() {
        for (IApiModule module : modules.values()) {
            module.release();
        }
        modules.clear();
    }
}
