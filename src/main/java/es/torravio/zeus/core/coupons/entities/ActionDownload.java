package es.torravio.zeus.core.coupons.entities;

/**
 * The download action of a coupon: only whether it is offered.
 */
public class ActionDownload {

  private boolean enabled;

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
}
