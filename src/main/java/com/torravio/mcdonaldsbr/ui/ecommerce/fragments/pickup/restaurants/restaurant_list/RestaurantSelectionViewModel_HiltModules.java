/*
 * Registers RestaurantSelectionViewModel with Hilt through two Dagger modules: KeyModule adds the
 * view model's fully qualified class name to a set of strings, and BindsModule binds the view
 * model into a ViewModel map under that name.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list;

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
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list.RestaurantSelectionViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list.RestaurantSelectionViewModel")
    public abstract ViewModel binds(RestaurantSelectionViewModel vm);
  }
}
