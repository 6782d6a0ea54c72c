/*
 * Registers ProductDetailCustomizationViewModel with Hilt through two Dagger modules.
 * BindsModule's abstract binds method adds the injected instance to a map of ViewModel under the
 * class's fully qualified name, and KeyModule's provide contributes that same name to a string
 * set. Private constructors keep the outer class and both modules from being instantiated.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation"
})
public final class ProductDetailCustomizationViewModel_HiltModules {
  private ProductDetailCustomizationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductDetailCustomizationViewModel")
    public abstract ViewModel binds(ProductDetailCustomizationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("FunctionalStaticOnly")
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductDetailCustomizationViewModel";
    }
  }
}
