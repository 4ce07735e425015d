/*
 * Lets the service provider build the blacklist service: each call creates a fresh
 * BlacklistServiceImpl registered under the BlacklistService interface.
 */
package com.yy.cim._internals.blacklist;

import com.yy.cim.services.BlacklistService;
import com.yy.cim.shared.ServiceProvider;

public class SPBlacklistServiceLoader implements ServiceProvider.ServiceLoader {
    @Override
    public ServiceProvider.Service createService() {
        // A new instance each time, with an empty blocked set and no listeners.
        return new BlacklistServiceImpl();
    }

    @Override
    public Class<? extends ServiceProvider.Service> interfaceClass() {
        return BlacklistService.class;
    }
}
