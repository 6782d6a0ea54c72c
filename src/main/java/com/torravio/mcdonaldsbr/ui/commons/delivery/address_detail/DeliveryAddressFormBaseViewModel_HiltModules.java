/*
 * Registers DeliveryAddressFormBaseViewModel with Hilt through two Dagger modules. BindsModule
 * adds the view model to a String-keyed map of ViewModel, and KeyModule adds the same class-name
 * string to a set of strings.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeliveryAddressFormBaseViewModel_HiltModules {
  private DeliveryAddressFormBaseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.DeliveryAddressFormBaseViewModel")
    public abstract ViewModel binds(DeliveryAddressFormBaseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this literal identical to the @StringKey in BindsModule, because both name the view
      // model's fully qualified class.
      return "com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.DeliveryAddressFormBaseViewModel";
    }
  }
}
