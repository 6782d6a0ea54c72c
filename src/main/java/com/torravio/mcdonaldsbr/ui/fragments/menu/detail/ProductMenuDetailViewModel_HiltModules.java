/*
 * Registers ProductMenuDetailViewModel for multibinding. KeyModule adds its fully qualified name
 * to a string set. BindsModule maps the same string to the view model as a ViewModel.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductMenuDetailViewModel_HiltModules {
  /**
   * A private constructor means this class only groups the two modules.
   */
  private ProductMenuDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the StringKey in BindsModule.
      return "com.torravio.mcdonaldsbr.ui.fragments.menu.detail.ProductMenuDetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as ViewModel under the key above; the method has no body.
     */
    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.fragments.menu.detail.ProductMenuDetailViewModel")
    public abstract ViewModel binds(ProductMenuDetailViewModel vm);
  }
}
