/*
 * Delivers posted events to subscribers one at a time, on a single worker task run by the host's
 * executor. post enqueues under the dispatcher's lock and schedules run only when no worker is
 * active. run drains the queue, waiting up to a second for more, then clears running under that
 * same lock so that a post racing with shutdown starts a new worker.
 */
package unnamed;

import java.util.logging.Level;

public final class AsyncEventDispatcher implements Runnable {
    public final PostQueue queue;
    public volatile boolean running;
    public final EventHub host;

    public AsyncEventDispatcher(EventHub host) {
        this.host = host;
        this.queue = new PostQueue();
    }

    public final void post(SubscriberEntry subscription, Object event) {
        QueuedPost post = QueuedPost.obtain(subscription, event);
        synchronized (this) {
            this.queue.enqueue(post);
            if (!this.running) {
                this.running = true;
                this.host.executor.execute(this);
            }
        }
    }

    @Override
    public final void run() {
        try {
            while (true) {
                PostQueue queue = this.queue;
                QueuedPost pending;
                // Wait up to a second for a post before checking again under the lock
                synchronized (queue) {
                    if (queue.head == null) {
                        queue.wait(1000);
                    }
                    pending = queue.poll();
                }
                // A second empty poll under the dispatcher lock is final, because post holds that
                // lock while it enqueues and tests running, so no event is left unscheduled.
                if (pending == null) {
                    synchronized (this) {
                        pending = this.queue.poll();
                        if (pending == null) {
                            this.running = false;
                            return;
                        }
                    }
                }
                this.host.deliver(pending);
            }
        } catch (InterruptedException e) {
            this.host.logger.log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
        } finally {
            this.running = false;
        }
    }
}
