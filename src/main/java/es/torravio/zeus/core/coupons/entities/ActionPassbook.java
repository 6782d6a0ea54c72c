package es.torravio.zeus.core.coupons.entities;

/**
 * The wallet-pass action of a coupon: whether it is offered, its text, icon and logo.
 */
public class ActionPassbook {

  private boolean enabled;
  private String description;
  private String icon;
  private String logo;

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

  public String getIcon() {
    return icon;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public String getLogo() {
    return logo;
  }

  public void setLogo(String logo) {
    this.logo = logo;
  }
}
