/*
 * Declares an open, memberless subclass of StubBase that other classes can extend.
 */
package unnamed

open class BaseViewModelStub : StubBase()
