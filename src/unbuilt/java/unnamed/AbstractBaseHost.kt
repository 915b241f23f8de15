/*
 * Declares an abstract base for BaseHost and HostContract; both constructors call the same
 * no-argument super constructor, and the marker is ignored.
 */
package unnamed

abstract class AbstractBaseHost : BaseHost, HostContract {
    constructor() : super()
    constructor(marker: ConstructorMarker?) : super()
}
