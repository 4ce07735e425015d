package com.yy.yinfu.livescaffold.sync

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What a listener accepts of the sync data in the audio stream. */
@RunWith(RobolectricTestRunner::class)
class SyncDataFilterTest {

    /**
     * Defaults within range: position 1000 of 180000.
     */
    private fun data(progress: Long = 1000, length: Long = 180000) =
        SyncData(SyncData.buildBytes(true, 500, progress, length, false))

    @Test
    fun acceptsOnlyIntactNewInRangeDataFromTheLeadSinger() {
        val filter = SyncDataFilter()
        val first = data()
        // Built after first, so it is the newer of the two.
        val second = data()

        // Differing uids are refused with -4, whatever the data.
        assertEquals(-4, filter.filter(false, first, "43", "44"))
        // A true first argument is refused with -3.
        assertEquals(-3, filter.filter(true, first, "43", "43"))
        // A position equal to the length is out of range: -5.
        assertEquals(-5, filter.filter(false, data(180000), "43", "43"))
        // One changed byte fails the integrity check: -1.
        val broken = SyncData.buildBytes(true, 500, 1000, 180000, false).also { it[40]++ }
        assertEquals(-1, filter.filter(false, SyncData(broken), "43", "43"))

        assertEquals(0, filter.filter(false, second, "43", "43"))
        // older than the last accepted, or the same again
        assertEquals(-2, filter.filter(false, first, "43", "43"))
        assertEquals(-2, filter.filter(false, second, "43", "43"))
        // A freshly built copy is newer than second, so it is accepted again.
        assertEquals(0, filter.filter(false, data(), "43", "43"))
    }
}
