/*
 * Keeps a process-wide registry of services keyed by class, with two dependency graphs: a static
 * one that orders initService and a dynamic one that orders openService and closeService.
 * loadServicesIfNeeded finds loader classes through ReflectionExt, registers each service and
 * initializes them once. openServices then opens them one by one on the work queue and reports on
 * the main queue, and closeServices closes them in reverse. All of this state is static and
 * shared.
 */
package com.yy.cim.shared;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.yy.cim.CIM;
import com.yy.cim._internals.PostFailure;
import com.yy.cim._internals.PostSuccess;
import com.yy.cim.shared.log.Log;
import com.yy.cim.shared.log.trace.Trace;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import junit.framework.Assert;

public class ServiceProvider {

    private static final String TAG = "ServiceProvider";

    /**
     * Keyed by each loader's interface class; get searches it by assignability.
     */
    private static final HashMap<Class, Service> services = new HashMap<>();
    private static final HashMap<Class, Set<Class>> staticDependencies = new HashMap<>();
    /**
     * Each key maps to the classes that must open before it; register only ever adds to these
     * sets.
     */
    private static final HashMap<Class, Set<Class>> dynamicDependencies = new HashMap<>();
    private static boolean isLoaded = false;

    private static Set<Class> setFromArray(Class[] array) {
        return array == null ? new HashSet<Class>() : new HashSet<>(Arrays.asList(array));
    }

    /**
     * Creates the entry on first use, so planting into a class that isn't registered yet still
     * gives it a node.
     */
    private static Set<Class> acquireDynamicDependencies(Class clazz) {
        Set<Class> service = dynamicDependencies.get(clazz);
        if (service == null) {
            service = new HashSet<>();
            dynamicDependencies.put(clazz, service);
        }
        return service;
    }

    private static Map<Class, Set<Class>> cloneDependencies(Map<Class, Set<Class>> dependencies) {
        Map<Class, Set<Class>> output = new HashMap<>();
        for (Map.Entry<Class, Set<Class>> entry : dependencies.entrySet()) {
            output.put(entry.getKey(), new HashSet<>(entry.getValue()));
        }
        return output;
    }

    @NonNull
    private static List<Service> topologicalSort(Map<Class, Set<Class>> inputDependencies) {
        Map<Class, Set<Class>> dependencies = cloneDependencies(inputDependencies);

        Map<Class, Set<Class>> reverse = new HashMap<>();
        for (Class clazz : dependencies.keySet()) {
            reverse.put(clazz, new HashSet<Class>());
        }

        List<Class> queue = new ArrayList<>();
        int dependenciesCount = 0;

        for (Map.Entry<Class, Set<Class>> entry : dependencies.entrySet()) {
            Class clazz = entry.getKey();
            for (Class dependency : entry.getValue()) {
                reverse.get(dependency).add(clazz);
                dependenciesCount += 1;
            }
            if (entry.getValue().size() == 0) {
                queue.add(clazz);
            }
        }

        ArrayList<Class> sortedClasses = new ArrayList<>();

        while (!queue.isEmpty()) {
            Class enqueuedClass = queue.remove(0);
            sortedClasses.add(enqueuedClass);
            for (Class reverseDependency : reverse.get(enqueuedClass)) {
                dependencies.get(reverseDependency).remove(enqueuedClass);
                dependenciesCount -= 1;
                if (dependencies.get(reverseDependency).size() == 0) {
                    queue.add(reverseDependency);
                }
            }
        }

        // Leftover edges mean a cycle kept some nodes from ever being queued, so the assertion
        // throws instead of returning a partial order.
        Assert.assertEquals("服务依赖异常，请检查它们的依赖关系", 0, dependenciesCount);

        ArrayList<Service> services = new ArrayList<>();

        for (Class clazz : sortedClasses) {
            // A node with no registered service is skipped.
            Service service = ServiceProvider.services.get(clazz);
            if (service != null) {
                services.add(service);
            }
        }

        return services;
    }

    public static void closeServices() {
        // The reversed order closes each service before the ones it depends on; this runs on the
        // caller's thread.
        List<Service> allServices = topologicalSort(dynamicDependencies);
        Collections.reverse(allServices);
        for (Service service : allServices) {
            service.closeService();
            Log.i(TAG, Trace.once(service.getClass().getSimpleName()));
        }
    }

