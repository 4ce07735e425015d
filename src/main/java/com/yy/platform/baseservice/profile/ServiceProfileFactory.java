package com.yy.platform.baseservice.profile;

/**
 * Settings given to YYServiceCore.init. A null channelProfile() leaves the choice of access
 * server to the native side.
 */
public interface ServiceProfileFactory {
    ChannelProfile channelProfile();

    /**
     * May return null, in which case the log settings stay as they were.
     */
    LogProfile logProfile();
}
