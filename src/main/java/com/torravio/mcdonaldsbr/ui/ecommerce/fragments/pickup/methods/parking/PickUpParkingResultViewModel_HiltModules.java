/*
 * Registers PickUpParkingResultViewModel with Hilt's view-model lookup in two parts. BindsModule
 * puts the instance into a ViewModel map keyed by its fully qualified class name, and KeyModule
 * adds that same name to a set of strings. The two literals must stay identical so the set entry
 * and the map key name the same view model.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.parking;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PickUpParkingResultViewModel_HiltModules {
  private PickUpParkingResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.parking.PickUpParkingResultViewModel")
    public abstract ViewModel binds(PickUpParkingResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.parking.PickUpParkingResultViewModel";
    }
  }
}
