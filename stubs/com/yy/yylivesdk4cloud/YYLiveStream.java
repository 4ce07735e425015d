/*
 * Stand-in for the live SDK's stream (not in the tree): a stream by its name and its speaker's uid.
 */
package com.yy.yylivesdk4cloud;

public class YYLiveStream {
    public String streamName;
    public long speakerUid;
}
