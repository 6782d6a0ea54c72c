// Stand-in for the Salesforce Marketing Cloud push SDK (not served by any registry here): only the members this app calls.
package com.salesforce.marketingcloud.sfmcsdk;

import android.content.Context;

import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogLevel;
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogListener;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Front of the SDK: configure starts the push module (MarketingCloudSdk) with its settings;
 * requestSdk answers at once when configured, or once configure succeeds.
 */
public final class SFMCSdk {
  private static final Object LOCK = new Object();
  private static final List<SFMCSdkReadyListener> pending = new ArrayList<>();
  private static SFMCSdk instance;
  private static LogLevel logLevel;
  private static LogListener logListener;

  private final Identity identity = new Identity();

  private SFMCSdk() {
  }

  public interface SFMCSdkReadyListener {
    void ready(SFMCSdk sdk);
  }

  public interface SFMCSdkInitializationListener {
    void onInit(InitializationStatus status);
  }

  public static void setLogging(LogLevel level, LogListener listener) {
    logLevel = level;
    logListener = listener;
  }

  public static void configure(Context context, SFMCSdkModuleConfig config,
      final SFMCSdkInitializationListener listener) {
    if (!(config.pushModuleConfig instanceof MarketingCloudConfig)) {
      report(listener, new InitializationStatus(InitializationStatus.FAILURE, "no push module config"));
      return;
    }
    final InitializationStatus[] result = new InitializationStatus[1];
    // The real SDK sets up its modules in the background, but this stub reads the push module's
    // result straight after init and reports the status and wakes the waiting requestSdk callers
    // on the calling thread before configure returns.
    MarketingCloudSdk.init(context, (MarketingCloudConfig) config.pushModuleConfig, status -> {
      boolean failed = status.status() == com.salesforce.marketingcloud.InitializationStatus.Status.FAILED;
      result[0] = new InitializationStatus(
          failed ? InitializationStatus.FAILURE : InitializationStatus.SUCCESS, "push: " + status);
    });
    List<SFMCSdkReadyListener> ready = new ArrayList<>();
    SFMCSdk sdk = null;
    if (result[0].getStatus() == InitializationStatus.SUCCESS) {
      synchronized (LOCK) {
        if (instance == null) {
          instance = new SFMCSdk();
        }
        sdk = instance;
        ready.addAll(pending);
        pending.clear();
      }
    }
    report(listener, result[0]);
    for (SFMCSdkReadyListener r : ready) {
      r.ready(sdk);
    }
  }

  private static void report(SFMCSdkInitializationListener listener, InitializationStatus status) {
    if (status.getStatus() != InitializationStatus.SUCCESS && logListener != null) {
      logListener.out(logLevel != null ? logLevel : LogLevel.ERROR, "SFMCSdk", status.toString(), null);
    }
    if (listener != null) {
      listener.onInit(status);
    }
  }

  public static void requestSdk(SFMCSdkReadyListener listener) {
    SFMCSdk sdk;
    synchronized (LOCK) {
      sdk = instance;
      if (sdk == null) {
        pending.add(listener);
        return;
      }
    }
    listener.ready(sdk);
  }

  /** Hands the push module to the listener once it is ready. */
  public void mp(PushModuleReadyListener listener) {
    MarketingCloudSdk.requestSdk(listener::ready);
  }

  public Identity getIdentity() {
    return identity;
  }

  /** What each module holds now, by module name. */
  public JSONObject getSdkState() {
    final JSONObject state = new JSONObject();
    MarketingCloudSdk.requestSdk(push -> {
      try {
        state.put("PUSH", push.getSdkState());
      } catch (JSONException e) {
        throw new IllegalStateException(e);
      }
    });
    return state;
  }
}
