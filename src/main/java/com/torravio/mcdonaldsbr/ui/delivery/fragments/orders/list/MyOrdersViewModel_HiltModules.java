/*
 * Holds two Hilt modules that register MyOrdersViewModel: one binds it into a map of view models
 * keyed by its fully qualified class name, the other adds that same name to a set of keys.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyOrdersViewModel_HiltModules {
  private MyOrdersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same string that KeyModule adds to the key set, so an entry in the set
     * points to this binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.list.MyOrdersViewModel")
    public abstract ViewModel binds(MyOrdersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.list.MyOrdersViewModel";
    }
  }
}
