package com.syroren.im.chatroom;

import android.support.annotation.af;
import android.support.annotation.ag;

import com.syroren.im.model.chat.Content;
import com.syroren.im.model.completion.Completion;
import com.syroren.im.model.completion.CompletionArg;
import com.syroren.im.model.id.ChatRoom;
import com.syroren.im.model.id.User;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Chat Room Service
 */
public interface ChatRoomService {

    /**
     * Signal content sent to the whole Chat Room or to a single member
     */
    final class Signal extends Content {

        /**
         * Receiver, null for a broadcast
         */
        public final User user;

        /**
         * Content
         */
        public final String content;

        /**
         * Private so that a Signal is built only through broadcast or unicast, which fixes what a
         * null receiver means.
         */
        private Signal(User user, @af String content) {

            // A null user marks the signal as going to the whole Chat Room rather than to one
            // member.
            this.user = user;
            this.content = content;
        }

        /**
         * Generate Chat Room signal
         *
         * @param content signal content
         */
        public static Signal broadcast(@af String content) {

            // Broadcast is expressed as the absence of a receiver.
            return new Signal(null, content);
        }

        /**
         * Generate member signal
         *
         * @param user receiver
         * @param content signal content
         */
        public static Signal unicast(@af User user, @af String content) {

            // Unicast requires a receiver; passing null here would make the signal
            // indistinguishable from a broadcast.
            return new Signal(user, content);
        }

        /**
         * Prints only the content, not the receiver, so broadcast and unicast signals with equal
         * content print the same.
         */
        @Override
        public String toString() {

            return "ChatRoom.Signal{" + content + "}";
        }
    }

    /**
     * Defined Chat Room role
     */
    final class Roles {

        /**
         * Chat Room Owner
         */
        public static final String Owner = "owner";

        /**
         * Chat Room Administrator
         */
        public static final String Admin = "admin";
    }

    /**
     * Add Chat Room Listener
     *
     * @param listener
     */
    void addListener(@af ChatRoomListener listener);

    /**
     * Remove Chat Room Listener
     *
     * @param listener
     */
    void removeListener(@af ChatRoomListener listener);

    /**
     * Add Chat Room Member Listener
     *
     * @param listener
     */
    void addMemberListener(@af MemberListener listener);

    /**
     * Remove Chat Room Member Listener
     *
     * @param listener
     */
    void removeMemberListener(@af MemberListener listener);


    /**
     * Create Chat Room
     *
     * @param info basic chat room information
     * @param completion Chat Room creation completion call
     */
    void createChatRoom(@af ChatRoomInfo info, @af CompletionArg<ChatRoom> completion);


    /**
     * Join Chat Room
     *
     * @param room join Chat Room
     * @param appExtra app custom information
     * @param completion join Chat Room completion callback
     */
    void join(@af ChatRoom room, @af Map<String, String> appExtra, @af Challenges.JoiningCompletion completion);

    /**
     * Leave Chat Room
     *
     * @param room leave Chat Room
     * @param completion leave Chat Room completion callback
     */
    void leave(@af ChatRoom room, @ag Completion completion);

    /**
     * Dismiss the Chat Room
     *
     * @param room
     * @param completion
     */
    void dismissChatRoom(@af ChatRoom room, @ag Completion completion);

    /**
     * Kick out member
     *
     * @param room kick out member from the Chat Room
     * @param member to be kicked out
     * @param info forbidden information
     *               {@link EKickInfo#Time} -> forbidden time
     *               {@link EKickInfo#Reason} -> forbidden reason
     * @param completion completion callback
     */
    void kick(@af ChatRoom room, @af User member, @ag Map<EKickInfo, String> info, @af Completion completion);

    /**
     * Forbidden information enumeration
     */
    enum EKickInfo {

        /**
         * Forbidden time
         */
        Time,

        /**
         * Forbidden reason
         */
        Reason,
    }

    /**
     * Mute member
     *
     * @param room forbid member from the Chat Room
     * @param member to be muted
     * @param reason forbidden reason
     * @param completion completion callback
     */
    void muteMember(@af ChatRoom room, @af User member, @ag String reason, @af Completion completion);

    /**
     * Check if it is muted
     *
     * @param room
     * @param member
     * @param completion completion callback, when return true, means that is muted
     */
    void isMuted(@af ChatRoom room, @af User member, @af CompletionArg<Boolean> completion);


    /**
     * Unmuted
     *
     * @param room unmute member from the Chat Room
     * @param member to be unmuted
     * @param reason unmute reason
     * @param completion completion callback
     */
    void unmuteMember(@af ChatRoom room, @af User member, @ag String reason, @af Completion completion);

