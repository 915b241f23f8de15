/*
 * Declares a TaskQueue of DelayedTask that adds no members of its own.
 */
package unnamed

class EmptyBaseHolder : TaskQueue<DelayedTask>()
