/*
 * Unchecked exception built with an optional message and cause, or neither.
 */
package unnamed

class ResultException : RuntimeException {
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor() : super()
}
