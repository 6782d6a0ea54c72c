/*
 * Registers ProductCustomizeViewModel with the Hilt view model multibindings. BindsModule adds the
 * view model to a map of ViewModel bindings, keyed by its fully qualified class name. KeyModule
 * contributes that same name to a set of strings.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductCustomizeViewModel_HiltModules {
  private ProductCustomizeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductCustomizeViewModel")
    public abstract ViewModel binds(ProductCustomizeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductCustomizeViewModel";
    }
  }
}
