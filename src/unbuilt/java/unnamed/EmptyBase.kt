/*
 * Open subclass of BaseCore that adds nothing, for types to extend.
 */
package unnamed

open class EmptyBase : BaseCore()
