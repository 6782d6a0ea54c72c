/*
 * Supplies RecoveryPasswordValidator objects to Dagger without dependencies. create() always
 * returns the same factory, while each get() or newInstance() call builds a new validator.
 */
package com.torravio.mcdonalds.presentation.validator.login;

import dagger.internal.Factory;

public final class RecoveryPasswordValidator_Factory
    implements Factory<RecoveryPasswordValidator> {
  @Override
  public RecoveryPasswordValidator get() {
    return newInstance();
  }

  /**
   * The JVM initializes this holder class once, on first access from create(), so INSTANCE is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final RecoveryPasswordValidator_Factory INSTANCE = new RecoveryPasswordValidator_Factory();
  }

  public static RecoveryPasswordValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecoveryPasswordValidator newInstance() {
    return new RecoveryPasswordValidator();
  }
}
