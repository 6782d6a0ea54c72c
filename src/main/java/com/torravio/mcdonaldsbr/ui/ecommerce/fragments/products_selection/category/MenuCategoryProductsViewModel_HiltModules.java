/*
 * Registers MenuCategoryProductsViewModel with Dagger through two modules. KeyModule contributes
 * the class's fully qualified name to a set of strings. BindsModule adds the ViewModel to a map of
 * ViewModel under that same name.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MenuCategoryProductsViewModel_HiltModules {
  private MenuCategoryProductsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryProductsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must match KeyModule.provide exactly, so that the set entry and the map entry
     * refer to the same ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryProductsViewModel")
    public abstract ViewModel binds(MenuCategoryProductsViewModel vm);
  }
}
