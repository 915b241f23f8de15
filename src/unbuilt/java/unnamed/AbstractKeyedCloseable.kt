/*
 * Base for AbstractKey subclasses that must also implement Closeable.close().
 */
package unnamed

import java.io.Closeable

abstract class AbstractKeyedCloseable : AbstractKey(), Closeable