    /**
     * Fetch Chat Room muted member
     *
     * @param room to be fetched chat room
     * @param completion fetch muted users completion callback
     */
    void fetchMutedUsers(@af ChatRoom room, @af CompletionArg<Set<User>> completion);

    /**
     * Fetch Chat Room basic information
     *
     * @param room Chat Room to be fetched basic information
     * @param completion completion callback
     */
    void fetchBasicInfo(@af ChatRoom room, @af CompletionArg<ChatRoomInfo> completion);

    /**
     * Change basic information
     *
     * @param room Chat Room to be changed basic information
     * @param info `ChatRoomInfo#BasicInfoType` change type
     *                                  Name -> String
     *                                  Description -> String
     *                                  Bulletin -> String
     *                                  AppExtra -> String
     * @param completion completion callback
     */
    void changeBasicInfo(@af ChatRoom room, @af Map<ChatRoomInfo.BasicInfoType, String> info, @af Completion completion);

    /**
     * Add Chat Room role for member
     *
     * @param room important Chat Room
     * @param member member that adds new Chat Room role
     * @param role {@link Roles}
     * @param completion
     */
    void addRole(
            @af ChatRoom room,
            @af User member,
            @af String role,
            @af Completion completion);

    /**
     * Remove member Chat Room role
     *
     * @param room important Chat Room
     * @param member updated member
     * @param role {@link Roles}
     * @param completion
     */
    void removeRole(
            @af ChatRoom room,
            @af User member,
            @af String role,
            @af Completion completion);

    /**
     * Fetch Chat Room member
     *
     * @param room Chat Room to be fetched member
     * @param offset offset
     * @param limit fetch size limit
     * @param completion fetch member completion callback
     */
    void fetchMembers(@af ChatRoom room, int offset, int limit, @af CompletionArg<List<User>> completion);

    /**
     * Fetching role member list
     *
     * @param room
     * @param includeOwner
     * @param completion
     */
    void fetchRoleMembers(
            @af ChatRoom room,
            boolean includeOwner,
            @af CompletionArg<Map<String, List<User>>> completion
    );

    /**
     * Chat Room Listener
     */
    interface ChatRoomListener {

        /**
         * Dissolution notification
         *
         * @param room
         * @param operator operator
         */
        void onChatRoomDismissed(
                @af ChatRoom room,
                @af User operator
        );

        /**
         * Callback when Chat Room basic information is updated
         * @param room
         * @param infoChanged
         */
        void onBasicInfoChanged(@af ChatRoom room, @af Map<ChatRoomInfo.BasicInfoType, String> infoChanged);
    }

    /**
     * Chat Room updated member listener
     */
    interface MemberListener {

        /**
         * Callback function after member joins Chat Room
         *
         * @param room
         * @param members
         */
        void onMemberJoined(@af ChatRoom room, @af List<User> members);

        /**
         * Call back while member leaves Chat Room
         *
         * @param room
         * @param members
         */
        void onMemberLeaved(@af ChatRoom room, @af List<User> members);

        /**
         * Callback after member is kicked out of Chat Room
         *
         * @param room
         * @param victim the member kick out
         * @param operators victim kick out operator
         * @param reason kick out reason
         */
        void onMemberKicked(
                @af ChatRoom room,
                @af User victim,
                @af List<User> operators,
                @af String reason
        );

        /**
         * Callback after Chat Room muted member
         *
         * @param room muted Chat Room
         * @param operator mute operator
         * @param members muted members
         * @param reason muted reason
         */
        void onMemberMuted(
                @af ChatRoom room,
                @af User operator,
                @af Set<User> members, @ag String reason
        );

        /**
         * Callback after Chat Room unmuted member
         *
         * @param room muted Chat Room
         * @param operator unmute operator
         * @param members unmuted member
         * @param reason unmuted reason
         */
        void onMemberUnmuted(
                @af ChatRoom room,
                @af User operator,
                @af Set<User> members, @ag String reason
        );

        /**
         * Added role for member
         *
         * @param room Chat Room
         * @param role add role
         * @param member updated member
         * @param operator
         */
        void onRoleAdded(
                @af ChatRoom room,
                @af String role,
                @af User member,
                @af User operator
        );

        /**
         * Remove role for member
         *
         * @param room Chat Room
         * @param role removed role
         * @param member updated member
         * @param operator operator
         */
        void onRoleRemoved(
                @af ChatRoom room,
                @af String role,
                @af User member,
                @af User operator
        );

        /**
         * Follow Chat Room updated member quantity
         * @param room
         * @param newUserCount
         */
        void onMemberCountChanged(@af ChatRoom room, int newUserCount);
    }
}
