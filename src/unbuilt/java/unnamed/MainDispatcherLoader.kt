/*
 * Chooses the Delay once, when the object loads, from a system property and the main dispatcher.
 */
package unnamed

internal object MainDispatcherLoader {

    @JvmField
    val MAIN_DISPATCHER: Delay = loadMainDispatcher()

    @JvmStatic
    private fun loadMainDispatcher(): Delay {
        // With the property off or absent, Dispatchers.Main is never touched.
        if (!systemProp("kotlinx.coroutines.main.delay", false)) {
            return DefaultExecutor
        }
        val main = Dispatchers.Main
        main.tP()
        // 主调度器不支持延时时退回默认执行器
        return if (main !is Delay) DefaultExecutor else main
    }
}
