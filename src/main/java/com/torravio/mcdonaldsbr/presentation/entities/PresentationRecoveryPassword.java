package com.torravio.mcdonaldsbr.presentation.entities;

/**
 * The password recovery form: e-mail and birth date.
 */
public class PresentationRecoveryPassword {
  private String email;
  private String birthdate;

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getBirthdate() {
    return birthdate;
  }

  public void setBirthdate(String birthdate) {
    this.birthdate = birthdate;
  }
}
