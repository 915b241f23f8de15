package unnamed

/**
 * 提供一个 Class<*> 的协议接口
 */
interface ViewClassProvider : Marker {
    fun getViewClass(): Class<*>
}
