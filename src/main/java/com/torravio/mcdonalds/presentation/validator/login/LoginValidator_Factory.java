/*
 * Supplies LoginValidator objects to Dagger without dependencies. create() always returns one
 * shared factory, while each get() builds a new LoginValidator.
 */
package com.torravio.mcdonalds.presentation.validator.login;

import dagger.internal.Factory;

public final class LoginValidator_Factory implements Factory<LoginValidator> {
  @Override
  public LoginValidator get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final LoginValidator_Factory INSTANCE = new LoginValidator_Factory();
  }

  public static LoginValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginValidator newInstance() {
    return new LoginValidator();
  }
}
