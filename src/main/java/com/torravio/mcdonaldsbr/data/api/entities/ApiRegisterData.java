/*
 * Gson model of a registration payload with an id and a push notification flag; Expose lets a Gson
 * instance set to expose-only still include both fields.
 */
package com.torravio.mcdonaldsbr.data.api.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiRegisterData {

  @SerializedName("id")
  @Expose
  private String id;

  /**
   * Boxed Boolean, so it stays null when the JSON omits the key instead of defaulting to false.
   */
  @SerializedName("pushEnabled")
  @Expose
  private Boolean pushEnabled;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public Boolean getPushEnabled() {
    return pushEnabled;
  }

  public void setPushEnabled(Boolean pushEnabled) {
    this.pushEnabled = pushEnabled;
  }
}
