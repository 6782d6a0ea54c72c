/*
 * A mutable bean with seventeen fields, fifteen Strings and two Booleans, each null until its
 * setter runs. Fields for different sign-up routes share this one shape, so which of them are
 * filled depends entirely on the caller. The class checks and derives nothing.
 */
package com.torravio.mcdonaldsbr.domain.entities;

/**
 * The sign-up form sent to the server, by e-mail or Facebook.
 */
public class RegisterRequest {
  private String grantType;
  private String firstname;
  private String lastname;
  private String email;
  private String password;
  /**
   * Held next to password but never compared with it here; a mismatch passes through unchanged.
   */
  private String confirm;
  /**
   * The birth date as a String, with no parsing or format check in this class.
   */
  private String birthDateStr;
  private String state;
  /**
   * Spelled genre, as in User, while LoginResponse uses gender.
   */
  private String genre;
  /**
   * optin and readTerms are boxed Booleans, so null (never set) is distinct from false; unboxing
   * either one while it is null throws a NullPointerException.
   */
  private Boolean optin;
  private Boolean readTerms;
  private String deviceId;
  /**
   * A String kept as given; nothing here ties it to grantType or to userId and token.
   */
  private String socialNetworkType;
  private String userId;
  private String countryProfile;
  private String language;
  private String token;

  public String getGrantType() {
    return grantType;
  }

  public void setGrantType(String grantType) {
    this.grantType = grantType;
  }

  public String getFirstname() {
    return firstname;
  }

  public void setFirstname(String firstname) {
    this.firstname = firstname;
  }

  public String getLastname() {
    return lastname;
  }

  public void setLastname(String lastname) {
    this.lastname = lastname;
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

  public String getConfirm() {
    return confirm;
  }

  public void setConfirm(String confirm) {
    this.confirm = confirm;
  }

  public String getBirthDateStr() {
    return birthDateStr;
  }

  public void setBirthDateStr(String birthDateStr) {
    this.birthDateStr = birthDateStr;
  }

  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }

  public String getGenre() {
    return genre;
  }

  public void setGenre(String genre) {
    this.genre = genre;
  }

  public Boolean getOptin() {
    return optin;
  }

  public void setOptin(Boolean optin) {
    this.optin = optin;
  }

  /**
   * Returns the raw flag and does not turn a null into false.
   */
  public Boolean getReadTerms() {
    return readTerms;
  }

  public void setReadTerms(Boolean readTerms) {
    this.readTerms = readTerms;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public String getSocialNetworkType() {
    return socialNetworkType;
  }

  public void setSocialNetworkType(String socialNetworkType) {
    this.socialNetworkType = socialNetworkType;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public String getCountryProfile() {
    return countryProfile;
  }

  public void setCountryProfile(String countryProfile) {
    this.countryProfile = countryProfile;
  }

  public String getLanguage() {
    return language;
  }

  public void setLanguage(String language) {
    this.language = language;
  }

  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }
}
