/*
 * Resolves and persists a per-install unique identifier, and also acts as a response converter, a
 * map factory and a style-attribute parser. getOrCreateAppId first returns the in-memory cache,
 * then an id saved in shared preferences, and otherwise derives a new one from the log service's
 * device id, the Android ID or a random UUID, saves it with a label naming its source, and caches
 * it. The converter parses a response body's text as a Float, create supplies a fresh concurrent
 * sorted map, and parseAttributes copies styled attributes into a StyleAttributes object with a
 * default for each field.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import com.allen.library.R;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.ResponseBody;

/**
 * 设备唯一标识获取工具类
 */
public final class DeviceIdentityHelper implements ResponseConverter, InstanceFactory {

    public static final DeviceIdentityHelper INSTANCE = new DeviceIdentityHelper();

    /**
     * 调试开关
     */
    public static boolean debugEnabled;

    /**
     * Written by getOrCreateAppId while it holds the class lock, so concurrent first calls end up
     * sharing a single identifier.
     */
    public static AppUniqueIdInfo cachedId;
    public static boolean cachedFlag;

    /**
     * 获取或创建应用唯一标识
     * 优先级：已保存的ID > DID > ANDROID_ID > 随机UUID
     *
     * @param context 应用上下文
     * @param iApplog 应用日志服务
     * @return 应用唯一标识信息
     */
    public static AppUniqueIdInfo getOrCreateAppId(Context context, AppLogService iApplog) {
        // 使用类锁保证线程安全
        synchronized (DeviceIdentityHelper.class) {
            // Once set, later calls return this same object without reading preferences, even if
            // they pass a different context or log service.
            if (cachedId != null) {
                return cachedId;
            }

            SharedPreferences sp = context.getSharedPreferences(
                    "sp_name_app_unique_id",
                    Context.MODE_PRIVATE);
            // The literal "NULL" marks a missing key, so any other stored string counts as a saved
            // id.
            String appUniqueId = sp.getString("app_unique_id", "NULL");

            if (!"NULL".equals(appUniqueId)) {
                // 从SP中加载已保存的ID
                String source = sp.getString("app_unique_id_source", "NULL");
                // If only the id key exists, the source label comes back as "NULL".
                cachedId = new AppUniqueIdInfo<>(source, appUniqueId);
                return cachedId;
            }

            String deviceId = "";
            if (iApplog != null) {
                // Any exception from getDid leaves deviceId empty, so the Android ID fallback is
                // tried next.
                try {
                    deviceId = iApplog.getDid();
                } catch (Exception e) {
                    // ignore, fallback to other methods
                }
            }

            if (!deviceId.isEmpty()) {
                // 优先使用DID作为标识
                cachedId = new AppUniqueIdInfo<>("device_id", deviceId);
            } else {
                // 备选方案：使用ANDROID_ID或UUID
                String androidId = DeviceIdUtils.getAndroidId(context);
                if (!androidId.isEmpty()) {
                    cachedId = new AppUniqueIdInfo<>("android_id", androidId);
                } else {
                    // 最后手段：生成随机UUID
                    String randomId = UUID.randomUUID().toString();
                    cachedId = new AppUniqueIdInfo<>("random_id", randomId);
                }
            }

            // Persisting here keeps a random UUID stable across launches; apply writes
            // asynchronously, but the cache is already set, so this process sees the value at
            // once.
            sp.edit()
                    .putString("app_unique_id_source", (String) cachedId.source)
                    .putString("app_unique_id", (String) cachedId.id)
                    .apply();

            return cachedId;
        }
    }

    /**
     * 静态调试方法，读取当前线程信息
     */
    public static void logThreadName() {
        // Has no effect unless debugEnabled is set, and the name read is discarded.
        if (debugEnabled) {
            Thread currentThread = Thread.currentThread();
            currentThread.getName();
        }
    }

    @Override
    public Object create() {
        // Each call returns a new, empty map ordered by the natural order of its keys that allows
        // concurrent access.
        return new ConcurrentSkipListMap<>();
    }

