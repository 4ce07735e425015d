/*
 * Service contract for sending ChatMessages and for registering listeners that are called before
 * and after messages are sent or received.
 */
package com.yy.cim.services.chat;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.yy.cim.CIM;

public interface ChatService extends CIM.Service {

    void addListener(Listener listener);

    void removeListener(Listener listener);

    /**
     * completion may be null when the caller does not need the outcome.
     */
    void send(@NonNull ChatMessage chatMessage, @Nullable CIM.Completion completion);

    interface Listener {

        /**
         * 在接收IM消息之后
         */
        void afterReceivingChatMessage(ChatMessage msg);

        /**
         * 发送IM消息之后
         */
        void afterSendingChatMessage(ChatMessage msg);

        /**
         * 在接收IM消息之前
         */
        void beforeReceivingChatMessage(ChatMessage msg);

        /**
         * 在发送IM消息之前
         */
        void beforeSendingChatMessage(ChatMessage msg);
    }

}
