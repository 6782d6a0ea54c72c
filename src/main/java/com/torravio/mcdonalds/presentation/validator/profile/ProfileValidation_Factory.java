package com.torravio.mcdonalds.presentation.validator.profile;

import dagger.internal.Factory;

/**
 * Dagger factory for ProfileValidation, which needs no dependencies. create() returns one shared
 * factory, while get() and newInstance() build a new ProfileValidation on every call.
 */
public final class ProfileValidation_Factory implements Factory<ProfileValidation> {
  @Override
  public ProfileValidation get() {
    return newInstance();
  }

  public static ProfileValidation_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileValidation newInstance() {
    return new ProfileValidation();
  }

  /**
   * The holder creates the shared factory lazily on first access, and JVM class initialization
   * makes it happen once.
   */
  private static final class InstanceHolder {
    private static final ProfileValidation_Factory INSTANCE = new ProfileValidation_Factory();
  }
}
