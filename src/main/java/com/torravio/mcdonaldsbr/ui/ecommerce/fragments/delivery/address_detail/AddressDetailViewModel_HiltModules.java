/*
 * Registers AddressDetailViewModel with Hilt in two ways. KeyModule adds its class name to a set
 * of strings, and BindsModule binds the view model into a ViewModel map under that same string.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address_detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddressDetailViewModel_HiltModules {
  private AddressDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address_detail.AddressDetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address_detail.AddressDetailViewModel")
    public abstract ViewModel binds(AddressDetailViewModel vm);
  }
}
