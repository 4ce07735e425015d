package tv.athena.util

import com.google.gson.Gson
import java.lang.reflect.Type

object JsonUtils {

    /**
     * One Gson serves every call; Gson instances are thread-safe.
     */
    private val gson = Gson()

    fun fromJson(json: String, type: Type): Any? = gson.fromJson<Any>(json, type)

    fun <T> fromJson(json: String, clazz: Class<T>): T = gson.fromJson(json, clazz)

    fun toJson(obj: Any?): String? = gson.toJson(obj)
}
