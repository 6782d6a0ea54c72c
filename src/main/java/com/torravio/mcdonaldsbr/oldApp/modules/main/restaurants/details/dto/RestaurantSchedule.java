package com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.details.dto;

/**
 * Mutable holder for the restaurant detail's schedule row: its opening and closing hours.
 */
public class RestaurantSchedule {

  private String openTime;
  private String closeTime;

  public String getOpenTime() { return openTime; }
  public void setOpenTime(String openTime) { this.openTime = openTime; }
  public String getCloseTime() { return closeTime; }
  public void setCloseTime(String closeTime) { this.closeTime = closeTime; }
}
