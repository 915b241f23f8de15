/*
 * Two choices for handling an error: discard it, or recover.
 */
package unnamed;

public enum ErrorPolicy {
    OnErrorDiscard,
    OnErrorRecover;
}
