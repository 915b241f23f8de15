/*
 * Keeps app-wide version and channel values in a singleton whose fields start as empty strings, 0
 * and DEFAULT. init fills version and versionCode from the package manager, sets channel, derives
 * realChannel from the device manufacturer, and logs the result. Code that reads these fields
 * before init sees only the defaults.
 */
package com.jallenia.videoduoduo.config

import android.content.Context
import android.os.Build
import android.text.TextUtils

import java.util.Locale

import unnamed.AppUtils

object AppInfo {


    var TAG = AppInfo::class.java.simpleName

    var token = ""
    var channel: String = ""
    var version = ""
    var versionCode = 0

    var realChannel: ChannelType = ChannelType.DEFAULT

    /**
     * Each channel carries a three-digit code, and DEFAULT ("000") is the fallback when no
     * manufacturer matches.
     */
    enum class ChannelType(@JvmField var channelCode: String) {
        OPPO("001"),
        VIVO("002"),
        XIAOMI("003"),
        HUEWAI("004"),
        DEFAULT("000")
    }

    fun getAppVersion(context: Context): String {
        // Any lookup failure, such as the package not being found, yields an empty string instead
        // of throwing.
        return try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName
        } catch (e: Exception) {
            ""
        }
    }

    fun getChannelName(context: Context): String {
        // Ignores context and always returns "002", the same code as VIVO.
        return "002"
    }

    fun getAppVersionCode(context: Context): Int {
        return try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionCode
        } catch (e: Exception) {
            // Zero signals that the version code could not be read.
            0
        }
    }

    /**
     * Maps the device manufacturer to a channel type.
     */
    fun getRealChannel1(): AppInfo.ChannelType {
        var mChannelType = AppInfo.ChannelType.DEFAULT
        val mManufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
        if (TextUtils.isEmpty(mManufacturer)) {
            return mChannelType
        }
        AppUtils.logWithTag(TAG, mManufacturer)
        // Checks run in this order and the first substring match wins; for example "xiaomi" gives
        // XIAOMI, while "samsung" matches none and stays DEFAULT.
        if (mManufacturer.contains("HUEWAI".lowercase(Locale.getDefault()))) {
            mChannelType = ChannelType.HUEWAI
        } else if (mManufacturer.contains("VIVO".lowercase(Locale.getDefault()))) {
            mChannelType = ChannelType.VIVO
        } else if (mManufacturer.contains("XIAOMI".lowercase(Locale.getDefault()))) {
            mChannelType = ChannelType.XIAOMI
        } else if (mManufacturer.contains("OPPO".lowercase(Locale.getDefault()))) {
            mChannelType = ChannelType.OPPO
        }
        return mChannelType
    }


    fun init(context: Context){
        version = getAppVersion(context)
        channel = getChannelName(context)
        versionCode = getAppVersionCode(context)
        realChannel = getRealChannel1()
        AppUtils.logWithTag(TAG, "${realChannel.name}  ${realChannel.channelCode}")
    }


}
