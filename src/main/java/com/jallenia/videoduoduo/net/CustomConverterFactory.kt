package com.jallenia.videoduoduo.net

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * The constructor is private, so create() is the only way to get an instance.
 */
class CustomConverterFactory private constructor(val gson: Gson) : Converter.Factory() {

    companion object {
        /**
         * This is a default Gson with no custom adapters or naming policy, so JSON keys must match
         * the bean field names exactly.
         */
        fun create() = CustomConverterFactory(Gson())
    }


    /**
     * 实现Converter.Factory中的requestBodyConverter方法，将请求参数封装成RequestBody
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return RequestBodyConverter(gson, adapter)
    }

    /**
     * 实现Converter.Factory中的responseBodyConverter方法，将请求的结果封装成指定的实体类
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *> {
        // TypeToken keeps the full generic type. For BaseResponse<ReceiveGoldData>, the data field
        // is therefore parsed as ReceiveGoldData rather than as a generic map.
        val adapter: TypeAdapter<*> = gson.getAdapter(TypeToken.get(type))
        return ResponseBodyConverter(gson, adapter)
    }
    /*
     *`TypeToken.get(type)` 是 Google Gson 库中的一个方法，用于获取给定类型的 `TypeToken` 对象。通过 `TypeToken`，可以表示一个泛型类型的对象，这对于在运行时处理泛型类型非常有用
     * `gson.getAdapter(TypeToken.get(type))` 调用 Gson 对象中的 `getAdapter()` 方法，该方法用于获取给定类型的 `TypeAdapter` 对象。`TypeAdapter` 是 Gson 中用于处理 JSON 对象和 Java 对象之间转换的核心接口。
     *  `TypeAdapter` 知道如何把 JSON 转换成 Java 对象，反之亦然
     *   通过调用 `gson.getAdapter(TypeToken.get(type))`，可以获取一个特定类型的 `TypeAdapter`。
     * */

}
