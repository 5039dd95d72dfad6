/*
 * Sends a map as a JSON request body, serialized by requestConvertGson into UTF-8 bytes.
 */
package cn.callerio.news.basic.network.impl

import kotlin.text.Charsets

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink

@Deprecated("修改为表单形式  不用json格式")
class JsonRequestBody(val model: Map<String, *>) : RequestBody() {

    /**
     * Built on first use and then reused, so contentLength and writeTo report the same bytes; a
     * null toJson result becomes an empty array of length 0.
     */
    private val content by lazy {
        requestConvertGson.toJson(model)?.toByteArray(Charsets.UTF_8) ?: ByteArray(0)
    }

    override fun contentType(): MediaType? {
        return jsonMediaType
    }

    override fun contentLength(): Long {
        return content.size.toLong()
    }

    override fun writeTo(sink: BufferedSink) {
        sink.write(content, 0, content.size)
    }

}
