/*
 * Stand-in for the Umeng push SDK (UMessage), which no registry serves: the members that the push SDK
 * (com.yy.pushsvc) calls. One message as Umeng delivers it (JSON): its notification's title and
 * text, what to do on a click (after_open), and the app's own data (custom).
 */
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    public static final String DISPLAY_TYPE_NOTIFICATION = "notification";
    public static final String NOTIFICATION_GO_CUSTOM = "go_custom";

    public String msg_id;
    public String display_type;
    public String title;
    public String text;
    public String after_open;
    public String custom;

    private final JSONObject raw;

    public UMessage(JSONObject json) {
        raw = json;
        msg_id = json.optString("msg_id");
        display_type = json.optString("display_type");
        JSONObject body = json.optJSONObject("body");
        if (body == null) {
            body = new JSONObject();
        }
        title = body.optString("title");
        text = body.optString("text");
        after_open = body.optString("after_open");
        custom = body.optString("custom");
    }

    public JSONObject getRaw() {
        return raw;
    }
}
