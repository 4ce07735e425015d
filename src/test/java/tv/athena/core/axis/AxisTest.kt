package tv.athena.core.axis

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AxisTest {

    /** A service interface nested in a class, as the binder's name then carries a '$'. */
    interface ICounterService {
        fun count(): Int
    }

    interface IUnboundService

    @Test
    fun serviceIsBuiltThroughItsBinderAndInitedOnce() {
        val first = Axis.getService(ICounterService::class.java)
        val second = Axis.getService(ICounterService::class.java)

        // One instance for both lookups: Axis keeps what the binder built.
        assertSame(first, second)
        // Count 1 means init ran once, on the first lookup only.
        assertEquals(1, first!!.count())
        assertEquals(1, CounterService.built)
        // No binder class exists for IUnboundService, so the lookup gives null.
        assertNull(Axis.getService(IUnboundService::class.java))
    }
}

class CounterService : AxisTest.ICounterService, AxisLifecycle {
    private var inits = 0

    init {
        built++
    }

    override fun init() {
        inits++
    }

    override fun unInit() {
    }

    override fun count() = inits

    companion object {
        var built = 0
    }
}

/**
 * The name is the interface's binary name plus $$AxisBinder; backticks allow the '$' signs.
 */
class `AxisTest$ICounterService$$AxisBinder` : AxisBinder<AxisTest.ICounterService> {
    override fun buildAxisPoint(clazz: Class<AxisTest.ICounterService>): AxisTest.ICounterService {
        return CounterService()
    }
}
