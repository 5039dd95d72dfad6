package stubserver.app

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.security.Keys
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.net.URLEncoder

/**
 * The app server stand-in alone: requests signed the way YouthApiHelper.signature signs them
 * (md5 for v1-v4 and v6, JWT HS512 for v15-v17) are served, a wrong signature is refused.
 */
class AppServerSignatureTest {

    private val keys = SignKeys("k2-test", "k6-test", "k15-test-".repeat(8))
    private lateinit var server: AppServer
    private val http = OkHttpClient()

    @Before
    fun start() {
        server = AppServer(AppState(), keys).start(0)
    }

    @After
    fun stop() = server.stop()

    private fun sign(path: String, params: Map<String, String>): Pair<String, String> {
        val sorted = params.filter { it.key.isNotEmpty() && it.value.isNotEmpty() }.toSortedMap()
        val text = sorted.entries.joinToString("") { "${it.key}=${it.value}" }
        return when (RequestSignature.version(path)) {
            in 1..4 -> "sign" to RequestSignature.md5(text + keys.v2)
            in 15..17 -> "token" to Jwts.builder().setHeaderParam("typ", "JWT").setHeaderParam("alg", "HS512")
                .setClaims(sorted.mapValues { URLEncoder.encode(it.value, "UTF-8") })
                .signWith(Keys.hmacShaKeyFor(keys.v15.toByteArray())).compact()
            else -> "token" to RequestSignature.md5(text + keys.v6)
        }
    }

    private fun post(path: String, params: Map<String, String>, tamper: Boolean = false): JsonObject {
        val (name, value) = sign(path, params)
        val form = FormBody.Builder().apply {
            params.forEach { (k, v) -> if (v.isNotEmpty()) add(k, v) }
            add(name, if (tamper) value.reversed() else value)
        }.build()
        http.newCall(Request.Builder().url("${server.url()}/$path").post(form).build()).execute().use {
            assertEquals(200, it.code)
            return JsonParser.parseString(it.body!!.string()).asJsonObject
        }
    }

    @Test
    fun registersLogsInAndKeepsCoins() {
        val common = mapOf("app_version" to "1.0", "channel" to "test", "language" to "zh-CN", "s_im" to "")
        val device = post("v6/system/init.json", common + ("androidid" to "a1b2"))["items"].asJsonObject["device_id"].asString
        val reg = post("v3/user/log/config.json", common + mapOf("device_id" to device, "clientudid" to "u-1"))["items"].asJsonObject
        val session = common + mapOf("device_id" to device, "uid" to reg["uid"].asString, "zqkey" to reg["zqkey"].asString)

        val login = post("v17/User/userLogin.json", session)
        assertTrue(login["success"].asBoolean)
        assertEquals(1, login["items"].asJsonObject["new_red_packet_system"].asInt)

        val bad = post("v17/User/userLogin.json", session, tamper = true)
        assertFalse(bad["success"].asBoolean)
        assertEquals(AppServer.SIGN_ERROR, bad["error_code"].asInt)

        server.state().credit(reg["uid"].asString, 120, 35)
        val info = post("v3/user/userinfo.json", session)["items"].asJsonObject
        assertEquals("120", info["score"].asString)
        assertEquals("0.35", info["money"].asString)

        assertTrue(post("v3/user/logout/put.json", session)["success"].asBoolean)
        assertEquals(AppServer.NOT_LOGGED_IN, post("v3/user/userinfo.json", session)["error_code"].asInt)
    }
}
