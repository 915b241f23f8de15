/*
 * Runnable base holding a mutable delay and Scheduler, defaulting to zero and
 * Schedulers.defaultScheduler.
 */
package unnamed

abstract class DelayedTask(
    delayMillis: Long,
    scheduler: Scheduler
) : Runnable {

    var delayMillis: Long = delayMillis

    var scheduler: Scheduler = scheduler

    constructor(): this(0, Schedulers.defaultScheduler)
}
