package com.jallenia.videoduoduo.net

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.ResponseBody

/** Reads a response body as JSON with the given adapter. */
class ResponseBodyConverter<T>(private val gson: Gson, private val adapter: TypeAdapter<T>) : retrofit2.Converter<ResponseBody, T> {
    override fun convert(value: ResponseBody): T = value.use { adapter.read(gson.newJsonReader(it.charStream())) }
}
