/*
 * Registers DeliveryAddressViewModel for Hilt's view model lookup under its fully qualified class
 * name. BindsModule adds the view model to a string-keyed map of ViewModel bindings, and KeyModule
 * adds the same string to a set of keys. The two literals must stay identical so that each key in
 * the set finds its map entry.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.delivery.address;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeliveryAddressViewModel_HiltModules {
  private DeliveryAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.delivery.fragments.delivery.address.DeliveryAddressViewModel")
    public abstract ViewModel binds(DeliveryAddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.delivery.fragments.delivery.address.DeliveryAddressViewModel";
    }
  }
}
