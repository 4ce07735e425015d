/*
 * Stand-in for the live SDK's audio publish settings (not in the tree).
 */
package com.yy.yylivesdk4cloud;

public class YYPublishAudioConfig {
    public int type;
    public boolean bUseAudioProfile;
    public int channelProfile;
    public int audioProfile;
    public int commutMode;
    public int scenarioMode;

    public YYPublishAudioConfig(int type) {
        this.type = type;
    }
}
