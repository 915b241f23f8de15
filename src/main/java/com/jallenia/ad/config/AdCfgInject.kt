package com.jallenia.ad.config

import android.content.Context

/** The app hands the ad module its user id through this. */
interface AdCfgInject {
    fun getUserId(ctx: Context): String
}
