/*
 * Prepares request parameters for the platform's API: it signs them by version, encrypts parameter
 * strings, gathers the common app and device parameters, and decrypts responses that are not JSON.
 * signature sorts the input, drops empty keys and values, and turns the concatenated key=value
 * text into an MD5, a DES-encrypted payload or a JWT depending on the version. The three keys are
 * read from NativeEncrypt once, when the object is first used. getSecurityParamsByDes underlies
 * every encrypted output, DES-encrypting with a key derived from the application and a random code
 * and then passing the result through getDisturbString with that same code.
 */
package cn.callerio.news.basic.network.impl

import android.os.Build

import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.config.BaseAppConfig
import cn.callerio.news.utils.EncryptUtils
import cn.callerio.news.basic.utils.MemoryAndCpuUtils
import cn.callerio.news.basic.utils.PubKeySignature
import cn.callerio.news.basic.utils.RandomValidateCode
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.basic.utils.YouthAppUtils
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthRomUtils
import cn.callerio.news.basic.utils.YouthSecurityHelper

import io.jsonwebtoken.Jwts
import io.jsonwebtoken.security.Keys

import java.net.URLEncoder
import java.util.Locale

import javax.crypto.SecretKey

import okhttp3.Response
import okhttp3.ResponseBody

object YouthApiHelper {

    /**
     * Read once at object initialization; signatureV1 and signatureV5SkipEncrypt append it to the
     * signed text.
     */
    private val version2Key = NativeEncrypt.version2Key()

    private val version6Key = NativeEncrypt.version6Key()

    private val version15Key = NativeEncrypt.version15Key()

    //region "签名"

    /**
     * 按版本对请求参数签名
     */
    fun signature(originParams: Map<String, Any?>, version: Int): Pair<String, String> {
        val signParams = StringBuilder()
        val urlParams = LinkedHashMap<String, String?>()
        // toSortedMap orders keys in natural String order, so the signed text does not depend on
        // caller order; for example {b=2, a=1} yields a=1b=2, with no separator between pairs.
        for ((key, value) in originParams.toSortedMap()) {
            if (key.isEmpty()) {
                continue
            }
            // A null value becomes the text null and is kept; only values whose text is empty are
            // skipped.
            val strValue = value.toString()
            if (strValue.isEmpty()) {
                continue
            }
            signParams.append(key).append("=").append(strValue)
            // urlParams keeps the same sorted order but holds URL-encoded values, and versions 5
            // and 15 to 17 use it.
            urlParams[key] = urlParamEncode(strValue)
        }
        // Returns the parameter name and value to send: sign for versions 1 to 4, p for 5, and
        // token for 6, for 15 to 17 and for any other version, which falls back to the version 6
        // MD5.
        return when (version) {
            1, 2, 3, 4 -> {
                val singValue = signParams.toString()
                "sign" to signatureV1(singValue)
            }
            5 -> {
                val singValue = signParams.toString()
                // The plain signed text plus the key is added as a sign entry, and the whole query
                // string, that entry included, is DES-encrypted into a single p value.
                urlParams["sign"] = singValue + NativeEncrypt.version2Key()
                "p" to getSecurityParamsByDes(getParamsByRequestUrl(urlParams))
            }
            6 -> {
                val singValue = signParams.toString()
                "token" to signatureV6(singValue)
            }
            // The JWT claims are the URL-encoded values, not the raw ones.
            15, 16, 17 -> {
                "token" to signatureV15(urlParams)
            }
            else -> {
                val singValue = signParams.toString()
                "token" to signatureV6(singValue)
            }
        }
    }

    fun signatureV1(params: String): String {
        return EncryptUtils.getMD5(params + version2Key)
    }

