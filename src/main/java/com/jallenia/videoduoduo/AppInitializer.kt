/*
 * Initializes MMKV from the given context when androidx.startup runs this Initializer; the empty
 * dependency list means no other initializer must run first.
 */
package com.jallenia.videoduoduo

import android.content.Context

import androidx.startup.Initializer

import com.tencent.mmkv.MMKV

import java.util.ArrayList

class AppInitializer : Initializer<Unit>{
    override fun create(context: Context) {
        //初始化 MMKV
        MMKV.initialize(context)
    }

    //依赖
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        //返回一个空的集合 表示这个类没有依赖其他
        return ArrayList()
    }
}
