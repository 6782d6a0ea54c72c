/*
 * Registers ProductDetailLiteViewModel with Dagger multibindings. BindsModule puts the view model
 * into a ViewModel map under its fully qualified class name, and KeyModule adds that same name to
 * a string set. Both strings must stay identical so the map entry and the set entry refer to the
 * same view model.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail_lite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductDetailLiteViewModel_HiltModules {
  private ProductDetailLiteViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail_lite.ProductDetailLiteViewModel")
    public abstract ViewModel binds(ProductDetailLiteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail_lite.ProductDetailLiteViewModel";
    }
  }
}
