/*
 * Lazily created singleton where the host registers callbacks and shared objects, so other code
 * can reach them without direct references. Each dispatch method forwards to its registered
 * callback and does nothing when none is set, so calls made before registration are dropped
 * without error. It also holds a drawer layout, personal data and a coupon flag as plain fields.
 * These are stored as given, with no checks.
 */
package com.torravio.macentrega.utils;

import androidx.drawerlayout.widget.DrawerLayout;

import com.torravio.macentrega.analytics.McDeliveryEvent;
import com.torravio.macentrega.dto.PersonalData;

import java.util.Map;

public class McEntregaCallbackUtils {

  public static final int REQUEST_CODE_LOGIN = 3848;

  /**
   * Assigned by getInstance on its first call and reused after that.
   */
  private static McEntregaCallbackUtils mcEntregaCallbackUtils;

  private McEntregaCallback mcEntregaCallback;

  private OnLoginNeededCallback onLoginNeededCallback;
  private CrashlyticsCallback onCrashlyticsLoggerCallback;
  private OnWebviewCallback onWebviewCallback;
  private OnGoToHomeCallback onGoToHomeCallback;
  private OnAppAnalyticsEventsCallback onAppAnalyticsEventsCallback;
  private DrawerLayout drawerLayout;
  private PersonalData personalData;
  /**
   * Defaults to false until setShowCoupon is called.
   */
  private boolean showCoupon;

  private McEntregaCallbackUtils() {
  }

  public static McEntregaCallbackUtils getInstance() {
    if (mcEntregaCallbackUtils == null) {
      mcEntregaCallbackUtils = new McEntregaCallbackUtils();
    }
    return mcEntregaCallbackUtils;
  }

  public McEntregaCallback getMcEntregaCallback() {
    return mcEntregaCallback;
  }

  public void setMcEntregaCallback(
      McEntregaCallback mcEntregaCallback) {
    this.mcEntregaCallback = mcEntregaCallback;
  }

  public DrawerLayout getDrawerLayout() {
    return drawerLayout;
  }

  public void setDrawerLayout(DrawerLayout drawerLayout) {
    this.drawerLayout = drawerLayout;
  }

  public PersonalData getPersonalData() {
    return personalData;
  }

  public void setPersonalData(PersonalData personalData) {
    this.personalData = personalData;
  }

  /**
   * Forwards to onLoginNeeded; with no callback registered, nothing happens.
   */
  public void onLoginNeededCallback() {
    if (onLoginNeededCallback != null) {
      onLoginNeededCallback.onLoginNeeded();
    }
  }

  /**
   * Same null-guarded forwarding as above, for the reinit variant of the login callback.
   */
  public void onLoginNeededAndReinitFlow() {
    if (onLoginNeededCallback != null) {
      onLoginNeededCallback.onLoginNeededAndReinitFlow();
    }
  }

  public void setOnLoginNeededCallback(OnLoginNeededCallback onLoginNeededCallback) {
    this.onLoginNeededCallback = onLoginNeededCallback;
  }

  public void setOnCrashlyticsLoggerCallback(CrashlyticsCallback onCrashlyticsLoggerCallback) {
    this.onCrashlyticsLoggerCallback = onCrashlyticsLoggerCallback;
  }

  /**
   * Unlike the other callbacks, the logger is returned instead of wrapped, so callers must
   * null-check it before calling log.
   */
  public CrashlyticsCallback getOnCrashlyticsLoggerCallback() {
    return onCrashlyticsLoggerCallback;
  }

  public void setOnWebviewCallback(OnWebviewCallback onWebviewCallback) {
    this.onWebviewCallback = onWebviewCallback;
  }

  /**
   * Passes the URL through unchanged; with no callback set, the call is ignored.
   */
  public void onWebviewCallback(String url) {
    if (onWebviewCallback != null) {
      onWebviewCallback.onOpenWebview(url);
    }
  }

  public void setShowCoupon(boolean showCoupon) {
    this.showCoupon = showCoupon;
  }

  public boolean isShowCoupon() {
    return showCoupon;
  }

  public void setOnGoToHomeCallback(OnGoToHomeCallback onGoToHomeCallback) {
    this.onGoToHomeCallback = onGoToHomeCallback;
  }

  public void setOnAppAnalyticsEventsCallback(OnAppAnalyticsEventsCallback onAppAnalyticsEventsCallback) {
    this.onAppAnalyticsEventsCallback = onAppAnalyticsEventsCallback;
  }

  public void navigateToMyOrders(String orderId) {
  }

  /**
   * Hands the event and its value map, as given, to the registered analytics callback; without one
   * they are dropped.
   */
  public void sendAppFlyerEvent(McDeliveryEvent eventName, Map<String, Object> eventValues) {
    if (onAppAnalyticsEventsCallback != null) {
      onAppAnalyticsEventsCallback.onAppAnalyticsEvents(eventName, eventValues);
    }
  }

  /**
   * Uses the same analytics callback as sendAppFlyerEvent, so both go silent together when it is
   * unset.
   */
  public void onPurchaseMadeDone() {
    if (onAppAnalyticsEventsCallback != null) {
      onAppAnalyticsEventsCallback.onPurchaseMadeDone();
    }
  }

  public interface OnLoginNeededCallback {
    void onLoginNeeded();
    void onLoginNeededAndReinitFlow();
  }

  public interface CrashlyticsCallback {
    void log(String tag, Integer status, String codeError, String exception, String device);
  }

  public interface OnWebviewCallback {
    void onOpenWebview(String url);
  }

  public interface OnGoToHomeCallback {
    void goToHomeCallback();
  }

  public interface OnAppAnalyticsEventsCallback {
    void onAppAnalyticsEvents(McDeliveryEvent eventName, Map<String, Object> eventValues);

    void onPurchaseMadeDone();
  }

  /**
   * Null-guarded like the other dispatch methods.
   */
  public void goToHomeCallback() {
    if (onGoToHomeCallback != null) {
      onGoToHomeCallback.goToHomeCallback();
    }
  }
}
