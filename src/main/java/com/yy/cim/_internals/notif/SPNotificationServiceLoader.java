/*
 * Service-provider loader that creates a new ImplNotificationService on each createService call
 * and registers it under the NotificationService interface.
 */
package com.yy.cim._internals.notif;

import com.yy.cim.services.notification.NotificationService;
import com.yy.cim.shared.ServiceProvider;

public final class SPNotificationServiceLoader implements ServiceProvider.ServiceLoader {
    @Override
    public ServiceProvider.Service createService() {
        return new ImplNotificationService();
    }

    @Override
    public Class<? extends ServiceProvider.Service> interfaceClass() {
        return NotificationService.class;
    }
}
