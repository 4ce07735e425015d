/*
 * Immutable holder of a chat room's basic info: the constructor sets all five string fields once,
 * and the getters only read them back.
 */
package com.yy.cim.chatroom;

public final class ChatRoomInfo {
    private final String name;

    private final String description;

    private final String bulletin;

    private final String maxUserNum;

    private final String appExtra;



    public String getAppExtra() {
        return appExtra;
    }



    public String getBulletin() {
        return bulletin;
    }



    public String getDescription() {
        return description;
    }



    /**
     * Returns the maximum user count as the raw string given to the constructor; it is not parsed
     * or range-checked here.
     */
    public String getMaxUser() {
        return maxUserNum;
    }



    public String getName() {
        return name;
    }

    public ChatRoomInfo(String name, String description, String bulletin, String maxUserNum, String appExtra) {
        this.name = name;
        this.description = description;
        this.bulletin = bulletin;
        this.maxUserNum = maxUserNum;
        this.appExtra = appExtra;
    }
}
