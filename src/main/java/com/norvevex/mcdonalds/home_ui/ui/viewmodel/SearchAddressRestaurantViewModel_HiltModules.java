/*
 * Registers SearchAddressRestaurantViewModel with Hilt. BindsModule puts the view model into a
 * Dagger ViewModel map under its fully qualified class name, and KeyModule contributes that same
 * name to a string set. Both literals must be kept identical.
 */
package com.norvevex.mcdonalds.home_ui.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchAddressRestaurantViewModel_HiltModules {
  private SearchAddressRestaurantViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("dagger.InaccessibleConstructorOnModule")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norvevex.mcdonalds.home_ui.ui.viewmodel.SearchAddressRestaurantViewModel")
    public abstract ViewModel binds(SearchAddressRestaurantViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("dagger.InaccessibleConstructorOnModule")
    public static String provide() {
      return "com.norvevex.mcdonalds.home_ui.ui.viewmodel.SearchAddressRestaurantViewModel";
    }
  }
}
