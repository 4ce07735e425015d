/*
 * Asks the server which patches apply, sending a form-encoded POST whose data field is JSON built
 * from a PatchInfoRequest. The JSON holds device, app and user fields, plus pluginVers, an array
 * of the ids and versions in patchItems. The debug flag only switches the endpoint.
 */
package com.yy.sdk.patch.loader.request;

import java.util.List;

import com.yy.sdk.patch.PatchInfoRequest;
import com.yy.sdk.patch.util.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PatchRequest extends GenericRequest {

    public PatchRequest(String appId, PatchInfoRequest patchInfoRequest, boolean debug) {
        super("http://gray-component.example/plugin/android/all", "POST", null, "");
        if (debug) {
            setUrl("http://test.gray.component.example/plugin/android/all");
        }
        // Uses the same layout as the download report: appId through String.valueOf, an empty
        // sign, and the percent-encoded JSON in data.
        setBody("appId=" + encode(String.valueOf(appId))
                + "&sign="
                + "&data=" + encode(buildBody(patchInfoRequest)));
    }

    /**
     * 构建 json信息 body
     */
    private String buildBody(PatchInfoRequest info) {
        JSONObject object = new JSONObject();
        try {
            // The key strings are what goes on the wire. Each key takes the PatchInfoRequest field
            // on its line, for example appVer from channel.
            object.put("uid", info.uid);
            object.put("systemVer", info.osVersion);
            object.put("appVer", info.channel);
            object.put("appChannel", info.buildTag);
            object.put("device", info.model);                               //设备型号
            object.put("manufacturer", info.brand);                         //制造商 比如品牌
            object.put("imei", info.sdkVersion);                            // 设备的imei编号
            object.put("sequence", info.timestamp);
            object.put("loadMode", info.type);                             // 本地版本加载方式
            object.put("retainVer", info.extra);                        // 本地版本

            object.put("pluginVers", buildPluginVersions(info));       //补丁信息
        } catch (JSONException e) {
            Logger.error("patchsdk.PatchRequest", "buildVerInfo error msg: " + e.getMessage());
        } finally {
            // A JSONException stops filling keys, and returning from finally still sends whatever
            // was added before it.
            return object.toString();
        }
    }


    /**
     * 构建补丁 json信息
     */
    private JSONArray buildPluginVersions(PatchInfoRequest info) {
        JSONArray array = new JSONArray();
        List<PatchInfoRequest.PatchItem> items = info.patchItems;
        // An empty list gives pluginVers: []. Two items give two {id, version} objects in list
        // order.
        if (!items.isEmpty()) {
            try {
                for (int i = 0; i < items.size(); i++) {
                    JSONObject object = new JSONObject();
                    object.put("id", items.get(i).patchId);
                    object.put("version", items.get(i).patchVersion);
                    array.put(object);
                }
            } catch (JSONException e) {
                Logger.error("patchsdk.PatchRequest", "buildPluginInfo error msg: " + e.getMessage());
            } finally {
                // If a put fails partway through the loop, the items added so far are returned.
                return array;
            }
        }
        return array;
    }
}
