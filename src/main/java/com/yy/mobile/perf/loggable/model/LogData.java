/*
 * Payload for LogReporter.send: application-level fields plus a list of InfoItem records that Gson
 * writes as a JSON array under "info". No custom adapter is involved, so the default Gson used by
 * send serializes every field as declared and leaves null fields out.
 */
package com.yy.mobile.perf.loggable.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 日志上报实体
 */

public class LogData {

    /*----------------
    * common data		应用级别的数据
    *----------------*/

    //用户uid
    @SerializedName("uid")
    public long uid = 0;

    //应用标识
    @SerializedName("app")
    public String app;

    //设备唯一标识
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

    //预留字段1-2
    @SerializedName("rev1")
    public String rev1;

    @SerializedName("rev2")
    public String rev2;

    //网络
    @SerializedName("net")
    public String net;

    //数据类型
    @SerializedName("datatype")
    public int datatype = 0;


    /*----------------
     * module info		模块级别的信息
     *----------------*/
    @SerializedName("info")
    public List<InfoItem> infoItemList;

    /**
     * Creates the list on first use and keeps items in the order they were added, duplicates
     * included.
     */
    public void addInfoItem(InfoItem item) {
        if (infoItemList == null) {
            infoItemList = new ArrayList<InfoItem>();
        }
        infoItemList.add(item);
    }

    /**
     * A null argument throws NullPointerException from addAll. An empty list still creates
     * infoItemList, which then serializes as [] instead of being left out.
     */
    public void addInfoItemList(List<InfoItem> infoItems) {
        if (infoItemList == null) {
            infoItemList = new ArrayList<InfoItem>();
        }
        infoItemList.addAll(infoItems);
    }
}
