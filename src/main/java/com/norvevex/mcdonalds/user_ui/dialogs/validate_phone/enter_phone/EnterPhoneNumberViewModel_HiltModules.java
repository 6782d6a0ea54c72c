/*
 * Registers EnterPhoneNumberViewModel for Dagger multibinding under its fully qualified class
 * name. BindsModule adds the instance to a String-keyed ViewModel map, and KeyModule contributes
 * that name to a set of keys.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.enter_phone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EnterPhoneNumberViewModel_HiltModules {
  private EnterPhoneNumberViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide, or the map entry and the set
     * entry would not match.
     */
    @Binds
    @IntoMap
    @StringKey("com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.enter_phone.EnterPhoneNumberViewModel")
    public abstract ViewModel binds(EnterPhoneNumberViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.enter_phone.EnterPhoneNumberViewModel";
    }
  }
}
