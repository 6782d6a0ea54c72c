/*
 * Registers PickUpRestaurantViewModel with the dependency graph in two ways. BindsModule puts it
 * into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same
 * name to a set of strings.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.restaurant;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PickUpRestaurantViewModel_HiltModules {
  private PickUpRestaurantViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same text that KeyModule.provide returns, so change both together.
     */
    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.restaurant.PickUpRestaurantViewModel")
    public abstract ViewModel binds(PickUpRestaurantViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.restaurant.PickUpRestaurantViewModel";
    }
  }
}
