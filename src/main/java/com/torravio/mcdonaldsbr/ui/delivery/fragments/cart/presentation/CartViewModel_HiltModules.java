/*
 * Registers the cart view model with Hilt: one module binds it into a map of view models under its
 * class name, and the other adds that name to a set of keys.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CartViewModel_HiltModules {
  private CartViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal KeyModule's string, so moving or renaming the class means updating
     * both.
     */
    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation.CartViewModel")
    public abstract ViewModel binds(CartViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to the key set.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation.CartViewModel";
    }
  }
}
