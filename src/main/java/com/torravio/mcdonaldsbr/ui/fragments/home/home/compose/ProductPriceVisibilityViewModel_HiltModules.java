/*
 * Registers ProductPriceVisibilityViewModel with Hilt through two Dagger modules. BindsModule adds
 * the view model to a multibound ViewModel map keyed by its class name. KeyModule adds the same
 * class-name string to a multibound set of strings.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductPriceVisibilityViewModel_HiltModules {
  private ProductPriceVisibilityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match, character for character, the string KeyModule returns, or the map entry
     * and the set entry name different classes.
     */
    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.fragments.home.home.compose.ProductPriceVisibilityViewModel")
    public abstract ViewModel binds(ProductPriceVisibilityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is a constant, so every call adds the same single element to the set.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.fragments.home.home.compose.ProductPriceVisibilityViewModel";
    }
  }
}
