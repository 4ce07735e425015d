package com.yy.argo

import com.yy.yinfu.TestApp
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

/**
 * Argo's rule for the config server's answer: its configs count only with code "0" (each entry's
 * key at index 2, value at 3); another code, or another HTTP status, is a failure with its code.
 * Nothing in the app calls Argo: it is started here as its callers would start it.
 */
@RunWith(RobolectricTestRunner::class)
class ArgoTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun configsAreTakenOnlyFromAnAnswerWithCodeZero() {
        // The dispatcher reads this at each request, so reassigning it sets the reply to the next
        // query.
        var answer = MockResponse()
        server.dispatcher = object : Dispatcher() {
            // Any other path, such as the report beacon, gets an empty 200.
            override fun dispatch(request: RecordedRequest) = if (request.path == "/query") answer else MockResponse()
        }
        server.start()
        Argo.init(Argo.Environment.Product) { _, _ -> }
        // the config server and the report beacon that init names can't be had: both are on this machine
        ReflectionHelpers.setStaticField(Argo::class.java, "argoServiceUrl", server.url("/query").toString())
        ReflectionHelpers.setStaticField(Argo::class.java, "argoReportHost", server.url("/c.gif").toString())
        val argo = Argo.create("kge", RuntimeEnvironment.getApplication())
        var configs: Map<String, String>? = null
        var failure: Int? = null
        val handler = object : Argo.ConfigsHandler {
            override fun onCompletion(code: Int) {}
            override fun onFailure(code: Int, desc: String) { failure = code }
            override fun onConfigs(got: Map<String, String>) { configs = got }
        }

        answer = MockResponse().setBody("""{"code":"0","configs":[[1,"kge","greeting","hi"],[2,"kge","volume","7"]]}""")
        argo.queryConfigs(handler)
        TestApp.await { configs != null }
        assertEquals(mapOf("greeting" to "hi", "volume" to "7"), configs)
        // The first recorded request is the query. Its JSON body carries the module passed to
        // create.
        assertEquals("kge", JSONObject(server.takeRequest().body.readUtf8()).getString("module"))

        answer = MockResponse().setBody("""{"code":"3","configs":[[1,"kge","greeting","hi"]]}""")
        argo.queryConfigs(handler)
        TestApp.await { failure != null }
        assertEquals(Argo.ArgoCode.ArgoCodeServiceFailure, failure)

        // The reset is needed, or the await below would pass at once on the code-3 failure.
        failure = null
        // There is no body: a 500 fails by its status alone, with a code other than the service
        // failure.
        answer = MockResponse().setResponseCode(500)
        argo.queryConfigs(handler)
        TestApp.await { failure != null }
        assertEquals(Argo.ArgoCode.ArgoCodeHTTPFailure, failure)
    }
}
