/*
 * Registers DeliveryAddressWithHeaderViewModel with Hilt through two Dagger modules. BindsModule
 * puts the view model into a String-keyed map of ViewModel, and KeyModule contributes its
 * class-name string to a set of strings.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_selection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeliveryAddressWithHeaderViewModel_HiltModules {
  private DeliveryAddressWithHeaderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.commons.delivery.address_selection.DeliveryAddressWithHeaderViewModel")
    public abstract ViewModel binds(DeliveryAddressWithHeaderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey in BindsModule, because both literals name the same
      // view model's fully qualified class.
      return "com.torravio.mcdonaldsbr.ui.commons.delivery.address_selection.DeliveryAddressWithHeaderViewModel";
    }
  }
}
