/*
 * Pairs a block's data with its filter settings, both filled from JSON.
 */
package es.torravio.zeus.coupons.datasources.api.entities;

public class ApiBlock {
  private ApiBlockData block;
  private ApiFilter filters;

  public ApiBlockData getBlock() {
    return block;
  }

  public ApiFilter getFilters() {
    return filters;
  }
}
