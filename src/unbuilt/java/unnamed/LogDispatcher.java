/*
 * Turns one log call into a LogRecord, stamped with the current time and thread name, and hands
 * that same record to LogManager.dispatch and then to each sink in LogManager.sinks.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Builds one LogRecord per call and passes it first to LogManager.dispatch, then to every
 * registered sink.
 */
public final class LogDispatcher extends AbstractLogger {
  @Override
  public final void log(int level, int category, List<String> tags, Throwable t, String format, Object... args) {
    // When disabled, the call returns without formatting tags or message or building a record.
    if (LogManager.isEnabled()) {
      ThreadLocal pool = LogRecord.pool;
      LogRecord record = new LogRecord();
      record.timestamp = System.currentTimeMillis();
      record.level = level;
      record.category = category;
      record.threadName = Thread.currentThread().getName();
      record.throwable = t;
      record.tags = formatTags(tags);
      record.message = formatMessage(format, args);
      LogManager.dispatch(record);
      for (LogSink sink : (Collection<LogSink>) LogManager.sinks.values()) {
        sink.write(record);
      }
    }
  }
}
