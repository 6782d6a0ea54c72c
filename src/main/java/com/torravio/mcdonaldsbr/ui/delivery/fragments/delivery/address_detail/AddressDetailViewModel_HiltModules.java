/*
 * Registers AddressDetailViewModel for Hilt's view model lookup under its fully qualified class
 * name. BindsModule puts the view model into a string-keyed map of ViewModel bindings, and
 * KeyModule puts the same string into a key set. Both literals must stay identical and must match
 * the class's real name, or the lookup will not pair them.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.delivery.address_detail;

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
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.delivery.fragments.delivery.address_detail.AddressDetailViewModel")
    public abstract ViewModel binds(AddressDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.delivery.fragments.delivery.address_detail.AddressDetailViewModel";
    }
  }
}
