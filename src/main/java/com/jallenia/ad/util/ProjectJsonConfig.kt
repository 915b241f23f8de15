package com.jallenia.ad.util

import com.jallenia.videoduoduo.net.RetrofitFactory

/**
 * The project's fixed links: the agreement pages live on the app's server (the base-URL setting).
 * The ICP record number is the one the settings screen shows; the project id is not known here
 * and stays empty.
 */
object ProjectJsonConfig {
    /** Kotlin callers also write ProjectJsonConfig.INSTANCE. */
    val INSTANCE: ProjectJsonConfig get() = this

    @get:JvmName("policyLink")
    val policyLink: String get() = RetrofitFactory.baseUrl + "agreement/policy.html"

    val serviceLink: String get() = RetrofitFactory.baseUrl + "agreement/service.html"

    val appIcpRecordNumber = "湘ICP备2023036514号-17A"

    val projectId = ""

    fun getPolicyLink() = policyLink

    /** The public ICP filing lookup the record number refers to. */
    fun filingLink() = "https://beian.miit.gov.cn/"
}
