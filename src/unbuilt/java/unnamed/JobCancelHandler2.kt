/*
 * Cancelling node whose invoke makes jobHandle cancel the node's job, and which passes exceptions
 * to job.cancelChildByException.
 */
package unnamed

class JobCancelHandler2(private val jobHandle: JobHandle) : CancellingNode(), ParentJob {

    override val parent: Job
        get() = job

    override fun invoke(cause: Throwable?) {
        jobHandle.cancelChild(job)
    }

    override fun handleException(cause: Throwable): Boolean {
        return job.cancelChildByException(cause)
    }

}
