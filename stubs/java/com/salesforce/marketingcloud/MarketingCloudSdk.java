// Stand-in for the Salesforce Marketing Cloud push SDK (not served by any registry here): only the members this app calls.
package com.salesforce.marketingcloud;

import android.content.Context;
import android.util.Log;

import com.salesforce.marketingcloud.messages.RegionMessageManager;
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.registration.RegistrationManager;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The push module. It talks to no server: registration, tags, attributes and the push switch are
 * kept on the device, and a push is shown when it reaches {@link PushMessageManager#handleMessage}.
 * Callers that ask for the SDK with {@link #requestSdk} before a successful {@link #init} are
 * answered once it succeeds.
 */
public final class MarketingCloudSdk implements PushModuleInterface {
  private static final String TAG = "MarketingCloudSdk";

  private static final Object LOCK = new Object();
  private static final List<WhenReadyListener> pending = new ArrayList<>();
  private static MarketingCloudSdk instance;
  private static int logLevel = Log.WARN;
  private static MCLogListener logListener;

  private final MarketingCloudConfig config;
  private final InitializationStatus status;
  private final RegistrationManager registrationManager;
  private final PushMessageManager pushMessageManager;
  private final InAppMessageManager inAppMessageManager;
  private final RegionMessageManager regionMessageManager;

  private MarketingCloudSdk(MarketingCloudConfig config, InitializationStatus status) {
    this.config = config;
    this.status = status;
    this.registrationManager =
        new RegistrationManager(config.context, config.delayRegistrationUntilContactKeyIsSet);
    this.pushMessageManager = new PushMessageManager(
        config.context, registrationManager, config.notificationCustomizationOptions);
    this.inAppMessageManager = new InAppMessageManager();
    this.regionMessageManager = new RegionMessageManager();
  }

  public interface WhenReadyListener {
    void ready(MarketingCloudSdk sdk);
  }

  public interface InitializationListener {
    void complete(InitializationStatus status);
  }

  public static void setLogLevel(int level) {
    logLevel = level;
  }

  public static void setLogListener(MCLogListener listener) {
    logListener = listener;
  }

  /** Sends a line to the log listener when its level is at or above the level set. */
  public static void log(int level, String message) {
    MCLogListener listener = logListener;
    if (listener != null && level >= logLevel) {
      listener.out(level, TAG, message, null);
    }
  }

  /**
   * Starts the module with the given settings, replacing any earlier start. It fails when the
   * application id, access token, MID or server URL is missing.
   */
  public static void init(Context context, MarketingCloudConfig config, InitializationListener listener) {
    String missing = missingSetting(config);
    InitializationStatus status = missing == null
        ? new InitializationStatus(InitializationStatus.Status.SUCCESS, null)
        : new InitializationStatus(InitializationStatus.Status.FAILED, missing + " is not set");
    List<WhenReadyListener> ready = new ArrayList<>();
    MarketingCloudSdk sdk = null;
    if (missing == null) {
      sdk = new MarketingCloudSdk(config, status);
      synchronized (LOCK) {
        instance = sdk;
        ready.addAll(pending);
        pending.clear();
      }
    } else {
      log(Log.ERROR, "Initialization failed: " + status);
    }
    if (listener != null) {
      listener.complete(status);
    }
    for (WhenReadyListener r : ready) {
      r.ready(sdk);
    }
  }

  public static void requestSdk(WhenReadyListener listener) {
    MarketingCloudSdk sdk;
    synchronized (LOCK) {
      sdk = instance;
      if (sdk == null) {
        pending.add(listener);
        return;
      }
    }
    listener.ready(sdk);
  }

  private static String missingSetting(MarketingCloudConfig config) {
    if (isEmpty(config.applicationId)) {
      return "applicationId";
    }
    if (isEmpty(config.accessToken)) {
      return "accessToken";
    }
    if (isEmpty(config.mid)) {
      return "mid";
    }
    if (isEmpty(config.marketingCloudServerUrl)) {
      return "marketingCloudServerUrl";
    }
    return null;
  }

  private static boolean isEmpty(String s) {
    return s == null || s.trim().isEmpty();
  }

  @Override
  public RegistrationManager getRegistrationManager() {
    return registrationManager;
  }

  @Override
  public PushMessageManager getPushMessageManager() {
    return pushMessageManager;
  }

  @Override
  public InAppMessageManager getInAppMessageManager() {
    return inAppMessageManager;
  }

  @Override
  public RegionMessageManager getRegionMessageManager() {
    return regionMessageManager;
  }

  /** What the module holds now: settings, start result and each manager's state. */
  public JSONObject getSdkState() {
    JSONObject state = new JSONObject();
    try {
      state.put("initConfig", config.toJson());
      state.put("initStatus", status.toString());
      state.put("PushMessageManager", pushMessageManager.getState());
      state.put("RegistrationManager", registrationManager.getState());
      state.put("InAppMessageManager", inAppMessageManager.getState());
      state.put("RegionMessageManager", regionMessageManager.getState());
      state.put("Event", new JSONObject());
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    return state;
  }
}
