/*
 * Registers RestaurantHomeDetailViewModel through two Dagger modules: BindsModule places it in a
 * ViewModel map under its class-name string, and KeyModule adds the same string to a set.
 */
package com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RestaurantHomeDetailViewModel_HiltModules {
  private RestaurantHomeDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_detail.RestaurantHomeDetailViewModel")
    public abstract ViewModel binds(RestaurantHomeDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_detail.RestaurantHomeDetailViewModel";
    }
  }
}
