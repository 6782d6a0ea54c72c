/*
 * Checked exception with no message or cause, meant for registration network failures.
 */
package com.torravio.mcdonaldsbr.repository.register.datasource.exceptions;

public class RegisterNetworkException extends Exception {
  public RegisterNetworkException() {
    super();
  }
}
