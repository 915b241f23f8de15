/*
 * Open, member-less subclass of EmptyBase that other classes can extend.
 */
package unnamed

open class ExtendedBase2 : EmptyBase()
