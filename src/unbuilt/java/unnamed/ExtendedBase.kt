package unnamed

/**
 * 扩展基类
 */
abstract class ExtendedBase : BaseProxyController()
