/*
 * Stand-in for the live SDK's place of one channel's picture in a layout (not in the tree).
 */
package com.yy.yylivesdk4cloud;

import android.graphics.Rect;

public class YYLiveChannelLayout {
    public String channelId;
    public int layoutNo;
    public Rect layout;
    public boolean owner;
}
