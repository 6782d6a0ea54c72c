/*
 * Registers SelectCountriesWithGeolocationViewModel for lookup by its fully qualified class name.
 * BindsModule binds the view model into a string-keyed ViewModel map, and KeyModule contributes
 * the same string to a key set. Renaming or moving the class means changing both literals
 * together.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.countries;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectCountriesWithGeolocationViewModel_HiltModules {
  private SelectCountriesWithGeolocationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norvevex.mcdonalds.user_ui.enrollment.countries.SelectCountriesWithGeolocationViewModel")
    public abstract ViewModel binds(SelectCountriesWithGeolocationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey above character for character, or the key will not find its
      // binding.
      return "com.norvevex.mcdonalds.user_ui.enrollment.countries.SelectCountriesWithGeolocationViewModel";
    }
  }
}
