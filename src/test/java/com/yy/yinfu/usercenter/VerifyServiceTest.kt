package com.yy.yinfu.usercenter

import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.yinfu.TestApp
import com.yy.yinfu.http.stub.ServicesApi
import com.yy.yinfu.login.api.ILoginService
import com.yy.yinfu.usercenter.api.IVerifyService
import com.yy.yinfu.usercenter.api.UserApiHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.athena.core.axis.Axis

/** The user's verification state, fetched from the API server on login and dropped on logout. */
@RunWith(RobolectricTestRunner::class)
class VerifyServiceTest {
    private val verify get() = Axis.getService(IVerifyService::class.java)!!

    @Before
    fun setUp() {
        TestApp.serve()
        TestApp.restart()
    }

    @After
    fun tearDown() = ServiceChannelTest.endChannel()

    @Test
    fun stateFetchedOnLoginIsKeptUntilLogout() {
        val uid = TestApp.login("13800000301")
        // The fetch started by login lands asynchronously; verifyInfo is null until then.
        TestApp.await { verify.verifyInfo != null }
        // signed in with a phone: bound
        assertTrue(verify.verifyInfo!!.isBindPhone())
        assertEquals(1, UserApiHolder.VerifyStatus.certifyState)

        ServicesApi.get().verify(uid).apply { idCardAsked = true; ipRestrict = true; failed = true }
        verify.updateMassage()
        // Waits until the refetched state has arrived.
        TestApp.await { verify.verifyInfo!!.isFailed }
        assertTrue(verify.verifyInfo!!.hasIdCard)
        assertFalse(verify.verifyInfo!!.isInspected)
        assertTrue(verify.verifyInfo!!.isIpRestrict())
        // A failed state drops certifyState from 1 to 0.
        assertEquals(0, UserApiHolder.VerifyStatus.certifyState)

        Axis.getService(ILoginService::class.java)!!.logout()
        // Lets logout's queued work run before the state is checked.
        TestApp.idle()
        assertNull(verify.verifyInfo)
        assertEquals(1, UserApiHolder.VerifyStatus.bindState)
    }
}
