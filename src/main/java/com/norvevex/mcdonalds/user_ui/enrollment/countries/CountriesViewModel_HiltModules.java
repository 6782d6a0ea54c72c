/*
 * Registers CountriesViewModel through two Dagger multibindings keyed by its fully qualified class
 * name. BindsModule puts the view model into a string-keyed map of ViewModel, and KeyModule adds
 * the same string to a set of keys. The two literals must match exactly for a key to find its
 * binding.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.countries;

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
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norvevex.mcdonalds.user_ui.enrollment.countries.CountriesViewModel")
    public abstract ViewModel binds(CountriesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvevex.mcdonalds.user_ui.enrollment.countries.CountriesViewModel";
    }
  }
}
