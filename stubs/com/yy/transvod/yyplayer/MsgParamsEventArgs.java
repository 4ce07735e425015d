/*
 * Stand-in for the video player's message to its listener (not in the tree): type
 * (BasePlayerConstant.MSG_*), two numbers, the media URL it concerns and an object.
 */
package com.yy.transvod.yyplayer;

public class MsgParamsEventArgs {
    public int type;
    public int param1;
    public int param2;
    public String param3;
    public Object paramObj;
}
