/*
 * Carries a video's cover and address between screens as a Parcelable, such as the list
 * TikTokFragment receives in its arguments.
 */
package com.jallenia.callshow.bean

import android.os.Parcel
import android.os.Parcelable

/** A recommended video: its cover and its address. */
data class VideoBean(var coverImgUrl: String = "", var videoUrl: String = "") : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(coverImgUrl)
        dest.writeString(videoUrl)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<VideoBean> {
        /**
         * Fields are read back in the order they were written, and a null string from the parcel
         * becomes empty.
         */
        override fun createFromParcel(source: Parcel) = VideoBean(source.readString() ?: "", source.readString() ?: "")
        override fun newArray(size: Int) = arrayOfNulls<VideoBean>(size)
    }
}
