/*
 * Registers CountriesViewModel with Hilt in two halves that share the same string key. KeyModule
 * adds the class name to a set of keys, and BindsModule puts CountriesViewModel into a map of
 * ViewModel under that key. The two strings must match exactly for the view model to be found.
 */
package com.torravio.mcdonaldsbr.ui.fragments.countries;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CountriesViewModel_HiltModules {
  private CountriesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.fragments.countries.CountriesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.fragments.countries.CountriesViewModel")
    public abstract ViewModel binds(CountriesViewModel vm);
  }
}
