package com.yy.yinfu.common

import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.yinfu.TestApp
import com.yy.yinfu.common.api.unifiedconfig.BaseBizConfig
import com.yy.yinfu.common.api.unifiedconfig.IUnifiedConfigCenterService
import com.yy.yinfu.http.stub.ServicesApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.athena.core.axis.Axis

/** The config center of bss yinfu-kge: fetched on each login, each key's value handed to its callers. */
@RunWith(RobolectricTestRunner::class)
class UnifiedConfigTest {
    class Switch : BaseBizConfig {
        var can = 0
    }

    private val key = "switch_${System.nanoTime()}"
    private lateinit var configs: MutableMap<String, String>

    @Before
    fun setUp() {
        TestApp.serve()
        TestApp.restart()
        configs = ServicesApi.get().configs("yinfu-kge")
    }

    @After
    fun tearDown() = ServiceChannelTest.endChannel()

    @Test
    fun configFetchedOnLoginReachesItsCallerAndAChangeOnTheNextLogin() {
        configs[key] = "{\"can\":1}"
        val seen = ArrayList<Int>()
        Axis.getService(IUnifiedConfigCenterService::class.java)!!.queryBizConfig(key, Switch::class.java)
            .subscribe { seen.add(it.can) }

        // each login's own query carries a value that none before it did, and is handled before the next step: an
        // older answer handled after a newer one would hand the old value on again
        val other = ArrayList<Int>()
        Axis.getService(IUnifiedConfigCenterService::class.java)!!.queryBizConfig("$key.other", Switch::class.java)
            .subscribe { other.add(it.can) }
        TestApp.loginOnScreen("13800000101") { code ->
            TestApp.await { seen == listOf(1) }
            configs["$key.other"] = "{\"can\":5}"
            code
        }
        TestApp.await { other == listOf(5) }

        // the next login's fetch: an unchanged value is not handed on again
        configs["$key.other"] = "{\"can\":6}"
        TestApp.restart()
        TestApp.await { other == listOf(5, 6) }
        assertEquals(listOf(1), seen)

        configs[key] = "{\"can\":0}"
        TestApp.restart()
        TestApp.await { seen == listOf(1, 0) }
        // a caller that comes later gets the value fetched before
        val late = ArrayList<Int>()
        Axis.getService(IUnifiedConfigCenterService::class.java)!!.queryBizConfig(key, Switch::class.java)
            .subscribe { late.add(it.can) }
        assertEquals(listOf(0), late)
    }

    /** A value that parses to nothing (an empty one) is passed over: the configs after it in the answer still reach their callers. */
    @Test
    fun anEmptyValueDoesNotStopTheConfigsAfterIt() {
        configs["$key.a"] = ""
        configs["$key.b"] = ""
        // the answer lists them in the stand-in's order: the first stays empty, the next gets a value
        val (empty, set) = configs.keys.toList()
        configs[set] = "{\"can\":1}"
        val seen = ArrayList<Int>()
        for (k in listOf(empty, set)) {
            Axis.getService(IUnifiedConfigCenterService::class.java)!!.queryBizConfig(k, Switch::class.java)
                .subscribe { seen.add(it.can) }
        }
        TestApp.loginOnScreen("13800000102")
        TestApp.await { seen == listOf(1) }
    }
}
