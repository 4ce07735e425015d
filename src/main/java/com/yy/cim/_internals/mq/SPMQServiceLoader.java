/*
 * Lets ServiceProvider create MQService: createService makes a new instance each call, and
 * interfaceClass names MQService.class.
 */
package com.yy.cim._internals.mq;

import com.yy.cim.shared.ServiceProvider;

public class SPMQServiceLoader implements ServiceProvider.ServiceLoader {

    @Override
    public ServiceProvider.Service createService() {
        return new MQService();
    }

    @Override
    public Class<? extends ServiceProvider.Service> interfaceClass() {
        return MQService.class;
    }

}
