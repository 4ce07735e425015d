package com.yy.yinfu.crossplatform.api

import org.json.JSONObject

class CrossGenerallyUtils {
    companion object {
        /**
         * JSONObject.put with a null value removes the key, so a null msg or result leaves that
         * field absent.
         */
        fun getResultJsonMsg(code: String, msg: String?, result: Any?): JSONObject {
            val json = JSONObject()
            json.put("code", code)
            json.put("msg", msg)
            json.put("result", result)
            return json
        }

        /**
         * Wraps eventType and data into one JSON string for the third party.
         */
        fun produceToThirdPartJsonMsg(eventType: String, data: Any): String {
            val json = JSONObject()
            json.put("eventType", eventType)
            json.put("data", data)
            return json.toString()
        }

    }

}
