package com.yy.yinfu.common

import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.yinfu.TestApp
import com.yy.yinfu.common.api.IBs2Service
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.athena.core.axis.Axis
import java.io.File

/** An image uploaded to BS2 with a token from the API server, and the link it gets. */
@RunWith(RobolectricTestRunner::class)
class Bs2UploadTest {
    /**
     * (code, url) per callback in arrival order; uploads answer asynchronously, hence the awaits.
     */
    private val results = ArrayList<Pair<Int, String>>()
    private val bs2 get() = Axis.getService(IBs2Service::class.java)!!

    @Before
    fun setUp() {
        TestApp.serve()
        // A fresh app per test: the refused-token case relies on no login carrying over.
        TestApp.restart()
    }

    @After
    fun tearDown() = ServiceChannelTest.endChannel()

    private fun image(bytes: ByteArray) =
        File(RuntimeEnvironment.getApplication().cacheDir, "cover${System.nanoTime()}.jpg").apply { writeBytes(bytes) }.path

    @Test
    fun uploadedImageGetsALinkThatServesTheSameBytes() {
        TestApp.login("13800000201")
        // 3000 bytes of a fixed pattern (0, 7, 14, … wrapping past 127), compared byte for byte
        // with what the link serves.
        val bytes = ByteArray(3000) { (it * 7).toByte() }

        bs2.uploadImage(image(bytes)) { code, url -> results.add(code to url) }
        TestApp.await { results.isNotEmpty() }

        assertEquals(200, results[0].first)
        val served = OkHttpClient().newCall(Request.Builder().url(results[0].second).build()).execute()
        assertArrayEquals(bytes, served.body()!!.bytes())
    }

    @Test
    fun missingFileAndRefusedTokenFailWithTheirCodes() {
        bs2.uploadImage("/no/such/file.jpg") { code, url -> results.add(code to url) }
        // not logged in: the API server hands out no token
        bs2.uploadImage(image(byteArrayOf(1, 2))) { code, url -> results.add(code to url) }
        TestApp.await { results.size == 2 }

        // Asserted in call order: -1 for the missing file, -2 for the refused token.
        assertEquals(listOf(-1, -2), results.map { it.first })
    }
}
