/*
 * Holds block filter settings from JSON: start and end dates, geolocation and a noFilters flag.
 */
package es.torravio.zeus.coupons.datasources.api.entities;

public class ApiFilter {
  private boolean noFilters;
  private String startDate;
  private String endData;
  private ApiGeolocation geolocation;
}
