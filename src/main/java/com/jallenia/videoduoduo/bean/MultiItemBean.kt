package com.jallenia.videoduoduo.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A list row of a given item type (1 news, 2 ad) carrying its data. */
class MultiItemBean<A, B>(override val itemType: Int, val data: A) : MultiItemEntity