    /**
     * Reads the whole body as text and parses it; non-numeric text makes Float.valueOf throw
     * NumberFormatException, and a read failure surfaces as IOException.
     */
    @Override
    public Object convert(Object value) throws IOException {
        // 取ResponseBody的字符串后转为Float
        return Float.valueOf(((ResponseBody) value).string());
    }

    public StyleAttributes parseAttributes(Context context, AttributeSet attrs) {
        StyleAttributes config = new StyleAttributes();

        // 如果没有属性集，直接返回默认配置
        if (attrs == null) {
            // With no attribute set, every field keeps StyleAttributes' own initial value, not the
            // defaults used below.
            return config;
        }

        // The numeric arguments below are positions within this styleable array, and any attribute
        // absent from attrs yields the default passed with it.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.iEDxPN);

        config.mode = ta.getInt(35, 0);

        config.fillColor = ta.getColor(30, 0x00FFFFFF);
        // Color.BLACK & 0x20FFFFFF gives 0x20000000, which is black at alpha 0x20 (about 12.5%
        // opacity); 0x00FFFFFF above is fully transparent white.
        config.strokeColor = ta.getColor(27, Color.BLACK & 0x20FFFFFF);
        config.trackColor = ta.getColor(25, Color.BLACK & 0x20FFFFFF);
        config.thumbColor = ta.getColor(26, Color.BLACK & 0x20FFFFFF);

        config.strokeWidth = ta.getDimensionPixelSize(13, 0);
        config.gapWidth = ta.getDimensionPixelSize(14, 0);
        config.spacing = ta.getDimensionPixelSize(15, 0);
        config.paddingLeft = ta.getDimensionPixelSize(11, 0);
        config.paddingRight = ta.getDimensionPixelSize(12, 0);

        config.cornerRadius = ta.getDimensionPixelSize(34, 0);
        config.innerRadius = ta.getDimensionPixelSize(33, 0);
        config.outerRadius = ta.getDimensionPixelSize(32, 0);
        config.highlightColor = ta.getColor(31, 0x00FFFFFF);
        config.borderWidth = ta.getDimensionPixelSize(29, 0);

        // 尺寸，默认为48dp，并转换为像素
        final Resources res = context.getResources();
        // Adding 0.5 before the int cast rounds to the nearest pixel; at density 2.0 this is 96.5,
        // which becomes 96.
        final float defaultSize = 48 * res.getDisplayMetrics().density + 0.5f;
        config.size = ta.getDimensionPixelSize(28, (int) defaultSize);
        // 默认值为-1，此处强转为int
        config.startAngle = (int) ta.getFloat(16, -1f);
        config.sweepSpeed = ta.getFloat(18, 0f);
        config.rotationSpeed = ta.getFloat(19, 0f);

        config.padding = ta.getDimensionPixelSize(21, 0);
        config.textColor = ta.getColor(22, Color.WHITE);
        config.hintColor = ta.getColor(17, Color.WHITE);
        config.titleColor = ta.getColor(20, Color.WHITE);
        config.alignment = ta.getInt(23, 0);

        config.visible = ta.getBoolean(24, false);
        config.enabled = ta.getBoolean(36, false);
        config.clickable = ta.getBoolean(37, false);
        config.shadowColor = ta.getColor(1, Color.GRAY);
        config.shadowAlpha = ta.getFloat(2, 0.2f);
        config.marginStart = ta.getDimensionPixelSize(8, 0);
        config.marginEnd = ta.getDimensionPixelSize(10, 0);
        config.marginTop = ta.getDimensionPixelSize(9, 0);
        config.marginBottom = ta.getDimensionPixelSize(0, 0);
        config.leftInset = ta.getDimensionPixelSize(5, 0);
        config.rightInset = ta.getDimensionPixelSize(6, 0);
        config.topInset = ta.getDimensionPixelSize(7, 0);
        config.itemSpacing = ta.getDimensionPixelSize(3, 0);
        // Every read has to happen before the recycle below, because a TypedArray must not be read
        // once recycled.
        config.lineSpacing = ta.getDimensionPixelSize(4, 0);

        // 释放TypedArray
        ta.recycle();

        return config;
    }
}
