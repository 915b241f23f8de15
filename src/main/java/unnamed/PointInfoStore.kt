package unnamed

import com.jallenia.videoduoduo.bean.PointInfoBean

/**
 * Process-wide singleton; its values start empty or 0 and this object does not persist them.
 */
object PointInfoStore {
    /**
     *  存储一些获取的数据
     */
    var pointInfo: PointInfoBean = PointInfoBean()
    var coinCount: Int = 0
}

/** Other names the screens use for the point store. */
typealias LoginState = PointInfoStore
typealias PointManager = PointInfoStore
