/*
 * Geolocation fields kept as strings, exactly as the JSON supplies them.
 */
package es.torravio.zeus.coupons.datasources.api.entities;

public class ApiGeolocation {
  private String latitude;
  private String longitude;
  private String radio;
}
