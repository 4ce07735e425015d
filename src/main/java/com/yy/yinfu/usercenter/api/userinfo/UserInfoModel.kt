/*
 * Holds one user's profile fields and fills them from a JSON string, leaving a field at its
 * default when its key is absent. The JSON constructor stamps cacheTime only after every present
 * key has been read, so a parse or type error leaves the fields read so far set and cacheTime at
 * 0.
 */
package com.yy.yinfu.usercenter.api.userinfo

import android.util.Log
import org.json.JSONObject

class UserInfoModel {
    var uid: Long = 0

    /**
     * 音乐号
     */
    var yfid: Long = 0

    /**
     * 昵称
     */
    var nick: String = ""

    /**
     * 性别
     */
    var gender: Int = 0

    /**
     * 城市
     */
    var city: String = ""

    var logo: String = ""

    /**
     * 个性签名
     */
    var sign: String = ""

    var roomid: Long = 0

    /**
     * 老师头衔
     */
    var teacherTitle: String = ""

    /**
     * 关注数
     */
    var followings: Long = 0
    /**
     * 粉丝数
     */
    var followers: Long = 0
    /**
     * 花朵数
     */
    var flowers: Long = 0

    var logo2: String = ""

    /**
     * 缓存时间, 和服务器无关
     */
    var cacheTime: Long = 0

    /**
     * Leaves every field at its default of 0 or an empty string.
     */
    constructor() {

    }

    /**
     * A value that org.json cannot convert to the field's type throws, which stops reading at that
     * key.
     */
    constructor(json: String) : this() {
        try {
            val jsonObj = JSONObject(json)

            if (jsonObj.has("uid")) uid = jsonObj.getLong("uid")

            if (jsonObj.has("yfid")) yfid = jsonObj.getLong("yfid")

            if (jsonObj.has("nick")) nick = jsonObj.getString("nick")

            if (jsonObj.has("gender")) gender = jsonObj.getInt("gender")

            if (jsonObj.has("city")) city = jsonObj.getString("city")

            if (jsonObj.has("logo")) logo = jsonObj.getString("logo")

            if (jsonObj.has("sign")) sign = jsonObj.getString("sign")

            if (jsonObj.has("roomid")) roomid = jsonObj.getLong("roomid")

            if (jsonObj.has("teacherTitle")) teacherTitle = jsonObj.getString("teacherTitle")

            if (jsonObj.has("teacherTitle")) teacherTitle = jsonObj.getString("teacherTitle")

            if (jsonObj.has("followings")) followings = jsonObj.getLong("followings")

            if (jsonObj.has("followers")) followers = jsonObj.getLong("followers")

            if (jsonObj.has("flowers")) flowers = jsonObj.getLong("flowers")

            if (jsonObj.has("logo2")) logo2 = jsonObj.getString("logo2")

            // Whole seconds, not milliseconds: 12345 ms becomes 12.
            cacheTime = System.currentTimeMillis() / 1000

        } catch (e: Exception) {
            // The error is swallowed, so callers get a partly filled object instead of an
            // exception, and cacheTime stays 0.
            Log.e("UserInfoModel", "json error:$e")
        }
    }

    override fun toString(): String {
        return "UserInfoModel(uid=$uid, yfid=$yfid, nick='$nick', gender=$gender, city='$city', logo='$logo', sign='$sign', roomid=$roomid, teacherTitle='$teacherTitle', followings=$followings, followers=$followers, flowers=$flowers, logo2='$logo2', cacheTime=$cacheTime)"
    }


}
