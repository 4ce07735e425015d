/*
 * Stand-in for the live SDK's mixed video layout (not in the tree): its size, where each channel's
 * picture goes and who speaks.
 */
package com.yy.yylivesdk4cloud;

import java.util.ArrayList;

public class YYLiveLayout {
    public int width;
    public int height;
    public ArrayList<YYLiveChannelLayout> layouts;
    public ArrayList<String> speakers;
}
