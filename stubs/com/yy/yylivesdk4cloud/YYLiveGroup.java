/*
 * Stand-in for the live SDK's stream group (not in the tree): the streams of a channel that a
 * member plays and publishes into ("g_" + channel name).
 */
package com.yy.yylivesdk4cloud;

public class YYLiveGroup {
    public int appId;
    public String groupName;
}
