/*
 * Declares an open subclass of Base with no members, which other classes may extend.
 */
package unnamed

public open class DerivedBase : Base()