    /**
     * 签名并加密，参数值不做URL编码
     */
    fun signatureV5SkipEncrypt(originParams: Map<String, Any?>): Pair<String, String> {
        val signParams = StringBuilder()
        val urlParams = LinkedHashMap<String, String>()
        for ((key, value) in originParams.toSortedMap()) {
            if (key.isEmpty()) {
                continue
            }
            val strValue = value.toString()
            if (strValue.isEmpty()) {
                continue
            }
            signParams.append(key).append("=").append(strValue)
            // Unlike signature, raw values go into urlParams, and getParamsByRequestUrl encodes
            // them once while building the query string.
            urlParams[key] = strValue
        }

        val singValue = signParams.toString()
        urlParams["sign"] = singValue + version2Key
        return "p" to getSecurityParamsByDes(getParamsByRequestUrl(urlParams))
    }

    /**
     * MD5 签名
     */
    fun signatureV6(params: String): String {
        return EncryptUtils.getMD5(params + version6Key)
    }

    /**
     * V15 签名（JWT HS512）
     */
    fun signatureV15(params: Map<String, Any?>): String {
        // hmacShaKeyFor throws for keys shorter than 256 bits, so version15Key must be at least 32
        // bytes in UTF-8, the Kotlin default for toByteArray.
        val key: SecretKey = Keys.hmacShaKeyFor(version15Key.toByteArray())
        return Jwts.builder().setHeaderParam("typ", "JWT").setHeaderParam("alg", "HS512").setClaims(params).signWith(key).compact()
    }
    //endregion

    //region "加密"
    /**
     * 加密
     */
    fun encrypt(params: Map<String, Any?>): Pair<String, String> {
        // Builds the query string in the map's own iteration order, without sorting, then encrypts
        // it under the name zqkd_param.
        return encrypt(getParamsByRequestUrl(params))
    }

    fun encrypt(params: String): Pair<String, String> {
        return "zqkd_param" to getSecurityParamsByDes(params)
    }

    /**
     * 尝试解密
     */
    fun tryDecryption(response: Response): Response {
        if (!response.isSuccessful) {
            return response
        }
        // peek reads a copy of the buffered body, so the original body stays unread and the
        // response can be returned unchanged when decryption does not apply.
        val decryptionResult = response.body?.source()?.peek()?.readUtf8()?.trim() ?: return response
        // Only a non-empty body that StringUtils.isJson rejects is treated as ciphertext; a null
        // or empty decryption result keeps the original response.
        if (decryptionResult.isNotEmpty() && !StringUtils.isJson(decryptionResult)) {
            val decrypt: String? = PubKeySignature.decrypt(decryptionResult)
            if (decrypt?.isNotEmpty() == true) {
                // The decrypted text replaces the body and keeps the original content type.
                return response.newBuilder().body(ResponseBody.create(response.body?.contentType(), decrypt)).build()
            }
        }
        return response
    }
    //endregion

