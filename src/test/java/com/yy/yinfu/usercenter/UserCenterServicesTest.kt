package com.yy.yinfu.usercenter

import com.tencent.mmkv.MMKV
import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.platform.baseservice.stub.ServiceServer
import com.yy.yinfu.TestApp
import com.yy.yinfu.home.api.IEnvService
import com.yy.yinfu.http.url.ApiUrlBuilder
import com.yy.yinfu.login.LoginHttpRequest
import com.yy.yinfu.usercenter.api.IFollowService
import com.yy.yinfu.usercenter.api.IUserInfoService
import com.yy.yinfu.usercenter.api.userinfo.UserInfoModel
import com.yy.yinfu.usercenter.stub.FollowServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.athena.core.axis.Axis

/** The follow and user info services other parts call, against the follow and HTTP API stand-ins; the env flag. */
@RunWith(RobolectricTestRunner::class)
class UserCenterServicesTest {
    /**
     * A getter, so each use asks Axis again rather than keeping an instance from an earlier test.
     */
    private val follows get() = Axis.getService(IFollowService::class.java)!!
    private val users get() = Axis.getService(IUserInfoService::class.java)!!

    @Before
    fun setUp() {
        TestApp.serve()
        TestApp.restart()
        FollowServer.install(ServiceServer.get())
    }

    @After
    fun tearDown() {
        // Ends the service channel that this test's setup opened.
        ServiceChannelTest.endChannel()
    }

    /**
     * Runs a follow or an unfollow and waits for its block. The answer is [code, status, msg].
     */
    private fun follow(uid: Long?, on: Boolean): List<Any> {
        var answer: List<Any>? = null
        val block = { code: Int, status: Int, msg: String -> answer = listOf(code, status, msg) }
        if (on) follows.follow(uid, block) else follows.unFollow(uid, block)
        TestApp.await { answer != null }
        return answer!!
    }

    private fun status(uid: Long): Int {
        var status: Int? = null
        follows.batchQueryFollowStatus(uid) { status = it }
        TestApp.await { status != null }
        return status!!
    }

    /** Follow and unfollow over the service channel; the status (1, both ways 2, 0) as the block and the HTTP query give it. */
    @Test
    fun followAndUnfollowChangeTheStatusBothWays() {
        val other = TestApp.login("13800000101")
        val me = TestApp.login("13800000102")
        // Code 0 comes with an empty message, and status 1 is a one-way follow.
        assertEquals(listOf(0, 1, ""), follow(other, true))
        assertEquals(1, status(other))

        // As the other user, following back makes the follow mutual, so the answer turns 2.
        TestApp.login("13800000101")
        assertEquals(listOf(0, 2, ""), follow(me, true))
        TestApp.login("13800000102")
        assertEquals(2, status(other))
        assertEquals(listOf(0, 0, ""), follow(other, false))
        assertEquals(0, status(other))
    }

    /** A follow of no user (null or 0) is refused before any request, with the operation it was asked for. */
    @Test
    fun followOfNoUserIsRefusedAtOnce() {
        TestApp.login("13800000103")
        var answer: List<Any>? = null
        follows.unFollow(null) { code, status, _ -> answer = listOf(code, status) }
        // The refusal is answered synchronously, so no await is needed. Its status echoes the
        // asked operation: 2 for unfollow, 1 for follow.
        assertEquals(listOf(-1, 2), answer)
        follows.follow(0L) { code, status, _ -> answer = listOf(code, status) }
        assertEquals(listOf(-1, 1), answer)
    }

    /** A user's profile comes from the server, then from the cache for half an hour, then from the server again. */
    @Test
    fun userInfoIsCachedForHalfAnHour() {
        val other = TestApp.user("13800000104", "Han Meimei")
        TestApp.login("13800000105")
        var info: UserInfoModel? = null
        users.getUserInfo(other) { info = it }
        TestApp.await { info != null }
        assertEquals("Han Meimei", info!!.nick)
        assertEquals(other, info!!.uid)

        TestApp.login("13800000104")
        // The profile changes on the server, yet the next read returns the very same cached
        // object.
        LoginHttpRequest.requestCreateProfile("Han Meimei 2", "")!!.blockingFirst()
        var again: UserInfoModel? = null
        users.getUserInfo(other) { again = it }
        assertSame(info, again)

        // Ages the entry by 30 × 60 = 1800, so cacheTime is counted in seconds and the next read
        // goes to the server.
        info!!.cacheTime -= 30 * 60
        again = null
        users.getUserInfo(other) { again = it }
        // A server read answers later, so its block has not run yet.
        assertNull(again)
        TestApp.await { again != null }
        assertEquals("Han Meimei 2", again!!.nick)
    }

    /** A user with no profile is answered null. */
    @Test
    fun userWithoutProfileIsNull() {
        val nobody = TestApp.login("13800000106")
        var answered = false
        // Starts non-null, so a null after the wait proves the block set it; answered tells a null
        // answer from no answer.
        var info: UserInfoModel? = UserInfoModel()
        users.getUserInfo(nobody) { info = it; answered = true }
        TestApp.await { answered }
        assertNull(info)
    }

    /** The stored env flag points the HTTP APIs at the test servers. */
    @Test
    fun envFlagSelectsTheTestServers() {
        // The URL property is cleared so the stored flag decides; finally puts the old value back.
        val setting = System.clearProperty(ApiUrlBuilder.URL_PROPERTY)
        try {
            MMKV.defaultMMKV().putBoolean("yf_env_setting", true)
            assertTrue(Axis.getService(IEnvService::class.java)!!.isDebug())
            ApiUrlBuilder.refreshBaseUrl()
            assertEquals("https://zctest.service.example/api/", ApiUrlBuilder.getBaseUrl())
            MMKV.defaultMMKV().putBoolean("yf_env_setting", false)
            ApiUrlBuilder.refreshBaseUrl()
            assertEquals("https://zc.service.example/api/", ApiUrlBuilder.getBaseUrl())
        } finally {
            System.setProperty(ApiUrlBuilder.URL_PROPERTY, setting)
        }
    }
}
