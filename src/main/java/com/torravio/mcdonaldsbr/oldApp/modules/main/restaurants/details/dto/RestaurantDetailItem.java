/*
 * Stores each value exactly as given, through one getter and setter pair per field, with no
 * validation or conversion.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.details.dto;

/**
 * Mutable holder for the restaurant detail's header row: its texts, coordinates and whether it has
 * promotions.
 */
public class RestaurantDetailItem {

  /**
   * The text fields start as null and the getters return them unchanged, so callers must handle
   * null for any field whose setter was never called.
   */
  private String name;
  private String address;
  private String neighborhood;
  private String city;
  private String alias;
  private String cep;
  private String phone;
  private String phoneMc;
  private String description;
  /**
   * Latitude and longitude start at 0.0 until set, which reads as a real point rather than as a
   * missing location.
   */
  private double lat;
  private double lng;
  private boolean promotions;

  public String getName() { return name; }
  public void setName(String name) { this.name = name; }
  public String getAddress() { return address; }
  public void setAddress(String address) { this.address = address; }
  public String getNeighborhood() { return neighborhood; }
  public void setNeighborhood(String neighborhood) { this.neighborhood = neighborhood; }
  public String getCity() { return city; }
  public void setCity(String city) { this.city = city; }
  public String getAlias() { return alias; }
  public void setAlias(String alias) { this.alias = alias; }
  public String getCep() { return cep; }
  public void setCep(String cep) { this.cep = cep; }
  public String getPhone() { return phone; }
  public void setPhone(String phone) { this.phone = phone; }
  public String getPhoneMc() { return phoneMc; }
  public void setPhoneMc(String phoneMc) { this.phoneMc = phoneMc; }
  public String getDescription() { return description; }
  public void setDescription(String description) { this.description = description; }
  public double getLat() { return lat; }
  public void setLat(double lat) { this.lat = lat; }
  public double getLng() { return lng; }
  public void setLng(double lng) { this.lng = lng; }
  /**
   * The reader is hasPromotions, not getPromotions or isPromotions; it returns false until
   * setPromotions is called.
   */
  public boolean hasPromotions() { return promotions; }
  public void setPromotions(boolean promotions) { this.promotions = promotions; }
}
