/*
 * An OkHttp interceptor that, for hosts the config selects, merges shared extra parameters with
 * the request's own parameters, signs them through YouthApiHelper and rebuilds the request before
 * sending it. The API version comes from the first URL path segment, and it decides both which
 * extra parameters are added and which signing variant is used. When config.skipRequestEncrypt is
 * set, most values stay readable and only v5 is packed. Otherwise, signed parameters are always
 * encrypted into a single key/value pair. On a selected host, every response, whether the request
 * was rewritten or not, passes through YouthApiHelper.tryDecryption.
 */
package cn.callerio.news.basic.network.impl

import android.text.TextUtils

import cn.callerio.news.basic.config.BaseAppConfig
import cn.callerio.news.basic.ext.toLogString
import cn.callerio.news.basic.network.YouthApiServiceConfig
import cn.callerio.news.basic.utils.YouthAppUtils
import cn.callerio.news.basic.utils.logger.YouthLogger

import com.google.gson.JsonPrimitive

import java.util.HashMap
import java.util.Locale

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response

import okio.Buffer

/**
 * @Description 拦截器
 */
internal class YouthNetworkInterceptor(
    /**
     * 加密配置
     */
    private val config: YouthApiServiceConfig
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val host = request.url.host
        // Hosts the config does not accept are sent unchanged, and their responses are not run
        // through tryDecryption.
        if (config.needRequestEncryptUrl(host)) {
            return if (config.skipRequestEncrypt) {
                youthSkipRequestEncryptIntercept(chain)
            } else {
                youthRequestEncryptIntercept(chain)
            }
        }
        return chain.proceed(request)
    }

    /**
     * 不需要请求参数加密
     */
    private fun youthSkipRequestEncryptIntercept(chain: Interceptor.Chain): Response {
        val re = chain.request()
        val oldBody = re.body
        val method = re.method
        val url = re.url

        // A path such as /v5/user/info gives 5, while an empty or unlisted first segment falls
        // back to 1.
        val v = getVersion(url.encodedPathSegments[0])
        val params = getExtraParams(v)
        val request = when (method) {
            "GET" -> {
                // For a v5 GET, all parameters are signed and the whole query string is replaced
                // by one key/value pair.
                if (v == 5) {
                    // 获取参数
                    url.queryParameterNames.forEach {
                        // A query value overwrites an extra parameter that has the same name.
                        params[it] = url.queryParameter(it)
                    }
                    // 加密
                    YouthLogger.d("ApiService", "v5加密前请求参数: ${params.toLogString()}")
                    val signatureV5 = if (config.skipRequestEncrypt) YouthApiHelper.signatureV5SkipEncrypt(params) else YouthApiHelper.signature(params, v)
                    // Splitting at "?" keeps the scheme, host and path and drops the old query, so
                    // only the v5 pair is sent.
                    val uri = url.toString().split("?")[0]
                    re.newBuilder()
                        .url("$uri?${signatureV5.first}=${signatureV5.second}")
                        .build()
                } else {
                    // Other versions keep the original query and add only extras that are
                    // non-empty and not already in the URL. For example, an extra channel_code is
                    // skipped when the URL already has one.
                    val newBuilder = url.newBuilder()
                    val temp: MutableMap<String, String?> = HashMap()
                    url.queryParameterNames.forEach {
                        temp[it] = url.queryParameter(it)
                    }
                    params.forEach {
                        if (TextUtils.isEmpty(it.value).not() && temp.containsKey(it.key).not()) {
                            newBuilder.addQueryParameter(it.key, it.value)
                        }
                    }
                    // The URL's values are then laid over the extras, so the signature covers the
                    // merged set, with query values taking priority.
                    temp.forEach { params[it.key] = it.value }
                    val signature = YouthApiHelper.signature(params, v)
                    // The signature is added as one more query parameter after the existing ones.
                    newBuilder.addQueryParameter(signature.first, signature.second)
                    re.newBuilder().url(newBuilder.build()).build()
                }
            }
            "POST" -> {
                // param stays null for a missing or multipart body; otherwise it is a sorted map
                // of extras with the body fields laid over them.
                val param = when {
                    oldBody == null || oldBody is MultipartBody -> {
                        null
                    }
                    else -> {
                        // toSortedMap orders the keys, and body fields written afterwards replace
                        // extras that share a key.
                        val model = params.toSortedMap()
                        when (oldBody) {
                            is JsonRequestBody -> {
                                oldBody.model.forEach { entry ->
                                    //  JsonPrimitive 表示 number 或者 string
                                    val value = entry.value
                                    // Only numbers, strings and booleans are copied; nested
                                    // objects, arrays and JSON nulls from the model are left out
                                    // of the signed form.
                                    if (value is JsonPrimitive) {
                                        model[entry.key] = value.asString ?: ""
                                    }
                                }
                            }
                            is FormBody -> {
                                // 原始参数
                                val size1 = oldBody.size
                                // Form pairs are copied in index order, so a repeated name keeps
                                // its last value; an empty form adds nothing.
                                if (size1 > 0) {
                                    var i = 0
                                    while (true) {
                                        model[oldBody.name(i)] = oldBody.value(i)
                                        val i2 = i + 1
                                        if (i2 >= size1) {
                                            break
                                        }
                                        i = i2
                                    }
                                }
                            }
                        }
                        // A body of any other type contributes only the extras, and its own
                        // content is replaced by the new form.
                        model
                    }
                }
                if (param != null) {
                    val signature = YouthApiHelper.signature(param, v)
                    // 加密
                    val builder = FormBody.Builder()
                    // For v5, the signature is put into the map and the whole map is encrypted
                    // into a single form field.
                    if (v == 5) {
                        YouthLogger.d("ApiService", "v5加密前请求参数: ${param.toLogString()}")
                        param[signature.first] = signature.second // 添加 sign 签名
                        val (key, value) = YouthApiHelper.encrypt(param)
                        // 调试
                        YouthLogger.d("ApiService", "v5加密后请求参数: $key, $value")

                        builder.add(key, value)
                        re.newBuilder().post(builder.build()).build()
                    } else {
                        // 添加 sign 签名
                        param[signature.first] = signature.second
                        // Other versions send each non-empty value as a plain form field. Keys
                        // whose value is null or empty were still signed but are left out of the
                        // body.
                        param.keys.onEach { key ->
                            param[key]?.let {
                                if (it.isNotEmpty()) {
                                    builder.add(key, it)
                                }
                            }
                        }
                        // The signature value is also sent in the Token header.
                        re.newBuilder().header("Token", signature.second).post(builder.build())
                            .build()
                    }
                } else {
                    // POST 有且是上传图片
                    if (oldBody is MultipartBody) {
                        // Multipart parts are copied in their original order, then the extras and
                        // the signature are appended as text form-data parts; this signature
                        // covers only the extras, not the copied parts.
                        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                        val size1 = oldBody.size
                        if (size1 > 0) {
                            var i = 0
                            while (true) {
                                builder.addPart(oldBody.part(i))
                                val i2 = i + 1
                                if (i2 >= size1) {
                                    break
                                }
                                i = i2
                            }
                        }
                        val signature = YouthApiHelper.signature(params, v)
                        params[signature.first] = signature.second
                        params.keys.onEach { key ->
                            params[key]?.let {
                                if (it.isNotEmpty()) {
                                    builder.addFormDataPart(key, it)
                                }
                            }
                        }
                        re.newBuilder().post(builder.build()).build()
                    } else {
                        // A POST with no body yields null, so the original request is sent.
                        null
                    }
                }
            }
            else -> null
        }
        // For methods other than GET and POST, or a POST with no body, request is null and the
        // original request is sent; the response is still passed to tryDecryption.
        return YouthApiHelper.tryDecryption(chain.proceed(request ?: re))
    }

    /**
     * 请求参数加密
     */
    private fun youthRequestEncryptIntercept(chain: Interceptor.Chain): Response {
        val request1 = chain.request()
        val url = request1.url
        val method = request1.method
        val oldBody = request1.body
        val uri = url.toString().split("?")[0]

        val v = getVersion(url.encodedPathSegments[0])
        val params = getExtraParams(v)
        val request = when (method) {
            "GET" -> {
                // This local copy of the extras shadows the outer map, with each query value laid
                // over it.
                val params = params.toMutableMap()
                url.queryParameterNames.forEach {
                    params[it] = url.queryParameter(it)
                }
                val signature = YouthApiHelper.signature(params, v)
                params[signature.first] = signature.second
                // The signature goes into the map before encryption, and the query is replaced by
                // the single encrypted pair.
                val requestParams = YouthApiHelper.encrypt(params)
                request1.newBuilder()
                    .url("$uri?${requestParams.first}=${requestParams.second}")
                    .build()
            }
            "POST" -> {
                val param = when {
                    oldBody == null || oldBody is MultipartBody -> {
                        null
                    }
                    else -> {
                        val model = params.toSortedMap()
                        when (oldBody) {
                            is JsonRequestBody -> {
                                oldBody.model.forEach { entry ->
                                    //  JsonPrimitive 表示 number 或者 string
                                    val value = entry.value
                                    if (value is JsonPrimitive) {
                                        model[entry.key] = value.asString ?: ""
                                    }
                                }
                            }
                            is FormBody -> {
                                // 原始参数
                                val size1 = oldBody.size
                                if (size1 > 0) {
                                    var i = 0
                                    while (true) {
                                        model[oldBody.name(i)] = oldBody.value(i)
                                        val i2 = i + 1
                                        if (i2 >= size1) {
                                            break
                                        }
                                        i = i2
                                    }
                                }
                            }
                        }
                        model
                    }
                }
                if (param != null) {
                    val signature = YouthApiHelper.signature(param, v)
                    // 加密
                    val builder = FormBody.Builder()
                    // Unlike the skip path, every version encrypts the signed body into one form
                    // field here.
                    param[signature.first] = signature.second // 添加 sign 签名
                    val (key, value) = YouthApiHelper.encrypt(param)
                    builder.add(key, value)
                    request1.newBuilder().post(builder.build()).build()
                } else {
                    // POST 有且可能是上传图片
                    if (oldBody !is MultipartBody) {
                        // A POST with no body is sent unchanged, but its response is still
                        // decrypted.
                        return YouthApiHelper.tryDecryption(chain.proceed(request1))
                    }
                    val requestParams = params.toMutableMap()
                    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                    oldBody.parts.forEach {
                        val type = it.body.contentType()?.type
                        // Image parts are kept exactly as they are.
                        if (type == "image") {
                            builder.addPart(it)
                        } else {
                            val headers = it.headers
                            val header = headers?.get("Content-Disposition")
                            // A non-image part whose Content-Disposition has no filename is
                            // treated as a text field. It is taken out of the multipart body and
                            // placed among the encrypted parameters.
                            if (header.isNullOrEmpty().not() && header?.contains("filename=") != true) {
                                // The name is taken by stripping the prefix and the quotes, so
                                // form-data; name="title" gives title.
                                val name = header?.replace("form-data; name=\"", "")
                                    ?.replace("\"", "")
                                    ?: return@forEach
                                val protoBuf = Buffer()
                                // The part body is written into a buffer and read back as UTF-8
                                // text, which becomes the field's value.
                                it.body.writeTo(protoBuf)
                                val value = protoBuf.readUtf8()
                                protoBuf.close()
                                requestParams[name] = value
                            } else {
                                // Non-image file parts, and parts with no disposition header, are
                                // passed through unchanged.
                                builder.addPart(it)
                            }
                        }
                    }
                    // The signed and encrypted text fields are appended as one form-data part
                    // after the kept parts.
                    val signature = YouthApiHelper.signature(requestParams, v)
                    requestParams[signature.first] = signature.second
                    val (key, value) = YouthApiHelper.encrypt(requestParams)
                    builder.addFormDataPart(key, value)
                    request1.newBuilder().post(builder.build()).build()
                }
            }
            else -> null
        }

        // A null request means the method was neither GET nor POST, so the original request is
        // sent.
        return YouthApiHelper.tryDecryption(chain.proceed(request ?: request1))
    }

    private fun getVersion(version: String): Int {
        // The match ignores case, so "V5" gives 5, and unlisted versions such as v7 fall back to
        // 1.
        return when (version.lowercase(Locale.ROOT)) {
            "v1" -> 1
            "v2" -> 2
            "v3" -> 3
            "v4" -> 4
            "v5" -> 5
            "v6" -> 6
            "v14" -> 14
            "v15" -> 15
            "v16" -> 16
            "v17" -> 17
            else -> 1
        }
    }

    /**
     * 获取请求额外的参数
     */
    private fun getExtraParams(v: Int): MutableMap<String, String?> {
        // toMutableMap gives a new map, so the extras added below do not change the map returned
        // by YouthApiHelper.
        val params = YouthApiHelper.getExtraParams().toMutableMap<String, String?>()
        val globalApiExtraParams = BaseAppConfig.getGlobalApiExtraParams()
        // v1 and v2 add device_type and channel_code; v3 and v4 add phone_sim, which is "1" with a
        // SIM card and "2" without; other versions get only the shared parameters.
        when (v) {
            1, 2 -> {
                params["device_type"] = "2"
                params["channel_code"] = globalApiExtraParams.channel
            }
            3, 4 -> {
                params["phone_sim"] = if (YouthAppUtils.hasSIMCard()) "1" else "2"
            }
            else -> {

            }
        }
        return params
    }


}
