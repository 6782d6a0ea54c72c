/*
 * Holds a single enabled flag read from JSON; a missing key leaves it false.
 */
package es.torravio.zeus.coupons.datasources.api.entities;

public class ApiActionDownload {
  private boolean enabled;

  public boolean isEnabled() {
    return enabled;
  }
}
