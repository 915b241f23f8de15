package com.jallenia.videoduoduo.net

import android.util.Log
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import unnamed.AppPreferences

/**
 * OkHttp + Retrofit for the app's server (ApiService), the callshow screens and the ad module.
 * The server is the one setting `videoduoduo.baseUrl` (Java system property); the maker's absolute
 * hosts named in the code are sent to that same server, path kept. The saved login token goes in the
 * `token` header.
 */
object RetrofitFactory {

    private val MAKER_HOSTS = setOf(
        "report-api.example", "report-api.adhost.example", "report-api.adreport.example", "ads.example", "app.example"
    )

    val baseUrl: String get() = System.getProperty("videoduoduo.baseUrl", "http://localhost:8080/")

    @JvmStatic
    fun logHttpMessage(message: String) {
        Log.d("RetrofitFactory", message)
    }

    val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(Interceptor { chain ->
                var request = chain.request()
                if (request.url.host in MAKER_HOSTS) {
                    val base = baseUrl.toHttpUrl()
                    request = request.newBuilder()
                        .url(request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build())
                        .build()
                }
                val token = AppPreferences["token", ""] as String? ?: ""
                if (token.isNotEmpty()) request = request.newBuilder().header("token", token).build()
                chain.proceed(request)
            })
            .addInterceptor(HttpLoggingInterceptor { logHttpMessage(it) }.setLevel(HttpLoggingInterceptor.Level.BODY))
            .build()
    }

    fun <T> create(service: Class<T>): T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(CustomConverterFactory.create())
        .build()
        .create(service)
}

private var service: Pair<String, ApiService>? = null

/** The ApiService on the current base URL (made again when the setting changes). */
fun getApi(): ApiService {
    val url = RetrofitFactory.baseUrl
    return service?.takeIf { it.first == url }?.second
        ?: RetrofitFactory.create(ApiService::class.java).also { service = url to it }
}

val api: ApiService
    @JvmName("api") get() = getApi()
