/*
 * Registers ProductNutritionalInfoViewModel with Hilt's view model multibindings. BindsModule puts
 * the instance into a map of ViewModel, keyed by its fully qualified class name. KeyModule adds
 * the same name to a set of strings.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.nutritional;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductNutritionalInfoViewModel_HiltModules {
  private ProductNutritionalInfoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.fragments.menu.nutritional.ProductNutritionalInfoViewModel")
    public abstract ViewModel binds(ProductNutritionalInfoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.fragments.menu.nutritional.ProductNutritionalInfoViewModel";
    }
  }
}
