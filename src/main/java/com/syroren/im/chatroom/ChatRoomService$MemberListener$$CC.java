/*
 * Static no-op versions of the eight MemberListener callbacks, each taking the listener as _this
 * ahead of the callback's own arguments, in the order the interface declares them; every body is
 * empty, so calling any of them has no effect.
 */
package com.syroren.im.chatroom;

import android.support.annotation.af;
import android.support.annotation.ag;

import com.syroren.im.model.id.ChatRoom;
import com.syroren.im.model.id.User;

import java.util.List;
import java.util.Set;

public abstract class ChatRoomService$MemberListener$$CC {
    public static void onMemberJoined(@af ChatRoomService.MemberListener _this, @af ChatRoom room, List arg) {
    }

    public static void onMemberLeaved(@af ChatRoomService.MemberListener _this, @af ChatRoom room, List arg) {
    }

    /**
     * The arguments follow the interface's order: the victim, then the list of operators, then the
     * reason.
     */
    public static void onMemberKicked(@af ChatRoomService.MemberListener _this, @af ChatRoom room, @af User u, @af List arg, String str) {
    }

    public static void onMemberMuted(@af ChatRoomService.MemberListener _this, @af ChatRoom room, @af User u, @ag Set arg, String str) {
    }

    public static void onMemberUnmuted(@af ChatRoomService.MemberListener _this, @af ChatRoom room, @af User u, @ag Set arg, String str) {
    }

    public static void onRoleAdded(@af ChatRoomService.MemberListener _this, @af ChatRoom room, @af String str, @af User u, User arg) {
    }

    public static void onRoleRemoved(@af ChatRoomService.MemberListener _this, @af ChatRoom room, @af String str, @af User u, User arg) {
    }

    public static void onMemberCountChanged(@af ChatRoomService.MemberListener _this, ChatRoom chatRoom, int i) {
    }
}
