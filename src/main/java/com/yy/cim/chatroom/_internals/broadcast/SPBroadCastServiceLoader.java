/*
 * Lets ServiceProvider create BroadCastService: interfaceClass names the class it registers under,
 * and createService builds a new, not yet opened instance on each call.
 */
package com.yy.cim.chatroom._internals.broadcast;

import com.yy.cim.shared.ServiceProvider;

/**
 * Service Provider BroadCastServiceLoader
 */
public class SPBroadCastServiceLoader implements ServiceProvider.ServiceLoader {

    @Override
    public Class<? extends ServiceProvider.Service> interfaceClass() {
        return BroadCastService.class;
    }

    @Override
    public ServiceProvider.Service createService() {
        return new BroadCastService();
    }
}
