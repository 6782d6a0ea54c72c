/*
 * Registers OnBoardingPageViewModel for Hilt's view model lookup. BindsModule puts the view model
 * into a map keyed by its fully qualified class name. KeyModule adds the same name to a set of
 * string keys.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.on_boarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnBoardingPageViewModel_HiltModules {
  private OnBoardingPageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key matches the string in KeyModule.provide character for character, which lets a
     * lookup by that key find this binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.delivery.fragments.on_boarding.OnBoardingPageViewModel")
    public abstract ViewModel binds(OnBoardingPageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds one element to the set of view model key strings.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.delivery.fragments.on_boarding.OnBoardingPageViewModel";
    }
  }
}
