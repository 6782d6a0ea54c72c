/*
 * Registers LoyaltyQRViewModel with Hilt. BindsModule puts it into a ViewModel map under its fully
 * qualified class name, and KeyModule adds that same name to a string set.
 */
package com.norvevex.mcdonalds.loyalty_ui.qr;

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

    @Binds
    @IntoMap
    @StringKey("com.norvevex.mcdonalds.loyalty_ui.qr.LoyaltyQRViewModel")
    public abstract ViewModel binds(LoyaltyQRViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the StringKey in BindsModule so that the set entry
      // matches the map key.
      return "com.norvevex.mcdonalds.loyalty_ui.qr.LoyaltyQRViewModel";
    }
  }
}
