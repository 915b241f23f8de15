/*
 * Declares the contract for an analytics client, with no implementation. It covers initialization
 * and start/stop, event, page, view, dialog and bundle tracking, identity and header access, A/B
 * and config lookup, and registration of listeners, observers and plugins. Most registration
 * methods come in add/remove or set/get pairs that take the same type. Threading and nullability
 * rules are expressed only through the AndroidX annotations on each method.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.oneid.IDBindCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Analytics service contract. AppUniqueIdInjector passes an instance of it to DeviceIdentityHelper
 * when filling headers.
 */
public interface AppLogService {
    
    void mergeHeader(JSONObject header);
    
    /**
     * Annotated non-null, so callers need no null check. getInstallId2 is a separate accessor.
     */
    @NonNull
    String getInstallId();
    
    @NonNull
    String getSsid();
    
    /**
     * The identifier must not be null; to change user identity with a map of values, bindIdentity
     * takes a Map and a callback instead.
     */
    void setUserUniqueId(@NonNull String uniqueId);
    
    /**
     * Carries no nullability annotations, unlike onEventV3 and trackOldEvent, which require a
     * non-null name and accept null properties.
     */
    void onEvent(String event, JSONObject properties);
    
    boolean isDebugMode();
    
    @NonNull
    String getOpenUdid();
    
    @NonNull
    String getUserId();
    
    void setExternalAbVersion(@Nullable String ver, @Nullable String crowdType);
    
    String getAbSdkVersion();
    
    /**
     * Pairs with setExperimentConfig; the getter may return null, so callers must check before
     * use.
     */
    @Nullable
    ExperimentConfig getExperimentConfig();
    
    <T> T getConfigValue(String key, T defVal, Class<T> cls);
    
    /**
     * Pairs with setEventFilter and may return null when no filter is available.
     */
    @Nullable
    EventFilter getEventFilter();
    
    /**
     * Pairs with setCustomParams, which takes the same Map<String, String> shape.
     */
    Map<String, String> getCustomParams();
    
    void setDebugLogEnabled(boolean enable);
    
    void setChannel(String channel);
    
    /**
     * Deprecated. setLogNeedEncrypt is a separate, non-deprecated encryption setter.
     */
    @Deprecated
    void setEncryptEnabled(boolean encrypt);
    
    void trackPage(Activity activity, JSONObject properties);
    
    /**
     * Pairs with untrackView; isViewTracked queries the same per-View state.
     */
    void trackView(View view);
    
    /**
     * Must run off the main thread; flush carries the same restriction.
     */
    @WorkerThread
    void sendPendingEvents();
    
    void setViewTag(@NonNull View view, @NonNull String tag);
    
    /**
     * Unlike initialize, this also takes an Activity, whose nullness is left unannotated.
     */
    void initWithActivity(@NonNull Context context, @NonNull InitConfig config, Activity activity);
    
    /**
     * Unannotated, so nullability of the returned manager is not stated by the contract.
     */
    AbTestManager getAbTestManager();
    
    HeaderListener getHeaderListener();
    
    boolean isViewTracked(View view);
    
    @Deprecated
    boolean isAutoTrackEnabled();
    
    void trackObject(Object object, JSONObject properties);
    
    /**
     * Separate from isStarted and isEnabled; initialization is done through initialize or
     * initWithActivity, and starting through start.
     */
    boolean isInitialized();
    
    /**
     * Coordinates are primitive floats, so they cannot be null; the coordinate system is passed as
     * a free-form String.
     */
    void setLocation(float latitude, float longitude, String coordinateSystem);
    
    /**
     * Declares checked reflection and JSON exceptions, so every caller has to catch or propagate
     * them.
     */
    void handleSchemeUri(Uri uri)
            throws IllegalAccessException, InstantiationException, NoSuchMethodException,
                    InvocationTargetException, JSONException;
    
    void setUserProfile(JSONObject properties);
    
    void setUserAgent(String ua);
    
