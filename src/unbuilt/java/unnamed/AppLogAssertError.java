/*
 * Logs instead of printing when printStackTrace is called. The message is "AppLog assert failed: "
 * followed by the cause's message, or the top stack frame, or "function interrupt" when the trace
 * is empty, and the logger receives the cause as well.
 */
package unnamed;

public final class AppLogAssertError extends Throwable {
    
    @Override
    public final void printStackTrace() {
        Logger logger = AbstractLogger.getInstance();
        StringBuilder sb = ThrowableUtils.prefixedBuilder("AppLog assert failed: ");
        Throwable cause = getCause();
        String stackMsg;
        if (cause == null || (stackMsg = cause.getMessage()) == null) {
            StackTraceElement[] stackTrace = getStackTrace();
            BAZljQPqs.tpX(stackTrace, "stackTrace");
            stackMsg = !(stackTrace.length == 0) ? getStackTrace()[0].toString() : "function interrupt";
        }
        sb.append(stackMsg);
        logger.error(sb.toString(), getCause());
    }
}
