/*
 * Registers SearchRestaurantViewModel with the injection graph under its fully qualified class
 * name. BindsModule puts the view model into a ViewModel map under that key, and KeyModule adds
 * the same name to a set of strings.
 */
package com.norvevex.mcdonalds.home_ui.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchRestaurantViewModel_HiltModules {
  private SearchRestaurantViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string that KeyModule.provide returns. Renaming or moving the class
     * means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.norvevex.mcdonalds.home_ui.ui.viewmodel.SearchRestaurantViewModel")
    public abstract ViewModel binds(SearchRestaurantViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvevex.mcdonalds.home_ui.ui.viewmodel.SearchRestaurantViewModel";
    }
  }
}
