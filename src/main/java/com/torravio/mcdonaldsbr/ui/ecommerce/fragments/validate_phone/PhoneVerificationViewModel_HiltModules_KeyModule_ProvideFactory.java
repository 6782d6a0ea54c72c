/*
 * Supplies the PhoneVerificationViewModel key string through one shared factory object. create
 * returns the instance held by InstanceHolder and get delegates to provide. provide returns the
 * value of KeyModule.provide after checkNotNullFromProvides has rejected a null result.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.validate_phone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhoneVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PhoneVerificationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder's static field is set when this class is first initialized, which happens on the
   * first create call.
   */
  private static final class InstanceHolder {
    private static final PhoneVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
