/*
 * Lets ServiceProvider build a ChatServiceImpl whenever the ChatService interface is requested.
 */
package com.yy.cim._internals.chatsvc;

import com.yy.cim.services.chat.ChatService;
import com.yy.cim.shared.ServiceProvider;

public class SPChatServiceLoader implements ServiceProvider.ServiceLoader {

    @Override
    public ServiceProvider.Service createService() {
        return new ChatServiceImpl();
    }

    @Override
    public Class<? extends ServiceProvider.Service> interfaceClass() {
        return ChatService.class;
    }
}
