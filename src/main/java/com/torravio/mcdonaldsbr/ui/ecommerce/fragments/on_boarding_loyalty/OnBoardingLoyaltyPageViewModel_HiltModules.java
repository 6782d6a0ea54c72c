/*
 * Registers OnBoardingLoyaltyPageViewModel with Hilt's ViewModel multibindings through two
 * modules. KeyModule adds the class's fully qualified name to a Set<String>, and BindsModule puts
 * the ViewModel into a Map<String, ViewModel> under that same name. The private constructors keep
 * the holder and both modules from being instantiated.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding_loyalty;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnBoardingLoyaltyPageViewModel_HiltModules {
  private OnBoardingLoyaltyPageViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding_loyalty.OnBoardingLoyaltyPageViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must equal the string KeyModule.provide returns; otherwise a lookup in the map
     * by a name taken from the set finds no entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding_loyalty.OnBoardingLoyaltyPageViewModel")
    public abstract ViewModel binds(OnBoardingLoyaltyPageViewModel vm);
  }
}
