/*
 * Registers PhoneVerificationViewModel for Hilt's view model lookup. BindsModule adds the view
 * model to a multibound map of ViewModel keyed by a string, and KeyModule adds a string to a
 * multibound set. Both literals spell the view model's fully qualified class name, so moving or
 * renaming the class means updating both.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.validate_phone;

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
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.fragments.validate_phone.PhoneVerificationViewModel")
    public abstract ViewModel binds(PhoneVerificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.ecommerce.fragments.validate_phone.PhoneVerificationViewModel";
    }
  }
}
