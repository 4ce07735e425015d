/*
 * Data object holding the fields of a patch query: device and app details, the user id, and a list
 * of patch id and version pairs.
 */
package com.yy.sdk.patch;

import java.util.List;

public class PatchInfoRequest {
    public long uid;
    public String osVersion;
    public String channel;
    public String buildTag;
    public String brand;
    public String model;
    public List<PatchItem> patchItems;
    public String sdkVersion;
    public String timestamp;
    public int type;
    public int flag;
    public String extra;

    public static class PatchItem {
        public String patchId;
        public String patchVersion;
    }
}
