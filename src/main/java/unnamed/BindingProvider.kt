/*
 * Hides how an EmptyHolder binding is built behind one method that implementers supply.
 */
package unnamed

interface BindingProvider {
    fun createBinding(): EmptyHolder
}
