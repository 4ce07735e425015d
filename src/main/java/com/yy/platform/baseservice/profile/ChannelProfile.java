package com.yy.platform.baseservice.profile;

/**
 * The access server the channel connects to.
 */
public interface ChannelProfile {
    /**
     * Passed as given to Channel.startConnect, together with ipPort().
     */
    String ipAddress();

    int ipPort();
}
