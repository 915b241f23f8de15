package com.jallenia.videoduoduo.net

/** 这是一个基础响应类，用于包装和处理服务器返回的数据。这个类接受一个泛型参数 T，这允许您定义任何类型的数据 */
data class BaseResponse<T>(val code: Int,var msg: String, val data: T) {
}
