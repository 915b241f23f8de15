/*
 * Runs the local BackendServer's rules over real HTTP through the app's ApiService. Before each
 * test, MMKV is initialised, a server is started and its base URL is set, and a guest is
 * registered whose token every request then carries. One test checks that a second sign-in on the
 * same day is refused and adds nothing. The other checks that a withdrawal is refused on a fresh
 * balance, succeeds after the new-user package, takes 3000 points and appears in the withdrawal
 * list.
 */
package backend

import com.jallenia.videoduoduo.net.Result
import com.tencent.mmkv.MMKV
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The stand-in's rules, reached through the app's own ApiService on its one base-URL setting. */
@RunWith(RobolectricTestRunner::class)
class BackendServerTest {
    private lateinit var token: String

    @Before
    fun guest() = runBlocking {
        MMKV.initialize(RuntimeEnvironment.getApplication()) // as App.onCreate does; the token header is read from it
        System.setProperty("videoduoduo.baseUrl", BackendServer.start(0))
        // The cast throws if registration fails, so every test stops in setup rather than running
        // without a token.
        token = (execute { getApi().doRegisterTourist(HashMap()) } as Result.Success).data.token
    }

    /**
     * Extra pairs come after the token and are put later, so a pair with the key "token" would
     * replace it.
     */
    private fun form(vararg pairs: Pair<String, String>) = hashMapOf("token" to token, *pairs)

    private suspend fun balance() = (execute { getApi().pointInfo(form()) } as Result.Success).data.point

    @Test
    fun secondSignInOnOneDayAddsNothing() = runBlocking {
        val first = execute { getApi().doSign(form()) } as Result.Success
        assertTrue(first.data.receivePoint > 0)
        // The refusal must equal a Failure carrying exactly this message.
        assertEquals(Result.Failure("今日已签到"), execute { getApi().doSign(form()) })
        // The balance after the refusal still equals the one the first sign-in returned.
        assertEquals(first.data.point, balance())
    }

    @Test
    fun withdrawalNeedsTheBalanceTakesItAndIsListed() = runBlocking {
        // The form is copied into a HashMap<String, Any?> because that is the map type these calls
        // take.
        val withdraw = HashMap<String, Any?>(form("withdrawCode" to "withdraw_once_30", "mobile" to "13800000000",
            "realName" to "张三", "idCardNo" to "110101199001011234", "withdrawMethod" to "4", "oaid" to ""))
        // A new guest's balance is too low for the withdrawal.
        assertEquals(Result.Failure("余额不足"), execute { getApi().submitCommon(withdraw) })
        val before = (execute { getApi().receiveNewUserPackage(form()) } as Result.Success).data.point
        assertTrue(execute { getApi().submitCommon(withdraw) } is Result.Success)
        // For example, a package that leaves 5000 points must leave 2000 after the withdrawal.
        assertEquals(before - 3000, balance())
        // A page size of 100 lets one page hold every record, so the list is exactly this guest's
        // withdrawals.
        val records = (execute { getApi().withdrawList(HashMap<String, Any?>(form("page" to "1", "pageSize" to "100"))) }
                as Result.Success).data.list
        assertEquals(listOf("withdraw_once_30"), records.map { it.uniqueCode })
    }
}
