package es.torravio.zeus.core.coupons.entities;

/**
 * The share action of a coupon: whether it is offered and the text to share.
 */
public class ActionSocial {

  private boolean enabled;
  private String description;

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }
}
