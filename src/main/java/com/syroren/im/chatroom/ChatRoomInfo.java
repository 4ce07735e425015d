package com.syroren.im.chatroom;

import android.support.annotation.af;
import android.support.annotation.ag;

/**
 * Chat Room basic information
 */
public final class ChatRoomInfo {

    private final String name, description, bulletin, appExtra;

    /**
     * Names the fields of ChatRoomInfo, used as map keys when changing basic information or
     * reporting changes.
     */
    public enum BasicInfoType {

        /**
         * Chat Room name
         */
        Name,

        /**
         * Chat Room description
         */
        Description,

        /**
         * Chat Room bulletin
         */
        Bulletin,

        /**
         * Chat Room app extra
         */
        AppExtra,
    }

    /**
     * Only the name is required; description, bulletin and app extra may be null, and the getters
     * return them as given.
     */
    public ChatRoomInfo(@af String name, @ag String description, @ag String bulletin, @ag String appExtra) {

        this.name = name;
        this.description = description;
        this.bulletin = bulletin;
        this.appExtra = appExtra;
    }

    /**
     * Get Chat Room app extra
     */
    public String getAppExtra() {

        return appExtra;
    }

    /**
     * Get Chat Room bulletin
     */
    public String getBulletin() {

        return bulletin;
    }

    /**
     * Get Chat Room description
     */
    public String getDescription() {

        return description;
    }

    /**
     * Get Chat Room name
     */
    public String getName() {

        return name;
    }
}
