/*
 * Single-method supplier of a TreeNode that a lambda can implement.
 */
package unnamed

fun interface BindingProvider2 {
    fun provide(): TreeNode
}
