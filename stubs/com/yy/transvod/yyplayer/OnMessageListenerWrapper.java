/*
 * Stand-in for the video player's message listener (not in the tree).
 */
package com.yy.transvod.yyplayer;

public interface OnMessageListenerWrapper {
    void handleMsg(MsgParamsEventArgs msg);
}
