/*
 * Holds one patch's description as public mutable fields. Strings start empty rather than null,
 * and loadMode, launchMode and enable default to zero.
 */
package com.yy.sdk.patch.loader;

/**
 * 补丁信息
 */

public class PatchInfo {
    public String id = "";                    // 补丁id
    public String version = "";                 // 补丁版本号
    public String url = "";                   // 补丁链接url
    public String md5 = "";                     // md5

    public String name = "";                                 // 名称
    public String packageName = "";                         // 补丁包名
    public int loadMode;                // 补丁的加载方式
    public int launchMode;              // 补丁启动方式
    public int enable;          //补丁是否启用
    public String ruleId = "";

    @Override
    public String toString() {
        // Joins all ten fields into one brace-wrapped line with unquoted values, so the result is
        // not valid JSON.
        return "{id: "+ id + ","
                + "version: "+ version + ","
                + "url: "+ url + ","
                + "md5: "+ md5 + ","
                + "name: "+ name + ","
                + "packageName: "+ packageName + ","
                + "loadMode: "+ loadMode + ","
                + "launchMode: "+ launchMode + ","
                + "enable: "+ enable + ","
                + "ruleId: "+ ruleId
                +"}";
    }
}
