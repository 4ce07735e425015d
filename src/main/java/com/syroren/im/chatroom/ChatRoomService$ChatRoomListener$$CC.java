/*
 * Static no-op versions of the two ChatRoomListener callbacks, each taking the listener as its
 * first argument, _this; calling either has no effect and returns nothing.
 */
package com.syroren.im.chatroom;

import android.support.annotation.af;

import com.syroren.im.model.id.ChatRoom;
import com.syroren.im.model.id.User;

import java.util.Map;

public abstract class ChatRoomService$ChatRoomListener$$CC {
    public static void onChatRoomDismissed(@af ChatRoomService.ChatRoomListener _this, @af ChatRoom room, User arg) {
    }

    public static void onBasicInfoChanged(@af ChatRoomService.ChatRoomListener _this, @af ChatRoom room, Map arg) {
    }
}
