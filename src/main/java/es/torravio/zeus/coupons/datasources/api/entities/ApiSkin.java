/*
 * Models a visual skin with a logo, favicon, name and three colour values, read-only after Gson
 * fills it. The id comes from the "_id" key.
 */
package es.torravio.zeus.coupons.datasources.api.entities;

import com.google.gson.annotations.SerializedName;

public class ApiSkin {

  @SerializedName("_id") private String id;
  private String logo;
  private String favicon;
  /**
   * Colours are raw strings; nothing here checks their format.
   */
  private String colorBackground2;
  private String colorBackground1;
  private String colorHeader;
  private String name;

  public String getId() {
    return id;
  }

  public String getLogo() {
    return logo;
  }

  public String getFavicon() {
    return favicon;
  }

  public String getColorBackground2() {
    return colorBackground2;
  }

  public String getColorBackground1() {
    return colorBackground1;
  }

  public String getColorHeader() {
    return colorHeader;
  }

  public String getName() {
    return name;
  }
}
