/*
 * Base for function-typed callbacks that take a possibly null Throwable.
 */
package unnamed

/**
 * 接收一个Throwable的回调
 */
abstract class ThrowableCallback : (Throwable?) -> Unit {
    abstract fun handle(cause: Throwable?)
}
