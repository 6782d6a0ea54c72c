/*
 * Registers DeliveryAddressConfirmBaseViewModel with Hilt in two halves. KeyModule contributes the
 * class's fully qualified name to a set of strings. BindsModule binds the view model into a
 * ViewModel map under that identical string, so a key taken from the set matches its map entry.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeliveryAddressConfirmBaseViewModel_HiltModules {
  private DeliveryAddressConfirmBaseViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.DeliveryAddressConfirmBaseViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.DeliveryAddressConfirmBaseViewModel")
    public abstract ViewModel binds(DeliveryAddressConfirmBaseViewModel vm);
  }
}
