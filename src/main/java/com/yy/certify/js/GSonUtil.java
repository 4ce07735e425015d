/*
 * Builds one Gson instance with the long date style in the static block, and serializes objects to
 * JSON with it for every caller.
 */
package com.yy.certify.js;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.DateFormat;

public class GSonUtil {

    private static GsonBuilder gsonBuilder = new GsonBuilder();
    private static Gson gson = new Gson();

    static {
        gsonBuilder.setDateFormat(DateFormat.LONG);
        gson = gsonBuilder.create();
    }

    public static Gson getGSon() {
        return gson;
    }

    public static String toJson(Object param) {
        return gson.toJson(param);
    }

}
