/*
 * Registers ProductMenuComboViewModel with Dagger multibindings. KeyModule adds the view model's
 * fully qualified class name to a set of strings. BindsModule puts the view model into a ViewModel
 * map under that same string.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.combos;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductMenuComboViewModel_HiltModules {
  /**
   * A private constructor keeps this holder class from being instantiated.
   */
  private ProductMenuComboViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This text must stay identical to the StringKey below.
      return "com.torravio.mcdonaldsbr.ui.fragments.menu.combos.ProductMenuComboViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.fragments.menu.combos.ProductMenuComboViewModel")
    public abstract ViewModel binds(ProductMenuComboViewModel vm);
  }
}