    /**
     * Returns at once: the order is computed and services are opened on the work queue, and
     * completion is posted to the main queue.
     */
    public static <ServiceContext> void openServices(@NonNull final ServiceContext context, @Nullable final CIM.Completion completion) {
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                List<Service> allServices = topologicalSort(dynamicDependencies);
                List<String> names = new ArrayList<>();
                for (Service service : allServices)
                    names.add(service.getClass().getSimpleName());
                Log.i(TAG,Trace.once().method("openServices").info("names", TextUtils.join(", ", names)));
                openServices(allServices, 0, context, completion);
            }
        });
    }

    /**
     * The next service is opened only inside the current one's onSuccess, so none opens before its
     * predecessor succeeds; the chain goes on on whatever thread that callback uses.
     */
    private static <ServiceContext> void openServices(final List<Service> allServices,
                                                      final int atPosition, final ServiceContext context,
                                                      final CIM.Completion completion) {
        if (atPosition >= allServices.size()) {
            DispatchQueue.main.async(new PostSuccess(completion));
        } else {
            final Service currentService = allServices.get(atPosition);
            currentService.openService(context, new CIM.Completion() {
                @Override
                public void onSuccess() {
                    Log.i(TAG,Trace.once().method("openServices").msg("Success - %s", currentService.getClass().getSimpleName()));
                    ServiceProvider.openServices(allServices, atPosition + 1, context, completion);
                }

                @Override
                public void onFailed(CIM.Error error) {
                    Log.e(TAG,Trace.once().method("openServices").msg("Failed - %s", currentService.getClass().getSimpleName()).info("error", error));
                    // Rolls back in reverse, closing only the services that already succeeded; the
                    // failing service itself is not closed.
                    for (int i = atPosition - 1; i >= 0; i--) {
                        allServices.get(i).closeService();
                    }
                    DispatchQueue.main.async(new PostFailure(completion, error));
                }
            });
        }
    }


    /**
     * Re-registering a class replaces its service and static dependencies but adds to its dynamic
     * ones. Each planted class is made to depend on this one, so this service opens before it.
     */
    public static void register(Class<?> clazz, Service service) {
        services.put(clazz, service);
        staticDependencies.put(clazz, setFromArray(service.staticDependencies()));
        acquireDynamicDependencies(clazz).addAll(setFromArray(service.inherentDynamicDependencies()));
        for (Class dependency : setFromArray(service.plantingDynamicDependencies())) {
            acquireDynamicDependencies(dependency).add(clazz);
        }
    }

    public static <Interface> Interface get(Class<Interface> clazz) {
        Assert.assertNotNull(clazz);
        // HashMap order is unspecified, so if several keys are subtypes of clazz, which service is
        // returned is not defined. When no key matches, the lookup below finds nothing and the
        // assertion throws with the class name.
        for (Map.Entry<Class, Service> entry : services.entrySet()) {
            if (clazz.isAssignableFrom(entry.getKey())) {
                return (Interface) entry.getValue();
            }
        }

        Service service = services.get(clazz);
        Assert.assertNotNull("Service Not Found: " + clazz.getName(), service);
        return (Interface) service;
    }

    /**
     * isLoaded is set only after every service has been initialized, so an exception in
     * initService leaves it false.
     */
    public static void loadServicesIfNeeded(Context context, String prefix) {
        if (isLoaded) {
            return;
        }

        Set<Class<?>> classes = ReflectionExt.loadClasses(context, prefix, ServiceProvider.ServiceLoader.class, new ReflectionExt.Filter() {
            @Override
            public boolean shouldAccept(String className) {

                String simpleClassName = className.substring(className.lastIndexOf(".") + 1);
                return simpleClassName.startsWith("SP") && simpleClassName.endsWith("ServiceLoader");
            }
        });

        for (Class<?> clazz : classes) {
            try {
                // Each loader needs an accessible no-argument constructor; a loader that fails
                // here is printed and skipped.
                ServiceLoader loader = (ServiceLoader) clazz.newInstance();
                register(loader.interfaceClass(), loader.createService());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        List<Service> allServices = topologicalSort(staticDependencies);
        Assert.assertNotNull(allServices);
        for (Service service : allServices) {
            service.initService();
            Log.i(TAG,Trace.once(service.getClass().getSimpleName()));
        }

        isLoaded = true;
    }

    public interface Service<ServiceContext> {

        Class[] staticDependencies();

        /**
         * Classes that must open before this one and close after it.
         */
        Class[] inherentDynamicDependencies();

        /**
         * Classes that must open after this one; register adds this class to their dynamic
         * dependencies.
         */
        Class[] plantingDynamicDependencies();

        void initService();

        void openService(ServiceContext context, CIM.Completion completion);

        void closeService();
    }

    public interface ServiceLoader {

        /**
         * The key under which createService's result is registered and later found by get.
         */
        Class<? extends Service> interfaceClass();

        Service createService();
    }
}
