/*
 * Registers MenuCategoriesProductsUiViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule puts the injected instance into a map of ViewModel keyed by the class's
 * fully qualified name, and KeyModule adds that same name to a set of strings. Both names are
 * separate string literals, so they must stay identical for a name from the set to find its map
 * entry.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.compose.menu_category_products;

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
public final class MenuCategoriesProductsUiViewModel_HiltModules {
  private MenuCategoriesProductsUiViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.compose.menu_category_products.MenuCategoriesProductsUiViewModel")
    public abstract ViewModel binds(MenuCategoriesProductsUiViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("FunctionalStaticOnly")
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.compose.menu_category_products.MenuCategoriesProductsUiViewModel";
    }
  }
}
