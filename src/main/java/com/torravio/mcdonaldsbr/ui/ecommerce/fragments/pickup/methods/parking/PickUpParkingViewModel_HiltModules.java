/*
 * Registers PickUpParkingViewModel with Hilt's view-model lookup. BindsModule places the instance
 * in a ViewModel map under its fully qualified class name, and KeyModule contributes that same
 * name to a string set. The two literals must match exactly so both entries refer to the same view
 * model.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.parking;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PickUpParkingViewModel_HiltModules {
  private PickUpParkingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.parking.PickUpParkingViewModel")
    public abstract ViewModel binds(PickUpParkingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.parking.PickUpParkingViewModel";
    }
  }
}
