/*
 * Builds the envelopes exchanged across the bridge: a code, msg and result reply as JSONObject, an
 * eventType and data event as a JSON string, and the same event as a plain map.
 */
package com.yy.yinfu.crossplatform.api

import org.json.JSONArray
import org.json.JSONObject

class CrossGenerallyUtils {
    companion object {
        /**
         * A null msg or result leaves that key out rather than storing null, since org.json's put
         * with a null value removes the mapping.
         */
        fun getResultJsonMsg(code: String, msg: String?, result: Any?): JSONObject {
            val json = JSONObject()
            json.put("code", code)
            json.put("msg", msg)
            json.put("result", result)
            return json
        }

        fun produceToThirdPartJsonMsg(eventType: String, data: Any): String {
            val json = JSONObject()
            json.put("eventType", eventType)
            json.put("data", data)
            return json.toString()
        }

        /**
         * The same event as a map, the form that Flutter's event channel carries: JSON objects and
         * arrays in data become maps and lists.
         */
        fun parse2Map(eventType: String, data: Any): Map<String, Any?> {
            return hashMapOf("eventType" to eventType, "data" to toPlain(data))
        }

        /**
         * Recurses so that objects and arrays nested at any depth become maps and lists, and
         * JSONObject.NULL becomes Kotlin null.
         */
        private fun toPlain(value: Any?): Any? = when (value) {
            is JSONObject -> value.keys().asSequence().associateWith { toPlain(value.opt(it)) }
            is JSONArray -> (0 until value.length()).map { toPlain(value.opt(it)) }
            JSONObject.NULL -> null
            else -> value
        }

    }

}
