/*
 * Contract for an object holding a mutable PageAdapter and a mutable integer index.
 */
package unnamed

interface PageAdapterHolder {

    var adapter: PageAdapter<*>

    var index: Int
}
