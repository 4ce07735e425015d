package com.yy.yinfu.crossplatform

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.hiidostatis.inner.util.http.MetricsHttpEncryptUtil
import com.yy.platform.baseservice.stub.SignInServer
import com.yy.yinfu.TestApp
import com.yy.yinfu.common.share.ShareDialog
import com.yy.yinfu.crossplatform.Pages.openFlutter
import com.yy.yinfu.crossplatform.Pages.openWeb
import com.yy.yinfu.crossplatform.Pages.started
import com.yy.yinfu.crossplatform.web.GenerallyWebActivity
import com.yy.yinfu.http.stub.ApiServer
import com.yy.yinfu.room.biz.report.ReportDialog
import com.yy.yinfu.usercenter.api.IVerifyService
import com.yy.yinfu.utils.log.WebLog
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import tv.athena.core.axis.Axis
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The native methods that pages call, each through one door (both doors: CrossPlatformTest). */
@RunWith(RobolectricTestRunner::class)
class BridgeMethodsTest {
    private lateinit var api: ApiServer

    @Before
    fun setUp() {
        // serve() returns the API server so tests can add their own endpoints to it.
        api = TestApp.serve()
        TestApp.restart()
        Pages.reset()
    }

    @After
    fun tearDown() {
        ServiceChannelTest.endChannel()
    }

    /** getUserInfo answers the logged-in user, getOTP a one-time password of its session; updateUserBaseInfo without data fetches the user again, with data sets it. */
    @Test
    fun userMethodsAnswerForTheLoggedInUser() {
        val uid = TestApp.user("13800000301", "Alice")
        val page = openFlutter()
        // Without data it answers an empty string at once and refetches in the background, hence
        // the await below.
        assertEquals("", page.call("data_updateUserBaseInfo", null))
        TestApp.await { JSONObject(page.call("data_getUserInfo", null) as String).getString("name") == "Alice" }
        assertEquals(uid, JSONObject(page.call("data_getUserInfo", null) as String).getLong("uid"))
        // The OTP must resolve at the sign-in server to this same uid.
        assertEquals(uid, SignInServer.get()!!.uidOfOtp(page.call("data_getOTP", null) as String))

        // With data the name is set locally, so the next read sees it with no wait.
        page.call("data_updateUserBaseInfo", "{\"uid\":$uid,\"name\":\"Bob\"}")
        assertEquals("Bob", JSONObject(page.call("data_getUserInfo", null) as String).getString("name"))
    }

    /** weblog posts the page's error, with the uid and the device's fields, to the log server of the setting. */
    @Test
    fun weblogPostsToTheLogServer() {
        val posted = LinkedBlockingQueue<String>()
        // Records each posted body and answers result 0.
        api.serve("api/log/put") { _, request -> posted.add(request.body.readUtf8()); ApiServer.result(0, "") }
        // Cleared in finally, so later tests post to the default log server.
        System.setProperty(WebLog.URL_PROPERTY, api.url("api/log/put"))
        try {
            val uid = TestApp.login("13800000302")
            assertEquals("", openWeb().call("data", "weblog", "{\"exception\":\"TypeError\",\"stack\":\"at page.js:1\"}"))
            // Waits up to 10 seconds; on timeout poll gives null and building the JSONObject fails
            // the test.
            val log = JSONObject(posted.poll(10, TimeUnit.SECONDS)).getJSONArray("logList").getJSONObject(0)
            assertEquals(listOf("TypeError", "at page.js:1", "$uid", "android"),
                    listOf(log["exception"], log["stack"], log["uid"], log["plat"]))
        } finally {
            System.clearProperty(WebLog.URL_PROPERTY)
        }
    }

