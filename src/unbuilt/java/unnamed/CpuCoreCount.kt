/*
 * Holds the processor count from the JVM runtime, read once when initialized.
 */
package unnamed

val CPU_COUNT: Int = Runtime.getRuntime().availableProcessors()
