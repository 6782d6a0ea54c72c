/*
 * Registers ProductCustomizeViewModel with Hilt in two halves. KeyModule adds the fully qualified
 * class name to a set of keys, and BindsModule puts the view model into a ViewModel map under that
 * same string. Hilt matches the view model class by that name.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail;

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
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.ProductCustomizeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string returned by KeyModule.provide() and to the
     * class's fully qualified name, or the two registrations no longer line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.ProductCustomizeViewModel")
    public abstract ViewModel binds(ProductCustomizeViewModel vm);
  }
}
