/*
 * Registers ProductDetailViewModel with Hilt in two halves. KeyModule adds the fully qualified
 * class name to a set of keys, and BindsModule places the view model into a ViewModel map under
 * that same string. Hilt matches the view model class by that name.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductDetailViewModel_HiltModules {
  private ProductDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.ProductDetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay identical to KeyModule.provide()'s string and to the class's fully
     * qualified name; otherwise the two registrations no longer line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.ProductDetailViewModel")
    public abstract ViewModel binds(ProductDetailViewModel vm);
  }
}