    void addDataObserver(IDataObserver dataObserver);
    
    void setEventFilter(EventFilter filter);
    
    void setDeviceToken(String token);
    
    void setViewProperties(View view, JSONObject properties);
    
    void stop();
    
    void setProfileFields(JSONObject properties);
    
    void setHeaderListener(HeaderListener headerListener);
    
    void untrackView(View view);
    
    /**
     * Properties may be null. The contract places no range on priority.
     */
    void trackEventWithPriority(@NonNull String event, @Nullable JSONObject properties, int priority);
    
    /**
     * Takes a boxed Long, so null is accepted by the signature.
     */
    void setSessionTimeout(Long timeout);
    
    void trackDialog(Dialog dialog, String path);
    
    /**
     * Takes the same header-plus-PayloadCallback pair as sendWithCallback.
     */
    void setPayloadCallback(JSONObject header, PayloadCallback onGetPayloadCallback);
    
    /**
     * Pairs with removeEventListener, which takes the same EventListener type.
     */
    void addEventListener(EventListener eventListener);
    
    void setBaseUrl(@NonNull String baseUrl);
    
    void setLanguage(String language);
    
    void setAccount(Account account);
    
    /**
     * Same arguments as trackBundleWithPriority minus the int priority.
     */
    void trackBundleEvent(@NonNull String bundleId, @Nullable Bundle bundle);
    
    void trackViewWithParams(View view, JSONObject properties);
    
    /**
     * The level is a plain int; the contract names no constants or range for it.
     */
    void setLogCallback(int level, LogCallback logCallback);
    
    /**
     * Varargs, so a call with no classes compiles and passes an empty array;
     * includeAutoTrackClasses and isAutoTrackClassIgnored work with the same Class values.
     */
    void excludeAutoTrackClasses(Class<?>... clsList);
    
    void initialize(@NonNull Context context, @NonNull InitConfig config);
    
    void trackBundleWithPriority(
            @NonNull String bundleId, @Nullable Bundle bundle, int priority);
    
    @Nullable
    InitConfig getInitConfig();
    
    void setLogNeedEncrypt(boolean encrypt);
    
    boolean isStarted();
    
    void removeEventListener(EventListener eventListener);
    
    void setCustomParams(Map<String, String> customParams);
    
    @Nullable
    String getSessionKey();
    
    /**
     * Declared with the concrete HashMap type, so a caller holding another Map must copy it into a
     * HashMap first.
     */
    void setExtraParams(HashMap<String, Object> hashMap);
    
    boolean isEnabled();
    
    void setApplicationContext(@NonNull Context context);
    
    void trackEventWithCategory(String category, JSONObject properties, String eventName);
    
    void setDeviceInfo(JSONObject deviceInfo);
    
    /**
     * The orientation is a raw int with no annotation restricting its values.
     */
    void setScreenOrientation(@NonNull Activity activity, int screenOrientation);
    
    /**
     * May return null even though a default value is supplied.
     */
    @Nullable
    <T> T getConfig(String name, T defVal);
    
    boolean isEventSending();
    
    void setAbTest(boolean abTest, String abVidsStr);
    
    /**
     * Takes a raw Map, so parameter key and value types are unchecked at compile time.
     */
    String requestAbConfig(Map params, boolean async,
                           AbTestCallback abTestCallback);
    
    /**
     * Argument order is value then key, the reverse of setGlobalParam(key, value).
     */
    void setUserValue(Object value, String key);
    
    /**
     * One boolean applies to every name in the list.
     */
    void setAutoTrackEvents(List<String> eventNames, boolean enable);
    
    void setUserType(@NonNull String type);
    
    JSONObject getViewProperties(View view);
    
    void bindIdentity(Map<String, String> identities, IDBindCallback idBindCallback);
    
    void setViewId(View view, String viewId);
    
    void clearCache();
    
    void setExperimentConfig(ExperimentConfig experimentConfig);
    
