package com.yy.yinfu

import com.yy.pushsvc.stub.PushServer
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Starts the push server stand-in before each test's Application, as a device's push server is up before
 * the app starts: the push SDK registers the device with it once, at the first start of the app in a
 * Robolectric sandbox, and binds and unbinds need that registration. The bindings of an earlier test go,
 * as its uids are not this test's users. Robolectric finds this class through META-INF/services.
 */
class PushServerStart : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // The device's registration from the app's first start stays; only the bindings of earlier
        // tests are dropped.
        PushServer.start().unbindAll()
    }
}
