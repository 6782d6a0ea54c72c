/*
 * Registers OnBoardingPageViewModel with Hilt through two Dagger modules. BindsModule puts it into
 * a string-keyed ViewModel map, and KeyModule adds the same key to a string set. Both literals
 * hold the class's full name and must match exactly, or the key will not find its map entry.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding;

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

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding.OnBoardingPageViewModel")
    public abstract ViewModel binds(OnBoardingPageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding.OnBoardingPageViewModel";
    }
  }
}