    /**
     * Never null, unlike getHeader, which may return null.
     */
    @NonNull
    JSONObject getHeaderCopy();
    
    @WorkerThread
    void flush();
    
    boolean isRegistered();
    
    @Deprecated
    String getAid();
    
    @NonNull
    String getAppId();
    
    Context getContext();
    
    @NonNull
    String getDid();
    
    @Nullable
    JSONObject getHeader();
    
    @NonNull
    EmptyMarkerInterface getNetClient();
    
    @NonNull
    String getSdkVersion();
    
    @NonNull
    String getSessionId();
    
    void setPrivacyMode(boolean isPrivacyMode);
    
    /**
     * Takes a primitive long, unlike setSessionTimeout, whose boxed Long allows null.
     */
    void setFlushInterval(long interval);
    
    void setEventUrl(@Nullable String url);
    
    /**
     * May be called from any thread. A null observer is allowed.
     */
    @AnyThread
    void setOaidObserver(@Nullable IOaidObserver observer);
    
    void setUserProperty(@NonNull String user, @NonNull String type);
    
    /**
     * Shares the signature shape of onEventV3: a required name and optional properties.
     */
    void trackOldEvent(@NonNull String eventName, @Nullable JSONObject properties);
    
    void includeAutoTrackClasses(Class<?>... clsList);
    
    boolean isSchemeEnabled();
    
    @Nullable
    void refreshConfig();
    
    void setReferrer(@NonNull String referrer);
    
    boolean isAutoTrackClassIgnored(Class<?> cls);
    
    @NonNull
    String getModel();
    
    void setViewName(@NonNull View view, @NonNull String name);
    
    /**
     * Pairs with removeLogListener; addPlugin and removePlugin also take a LogListener, together
     * with a ReportCallback.
     */
    void addLogListener(LogListener logListener);
    
    void onEventV3(@NonNull String event, @Nullable JSONObject params);
    
    String getAbValue(String ab, boolean async, AbTestCallback abTestCallback);
    
    void setBundleListener(BundleListener listener);
    
    void removeLogListener(LogListener logListener);
    
    void setGaid(String gaid);
    
    @NonNull
    String getOpenId();
    
    DataCollector getDataCollector();
    
    void setEventInterceptor(EventInterceptor eventInterceptor);
    
    void start();
    
    /**
     * Accepts null like setOaidObserver, its registration counterpart.
     */
    void removeOaidObserver(@Nullable IOaidObserver observer);
    
    /**
     * Non-null and distinct from getInstallId.
     */
    @NonNull
    String getInstallId2();
    
    /**
     * Accepts any Object, so the contract places no type constraint on the tag.
     */
    void setRuntimeTag(Object extra);
    
    /**
     * Takes a non-null Context, as do setApplicationContext, initialize and initWithActivity.
     */
    void attachContext(@NonNull Context context);
    
    void saveConfig();
    
    /**
     * Pairs with removePlugin, which takes the same two arguments.
     */
    void addPlugin(LogListener logListener, ReportCallback reportCallback);
    
    void clearUserData();
    
    void setGlobalParam(String key, Object value);
    
    void updateProfile(JSONObject properties);
    
    void setSdkFlavor(@NonNull String sdkFlavor);
    
    /**
     * Pairs with addDataObserver, which takes the same IDataObserver type.
     */
    void removeDataObserver(IDataObserver dataObserver);
    
    void sendWithCallback(JSONObject header, PayloadCallback payloadCallback);
    
    void onResume(Activity activity);
    
    void setSchemeUrl(@NonNull String schemeUrl);
    
    void removePlugin(LogListener logListener, ReportCallback reportCallback);
    
    /**
     * The only member that takes a Dimensioned.
     */
    void setEventLogger(Dimensioned dimensioned);
    
    /**
     * Takes a header JSONObject, as do mergeHeader, setPayloadCallback and sendWithCallback.
     */
    void setHeaderData(JSONObject header);
}
