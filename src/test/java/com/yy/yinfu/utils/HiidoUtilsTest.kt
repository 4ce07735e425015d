package com.yy.yinfu.utils

import com.yy.hiidostatis.api.HiidoSDK
import com.yy.hiidostatis.api.OnStatisListener
import com.yy.hiidostatis.defs.obj.Property
import com.yy.hiidostatis.inner.util.http.MetricsHttpEncryptUtil
import java.net.URLDecoder
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HiidoUtilsTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse()
        }
        server.start()
        // the SDK as the app's start started it, its reports sent here
        System.setProperty(MetricsHttpEncryptUtil.HOST_PROPERTY, server.url("/").toString())
    }

    @After
    fun tearDown() {
        System.clearProperty(MetricsHttpEncryptUtil.HOST_PROPERTY)
        server.shutdown()
    }

    @Test
    fun anEventWithItsPropertiesReachesTheStatisticsServer() {
        HiidoUtils.report("10302", "0002", Property().apply { putString("key1", "42") }, isLogin = false)

        // reports kept from before (other tests' events, the room's own 10302s among them) may come first
        val event = generateSequence { server.takeRequest(10, TimeUnit.SECONDS) }
                .first { it.body.clone().readUtf8().let { body -> body.contains("act=event") && body.contains("eid=10302")
                        && URLDecoder.decode(body, "UTF-8").contains("{\"key1\":\"42\"}") } }
        assertEquals("/statis", event.path)
        val fields = event.body.readUtf8().split("&").associate {
            val (k, v) = it.split("=", limit = 2)
            k to URLDecoder.decode(v, "UTF-8")
        }
        assertEquals("10302", fields["eid"])
        assertEquals("0002", fields["label"])
        assertEquals("0", fields["uid"])
        assertEquals("{\"key1\":\"42\"}", fields["prop"])
        assertTrue(fields["hdid"]!!.isNotEmpty())
    }

    @Test
    fun beforeTheLaunchTheSdkReportsUidZero() {
        // HiidoSDK as a process first loads it, before the app's start gives it its uid listener
        val name = HiidoSDK::class.java.name
        val firstLoad = object : ClassLoader(javaClass.classLoader) {
            override fun loadClass(n: String, resolve: Boolean): Class<*> =
                    if (n != name && !n.startsWith("$name$")) super.loadClass(n, resolve)
                    else findLoadedClass(n) ?: parent.getResourceAsStream(n.replace('.', '/') + ".class")!!.readBytes()
                            .let { defineClass(n, it, 0, it.size) }
        }
        val sdk = firstLoad.loadClass(name).getMethod("instance").invoke(null)
        val listener = sdk.javaClass.getMethod("getOnStatisListener").invoke(sdk) as OnStatisListener?
        assertEquals(0L, listener?.currentUid)
    }
}
