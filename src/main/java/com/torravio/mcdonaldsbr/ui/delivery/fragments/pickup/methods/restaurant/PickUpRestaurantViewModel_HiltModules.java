/*
 * Registers the restaurant pickup view model with Hilt's view model lookup through two Dagger
 * modules. BindsModule puts the view model into a multibound map under its fully qualified class
 * name, and KeyModule adds that same name to a multibound string set. The two strings must stay
 * identical, or the key set and the map fall out of step.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.restaurant;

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

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.restaurant.PickUpRestaurantViewModel")
    public abstract ViewModel binds(PickUpRestaurantViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.restaurant.PickUpRestaurantViewModel";
    }
  }
}
