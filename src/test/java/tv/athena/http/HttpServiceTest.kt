package tv.athena.http

import java.io.File
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.athena.core.axis.Axis
import tv.athena.filetransfer.impl.iface.FileTransferApi
import tv.athena.http.api.IHttpService
import tv.athena.http.api.IRequest
import tv.athena.http.api.MultipartBody
import tv.athena.http.api.annotations.Get
import tv.athena.http.api.annotations.Query
import tv.athena.http.api.annotations.Url
import tv.athena.http.api.callback.IProgressListener

@RunWith(RobolectricTestRunner::class)
class HttpServiceTest {

    class Song(val id: Int, val name: String)

    interface SongApi {
        @Get
        fun song(@Url url: String, @Query("id") id: String): IRequest<Song>
    }

    private val server = MockWebServer()
    private lateinit var http: IHttpService

    @Before
    fun setUp() {
        server.start()
        // set up by the app's start (AuthAxisConfig)
        http = Axis.getService(IHttpService::class.java)!!
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun requestReachesTheServerAndItsJsonIsReadAsTheDeclaredType() {
        server.enqueue(MockResponse().setBody("""{"id":7,"name":"Moon River"}"""))

        val response = http.create(SongApi::class.java).song(server.url("/song").toString(), "7").execute()!!

        // The query is appended as ?id=7.
        assertEquals("/song?id=7", server.takeRequest().path)
        assertEquals(200, response.getStatusCode())
        assertEquals("Moon River", response.getResult()!!.name)
    }

    @Test
    fun failedAnswerIsRetriedUntilOneSucceeds() {
        // A 500 comes first. The request is retried, and the second answer becomes the result.
        server.enqueue(MockResponse().setResponseCode(500).setBody("busy"))
        server.enqueue(MockResponse().setBody("""{"id":8,"name":"Yesterday"}"""))

        val response = http.create(SongApi::class.java).song(server.url("/song").toString(), "8").execute()!!

        // Two requests: the failed one and its retry.
        assertEquals(2, server.requestCount)
        assertEquals("Yesterday", response.getResult()!!.name)
    }

    @Test
    fun uploadSendsEachFileUnderItsFileNameAndMimeType() {
        val file = File.createTempFile("cover", ".png").apply { writeBytes(ByteArray(3000)) }
        server.enqueue(MockResponse().setBody("ok"))
        // Holds (total, current) from the last progress call. -1 makes the final check fail if it
        // is never called.
        var progress = 0L to -1L

        val request = http.create(FileTransferApi::class.java).uploadFile(server.url("/upload").toString(),
            listOf(MultipartBody("image/png", "file", "cover.png", file)), hashMapOf("uid" to "42"))
        request.setProgressListener(object : IProgressListener {
            override fun onProgress(total: Long, current: Long) {
                progress = total to current
            }
        })

        assertEquals("ok", request.execute()!!.getResult())
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("Content-Disposition: form-data; name=\"file\"; filename=\"cover.png\"\r\nContent-Type: image/png\r\n"))
        // Form field uid is sent as its own part: "42" is 2 bytes.
        assertTrue(body, body.contains("Content-Disposition: form-data; name=\"uid\"\r\nContent-Length: 2\r\n\r\n42"))
        // The last progress call reports current equal to total, so every byte was sent.
        assertEquals(progress.first, progress.second)
    }

    @Test
    fun queryParametersJoinAnExistingQueryAndAreAddedOnce() {
        val builder = RequestBuilder<String>().setRelativeUrl("http://host/songs?page=1")
            .addGetParam("size", "20").addGetParam("sort", "new")

        // Built twice, so a second build must not add size and sort again.
        builder.toRequest()

        // The added params join the existing page=1 with '&'.
        assertEquals("http://host/songs?page=1&size=20&sort=new", builder.toRequest().getUrl())
    }
}
