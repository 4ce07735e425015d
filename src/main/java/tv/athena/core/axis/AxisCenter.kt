/*
 * Lazily creates and caches one service per interface class in a shared concurrent map. On a miss,
 * a class named after the interface plus the $$AxisBinder suffix is loaded and asked to build the
 * service, which is initialised when it is an AxisLifecycle. Any exception is logged and returns
 * null.
 */
package tv.athena.core.axis

import android.util.Log
import org.jetbrains.annotations.Nullable
import java.util.concurrent.ConcurrentHashMap

internal class AxisCenter {

    companion object {

        private val center = ConcurrentHashMap<Class<*>, Any?>()

        fun getCenter(): ConcurrentHashMap<Class<*>, Any?> {
            return center
        }

        @Nullable
        fun <T> getAxisPoint(clazz: Class<T>): T? {
            var obj = getCenter()[clazz]
            if (obj == null) {
                // Locking on the Class and rechecking stops two threads that both missed from each
                // building and initialising their own instance.
                synchronized(clazz) {
                    try {
                        obj = getCenter()[clazz]
                        if (obj == null) {
                            var newInstance = Class.forName(clazz.name + "\$\$AxisBinder").newInstance()
                            obj = (newInstance as? AxisBinder<T>)?.buildAxisPoint(clazz)
                            (obj as? AxisLifecycle)?.init()
                            // A null result is not cached, so the next call tries the binder
                            // again.
                            if (obj != null) getCenter()[clazz] = obj
                        }
                    } catch (e: Exception) {
                        Log.e("AxisCenter", "newInstance Axis Service fail, $e")
                        return null
                    }
                }
            }
            return obj as T?
        }
    }
}
