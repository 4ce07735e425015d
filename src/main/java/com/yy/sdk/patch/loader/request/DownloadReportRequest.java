/*
 * Tells the server that a patch finished downloading. It sends a form-encoded POST whose data
 * field holds JSON built from the patch and the uid. The debug flag only switches the endpoint.
 */
package com.yy.sdk.patch.loader.request;

import com.yy.sdk.patch.loader.PatchInfo;
import com.yy.sdk.patch.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下载结果请求
 * 通知服务器补丁下载完
 */
public class DownloadReportRequest extends GenericRequest {

    public DownloadReportRequest(String appId, PatchInfo patchInfo, long uid, boolean debug) {
        super("http://gray-component.example/plugin/android/downloaded_report", "POST");
        if (debug) {
            setUrl("http://test.gray.component.example/plugin/android/downloaded_report");
        }
        // String.valueOf turns a null appId into the text null, and sign goes out empty.
        setBody("appId=" + encode(String.valueOf(appId))
                + "&sign="
                + "&data=" + encode(buildBody(patchInfo, uid)));
    }

    /**
     * 构建 json信息 body
     */
    public String buildBody(PatchInfo patchInfo, long uid) {
        JSONObject object = new JSONObject();
        try {
            object.put("uid", uid);
            object.put("pluginId", patchInfo.id);
            object.put("pluginVer", patchInfo.version);
            object.put("ruleId", patchInfo.ruleId);
            object.put("imei", "");
        } catch (JSONException e) {
            Logger.error("patchsdk.DownloadReportRequest", "buildVerInfo error msg: " + e.getMessage());
        } finally {
            // Returning from finally still yields the keys added before any JSONException; imei is
            // always empty.
            return object.toString();
        }
    }
}
