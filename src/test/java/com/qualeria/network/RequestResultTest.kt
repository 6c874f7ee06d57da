/*
 * Checks how the request extension turns a Retrofit call into ResultState values, end to end. A
 * local JDK HttpServer answers /design with whatever JSON the test put in reply. TestApi builds a
 * DesignService against that server with Moshi. requestDesign then drives the main looper until
 * the state leaves Loading. Each test sets reply, or points at a closed port, before calling
 * requestDesign, and then checks the Success value or the Error's code and message.
 */
package com.qualeria.network

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.qualeria.base.ext.request
import com.qualeria.base.viewmodel.WmBaseViewModel
import com.qualeria.network.interceptor.logging.LogInterceptor
import com.qualeria.network.state.ResultState
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import java.net.InetSocketAddress
import java.net.ServerSocket

/** A reply shaped like the app's response classes: status 0 is success. */
data class Reply<T>(val status: Int, val message: String, val data: T) : BaseResponse<T>() {
    /**
     * Only status 0 counts as success; the error test expects any other status, such as 10250, to
     * come back unchanged as the error's errCode.
     */
    override fun isSucces() = status == 0
    override fun getResponseCode() = status
    override fun getResponseData(): T? = data
    override fun getResponseMsg() = message
}

data class Design(val name: String, val tags: ArrayList<String>)

interface DesignService {
    @GET("design")
    suspend fun design(): Reply<Design>
}

class TestApi : BaseNetworkApi() {
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder) = builder.addInterceptor(LogInterceptor())

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder = builder.addConverterFactory(
        MoshiConverterFactory.create(
            Moshi.Builder().add(MoshiListJsonAdapter.FACTORY).addLast(KotlinJsonAdapterFactory()).build()
        )
    )
}

@RunWith(RobolectricTestRunner::class)
class RequestResultTest {

    private lateinit var server: HttpServer
    /**
     * The handler reads this on every request, so a test must set it before calling requestDesign.
     */
    private var reply = ""

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port, which requestDesign reads back through
        // server.address.port.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/design") { exchange ->
            val body = reply.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // Sending the exact body length makes the client read a fixed-length reply rather than
            // a chunked one.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    /**
     * The base URL ends in "/" because Retrofit only accepts base URLs that end that way.
     */
    private fun requestDesign(baseUrl: String = "http://127.0.0.1:${server.address.port}/"): ResultState<Design> {
        val api = TestApi().getApi(DesignService::class.java, baseUrl)
        val state = MutableLiveData<ResultState<Design>>()
        val seen = ArrayList<ResultState<Design>>()
        // Observing forever records every value, so the first one (Loading) can still be checked
        // after the state has moved on.
        state.observeForever { seen.add(it) }
        WmBaseViewModel().request({ api.design() }, state, isShowDialog = true, loadingMessage = "加载中")
        val deadline = System.currentTimeMillis() + 10_000
        // Results posted to the paused main looper only reach the LiveData when it is idled. The
        // loop stops when the state leaves Loading, or after 10 s. In the timeout case Loading is
        // returned, and the test's cast or equality check fails.
        while (state.value is ResultState.Loading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // With isShowDialog = true, the first value seen must be Loading carrying the given
        // message.
        assertEquals(ResultState.Loading("加载中"), seen.first())
        return state.value!!
    }

    /**
     * The cast throws if the state is not an Error, which fails the calling test.
     */
    private fun errorOf(state: ResultState<Design>) = (state as ResultState.Error).error

    @Test
    fun successfulReplyBecomesSuccessWithItsData() {
        reply = """{"status":0,"message":"ok","data":{"name":"海报","tags":["节日","促销"]}}"""
        val state = requestDesign()
        assertEquals(ResultState.Success(Design("海报", arrayListOf("节日", "促销"))), state)
    }

    @Test
    fun serverStatusBecomesErrorWithItsCodeAndMessage() {
        reply = """{"status":10250,"message":"邀请码无效","data":{"name":"","tags":[]}}"""
        val error = errorOf(requestDesign())
        assertEquals(10250, error.errCode)
        assertEquals("邀请码无效", error.errorMsg)
    }

    @Test
    fun unreachableServerBecomesNetworkError() {
        // Binding port 0 and closing the socket at once gives a port that nothing listens on, so
        // the connection is refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        val error = errorOf(requestDesign("http://127.0.0.1:$closedPort/"))
        assertEquals(NetError.NETWORK_ERROR.code, error.errCode)
        assertEquals("网络连接错误，请稍后重试", error.errorMsg)
    }

    @Test
    fun unreadableReplyBecomesParseError() {
        // tags is a string where Design expects a list, so parsing fails even though status is 0.
        reply = """{"status":0,"message":"ok","data":{"name":"海报","tags":"节日"}}"""
        val error = errorOf(requestDesign())
        assertEquals(NetError.PARSE_ERROR.code, error.errCode)
        assertEquals("解析错误，请稍后再试", error.errorMsg)
    }
}
