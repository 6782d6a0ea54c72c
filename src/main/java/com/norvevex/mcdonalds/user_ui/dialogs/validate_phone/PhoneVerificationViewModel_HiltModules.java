/*
 * Registers PhoneVerificationViewModel for Dagger multibinding under its fully qualified class
 * name. BindsModule puts the injected instance into a String-keyed ViewModel map, and KeyModule
 * adds the same string to a set of keys.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PhoneVerificationViewModel_HiltModules {
  private PhoneVerificationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match, character for character, the string returned by KeyModule.provide, so
     * the map entry and the set entry line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationViewModel")
    public abstract ViewModel binds(PhoneVerificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationViewModel";
    }
  }
}
