/*
 * One module-level record in LogData's info list, written by Gson under the short keys named in
 * @SerializedName. req defaults to "-", the numeric fields default to 0, and the other strings
 * stay null until set.
 */
package com.yy.mobile.perf.loggable.model;

import com.google.gson.annotations.SerializedName;

public class InfoItem {
    @SerializedName("rc")
    public String rc;            //服务器返回码
    @SerializedName("respTime")
    public long respTime;        //耗时
    @SerializedName("scode")
    public int scode;            //业务状态码
    @SerializedName("errTime")
    public String errTime;        //出错时间

    //没有意义时为 "-"
    @SerializedName("req")
    public String req = "-";            //请求参数
    @SerializedName("respMsg")
    public String respMsg;    //服务端返回字符串
    @SerializedName("targetIp")
    public String targetIp;    //目标服务器ip

    /*----------------
     * 通用字段
     *----------------*/
    @SerializedName("sid")
    public long sid;
    @SerializedName("uri")
    public String uri;    //接口标识
    @SerializedName("d_rev1")
    public String d_rev1;
    @SerializedName("d_rev2")
    public String d_rev2;
}
