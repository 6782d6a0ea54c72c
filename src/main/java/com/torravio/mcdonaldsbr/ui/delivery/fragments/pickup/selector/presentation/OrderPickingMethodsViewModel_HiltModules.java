/*
 * Registers OrderPickingMethodsViewModel with Hilt. BindsModule places it in a ViewModel map under
 * its fully qualified class name, and KeyModule contributes the same name to a string set, while
 * the outer class cannot be instantiated and only groups the two.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.selector.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderPickingMethodsViewModel_HiltModules {
  private OrderPickingMethodsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.selector.presentation.OrderPickingMethodsViewModel")
    public abstract ViewModel binds(OrderPickingMethodsViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey above character for character.
      return "com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.selector.presentation.OrderPickingMethodsViewModel";
    }
  }
}
