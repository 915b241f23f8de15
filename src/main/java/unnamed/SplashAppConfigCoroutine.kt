/*
 * Wraps the app-config request in the execute helper and returns whatever that helper produces.
 */
package unnamed

import com.jallenia.videoduoduo.net.execute

/**
 * 获取APP配置
 */
suspend fun splashAppConfigCoroutine() = execute {
    splashAppConfigRequestCoroutine()
}
