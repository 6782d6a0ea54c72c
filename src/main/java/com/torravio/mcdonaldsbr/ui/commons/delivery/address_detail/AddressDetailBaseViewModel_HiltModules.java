/*
 * Registers AddressDetailBaseViewModel with Hilt in two halves. KeyModule adds the class's fully
 * qualified name to a set of strings, and BindsModule puts the view model into a ViewModel map
 * under the same string. A key read from the set therefore finds its map entry.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddressDetailBaseViewModel_HiltModules {
  private AddressDetailBaseViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.AddressDetailBaseViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.AddressDetailBaseViewModel")
    public abstract ViewModel binds(AddressDetailBaseViewModel vm);
  }
}
