/*
 * Models a coupon as returned by the API, filled by Gson, with its id taken from the "_id" key. It
 * holds text settings, a skin for styling and a list of blocks, and has getters only, so every
 * field stays as parsed.
 */
package es.torravio.zeus.coupons.datasources.api.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiCoupon {
  @SerializedName("_id") private String id;
  private String behavior;
  private String name;
  private String country;
  private String action;
  private String description;
  private String link;
  private ApiSkin skin;
  /**
   * Null, not empty, when the JSON has no blocks key.
   */
  private List<ApiBlock> blocks;
  private String language;

  public String getId() {
    return id;
  }

  public String getBehavior() {
    return behavior;
  }

  public String getName() {
    return name;
  }

  public String getCountry() {
    return country;
  }

  public String getAction() {
    return action;
  }

  public String getDescription() {
    return description;
  }

  public String getLink() {
    return link;
  }

  public ApiSkin getSkin() {
    return skin;
  }

  public List<ApiBlock> getBlocks() {
    return blocks;
  }

  public String getLanguage() {
    return language;
  }
}
