/*
 * Carries the passbook action's enabled flag, description, logo and icon as deserialized from
 * JSON, exposed read-only through getters.
 */
package es.torravio.zeus.coupons.datasources.api.entities;

public class ApiActionPassbook {
  private boolean enabled;
  private String description;
  private String logo;
  private String icon;

  public boolean isEnabled() {
    return enabled;
  }

  public String getDescription() {
    return description;
  }

  public String getLogo() {
    return logo;
  }

  public String getIcon() {
    return icon;
  }
}
