/*
 * Gson model of the configuration payload: minimum version, store links, update text, two nested
 * objects and a list of countries. SerializedName ties each snake_case JSON key to its camelCase
 * field, and Expose keeps every annotated field when Gson is built to honor only exposed fields.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ApiConfiguration {

  /**
   * Kept as a String, so any version comparison is left to the caller.
   */
  @SerializedName("min_version")
  @Expose
  private String minVersion;

  @SerializedName("iphone_store_url")
  @Expose
  private String iphoneStoreUrl;

  @SerializedName("android_store_url")
  @Expose
  private String androidStoreUrl;

  @SerializedName("update_version_text")
  @Expose
  private String updateVersionText;

  /**
   * The nested type carries no Gson annotations itself, so its own fields are read by their plain
   * names.
   */
  @SerializedName("mcdonalds")
  @Expose
  private ApiMcdonalds mcdonalds;

  /**
   * Starts as an empty list, so getCountries returns an empty list, not null, when the JSON has no
   * countries key; an explicit JSON null or setCountries(null) leaves it null.
   */
  @SerializedName("countries")
  @Expose
  private List<ApiCountry> countries = new ArrayList<ApiCountry>();

  @SerializedName("menu")
  @Expose
  private ApiMenu menu;

  public String getMinVersion() {
    return minVersion;
  }

  public void setMinVersion(String minVersion) {
    this.minVersion = minVersion;
  }

  public String getIphoneStoreUrl() {
    return iphoneStoreUrl;
  }

  public void setIphoneStoreUrl(String iphoneStoreUrl) {
    this.iphoneStoreUrl = iphoneStoreUrl;
  }

  public String getAndroidStoreUrl() {
    return androidStoreUrl;
  }

  public void setAndroidStoreUrl(String androidStoreUrl) {
    this.androidStoreUrl = androidStoreUrl;
  }

  public String getUpdateVersionText() {
    return updateVersionText;
  }

  public void setUpdateVersionText(String updateVersionText) {
    this.updateVersionText = updateVersionText;
  }

  public ApiMcdonalds getMcdonalds() {
    return mcdonalds;
  }

  public void setMcdonalds(ApiMcdonalds mcdonalds) {
    this.mcdonalds = mcdonalds;
  }

  /**
   * Returns the field itself, so a caller that changes the list changes this object.
   */
  public List<ApiCountry> getCountries() {
    return countries;
  }

  public void setCountries(List<ApiCountry> countries) {
    this.countries = countries;
  }

  public ApiMenu getMenu() {
    return menu;
  }

  public void setMenu(ApiMenu menu) {
    this.menu = menu;
  }
}
