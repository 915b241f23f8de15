/*
 * Keeps all queue state in one volatile reference to a LockFreeNode; each operation tries its
 * action on the current node and, when refused, installs the node's copy() through UPDATER's
 * compare-and-set, then retries, without locks.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

open class LockFreeQueue<E> {
    @Volatile
    private var _cur: Any? = LockFreeNode<E>(8, false)

    fun removeFirstOrNull(): E? {
        while (true) {
            val cur = _cur as LockFreeNode<E>
            val state = cur.state()
            if (state === LockFreeNode.removed) {
                // The current node is frozen: move on to its successor and retry
                val newValue = cur.copy()
                while (!UPDATER.compareAndSet(this, cur, newValue) && UPDATER.get(this) === cur);
            } else return state
        }
    }

    fun addLast(element: E): Boolean {
        while (true) {
            val cur = _cur as LockFreeNode<E>
            // Result 0 ends with true and 2 with false; on 1 the node is replaced by its copy and
            // the add is retried on that.
            when (cur.tryAdd(element)) {
                0 -> return true
                2 -> return false
                1 -> {
                    // The loop stops once this thread's swap succeeds or another thread has
                    // already moved _cur past cur, so only one replacement takes effect.
                    val newValue = cur.copy()
                    while (!UPDATER.compareAndSet(this, cur, newValue) && UPDATER.get(this) === cur);
                }
            }
        }
    }

    fun close() {
        while (true) {
            val cur = _cur as LockFreeNode<E>
            if (cur.tryClose()) return
            val newValue = cur.copy()
            while (!UPDATER.compareAndSet(this, cur, newValue) && UPDATER.get(this) === cur);
        }
    }

    fun size(): Int = (_cur as LockFreeNode<E>).size

    companion object {
        @JvmField
        val UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            LockFreeQueue::class.java,
            Any::class.java,
            "_cur"
        )
    }
}
