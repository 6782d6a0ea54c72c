/*
 * Registers FavouriteOnBoardingViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into a ViewModel map keyed by its fully qualified class name,
 * and KeyModule contributes that same name to a set of strings.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.favourite_on_boarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavouriteOnBoardingViewModel_HiltModules {
  private FavouriteOnBoardingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.fragments.favourite_on_boarding.FavouriteOnBoardingViewModel")
    public abstract ViewModel binds(FavouriteOnBoardingViewModel vm);
  }

  @Module
  public final static class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, or the set and the map would refer to
      // different keys.
      return "com.torravio.mcdonaldsbr.ui.ecommerce.fragments.favourite_on_boarding.FavouriteOnBoardingViewModel";
    }
  }
}
