/*
 * Registers MenuCategoryProductsViewModel for Hilt view-model lookup. BindsModule puts it into a
 * map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a
 * set of strings. The two strings must stay identical for the map key and the set entry to match.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.category;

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
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.category.MenuCategoryProductsViewModel")
    public abstract ViewModel binds(MenuCategoryProductsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.category.MenuCategoryProductsViewModel";
    }
  }
}
