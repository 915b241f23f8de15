/*
 * Watches main-thread message handling by hooking the main Looper's message-logging printer, and
 * holds a lazily created singleton with native crash state. The constructor sets up the static
 * MessageMonitor once, installs a composite printer that keeps any printer already set, registers
 * the monitor's observer with LooperDispatcher and starts the main-thread watcher. The static
 * methods read the shared monitorState to build JSON for the current message and for the recorded
 * history. They also read and write a counter in a state file that decides the flag passed to
 * NativeImpl.tpX. markRestart and checkStartupState do nothing until getInstance has created the
 * instance.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Printer;

import androidx.annotation.NonNull;

import com.apm.insight.b.b_2;
import com.apm.insight.nativecrash.NativeImpl;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CrashMonitor {
    public final b_2 nativeState;
    public static volatile CrashMonitor instance;
    public static MessageMonitor monitorState;

    /**
     * The tP flag makes this run once per state object, so the callback and config are never
     * installed twice.
     */
    public final void initNativeHandler() {
        final b_2 state = this.nativeState;
        if (!state.tP) {
            state.UHHib74H3_3 = new NativeStateCallback(state);
            state.OqTkvE = Config.current;
            state.tP = true;
        }
    }

    public CrashMonitor(@NonNull final Context context) {
        this.nativeState = new b_2(context);
        final MessageMonitor monitorState = new MessageMonitor();
        CrashMonitor.monitorState = monitorState;
        // The started flag keeps a monitor from being configured and registered twice.
        if (!monitorState.started) {
            monitorState.started = true;
            monitorState.threshold = 300;
            monitorState.history = new MessageMonitor.History();
            monitorState.observer = new MonitorObserver(monitorState);
            // The installed flags are static, so the Looper hooks are installed at most once per
            // process.
            if (!LooperDispatcher.installed) {
                LooperDispatcher.installed = true;
                LooperDispatcher.printer = new DispatchPrinter();
                if (!LooperPrinters.installed) {
                    LooperPrinters.installed = true;
                    LooperPrinters.printer = new LooperPrinters.CompositePrinter();
                    Printer originalPrinter = null;
                    try {
                        // Reads the Looper's private mLogging field by reflection, so an already
                        // installed printer is kept and chained rather than dropped by
                        // setMessageLogging.
                        final Field declaredField = Class.forName("android.os.Looper").getDeclaredField("mLogging");
                        declaredField.setAccessible(true);
                        originalPrinter = (Printer)declaredField.get(Looper.getMainLooper());
                    }
                    catch (Exception ex) {
                        // Without access to the current printer, only the own printers are installed.
                    }
                    // originalPrinter stays null when reflection fails or when no printer was set.
                    if (originalPrinter != null) {
                        LooperPrinters.printer.originalPrinters.add(originalPrinter);
                    }
                    Looper.getMainLooper().setMessageLogging(LooperPrinters.printer);
                }
                final DispatchPrinter dispatchPrinter = LooperDispatcher.printer;
                // The contains check stops the dispatcher from being added twice; changed marks
                // the printer list as modified.
                if (dispatchPrinter != null && !LooperPrinters.printer.printers.contains(dispatchPrinter)) {
                    LooperPrinters.printer.printers.add(dispatchPrinter);
                    LooperPrinters.printer.changed = true;
                }
            }
            final MonitorObserver observer = monitorState.observer;
            final CopyOnWriteArrayList<LooperObserver> observers = LooperDispatcher.observers;
            synchronized (observers) {
                observers.add(observer);
            }
            MainThreadWatcher.start(MainThreadWatcher.getDefault());
        }
    }

    /**
     * When NativeImpl.tP is set, writes the stored counter plus one to the state file; for
     * example, a counter of 1 writes "2". Write failures are reported under NPTH_CATCH and not
     * rethrown, so the uptime and GnVh are still set.
     */
    public static void markRestart() {
        if (CrashMonitor.instance != null && CrashMonitor.instance.nativeState != null) {
            final b_2 nativeState = CrashMonitor.instance.nativeState;
            if (NativeImpl.tP) {
                try {
                    FileHelper.writeFile(nativeState.ael9(), String.valueOf(nativeState.CzgIOgs + 1), false);
                }
                catch (Throwable e) {
                    ErrorReporter.instance.report("NPTH_CATCH", e);
                }
            }
            nativeState.FPwrKO = SystemClock.uptimeMillis();
            nativeState.GnVh = true;
        }
    }

    /**
     * Describes the message being handled now: duration is n minus startTime, so n must come from
     * the same clock; for example, n 1500 and startTime 1200 give 300. Returns null before any
     * monitor exists.
     */
    public static JSONObject buildReport(final long n) {
        final MessageMonitor monitorState = CrashMonitor.monitorState;
        JSONObject report;
        if (monitorState == null) {
            report = null;
        }
        else {
            final MessageMonitor.Record record = new MessageMonitor.Record();
            record.message = monitorState.current;
            record.duration = n - monitorState.startTime;
            final int threadId = monitorState.threadId;
            long cpuTime = 0L;
            // A negative thread id means no thread is known, so no native CPU ticks are read.
            if (threadId >= 0) {
                try {
                    final long ticks = NativeImpl.Xjl(threadId);
                    cpuTime = ((CpuStats.TickSource)null).millisPerTick() * ticks;
                }
                catch (Throwable e) {
                    // CPU time stays 0 when it cannot be read.
                }
            }
            // If the ticks could not be read, cpuTime is 0 and this records minus startCpuTime.
            record.cpuTime = cpuTime - monitorState.startCpuTime;
            record.count = monitorState.count;
            report = record.toJson();
        }
        return report;
    }

    /**
     * Numbers the snapshot's records from 1 and skips nulls, so [a, null, b] gives ids 1 and 2.
     * Returns null without a monitor.
     */
    public static JSONArray collectRecords() {
        final MessageMonitor monitorState = CrashMonitor.monitorState;
        JSONArray records;
        if (monitorState == null) {
            records = null;
        }
        else {
            records = new JSONArray();
            try {
                final List<MessageMonitor.Record> list = monitorState.history.snapshot();
                int n = 0;
                for (final MessageMonitor.Record record : (ArrayList<MessageMonitor.Record>) (ArrayList) list) {
                    if (record == null) {
                        continue;
                    }
                    ++n;
                    records.put(record.toJson().put("id", n));
                }
            }
            catch (Throwable t) {
                // Records collected so far are returned.
            }
        }
        return records;
    }

    /**
     * Reads the counter written by markRestart. Below 2, true is passed to tpX, and at 2 or more,
     * false. For example, a file holding "1" passes true, then markRestart writes "2", so the next
     * check passes false.
     */
    public static void checkStartupState() {
        if (CrashMonitor.instance == null) {
            return;
        }
        final b_2 nativeState = CrashMonitor.instance.nativeState;
        if (nativeState != null) {
            final File stateFile = nativeState.ael9();
            try {
                nativeState.CzgIOgs = Integer.decode(FileHelper.readFile(stateFile.getAbsolutePath()));
                if (nativeState.CzgIOgs >= 2) {
                    NativeImpl.tpX(false);
                }
                else {
                    NativeImpl.tpX(true);
                }
            }
            catch (IOException e) {
                NativeImpl.tpX(true);
            }
            catch (Throwable e) {
                FileHelper.deleteFile(stateFile);
            }
        }
    }

    /**
     * Double-checked locking on the volatile field creates at most one monitor; the context passed
     * on later calls is ignored.
     */
    public static CrashMonitor getInstance(final Context context) {
        if (CrashMonitor.instance == null) {
            synchronized (CrashMonitor.class) {
                if (CrashMonitor.instance == null) {
                    CrashMonitor.instance = new CrashMonitor(context);
                }
            }
        }
        return CrashMonitor.instance;
    }
}
