/*
 * A mutable bean for the signed-in user, with thirteen Strings and one primitive boolean. Nothing
 * here checks that newPassword and confirmPassword agree or that oldPassword is present. Those
 * three fields stay null until set.
 */
package com.torravio.mcdonaldsbr.domain.entities.user;

/**
 * The signed-in user's profile; the password fields are filled only to change it.
 */
public class User {
  private String email;
  private String firstname;
  private String lastname;
  /**
   * A String with no date parsing, like LoginResponse.birthDate.
   */
  private String birthDate;
  private String genre;
  private String city;
  private String country;
  private String countryProfile;
  private String language;
  private String oldPassword;
  private String newPassword;
  private String confirmPassword;
  /**
   * Carried as a String, as in LoginResponse; this class does not generate or check it.
   */
  private String alwaysOnSecret;
  /**
   * Primitive, so it defaults to false and can never be null, unlike the Boolean pushEnabled in
   * LoginResponse. Passing a null Boolean into setPushEnabled throws a NullPointerException on
   * unboxing.
   */
  private boolean pushEnabled;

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

  public String getGenre() {
    return genre;
  }

  public void setGenre(String genre) {
    this.genre = genre;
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

  public String getOldPassword() {
    return oldPassword;
  }

  public void setOldPassword(String oldPassword) {
    this.oldPassword = oldPassword;
  }

  public String getNewPassword() {
    return newPassword;
  }

  public void setNewPassword(String newPassword) {
    this.newPassword = newPassword;
  }

  public String getConfirmPassword() {
    return confirmPassword;
  }

  public void setConfirmPassword(String confirmPassword) {
    this.confirmPassword = confirmPassword;
  }

  public String getAlwaysOnSecret() {
    return alwaysOnSecret;
  }

  public void setAlwaysOnSecret(String alwaysOnSecret) {
    this.alwaysOnSecret = alwaysOnSecret;
  }

  /**
   * Named isPushEnabled because the field is a primitive boolean, while LoginResponse uses
   * getPushEnabled for its Boolean.
   */
  public boolean isPushEnabled() {
    return pushEnabled;
  }

  public void setPushEnabled(boolean pushEnabled) {
    this.pushEnabled = pushEnabled;
  }
}
