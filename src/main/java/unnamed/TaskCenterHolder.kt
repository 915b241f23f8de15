package unnamed

import com.jallenia.videoduoduo.bean.TaskCenterData

/**
 * Singleton that holds mutable task center data, starting from a default-constructed
 * TaskCenterData.
 */
object TaskCenterHolder {
    /**
     * 任务中心数据
     */
    @JvmField
    var taskCenterData = TaskCenterData()
}
