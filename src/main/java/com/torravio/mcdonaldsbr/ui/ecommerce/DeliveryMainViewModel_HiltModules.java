/*
 * Registers DeliveryMainViewModel with Hilt through two Dagger modules. KeyModule adds the view
 * model's class name to a set of strings. BindsModule puts the injected instance into a ViewModel
 * map under that same name.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeliveryMainViewModel_HiltModules {
  @Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    public static String provide() {
      // The same string is used as the map key in BindsModule.
      return "com.torravio.mcdonaldsbr.ui.ecommerce.DeliveryMainViewModel";
    }

    private KeyModule() {
    }
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.DeliveryMainViewModel")
    public abstract ViewModel binds(DeliveryMainViewModel dagger_injected_vm);

    private BindsModule() {
    }
  }

  private DeliveryMainViewModel_HiltModules() {
  }
}
