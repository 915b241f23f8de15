/*
 * A Retrofit converter that serializes a request value as UTF-8 JSON into an in-memory buffer,
 * then wraps those bytes as an application/json body.
 */
package com.jallenia.videoduoduo.net

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import java.io.OutputStreamWriter

/** Writes a request body as JSON with the given adapter. */
class RequestBodyConverter<T>(private val gson: Gson, private val adapter: TypeAdapter<T>) : retrofit2.Converter<T, RequestBody> {
    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        // Closing the writer through use flushes it into the buffer, so the bytes are complete
        // before they are read below.
        gson.newJsonWriter(OutputStreamWriter(buffer.outputStream(), Charsets.UTF_8)).use { adapter.write(it, value) }
        return buffer.readByteString().toRequestBody("application/json; charset=UTF-8".toMediaType())
    }
}
