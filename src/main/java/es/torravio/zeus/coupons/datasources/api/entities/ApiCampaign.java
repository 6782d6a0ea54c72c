/*
 * Models a campaign as received from the API and filled by Gson from JSON. Its id is read from the
 * "_id" key, and actions nests the per-action settings. Only validity and redeemed have setters,
 * so code can change those two after parsing while every other field stays as received.
 */
package es.torravio.zeus.coupons.datasources.api.entities;

import com.google.gson.annotations.SerializedName;

public class ApiCampaign {
  @SerializedName("_id") private String id;
  private boolean qr;
  /**
   * The three cached counters default to 0 when their keys are missing, so 0 cannot tell an absent
   * value from a real zero.
   */
  private int cachedRedeem;
  private int cachedDelivered;
  private int cachedStock;
  private boolean available;
  private boolean updating;
  private String title;
  private String description;
  private String type;
  /**
   * Dates are kept as raw strings; no parsing happens here.
   */
  private String expirationDate;
  private String legals;
  private String scripts;
  private String image;
  private ApiActions actions;
  @SerializedName("validity") private long validity;
  @SerializedName("redeemed") private String redeemed;

  public ApiActions getActions() {
    return actions;
  }

  public boolean isQr() {
    return qr;
  }

  public int getCachedRedeem() {
    return cachedRedeem;
  }

  public int getCachedDelivered() {
    return cachedDelivered;
  }

  public int getCachedStock() {
    return cachedStock;
  }

  public boolean isAvailable() {
    return available;
  }

  public boolean isUpdating() {
    return updating;
  }

  public String getTitle() {
    return title;
  }

  public String getDescription() {
    return description;
  }

  public String getType() {
    return type;
  }

  public String getExpirationDate() {
    return expirationDate;
  }

  public String getLegals() {
    return legals;
  }

  public String getScripts() {
    return scripts;
  }

  public String getImage() {
    return image;
  }

  public String getId() {
    return id;
  }

  public long getValidity() {
    return validity;
  }

  public void setValidity(long validity) {
    this.validity = validity;
  }

  public String getRedeemed() {
    return redeemed;
  }

  public void setRedeemed(String redeemed) {
    this.redeemed = redeemed;
  }
}
