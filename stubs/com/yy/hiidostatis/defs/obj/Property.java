/*
 * Stand-in for the statistics SDK's Property (com.yy.hiidostatis; only api/HiidoSDK.java is in the
 * tree): an event's extra properties, sent with it as a JSON object (toString()).
 */
package com.yy.hiidostatis.defs.obj;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class Property {

    private final Map<String, String> values = new LinkedHashMap<>();

    public synchronized void putString(String key, String value) {
        values.put(key, value);
    }

    @Override
    public synchronized String toString() {
        return new JSONObject(values).toString();
    }
}
