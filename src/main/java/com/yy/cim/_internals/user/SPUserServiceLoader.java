/*
 * Service-provider loader that builds a new ImplUserService on each createService call and binds
 * it to the UserService interface.
 */
package com.yy.cim._internals.user;

import com.yy.cim.services.UserService;
import com.yy.cim.shared.ServiceProvider;

public final class SPUserServiceLoader implements ServiceProvider.ServiceLoader {
    @Override
    public ServiceProvider.Service createService() {
        return new ImplUserService();
    }

    @Override
    public Class<? extends ServiceProvider.Service> interfaceClass() {
        return UserService.class;
    }
}
