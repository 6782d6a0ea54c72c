/*
 * Read-only holder of an enabled flag and a description deserialized from JSON.
 */
package es.torravio.zeus.coupons.datasources.api.entities;

public class ApiActionSocial {
  private boolean enabled;
  private String description;

  public boolean isEnabled() {
    return enabled;
  }

  public String getDescription() {
    return description;
  }
}
