package tv.athena.util

import java.lang.reflect.ParameterizedType
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The http annotations read a Map or List parameter's type arguments through getSupertype, also
 * when the parameter is declared as a subtype such as HashMap.
 */
class TypeUtilsTest {

    @Suppress("unused")
    interface Api {
        fun query(params: HashMap<String, String>)
    }

    @Test
    fun supertypeOfASubtypeKeepsItsTypeArguments() {
        // getMethod takes the raw HashMap class, while genericParameterTypes keeps HashMap<String,
        // String>.
        val type = Api::class.java.getMethod("query", HashMap::class.java).genericParameterTypes[0]
        // This walks from HashMap<String, String> up to Map and carries the arguments over, giving
        // Map<String, String>.
        val map = TypeUtils.getSupertype(type, TypeUtils.getRawType(type), Map::class.java) as ParameterizedType

        assertEquals(Map::class.java, map.rawType)
        assertEquals(String::class.java, TypeUtils.getParameterType(0, map))
        assertEquals(String::class.java, TypeUtils.getParameterType(1, map))
    }
}
