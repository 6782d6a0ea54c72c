package com.torravio.mcdonaldsbr.domain.entities;

/**
 * Data asked to recover a password: the e-mail and the birth date.
 */
public class RecoveryPasswordRequest {
  private String email;
  private String birthDateStr;

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getBirthDateStr() {
    return birthDateStr;
  }

  public void setBirthDateStr(String birthDateStr) {
    this.birthDateStr = birthDateStr;
  }
}
