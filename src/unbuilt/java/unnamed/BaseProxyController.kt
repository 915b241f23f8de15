/*
 * Abstract base joining ControllerBase's implementation with the ProxyController interface for
 * subclasses.
 */
package unnamed

abstract class BaseProxyController : ControllerBase(), ProxyController
