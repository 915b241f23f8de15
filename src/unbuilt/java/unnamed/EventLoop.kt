package unnamed

internal abstract class EventLoop : CoroutineDispatcher() {
    /**
     * Number of current uses; unconfined uses are counted in the upper 32 bits.
     */
    @JvmField
    var useCount: Long = 0

    /**
     * Set once this loop has been used other than unconfined.
     */
    @JvmField
    var isUnconfined: Boolean = false

    @JvmField
    var queue: ArrayQueue<DispatchedTask<*>>? = null

    /**
     * An unconfined use adds 1 shl 32 = 4294967296, and any other use adds 1.
     */
    fun delta(unconfined: Boolean): Long = if (unconfined) (1L shl 32) else 1L

    fun incrementUseCount(unconfined: Boolean) {
        useCount += delta(unconfined)
        if (!unconfined) isUnconfined = true
    }

    fun decrementUseCount() {
        useCount -= delta(false)
        if (useCount > 0) return
        if (isUnconfined)
            shutdown()
    }

    /**
     * For example, useCount 4294967297 is one unconfined use plus one other use, so this is true.
     */
    val isShared: Boolean get() = useCount >= (1L shl 32)

    open fun shutdown() {
    }

    /**
     * Any parallelism accepted by checkParallelism returns this same loop.
     */
    final override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        parallelism.checkParallelism()
        return this
    }

    fun processNextEvent(): Boolean {
        val queue = queue ?: return false

        // Take the first task out of the ring buffer, if there is one
        val head = queue.head
        var task: Any? = null
        // head == tail means the queue is empty. enqueue grows the array whenever tail catches up
        // with head, so a full queue never looks empty.
        if (head != queue.tail) {
            val elements = queue.elements
            task = elements[head]
            elements[head] = null
            // Masking with size - 1 wraps the index only while the array size is a power of two;
            // doubling keeps it one. For example, with size 16, head 15 becomes 0.
            queue.head = (head + 1) and (elements.size - 1)
        }
        val nextTask = task as DispatchedTask<*>? ?: return false
        nextTask.run()
        return true
    }

    fun enqueue(task: DispatchedTask<*>) {
        var queue = queue
        if (queue == null) {
            queue = ArrayQueue()
            this.queue = queue
        }
        // Append to the ring buffer and double its size once it is full
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        queue.tail = (tail + 1) and (elements.size - 1)
        val head = queue.head
        if (queue.tail == head) {
            val size = elements.size
            val newElements = arrayOfNulls<Any?>(size shl 1)
            // Unwraps into the new array. For example, with size 8 and head 3, indices 3..7 move
            // to 0..4 and 0..2 move to 5..7, so tail becomes 8.
            elements.copyInto(newElements, startIndex = head)
            elements.copyInto(newElements, size - head, endIndex = head)
            queue.elements = newElements
            queue.head = 0
            queue.tail = size
        }
    }
}
