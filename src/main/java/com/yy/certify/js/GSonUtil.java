package com.yy.certify.js;

import com.google.gson.e;
import com.google.gson.f;

public class GSonUtil {

    private static f gsonBuilder = new f();
    private static e gson = new e();

    static {
        gsonBuilder.a(1);
        // The configured instance replaces the default one, so every caller of getGSon and toJson
        // shares it.
        gson = gsonBuilder.e();
    }

    public static e getGSon() {
        return gson;
    }

    public static String toJson(Object param) {
        return gson.a(param);
    }

}
