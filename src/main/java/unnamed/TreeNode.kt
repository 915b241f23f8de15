/*
 * Base type for tree nodes, where each subclass supplies its own children list.
 */
package unnamed

abstract class TreeNode {
    abstract val children: List<TreeNode>
}
