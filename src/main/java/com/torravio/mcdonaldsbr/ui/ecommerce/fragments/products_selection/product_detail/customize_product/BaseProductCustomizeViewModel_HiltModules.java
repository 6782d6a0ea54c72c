/*
 * Registers BaseProductCustomizeViewModel with Hilt's view model lookup through two Dagger modules
 * keyed by the same fully qualified class name. BindsModule puts the view model into a map of
 * ViewModel under that key, and KeyModule adds the key to a set of strings. The two literals must
 * stay identical for the lookup to match.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BaseProductCustomizeViewModel_HiltModules {
  private BaseProductCustomizeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.BaseProductCustomizeViewModel")
    public abstract ViewModel binds(BaseProductCustomizeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.BaseProductCustomizeViewModel";
    }
  }
}
