/*
 * Service contract that delivers NotificationMessages to registered listeners and offers a manual
 * load call.
 */
package com.yy.cim.services.notification;

import com.yy.cim.CIM;

public interface NotificationService extends CIM.Service {

    void addListener(Listener listener);

    void loadManually();

    void removeListener(Listener listener);

    interface Listener {
        void onReceiveNotificationMessages(NotificationMessage rm);
    }
}