    //region "参数"
    /**
     * 公共参数
     */
    fun getExtraParams(): Map<String, String> {
        // Rebuilt on each call, so request_time and the network fields reflect the moment of the
        // call; some values go out under two names, such as app_version and app-version.
        return mutableMapOf<String, String>().apply {
            val appExtraParams = BaseAppConfig.getGlobalApiExtraParams()
            this["app_name"] = appExtraParams.appName
            this["app_pkg"] = appExtraParams.appPkg
            this["app_version"] = appExtraParams.appVersion
            this["app-version"] = appExtraParams.appVersion
            this["version_code"] = appExtraParams.appVersionCode
            this["inner_version"] = appExtraParams.innerVersion
            this["uid"] = appExtraParams.userId
            this["account"] = appExtraParams.userId
            this["channel"] = appExtraParams.channel
            this["sm_device_id"] = appExtraParams.smDeviceId
            this["app_device_id"] = appExtraParams.deviceIdNew
            this["zqkey"] = appExtraParams.zqkey
            this["zqkey_id"] = appExtraParams.zqkeyId
            this["device_id"] = appExtraParams.deviceId
            this["openudid"] = appExtraParams.openUDID
            this["oaid"] = appExtraParams.oaId
            // s_im and s_ad carry DES-encrypted forms of the identifiers, and an empty input gives
            // an empty string.
            this["s_im"] = getSecurityParamsByDes(appExtraParams.imei)
            this["s_ad"] = getSecurityParamsByDes(appExtraParams.androidId)
            this["androidid"] = appExtraParams.androidId
            this["union_id"] = appExtraParams.unionId
            this["user_cert"] = appExtraParams.devMode
            this["dev_mode"] = appExtraParams.devMode

            this["jssdk_version"] = appExtraParams.jssdkVersion

            this["ab_version"] = appExtraParams.abVersion
            this["ab_feature"] = appExtraParams.abFeature
            this["ab_client"] = appExtraParams.abClient

            Locale.getDefault().run {
                // Produces language-country, for example zh-CN; an empty country leaves a trailing
                // dash, as in en-.
                this@apply["language"] = "%s-%s".format(language, country)
            }
            this["os_version"] = Build.DISPLAY
            this["os_api"] = Build.VERSION.SDK_INT.toString()
            this["device_brand"] = Build.BRAND
            this["device_model"] = Build.MODEL
            this["dpi"] = YouthResUtils.getDensity().toString()
            this["rom_version"] = Build.DISPLAY
            this["network_type"] = YouthNetworkUtils.getNetworkTypeName()
            this["carrier"] = YouthNetworkUtils.getNetworkOperatorName()
            this["resolution"] = "${YouthResUtils.getWindowWidth()}x${YouthResUtils.getWindowHeight()}"
            this["mi"] = if (YouthRomUtils.isXiaomi()) "1" else "0"
            this["mobile_type"] = "1"
            this["device_platform"] = "android"
            this["storage"] = MemoryAndCpuUtils.getTotalSdCardSize()
            this["memory"] = MemoryAndCpuUtils.getTotalMemorySize()
            // Integer division drops the milliseconds, giving whole seconds since the epoch.
            this["request_time"] = (System.currentTimeMillis() / 1000).toString()
            this["device_type"] = "android"
            this["access"] = if (YouthNetworkUtils.isWifiConnected()) "WIFI" else "wlan"
            this["sim"] = if (YouthAppUtils.hasSIMCard()) "1" else "2"
            this["is_debug"] = "0"
        }
    }

    /**
     * URL编码
     */
    fun urlParamEncode(param: String?): String? {
        // Null or empty input returns null; the callers here skip empty values first, so they
        // always receive an encoded string.
        if (param == null || param.isEmpty()) {
            return null
        }
        // The single-argument URLEncoder.encode uses the platform default charset and turns spaces
        // into +.
        return URLEncoder.encode(param)
    }

    /**
     * 按顺序拼接为 key=value&key=value 形式，值做URL编码，空值跳过
     */
    private fun getParamsByRequestUrl(params: Map<String, Any?>): String {
        val signParams = StringBuilder()
        for ((key, value) in params) {
            val strValue = value.toString()
            if (strValue.isEmpty()) {
                continue
            }
            // The separator is added only once the builder is non-empty, so there is no leading or
            // trailing &; for example {a=1, b=x y} gives a=1&b=x+y.
            signParams.append(if (signParams.isNotEmpty()) "&" else "").append(key).append("=").append(urlParamEncode(strValue))
        }
        return signParams.toString()
    }

    /**
     * 获取des加密后的参数
     */
    private fun getSecurityParamsByDes(param: String?): String {
        // Null or empty input returns an empty string without any encryption.
        if (param == null || param.isEmpty()) {
            return ""
        }
        val key = BaseApplication.getApplication()
        // The same random code feeds both the key derivation and getDisturbString; a null result
        // from getDisturbString becomes an empty string.
        val nextCode = RandomValidateCode.getRandomCode()
        return RandomValidateCode.getDisturbString(
            YouthSecurityHelper.encryptDES(PubKeySignature.getSingInfo(key, nextCode), param),
            nextCode
        ) ?: ""
    }
    //endregion

}
