/*
 * Static entry point that asks AxisCenter for the service instance bound to an interface class.
 */
package tv.athena.core.axis

import org.jetbrains.annotations.Nullable

/**
 * <p> 通过这个类可以获取绑定的service
 */
class Axis {

    companion object {

        @Nullable
        fun <T> getService(serviceInterface: Class<T>): T? {
            return AxisCenter.getAxisPoint(serviceInterface)
        }
    }
}
