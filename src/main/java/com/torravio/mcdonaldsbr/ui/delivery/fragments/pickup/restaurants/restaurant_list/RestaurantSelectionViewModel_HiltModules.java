/*
 * Registers RestaurantSelectionViewModel with Hilt through two modules that the non-instantiable
 * outer class only groups. BindsModule adds the view model to a ViewModel map under its fully
 * qualified class name, and KeyModule adds that same name to a string set.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RestaurantSelectionViewModel_HiltModules {
  private RestaurantSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_list.RestaurantSelectionViewModel")
    public abstract ViewModel binds(RestaurantSelectionViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey above, or the set entry names no map entry.
      return "com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_list.RestaurantSelectionViewModel";
    }
  }
}
