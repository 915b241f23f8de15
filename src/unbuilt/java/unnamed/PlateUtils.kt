/*
 * Gathers helpers for crash dumps, continuation resumption, reflection and digests, plus
 * PlateUtils' own implementations of six small interfaces and a per-province plate letter list.
 * The dump helpers create files in a directory from MapConstructor and Config.appContext:
 * anr_trace.txt copied from the system trace, logcat.txt in a per-UUID directory, and four more
 * files whose paths are handed to NativeImpl calls. putUniqueKey tags crash JSON with a key, and
 * dispatchResume resumes a ContinuationBase through its dispatcher, an unconfined loop or in
 * place. The companion holds mutable statics shared across callers with no locking beyond
 * @Volatile, and getPlateLetters depends on the order of provinceAbbrs.
 */
package unnamed

import android.os.Vibrator
import android.text.TextUtils

import com.apm.insight.CrashType
import com.apm.insight.entity.Header
import com.apm.insight.nativecrash.NativeImpl
import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.google.gson.Gson

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.Volatile

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

/**
 * The interface methods below work on their arguments alone; only getPlateLetters reads companion
 * state, the provinceAbbrs array.
 */
class PlateUtils :
    ValueReader, ResponseFetcher, BodyConverter, TimeFormatter, CacheCreator, NumberFormatter {
    companion object {
        /**
         * Returns the first element even when it is null; defValue is returned only when the
         * iterable yields nothing.
         */
        @JvmStatic
        fun firstOrDefault(iterable: Iterable<*>, defValue: Any?): Any? {
            val iterator = iterable.iterator()
            return if (iterator.hasNext()) iterator.next() else defValue
        }

        /**
         * Produces the hex text of hashBytes(s). Null input gives null, a failed or null digest is
         * logged and replaced by an empty array before CodecUtil.toHex, and a failure in toHex is
         * logged and gives null.
         */
        @JvmStatic
        fun hashHex(s: String?): String? {
            if (s == null) return null
            val digest = try { hashBytes(s) ?: ByteArray(0) } catch (t: Throwable) { ErrorLogger.log(t, "MD5", "gmb"); ByteArray(0) }
            return try { CodecUtil.toHex(digest) } catch (t: Throwable) { ErrorLogger.log(t, "ut", "h2s"); null }
        }

        /**
         * Returns anr_trace.txt in the current dump directory, copying from /data/anr/traces.txt
         * only when the copy is absent and the ApmSettings flag equals 1. The returned File may
         * not exist on disk when the flag is off or the system trace is missing.
         */
        @JvmStatic
        fun getAnrTraceFile(): File {
            val targetDir = MapConstructor.getCurrentDumpDir(Config.appContext)
            val file = File(targetDir, "anr_trace.txt")
            if (file.exists()) {
                return file
            }

            // Any value other than 1 skips the copy, and the caller gets a path that was never
            // written.
            val useTrace = ApmSettings.getInt("custom_event_settings", "npth_simple_setting", "anr_with_traces_txt")
            if (useTrace == 1) {
                val origin = File("/data/anr/traces.txt")
                if (origin.exists()) {
                    var reader: BufferedReader? = null
                    var writer: BufferedWriter? = null
                    try {
                        // Parent directories are made first because FileWriter fails with an
                        // IOException when the directory is missing.
                        file.parentFile?.mkdirs()
                        reader = BufferedReader(FileReader(origin))
                        writer = BufferedWriter(FileWriter(file))

                        var line: String?
                        var totalLen = 0
                        // The cap of 1,048,576 counts characters of each line without its newline,
                        // and the line that crosses it is still written: with lines of 600,000
                        // characters, the copy stops after the second line.
                        val maxCpoyLen: Int = (1024 * 1024).toInt()
                        while (reader.readLine().also { line = it } != null) {
                            writer.write(line)
                            writer.write('\n'.code)
                            totalLen += line!!.length
                            if (totalLen >= maxCpoyLen) {
                                break
                            }
                        }
                    } catch (e: IOException) {
                    } finally {
                        // Both streams close here even after an IOException, which is swallowed
                        // and leaves a partial copy in place.
                        ArraysIntrinsics.closeQuietly(reader)
                        ArraysIntrinsics.closeQuietly(writer)
                    }
                }
            }
            return file;
        }

        @JvmField
        var dateFormat: SimpleDateFormat? = null

        /**
         * Builds the "yyyy-MM-dd HH:mm:ss" formatter with the default locale on first use and
         * stores it in dateFormat, so later calls, and any code that sets dateFormat directly,
         * share that one instance.
         */
        @JvmStatic
        fun getDateFormat(): DateFormat {
            return if (dateFormat == null) {
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).also { dateFormat = it }
            } else dateFormat!!
        }

        /**
         * A DispatchedResumption goes through its dispatcher, is queued on an active unconfined
         * event loop, or runs right here on the current event loop; any other ContinuationBase is
         * resumed directly with value.
         */
        @JvmStatic
        fun dispatchResume(r: ContinuationBase, value: Any?, ta: UnaryFunction) {
            if (r is DispatchedResumption) {
                // The converted state is what gets stored for a later dispatch, while the in-place
                // path below passes the raw value to resumeWith.
                val result = StateConverter.toState(value, ta)
                // state and resumeMode are set before dispatch because r reads them when the
                // dispatcher runs it.
                if (r.dispatcher.isDispatchNeeded(r.context)) {
                    r.state = result
                    r.resumeMode = 1
                    r.dispatcher.dispatch(r.context, r)
                    return
                }
                val ue = EventLoopHolder.currentEventLoop()
                // When an unconfined loop is already active on this thread, r is queued on it
                // instead of being resumed inside the running one.
                if (ue.isUnconfinedLoopActive()) {
                    r.state = result
                    r.resumeMode = 1
                    ue.dispatchUnconfined(r)
                    return
                }
                // The use count rises here and falls exactly once on every exit below, including
                // the rethrow path.
                ue.incrementUseCount(true)
                try {
                    val job: JobHandle? = r.context.get(JobHandle.keyHolder.key)
                    // A job that is no longer active takes precedence over the value: a
                    // CancellationAwareState gets the cause through onCancellation, and r resumes
                    // with a failure built from that cause.
                    if (job != null && !job.isActive()) {
                        val cause = job.getCancellationException()
                        if (result is CancellationAwareState) result.onCancellation.invoke(cause)
                        r.resumeWith(ArraysIntrinsics.createFailure(cause))
                    } else {
                        val continuation = r.continuation
                        val countOrElement = r.countOrElement
                        val context: ExecutionContext = continuation.context
                        // The continuation's thread context is swapped in for the resume and
                        // restored in finally. When an undispatched completion exists and
                        // clearThreadContext returns false, this code skips the restore.
                        val oldValue = ThreadContextHelper.updateThreadContext(context, countOrElement)
                        val completion: UndispatchedCompletion? =
                            if (oldValue !== ThreadContextHelper.NO_THREAD_ELEMENTS) {
                                CompletionHelper.updateUndispatchedCompletion(continuation, context, oldValue)
                            } else {
                                null
                            }
                        try {
                            r.continuation.resumeWith(value)
                        } finally {
                            if (completion == null || completion.clearThreadContext()) {
                                ThreadContextHelper.restoreThreadContext(context, oldValue)
                            }
                        }
                    }
                    // Drains the resumptions queued on the unconfined loop during this resume
                    // before the count drops.
                    while (ue.processUnconfinedEvent()) {}
                } catch (e: Throwable) {
                    // Failures go to handleFatalException; if that also throws, the count is
                    // released before the error propagates.
                    try {
                        r.handleFatalException(e, null)
                    } catch (e: Throwable) {
                        ue.decrementUseCount()
                        throw e
                    }
                }
                ue.decrementUseCount()
            } else {
                r.resumeWith(value)
            }
        }

        /**
         * Makes sure the current crash's logcat file and four more dump files exist, creating each
         * missing one empty and handing its absolute path to a NativeImpl call. Files already
         * present are left untouched, so repeat calls do no native work for them, and every
         * Throwable is swallowed.
         */
        @JvmStatic
        fun ensureDumpFiles() {
            try {
                val logcatDumpCount = Config.configManager.logcatDumpCount
                val logcatLevel = Config.configManager.logcatLevel
                // The logcat file goes into the UUID-specific directory chosen by getLogcatFile,
                // not into targetDir below.
                getLogcatFile(Config.getCrashUUID(), logcatDumpCount, logcatLevel)

                val targetDir = MapConstructor.getCurrentDumpDir(Config.appContext)
                val mapsFile = File(targetDir, "maps.txt")
                if (!mapsFile.exists()) {
                    mapsFile.parentFile?.mkdirs()
                    try {
                        // A creation failure is ignored, and the native call still receives the
                        // path.
                        mapsFile.createNewFile()
                    } catch (e: IOException) {
                    }
                    NativeImpl.GnVh(mapsFile.absolutePath)
                }
                val fdsFile = File(targetDir, "fds.txt")
                if (!fdsFile.exists()) {
                    fdsFile.parentFile?.mkdirs()
                    try {
                        fdsFile.createNewFile()
                    } catch (e: IOException) {
                    }
                    NativeImpl.a3(fdsFile.absolutePath)
                }
                val memFile = File(targetDir, "meminfo.txt")
                if (!memFile.exists()) {
                    memFile.parentFile?.mkdirs()
                    try {
                        memFile.createNewFile()
                    } catch (e: IOException) {
                    }
                    NativeImpl.pm(memFile.absolutePath)
                }

                val threadsFile = File(targetDir, "threads.txt")
                if (!threadsFile.exists()) {
                    threadsFile.parentFile?.mkdirs()
                    try {
                        threadsFile.createNewFile()
                    } catch (e: IOException) {
                    }
                    NativeImpl.FPwrKO(threadsFile.absolutePath)
                }
            } catch (t: Throwable) {
            }
        }

        /**
         * Lists are read by index and other iterables are walked to the end. An empty List and an
         * empty iterable both throw NoSuchElementException, the latter from iterator.next().
         */
        @JvmStatic
        fun lastElement(iterable: Iterable<*>): Any? {
            if (iterable is List<*>) {
                if (iterable.isEmpty()) {
                    throw NoSuchElementException()
                }
                return iterable[iterable.size - 1]
            }
            val iterator = iterable.iterator()
            var last: Any?
            do {
                last = iterator.next()
            } while (iterator.hasNext())
            return last
        }

        /**
         * Puts "unique_key", built as "android__" + device id + "_" + crash_time + "_" + type,
         * into the event JSON, or into header.UHHib74H3 when a header is given. For device id d1
         * and crash_time 5000 the key starts "android__d1_5000_", followed by the string form of
         * type.
         */
        @JvmStatic
        fun putUniqueKey(event: CrashEvent, header: Header?, type: CrashType?) {
            var json: JSONObject? = event.content
            if (json == null || type == null) {
                return
            }
            // optLong gives 0 for a missing crash_time, so such events get no key.
            val time = json.optLong("crash_time")
            val uuid = Config.getCommonParams().getDeviceId()
            if (time <= 0 || TextUtils.isEmpty(type.getName())) {
                return
            }
            try {
                val uniqueKey = "android__" + uuid + "_" + time + "_" + type
                // With a header present the event's own JSON is not written, and a null header
                // object means no key is written at all.
                if (header != null) {
                    json = header.UHHib74H3
                    if (json == null) {
                        return
                    }
                }
                json.put("unique_key", uniqueKey)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /**
         * Reuses logcat.txt in the dump directory for uuid only when it holds data. A missing or
         * empty file is created, and its path, dumpCount and level go as decimal strings to
         * NativeImpl.FkxbF99f, so an empty file is filled again on each call.
         */
        @JvmStatic
        fun getLogcatFile(uuid: String, dumpCount: Int, level: Int): File {
            val targetDir = MapConstructor.getDumpDirFor(Config.appContext, uuid)
            val file = File(targetDir, "logcat.txt")
            if (file.exists() && file.length() > 0) {
                return file
            }
            file.parentFile?.mkdirs()
            try {
                file.createNewFile()
            } catch (e: IOException) {
            }
            NativeImpl.FkxbF99f(file.absolutePath, dumpCount.toString(), level.toString())
            return file
        }

        /**
         * Casts the reflective result to Int; when invokeMethod returns null, as it does on any
         * failure, the cast throws instead.
         */
        @JvmStatic
        @Throws(Exception::class)
        fun invokeInt(`object`: Any?, methodName: String, vararg args: Any?): Int {
            return invokeMethod(`object`, methodName, *args) as Int
        }

        /**
         * Looks the method up on the object's runtime class and turns every failure into null,
         * including a null object or a null argument.
         */
        @JvmStatic
        fun invokeMethod(`object`: Any?, methodName: String, vararg args: Any?): Any? {
            return try {
                invokeDeclaredMethod(`object`, `object`!!.javaClass, methodName, *args)
            } catch (t: Throwable) {
                null
            }
        }

        /**
         * Calls a method declared directly on clz, not an inherited one, with exact parameter
         * types. Lookup failures such as NoSuchMethodException propagate, while errors during
         * invoke return null; the target exception of an InvocationTargetException is reported to
         * ErrorTracker.
         */
        @JvmStatic
        @Throws(Exception::class)
        fun invokeDeclaredMethod(
            `object`: Any?,
            clz: Class<*>,
            methodName: String,
            vararg args: Any?
        ): Any? {
            // Boxed argument types are mapped to their primitive forms for the lookup
            val cl = arrayOfNulls<Class<*>>(args.size)
            val length = args.size
            for (i in 0 until length) {
                // A null argument throws NullPointerException here. Only Integer, Boolean and
                // Double are unboxed, so a Long argument looks up a Long parameter, and a subclass
                // argument won't match a parameter declared as its supertype.
                cl[i] = args[i]!!.javaClass
                if (cl[i] == java.lang.Integer::class.java) {
                    cl[i] = Int::class.javaPrimitiveType
                }
                if (cl[i] == java.lang.Boolean::class.java) {
                    cl[i] = Boolean::class.javaPrimitiveType
                }
                if (cl[i] == java.lang.Double::class.java) {
                    cl[i] = Double::class.javaPrimitiveType
                }
            }
            val method = clz.getDeclaredMethod(methodName, *cl)
            // Making the method accessible lets private and protected methods be called.
            if (!method.isAccessible) {
                method.isAccessible = true
            }
            return try {
                method.invoke(`object`, *args)
            } catch (t: Throwable) {
                try {
                    if (t is InvocationTargetException) {
                        ErrorTracker.report(t.targetException, "Reflect", "invokeMethod $methodName")
                    }
                } catch (e: Throwable) {
                }
                null
            }
        }

        /**
         * Loads className and calls a declared static method with the given parameter types;
         * unlike invokeDeclaredMethod, every exception reaches the caller.
         */
        @JvmStatic
        @Throws(Exception::class)
        fun invokeStaticMethod(
            className: String, methodName: String, args: Array<Any?>, cl: Array<Class<*>>
        ): Any? {
            val targetClass = Class.forName(className)
            val method = targetClass.getDeclaredMethod(methodName, *cl)
            if (!method.isAccessible) {
                method.isAccessible = true
            }
            return method.invoke(null, *args)
        }

        /**
         * getField finds public fields only, inherited ones included; for a static field the
         * argument passed to get is ignored.
         */
        @JvmStatic
        @Throws(Exception::class)
        fun getStaticField(className: String, fieldName: String): Any? {
            val targetClass = Class.forName(className)
            val field: Field = targetClass.getField(fieldName)
            field.isAccessible = true
            return field.get(targetClass)
        }

        /**
         * Digests the bytes from CodecUtil.toBytes(s) with the algorithm named by
         * CodecUtil.decode("ETUQ1"). Null input gives null, and lookup errors propagate to the
         * caller; hashHex catches them.
         */
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, UnsupportedEncodingException::class)
        fun hashBytes(s: String?): ByteArray? {
            if (s == null) return null
            val messageDigest = MessageDigest.getInstance(CodecUtil.decode("ETUQ1"))
            messageDigest.update(CodecUtil.toBytes(s))
            return messageDigest.digest()
        }

		/**
		 * Digests bs with the named algorithm, logging any failure, such as an unknown algorithm
		 * name, and returning null.
		 */
		@JvmStatic
		fun digestBytes(bs: ByteArray, algorithm: String): ByteArray? = bs.let {
			try {
				val md = MessageDigest.getInstance(algorithm)
				md.update(it)
				md.digest()
			} catch (t: Throwable) {
				ErrorLogger.log(t, "MD5", "gmb").let { null }
			}
		}

		/**
		 * Same digest as hashBytes but over raw bytes; a null digest still goes to
		 * CodecUtil.toHex, and any failure there is logged and gives null.
		 */
		@JvmStatic
		fun hashHexOfBytes(bs: ByteArray): String? = digestBytes(bs, CodecUtil.decode("ETUQ1")).let {
			try { CodecUtil.toHex(it) } catch (t: Throwable) { ErrorLogger.log(t, "ut", "h2s"); null }
		}

        @JvmField
        @Volatile
        var cachedFlagValue: Boolean = false

        @JvmField
        @Volatile
        var cachedFlag: Byte = -1

        @JvmField
        @Volatile
        var cachedCount: Int = 0

        @JvmField
        @Volatile
        var cachedTextA: String? = ""

        @JvmField
        @Volatile
        var cachedTextB: String? = ""

        @JvmField
        @Volatile
        var cachedTextC: String? = ""

        @JvmField
        @Volatile
        var cachedTextD: String? = ""

        @JvmField
        @Volatile
        var cachedTextE: String? = ""

        @JvmField
        var cachedText: String? = ""

        @JvmField
        @Volatile
        var cachedTextF: String? = ""

        @JvmField
        @Volatile
        var cachedTextG: String? = ""

        @JvmField
        @Volatile
        var cachedDateText: String? = ""

        @JvmField
        @Volatile
        var cachedUserId: String? = ""

        @JvmField
        @Volatile
        var cachedCircleKey: String? = ""

        @JvmField
        @Volatile
        var cachedDeviceInfo: String? = ""

        @JvmField
        val undefinedMarker = NoThreadElementsMarker("UNDEFINED")

        @JvmField
        val reusableClaimedMarker = NoThreadElementsMarker("REUSABLE_CLAIMED")

        const val LOG_LEVEL_NONE = 0

        @JvmField
        var lastIndex: Int = -1

        /**
         * getPlateLetters indexes this array, so the order matters: index 0 is 京, which is also
         * the fallback for -1.
         */
        @JvmField
        val provinceAbbrs = arrayOf(
            "京",
            "津",
            "冀",
            "晋",
            "蒙",
            "辽",
            "吉",
            "黑",
            "沪",
            "苏",
            "浙",
            "皖",
            "闽",
            "赣",
            "鲁",
            "豫",
            "鄂",
            "湘",
            "粤",
            "桂",
            "琼",
            "渝",
            "川",
            "贵",
            "云",
            "藏",
            "陕",
            "甘",
            "青",
            "宁",
            "新"
        )

        /**
         * Two separate instances; the class holds no instance state, so they behave the same.
         */
        @JvmField
        val firstInstance = PlateUtils()

        @JvmField
        val secondInstance = PlateUtils()
    }

    /**
     * Reads the whole body as a string and returns its only character. A body "a" gives 'a', while
     * "" or "ab" throws an IOException naming the length.
     */
    @Throws(IOException::class)
    override fun convert(jsonp: Any?): Any? {
        val json = (jsonp as ResponseBody).string()
        if (json.length != 1) {
            throw IOException(MessageBuilder.of("Expected body of length 1 for Character conversion but was ").append(json.length).toString())
        }
        return json[0]
    }

    /**
     * Pads 0 through 9 to two digits: 7 gives "07", 12 gives "12".
     */
    override fun zeroPadIntBuffered(num: Int): String {
        return if (num < 10) "0$num" else "$num"
    }

    /**
     * Same result as zeroPadIntBuffered.
     */
    override fun zeroPadInt(num: Int): String {
        return if (num < 10) "0$num" else "$num"
    }

    /**
     * Always reports status 200 with the request result as bytes. queryAds must be null or a
     * HashMap, otherwise the cast throws ClassCastException.
     */
    @Throws(Exception::class)
    override fun fetchResponse(
        address: String,
        content: ByteArray,
        queryAds: Map<*, *>?
    ): HttpResult {
        return HttpResult(200, HttpHelper.request(address, queryAds as HashMap<*, *>?, content).toByteArray())
    }

    /**
     * Reads two numbers as a point and scales each from a percentage: x = 50 with scale 2 gives 50
     * / 100 * 2 = 1.0. When peek returns 1, the values are read between beginArray and endArray.
     */
    @Throws(IOException::class)
    override fun readPoint(reader: JsonTokenReader, scale: Float): Any {
        val arrayMode = reader.peek() == 1
        if (arrayMode) reader.beginArray()
        val x = reader.nextDouble().toFloat()
        val y = reader.nextDouble().toFloat()
        // Skipping the remaining values lets input with more than two numbers reach endArray
        // without error.
        while (reader.hasNext()) {
            reader.skipValue()
        }
        if (arrayMode) reader.endArray()
        return ShapeData(x / 100f * scale, y / 100f * scale)
    }

    /**
     * Adds 1000 to values below 1000 before handing them to TextJoiner.join: 42 is passed as 1042
     * and 1500 unchanged.
     */
    override fun paddedTime(time: Int): String {
        return TextJoiner.join("", if (time < 1000) 1000 + time else time)
    }

    /**
     * Each call returns a new ConcurrentHashMap, which rejects null keys and values.
     */
    override fun createCache(): Any {
        return ConcurrentHashMap<Any, Any>()
    }

    /**
     * Collects memory, storage, CPU and version figures into JSON, with sizes in whole megabytes
     * by integer division: 52,428,800 used bytes become "50MB". A JSONException stops the filling
     * and returns the fields put so far.
     */
    fun buildDeviceInfo(): JSONObject {
        val device = JSONObject()
        try {
            device.put(
                "used_memory",
                ((Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1024 / 1024).toString() + "MB"
            )
            device.put(
                "total_memory",
                (Runtime.getRuntime().maxMemory() / 1024 / 1024).toString() + "MB"
            )
            // getSdCardSizes and getVersionInfo are called once per field, so each field comes
            // from a separate call.
            device.put("sd_all_size", DeviceInfoUtil.getSdCardSizes()[0].toString() + "MB")
            device.put("sd_avail_size", DeviceInfoUtil.getSdCardSizes()[1].toString() + "MB")
            val cpu_info = DeviceInfoUtil.getCpuInfo()
            var CPU = ""
            // Only the first two CPU entries are used, each followed by two spaces.
            for (cpu in 0..1) {
                CPU += cpu_info[cpu] + "  "
            }
            device.put("cpu_info", CPU)
            device.put("kernel_version", DeviceInfoUtil.getVersionInfo()[0])
            device.put("firmware_version", DeviceInfoUtil.getVersionInfo()[1])
            device.put("model", DeviceInfoUtil.getVersionInfo()[2])
            device.put("system_version", DeviceInfoUtil.getVersionInfo()[3])
        } catch (e: JSONException) {
        }
        return device
    }

    /**
     * Returns the letters that may follow the abbreviation of the province at the given index.
     */
    fun getPlateLetters(provinceIndex: Int): List<String> {
        val letters = mutableListOf<String>()
        // -1 selects index 0, 京; any other value outside 0..30 throws IndexOutOfBoundsException at
        // the list lookup.
        val prov = if (provinceIndex == -1) 0 else provinceIndex
        val provinceList = mutableListOf<String>()
        // Each of the 31 abbreviations has its own case below, so none falls through to an empty
        // list.
        provinceList.addAll(provinceAbbrs)
        var c = 'A'
        // Each case steps c from 'A' through its bound using the value CharStepper.addAndStep
        // returns, then removes or adds fixed letters. Letters added afterwards end up at the end
        // of the returned list.
        when (provinceList[prov]) {
            "云" -> {
                // Only this case adds a range string, "A-V", ahead of the stepped letters.
                letters.add("A-V")
                while (c <= 'S') c = CharStepper.addAndStep(c, letters, c, 1).toChar()
                letters.remove("B")
                letters.remove("I")
                letters.remove("O")
            }
            "京" -> {
                while (c <= 'M') c = CharStepper.addAndStep(c, letters, c, 1).toChar()
                letters.remove("I")
                letters.add("Y")
            }
            "冀" -> {
                while (c <= 'H') c = CharStepper.addAndStep(c, letters, c, 1).toChar()
                letters.add("J")
                letters.add("R")
                letters.add("S")
                letters.add("T")
            }
            "吉", "闽" -> {
                while (c <= 'K') c = CharStepper.addAndStep(c, letters, c, 1).toChar()
                letters.remove("I")
            }
            "宁", "琼" -> {
                while (c <= 'E') c = CharStepper.addAndStep(c, letters, c, 1).toChar()
            }
            "川" -> {
                while (c <= 'Z') c = CharStepper.addAndStep(c, letters, c, 1).toChar()
                letters.remove("G")
                letters.remove("I")
                letters.remove("O")
            }
            "新", "黑" -> {
                while (c <= 'R') c = CharStepper.addAndStep(c, letters, c, 1).toChar()
                letters.remove("I")
                letters.remove("O")
            }
            "晋" -> {
                while (c <= 'M') c = CharStepper.addAndStep(c, letters, c, 1).toChar()
                letters.remove("G")
                letters.remove("I")
            }
            "桂" -> {
                while (c <= 'P') c = CharStepper.addAndStep(c, letters, c, 1).toChar()
                letters.remove("I")
                letters.remove("O")
                letters.add("R")
            }
            "沪" -> {
                while (c <= 'D') c = CharStepper.addAndStep(c, letters, c, 1).toChar()
                letters.add("R")
            }
            "津", "青" -> {
                while (c <= 'H') c = CharStepper.addAndStep(c, letters, c, 1).toChar()
            }
            "浙" -> {
                while (c <= 'L') c = CharStepper.addAndStep(c, letters, c, 1).toChar()
                letters.remove("I")
            }
            "渝" -> {
                while (c <= 'D') c = CharStepper.addAndStep(c, letters, c, 1).toChar()
                letters.remove("D")
                letters.remove("E")
            }
            "湘" -> {
                while (c <= 'N') c = CharStepper.addAndStep(c, letters, c, 1).toChar()
                letters.remove("I")
                letters.remove("O")
                letters.add("U")
            }
            "甘", "辽" -> {
                while (c <= 'P') c = CharStepper.addAndStep(c, letters, c, 1).toChar()
                letters.remove("I")
                letters.remove("O")
            }
            "皖", "鄂" -> {
                while (c <= 'S') c = CharStepper.addAndStep(c, letters, c, 1).toChar()
                letters.remove("I")
                letters.remove("O")
            }
            "粤" -> {
                while (c <= 'Z') c = CharStepper.addAndStep(c, letters, c, 1).toChar()
                letters.remove("I")
                letters.remove("O")
            }
            "苏" -> {
                while (c <= 'N') c = CharStepper.addAndStep(c, letters, c, 1).toChar()
                letters.remove("I")
            }
            "蒙", "赣" -> {
                while (c <= 'M') c = CharStepper.addAndStep(c, letters, c, 1).toChar()
                letters.remove("I")
            }
            "藏", "贵" -> {
                while (c <= 'J') c = CharStepper.addAndStep(c, letters, c, 1).toChar()
                letters.remove("I")
            }
            "豫" -> {
                while (c <= 'U') c = CharStepper.addAndStep(c, letters, c, 1).toChar()
                letters.remove("I")
                letters.remove("O")
            }
            "陕" -> {
                while (c <= 'K') c = CharStepper.addAndStep(c, letters, c, 1).toChar()
                letters.remove("I")
                letters.add("V")
            }
            "鲁" -> {
                while (c <= 'V') c = CharStepper.addAndStep(c, letters, c, 1).toChar()
                letters.remove("I")
                letters.remove("O")
                letters.add("Y")
            }
        }
        return letters
    }

}
