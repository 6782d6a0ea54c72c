/*
 * Gson model of the menu section, holding one nested object under the JSON key mcexperience, which
 * stays null when the key is absent.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiMenu {

  @SerializedName("mcexperience")
  @Expose
  private ApiMcExperience mcexperience;

  public ApiMcExperience getMcexperience() {
    return mcexperience;

  }

  public void setMcexperience(ApiMcExperience mcexperience) {
    this.mcexperience = mcexperience;
  }
}
