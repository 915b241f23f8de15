/*
 * Checks how `execute` turns HTTP replies into `Result` values, using a local JDK HttpServer that
 * records the last request's path and `token` header and always answers with the JSON in `answer`.
 * Each test sets `answer` first, then calls `execute { getApi()... }`. A reply with code 200 must
 * give Success with parsed data, another code a Failure holding `msg`, and a stopped server an
 * Error. The server's address reaches the app only through the `videoduoduo.baseUrl` system
 * property set in `start`, so `getApi()` is called inside each test, after that.
 */
package com.jallenia.videoduoduo.net

import com.sun.net.httpserver.HttpServer
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppPreferences
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ExecuteTest {
    private lateinit var server: HttpServer
    /**
     * Body returned for every request; a test must assign it before the call it checks.
     */
    private var answer = ""
    private var path = ""
    /**
     * Stays null until a request arrives; `getFirst` gives null when the header is absent.
     */
    private var token: String? = null

    @Before
    fun start() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // Port 0 lets the system pick a free port, which is read back from `server.address` when
        // the base URL is built.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            path = ex.requestURI.path
            token = ex.requestHeaders.getFirst("token")
            val body = answer.toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("videoduoduo.baseUrl", "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun code200GivesDataAndSendsTheToken() = runBlocking {
        AppPreferences.put("token", "t1")
        answer = """{"code":200,"msg":"ok","data":{"point":120,"money":"0.01"}}"""
        val result = execute { getApi().doSign() }
        assertEquals("/point/doSign", path)
        assertEquals("t1", token)
        assertEquals(120, (result as Result.Success).data.point)
    }

    @Test
    fun otherCodeGivesItsMsg() = runBlocking {
        answer = """{"code":500,"msg":"already signed","data":null}"""
        assertEquals(Result.Failure("already signed"), execute { getApi().doSign() })
    }

    @Test
    fun failedCallGivesError() = runBlocking {
        // With the server stopped the connection fails, and `execute` must report that as Error
        // instead of throwing.
        server.stop(0)
        assertTrue(execute { getApi().doSign() } is Result.Error)
    }

    @Test
    fun makerHostReachesTheBaseUrl() = runBlocking {
        answer = """{"code":200,"msg":"","data":{"remainingDraws":3}}"""
        val result = execute { getApi().getPrizeInfo(HashMap()) }
        // The recorded path shows this endpoint is also sent to the base URL set in `start`.
        assertEquals("/app/prize/prizeTab/getPrizeInfo", path)
        assertEquals(3, (result as Result.Success).data.remainingDraws)
    }
}