    /** hiidoReportEvent sends the page's event, with the user's uid, to the statistics server. */
    @Test
    fun hiidoReportEventReachesTheStatisticsServer() {
        val server = MockWebServer()
        // MockResponse defaults to an empty 200, so every report counts as accepted.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse()
        }
        server.start()
        System.setProperty(MetricsHttpEncryptUtil.HOST_PROPERTY, server.url("/").toString())
        try {
            val uid = TestApp.login("13800000304")
            assertEquals("", openWeb().call("ui", "hiidoReportEvent", "{\"eventId\":\"20001\",\"label\":\"open\"}"))
            // reports kept from before may come first
            val event = generateSequence { server.takeRequest(10, TimeUnit.SECONDS) }.map { it.body.readUtf8() }
                    .first { it.contains("eid=20001") }
            assertTrue(event.contains("label=open") && event.contains("uid=$uid"))
        } finally {
            // Property cleared and server shut down even on failure, so no later test reports
            // here.
            System.clearProperty(MetricsHttpEncryptUtil.HOST_PROPERTY)
            server.shutdown()
        }
    }

    /** openImagePicker asks for its permissions first; then the gallery, a crop of the picked image, and the page gets the crop's path. */
    @Test
    fun openImagePickerAnswersWithTheCroppedImage() {
        val page = openFlutter()
        var answer: Any? = null
        // Without permissions the first call must show the explanation dialog and start no picker.
        page.send("ui_openImagePicker", "{\"type\":\"gallery\",\"crop\":\"0\"}") { answer = it }
        TestApp.idle()
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        val activity = shadowOf(page.activity)
        // Drains every started-for-result intent; none may carry the picker's request code.
        assertTrue(generateSequence { activity.nextStartedActivityForResult }.none { it.requestCode == 10086 })

        // With all three granted, the second call goes straight to the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        page.send("ui_openImagePicker", "{\"type\":\"gallery\",\"crop\":\"0\"}") { answer = it }
        val pick = activity.nextStartedActivityForResult
        assertEquals(listOf(Intent.ACTION_PICK, 10086), listOf(pick.intent.action, pick.requestCode))
        // The picked image's URI, returned as the gallery would; the picker then starts a crop of
        // it.
        activity.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
        val crop = activity.nextStartedActivityForResult
        assertEquals(listOf("content://media/external/images/media/7", 69), listOf(crop.intent.dataString, crop.requestCode))
        // The crop writes to a URI of the app's file provider; the page's answer must name that
        // file.
        val output = crop.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.yy.yinfu.picker", output.authority)
        // An empty result intent: the path must come from the output URI, not the returned data.
        activity.receiveResult(crop.intent, Activity.RESULT_OK, Intent())
        TestApp.idle()

        val result = JSONObject(answer as String)
        assertEquals("0", result.getString("code"))
        assertTrue(result.getJSONArray("result").getString(0).endsWith(output.lastPathSegment!!))
    }

    /** showShareDialog shows the share dialog over the page. */
    @Test
    fun showShareDialogShowsTheShareDialog() {
        val page = openWeb()
        assertEquals("", page.call("ui", "showShareDialog", "{\"title\":\"T\",\"description\":\"D\",\"url\":\"https://docs.example/s\",\"imageUrl\":\"\"}"))
        // The dialog is added by a fragment transaction; executing pending ones makes it findable
        // by tag.
        page.activity.fragmentManager.executePendingTransactions()
        assertTrue(page.activity.fragmentManager.findFragmentByTag("shareDialog") is ShareDialog)
    }

    /** ReportApi shows the room's report dialog for the page's user. */
    @Test
    fun reportApiShowsTheReportDialog() {
        val page = openFlutter()
        page.send("ui_ReportApi", "{\"uid\":42}") {}
        // The dialog is shown by posted work; idle() runs it.
        TestApp.idle()
        assertTrue(page.activity.supportFragmentManager.fragments.any { it is ReportDialog })
    }

    /** VerifyApi answers the verification state; bindPhone opens the binding page, whose onOsBindMobileSuccess marks the phone bound and closes it. */
    @Test
    fun verifyApiAnswersTheStateAndOpensThePhoneBinding() {
        TestApp.login("13800000303")
        val verify = Axis.getService(IVerifyService::class.java)!!
        // The verification info arrives after login, and queryVerify reads it, so it must be there
        // first.
        TestApp.await { verify.verifyInfo != null }
        val page = openFlutter()
        val state = JSONObject(page.call("data_VerifyApi", "{\"cmd\":\"queryVerify\"}") as String)
        assertEquals(listOf(0, 1, 0, 0), listOf("code", "state", "ipRestrict", "isAuthenticationOpen").map { state.getInt(it) })

        // Marked unbound, so the binding's success is seen to set it back.
        verify.verifyInfo!!.verified = false
        page.send("data_VerifyApi", "{\"cmd\":\"bindPhone\"}") {}
        // The binding page as started; its bridge is then called as the page's own script would
        // call it.
        val binding = Pages.WebPage(started(GenerallyWebActivity::class.java))
        assertTrue(shadowOf(binding.view).lastLoadedUrl.endsWith("h5/bindPhone.html"))
        binding.bridge.invoke("ui", "onOsBindMobileSuccess", "", "")
        TestApp.idle()
        assertTrue(verify.verifyInfo!!.verified)
        assertEquals("绑定成功！", ShadowToast.getTextOfLatestToast())
        assertTrue(binding.activity.isFinishing)
    }
}
