package tv.athena.util

import com.google.gson.internal.`$Gson$Types`
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/**
 * Reading generic types from reflection, e.g. the element type of a List parameter.
 */
object TypeUtils {

    /**
     * Gives a ParameterizedType's raw class, an array class for a generic array, and Object for a
     * type variable.
     */
    fun getRawType(type: Type): Class<*> = `$Gson$Types`.getRawType(type)

    /**
     * The type argument as it is declared: a wildcard stays a wildcard.
     */
    fun getParameterType(index: Int, type: ParameterizedType): Type = type.actualTypeArguments[index]

    /**
     * The type argument, with "? extends Foo" read as Foo.
     */
    fun getParameterUpperBound(index: Int, type: ParameterizedType): Type {
        val arg = type.actualTypeArguments[index]
        // A plain "?" or "? super Foo" has the upper bound Object. An index outside the arguments
        // throws.
        return if (arg is WildcardType) arg.upperBounds[0] else arg
    }

    /**
     * The generic form of supertype as context (of raw type contextRawType) inherits it, e.g.
     * List<String> for an ArrayList<String> and List.
     */
    fun getSupertype(context: Type, contextRawType: Class<*>, supertype: Class<*>): Type =
        `$Gson$Types`.resolve(context, contextRawType, getGenericSupertype(context, contextRawType, supertype))

    private fun getGenericSupertype(context: Type, rawType: Class<*>, toResolve: Class<*>): Type {
        // The walk has reached the class asked for, so context is already its generic form.
        if (toResolve == rawType) {
            return context
        }
        if (toResolve.isInterface) {
            val interfaces = rawType.interfaces
            for (i in interfaces.indices) {
                if (interfaces[i] == toResolve) {
                    // genericInterfaces lists the same interfaces in the same order as interfaces,
                    // so index i matches.
                    return rawType.genericInterfaces[i]
                } else if (toResolve.isAssignableFrom(interfaces[i])) {
                    // An interface inherited through another one: the walk goes on from that
                    // interface.
                    return getGenericSupertype(rawType.genericInterfaces[i], interfaces[i], toResolve)
                }
            }
        }
        if (!rawType.isInterface) {
            var current = rawType
            while (current != Any::class.java) {
                // superclass is null for Object and for primitives, which ends the walk.
                val superclass = current.superclass ?: break
                if (superclass == toResolve) {
                    return current.genericSuperclass
                } else if (toResolve.isAssignableFrom(superclass)) {
                    return getGenericSupertype(current.genericSuperclass, superclass, toResolve)
                }
                current = superclass
            }
        }
        // No path was found, so the raw class is given back with no type arguments.
        return toResolve
    }
}
