/*
 * A mutable bean of six String fields for the login credentials and device id. Every field stays
 * null until its setter runs, and nothing is validated or derived.
 */
package com.torravio.mcdonaldsbr.domain.entities;

/**
 * Credentials of an e-mail or Facebook login; userId and token are the Facebook ones.
 */
public class LoginRequest {
  /**
   * Stored as given; the class does not check it against which of the other fields are filled.
   */
  private String grantType;
  private String email;
  private String password;
  private String deviceId;
  private String userId;
  private String token;

  public String getGrantType() {
    return grantType;
  }

  public void setGrantType(String grantType) {
    this.grantType = grantType;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }
}
