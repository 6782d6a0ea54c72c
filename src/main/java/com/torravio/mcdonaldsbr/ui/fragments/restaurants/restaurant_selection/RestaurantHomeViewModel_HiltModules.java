/*
 * Registers RestaurantHomeViewModel with Dagger through two modules. KeyModule adds the view
 * model's fully qualified class name to a Set<String> multibinding. BindsModule adds the view
 * model to a Map<String, ViewModel> multibinding under that same string, so the set entry and the
 * map key must stay identical.
 */
package com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_selection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RestaurantHomeViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private RestaurantHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_selection.RestaurantHomeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_selection.RestaurantHomeViewModel")
    public abstract ViewModel binds(RestaurantHomeViewModel vm);
  }
}
