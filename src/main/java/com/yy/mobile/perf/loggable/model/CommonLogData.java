/*
 * Entity for the common-log endpoint, whose JSON keys come from the @SerializedName annotations.
 * The info map is flattened into one "key:value;key:value" string by InfoMapTypeAdapter, but only
 * when the Gson instance registers that adapter, as LogReporter.sendCommonLog does. addInfoItem
 * and addInfoMap create the map lazily on first use.
 */
package com.yy.mobile.perf.loggable.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 公共数据日志上报实体
 */
public class CommonLogData {

    /*----------------
    * 公共项
    *----------------*/
    //应用程序名称
    @SerializedName("app")
    public String app;

    //设备id
    @SerializedName("devId")
    public String devId;

    @SerializedName("phoneNum")
    public String phoneNum;

    //平台
    @SerializedName("plat")
    public String plat;

    //系统版本号
    @SerializedName("osVer")
    public String osVer;

    //客户端版本号
    @SerializedName("ver")
    public String ver;

    //客户端型号
    @SerializedName("model")
    public String model;

    //预留1
    @SerializedName("rev1")
    public String rev1;

    //预留2
    @SerializedName("rev2")
    public String rev2;

    //网络
    @SerializedName("net")
    public String net;

    //用户uid
    @SerializedName("uid")
    public long uid = 0;

    /*----------------
    * 不定项
    *----------------*/
    //数据类型
    @SerializedName("datatype")
    private int datatype = 0;

    //日志生成时间
    @SerializedName("time")
    public String time;

    //业务状态码
    @SerializedName("scode")
    public int scode = 0;

    //日志详情
    @SerializedName("info")
    public InfoMap<String, String> infoMap;

    //日志详情map，序列化为 key:value;key:value 形式的字符串
    public static class InfoMap<K, V> extends HashMap<K, V> {

    }

    /**
     * Serialize-only adapter. Entries appear in HashMap iteration order, which is not the order
     * they were added, and a null value is written as the text "null".
     */
    public static class InfoMapTypeAdapter extends TypeAdapter<InfoMap<String, String>> {
        @Override
        public void write(JsonWriter out, InfoMap<String, String> value) throws IOException {
            // A null map is written as an empty string rather than as JSON null.
            if (value == null) {
                out.value("");
                return;
            }
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<String, String> entry : value.entrySet()) {
                builder.append(entry.getKey());
                builder.append(":");
                builder.append(entry.getValue());
                builder.append(";");
            }
            // Example: {a=1, b=2} builds "a:1;b:2;", and the trailing ';' is then removed to give
            // "a:1;b:2". An empty map leaves length 0, so nothing is deleted and "" is written.
            int lastIndex = builder.length();
            if (lastIndex != 0) {
                builder.deleteCharAt(lastIndex - 1);
            }
            out.value(builder.toString());
        }

        // 仅用于序列化，不支持解析
        @Override
        public InfoMap<String, String> read(JsonReader in) throws IOException {
            return null;
        }
    }


    public int getDatatype() {
        return datatype;
    }


    /**
     * Creates the map on first use; a repeated tag replaces the earlier message.
     */
    public void addInfoItem(String tag, String msg) {
        if (infoMap == null) {
            infoMap = new InfoMap<String, String>();
        }
        infoMap.put(tag, msg);
    }

    /**
     * Entries already present are overwritten by same-key entries from map; a null map makes
     * putAll throw NullPointerException.
     */
    public void addInfoMap(Map<String, String> map) {
        if (infoMap == null) {
            infoMap = new InfoMap<>();
        }
        infoMap.putAll(map);
    }
}
