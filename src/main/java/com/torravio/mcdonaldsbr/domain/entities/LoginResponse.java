/*
 * A mutable bean for the login answer with fifteen fields, fourteen Strings and one Boolean, each
 * null until set. Dates, ids and session values are kept as raw Strings. Nothing here parses,
 * checks or combines them, so any format rule lies with the code that fills or reads the bean.
 */
package com.torravio.mcdonaldsbr.domain.entities;

/**
 * The user's profile and session as the server returns them on login.
 */
public class LoginResponse {
  private String id;
  private String email;
  private String firstname;
  private String lastname;
  /**
   * A String, not a date type; its format is whatever the setter received.
   */
  private String birthDate;
  /**
   * Named gender here, while User and RegisterRequest call the same kind of value genre.
   */
  private String gender;
  private String city;
  private String country;
  private String countryProfile;
  private String language;
  private String facebookId;
  private String sessionKey;
  /**
   * Kept beside sessionKey as a separate value; the class links the two in no way.
   */
  private String sessionToken;
  private String alwaysOnSecret;
  /**
   * A boxed Boolean, so it can be null as well as true or false. Passing getPushEnabled() to a
   * primitive boolean, such as User.setPushEnabled, throws a NullPointerException when it was
   * never set.
   */
  private Boolean pushEnabled;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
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

  public String getBirthDate() {
    return birthDate;
  }

  public void setBirthDate(String birthDate) {
    this.birthDate = birthDate;
  }

  public String getGender() {
    return gender;
  }

  public void setGender(String gender) {
    this.gender = gender;
  }

  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public String getCountry() {
    return country;
  }

  public void setCountry(String country) {
    this.country = country;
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

  public String getFacebookId() {
    return facebookId;
  }

  public void setFacebookId(String facebookId) {
    this.facebookId = facebookId;
  }

  public String getSessionKey() {
    return sessionKey;
  }

  public void setSessionKey(String sessionKey) {
    this.sessionKey = sessionKey;
  }

  public String getSessionToken() {
    return sessionToken;
  }

  public void setSessionToken(String sessionToken) {
    this.sessionToken = sessionToken;
  }

  public String getAlwaysOnSecret() {
    return alwaysOnSecret;
  }

  public void setAlwaysOnSecret(String alwaysOnSecret) {
    this.alwaysOnSecret = alwaysOnSecret;
  }

  public Boolean getPushEnabled() {
    return pushEnabled;
  }

  public void setPushEnabled(Boolean pushEnabled) {
    this.pushEnabled = pushEnabled;
  }
}
