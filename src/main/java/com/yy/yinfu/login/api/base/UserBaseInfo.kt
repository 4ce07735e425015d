/*
 * Holds a user's profile and can be built from a JSON string or written back to one. Parsing
 * accepts two key sets: logo/nick/gender, and the headUrl/name/sex keys that getJSONString writes,
 * so its output can be read back.
 */
package com.yy.yinfu.login.api.base

import android.util.Log
import java.net.URLDecoder
import org.json.JSONObject

class UserBaseInfo {

    var city = ""
    var headUrl = ""
    var name = ""
    var sex = 0
    var sign = ""
    var uid = 0L
    var yfid = 0L

    constructor()

    /**
     * Keys are read in order, so headUrl, name and sex override logo, nick and gender when both
     * appear. On any error the remaining keys are skipped, so fields already set keep their values
     * and the rest stay at their defaults.
     */
    constructor(json: String) {
        try {
            val jo = JSONObject(json)
            if (jo.has("uid")) {
                this.uid = jo.getLong("uid")
            }
            if (jo.has("yfid")) {
                this.yfid = jo.getLong("yfid")
            }
            if (jo.has("logo")) {
                // For example, a logo of a%2Fb decodes to a/b, while headUrl below is taken
                // undecoded.
                this.headUrl = URLDecoder.decode(jo.getString("logo"),"UTF-8")
            }
            if (jo.has("nick")) {
                this.name = URLDecoder.decode(jo.getString("nick"),"UTF-8")
            }
            if (jo.has("sign")) {
                this.sign = jo.getString("sign")
            }
            if (jo.has("city")) {
                this.city = jo.getString("city")
            }
            if (jo.has("gender")) {
                this.sex = jo.getInt("gender")
            }

            if (jo.has("headUrl")) {
                this.headUrl = jo.getString("headUrl")
            }
            if (jo.has("name")) {
                this.name = jo.getString("name")
            }
            if (jo.has("sex")) {
                this.sex = jo.getInt("sex")
            }
        } catch (e: Exception) {
            Log.e("UserBaseInfo","json error:$e")
        }

    }

    /**
     * 封装成一个字符串
     * @return 返回一个JSON字符串
     */
    fun getJSONString(): String {

        var jo = JSONObject()
        jo.put("city", this.city)
        jo.put("headUrl", this.headUrl)
        jo.put("name", this.name)
        jo.put("sex", this.sex)
        jo.put("sign", this.sign)
        jo.put("uid", this.uid)
        jo.put("yfid", this.yfid)
        return jo.toString()
    }
}
