package unnamed;

/**
 * Exception whose message is looked up from a numeric error code.
 */
public final class CodedException extends Exception {

    public CodedException(int code) {
        super(ErrorCodes.message(code));
        // The value is not kept, but a non-numeric code string makes construction throw
        // NumberFormatException.
        Integer.parseInt(ErrorCodes.code(code));
    }

    public CodedException(int code, Exception cause) {
        super(ErrorCodes.message(code), cause);
        Integer.parseInt(ErrorCodes.code(code));
        cause.getMessage();
    }
}
