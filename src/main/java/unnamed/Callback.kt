/*
 * Declares a one-method listener, onDone, which takes no arguments and returns nothing.
 */
package unnamed

interface Callback {

    fun onDone()
}
