/*
 * Unchecked exception that carries only a message.
 */
package unnamed

class StateErrorException(message: String) : RuntimeException(message)
