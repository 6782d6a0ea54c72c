/*
 * Mutable holder for one RestaurantService; getService returns null until setService has been
 * called.
 */
package com.torravio.mcdonaldsbr.modules.main.restaurants.details.dto;

import com.torravio.mcdonalds.core.domain.entities.restaurants.RestaurantService;

public class RestaurantServiceItem {

  private RestaurantService service;

  public RestaurantService getService() {
    return service;
  }

  public void setService(RestaurantService service) {
    this.service = service;
  }
}
