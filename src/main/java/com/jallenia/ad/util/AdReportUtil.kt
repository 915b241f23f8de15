package com.jallenia.ad.util

import com.jallenia.ad.net.AdConfigBean
import com.jallenia.ad.net.BlackBean
import com.jallenia.videoduoduo.net.BaseResponse
import com.jallenia.videoduoduo.net.RetrofitFactory
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

/** The ad module's requests to the ad report server, through the app's network layer. */
object AdReportUtil {

    interface AdReportApi {
        @FormUrlEncoded
        @POST
        suspend fun getAdSwitchV4(@Url url: String, @FieldMap params: Map<String, @JvmSuppressWildcards Any>): BaseResponse<AdConfigBean>

        @FormUrlEncoded
        @POST
        suspend fun getBlackId(@Url url: String, @FieldMap params: Map<String, @JvmSuppressWildcards Any>): BaseResponse<BlackBean>
    }

    val api: AdReportApi by lazy { RetrofitFactory.create(AdReportApi::class.java) }

    /** Stand-in: today's ad revenue (eCPM) as the ad network reports it; the stand-in network earns none. */
    fun getTodayCpm(): Double = 0.0
}
