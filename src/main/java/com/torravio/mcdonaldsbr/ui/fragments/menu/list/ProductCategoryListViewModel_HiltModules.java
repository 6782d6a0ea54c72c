/*
 * Registers ProductCategoryListViewModel for multibinding. KeyModule contributes its fully
 * qualified name to a string set. BindsModule puts the view model into a ViewModel map under that
 * same name.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductCategoryListViewModel_HiltModules {
  /**
   * A private constructor means this class only groups the two modules.
   */
  private ProductCategoryListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This text must match the StringKey in BindsModule exactly.
      return "com.torravio.mcdonaldsbr.ui.fragments.menu.list.ProductCategoryListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as ViewModel under the key above; Dagger supplies the body.
     */
    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.fragments.menu.list.ProductCategoryListViewModel")
    public abstract ViewModel binds(ProductCategoryListViewModel vm);
  }
}
