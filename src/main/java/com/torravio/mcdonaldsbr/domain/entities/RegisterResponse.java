/*
 * Mutable bean for an id and a push flag; pushEnabled is a boxed Boolean, so it stays null until
 * set.
 */
package com.torravio.mcdonaldsbr.domain.entities;

public class RegisterResponse {

  private String id;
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
