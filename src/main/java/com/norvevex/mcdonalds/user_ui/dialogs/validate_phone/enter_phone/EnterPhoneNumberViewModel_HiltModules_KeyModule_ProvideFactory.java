/*
 * Wraps KeyModule's key string in a Dagger Factory. get and provide return it after a non-null
 * check, and create reuses a single instance.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.enter_phone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnterPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EnterPhoneNumberViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds INSTANCE lazily, the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final EnterPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
