/*
 * Mutable bean for the action behind a home item: a link plus flags for sharing, device token,
 * native web view, forced registration and a value. Every flag is a primitive, so it defaults to
 * false and is never null.
 */
package es.torravio.zeus.core.coupons.entities.home;

public class HomeActionData {

  /**
   * The link is the only nullable field and stays null until setLink is called.
   */
  private String link;
  private boolean shareable;
  private boolean deviceToken;
  private boolean nativeWebView;
  private boolean forceRegister;
  /**
   * Its getter is isValue, following the boolean accessor pattern used by every flag in this
   * class.
   */
  private boolean value;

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
