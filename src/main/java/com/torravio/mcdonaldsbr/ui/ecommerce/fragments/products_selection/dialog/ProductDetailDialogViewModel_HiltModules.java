/*
 * Registers ProductDetailDialogViewModel with Hilt. BindsModule binds the instance into a map of
 * ViewModel under the class's fully qualified name, and KeyModule adds the same name to a set of
 * strings. Both names are literals, so renaming or moving the class means updating both to keep
 * the set entry and the map key aligned.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.dialog;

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
public final class ProductDetailDialogViewModel_HiltModules {
  private ProductDetailDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.dialog.ProductDetailDialogViewModel")
    public abstract ViewModel binds(ProductDetailDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("FunctionalStaticOnly")
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.dialog.ProductDetailDialogViewModel";
    }
  }
}
