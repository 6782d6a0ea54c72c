/*
 * Registers DeliveryAddressViewModel with Hilt: KeyModule contributes its fully qualified class
 * name to a set of string keys, and BindsModule places the view model into a ViewModel map under
 * the same string.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address;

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
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address.DeliveryAddressViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address.DeliveryAddressViewModel")
    public abstract ViewModel binds(DeliveryAddressViewModel vm);
  }
}
