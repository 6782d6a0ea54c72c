/*
 * Registers LoyaltyQRViewModel with Dagger: BindsModule puts it into a ViewModel map and KeyModule
 * adds its class name to a string set.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.qr;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoyaltyQRViewModel_HiltModules {
  private LoyaltyQRViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must equal the string returned by KeyModule.provide, so the map entry and the
     * set entry name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.loyalty.qr.LoyaltyQRViewModel")
    public abstract ViewModel binds(LoyaltyQRViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.loyalty.qr.LoyaltyQRViewModel";
    }
  }
}
