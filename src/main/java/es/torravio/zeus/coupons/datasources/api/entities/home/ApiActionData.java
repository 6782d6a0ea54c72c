/*
 * Describes an action's settings: a link plus five boolean switches, each readable and writable.
 * Gson can fill it from JSON, and the setters let code build or adjust one directly. Booleans
 * default to false when a key is missing or when the object is built with the no-argument
 * constructor.
 */
package es.torravio.zeus.coupons.datasources.api.entities.home;

public class ApiActionData {
  private String link;
  private boolean shareable;
  private boolean deviceToken;
  private boolean forceRegister;
  private boolean value;
  private boolean nativeWebView;

  public String getLink() {
    return link;
  }

  public void setLink(String link) {
    this.link = link;
  }

  public boolean isShareable() {
    return shareable;
  }

  public void setShareable(boolean shareable) {
    this.shareable = shareable;
  }

  public boolean isDeviceToken() {
    return deviceToken;
  }

  public void setDeviceToken(boolean deviceToken) {
    this.deviceToken = deviceToken;
  }

  public boolean isForceRegister() {
    return forceRegister;
  }

  public void setForceRegister(boolean forceRegister) {
    this.forceRegister = forceRegister;
  }

  public boolean isValue() {
    return value;
  }

  public void setValue(boolean value) {
    this.value = value;
  }

  public boolean isNativeWebView() {
    return nativeWebView;
  }

  public void setNativeWebView(boolean nativeWebView) {
    this.nativeWebView = nativeWebView;
  }
}
