/*
 * Loader that lets ServiceProvider create a new ChatRoomServiceImpl and register it under the
 * ChatRoomService interface.
 */
package com.yy.cim.chatroom._internals;

import com.yy.cim.chatroom.ChatRoomService;
import com.yy.cim.shared.ServiceProvider;

public class SPChatRoomServiceLoader implements ServiceProvider.ServiceLoader {

    @Override
    public ServiceProvider.Service createService() {
        return new ChatRoomServiceImpl();
    }

    @Override
    public Class<? extends ServiceProvider.Service> interfaceClass() {
        return ChatRoomService.class;
    }
}
