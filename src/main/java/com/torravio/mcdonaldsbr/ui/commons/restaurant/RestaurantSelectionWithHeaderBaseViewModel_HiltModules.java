/*
 * Registers RestaurantSelectionWithHeaderBaseViewModel with Dagger through two modules.
 * BindsModule adds the view model to a ViewModel map under its fully qualified class name, and
 * KeyModule contributes that identical name to a set of strings.
 */
package com.torravio.mcdonaldsbr.ui.commons.restaurant;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RestaurantSelectionWithHeaderBaseViewModel_HiltModules {
  private RestaurantSelectionWithHeaderBaseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text and the string returned by provide are the same literal. The map key and
     * the set entry stay paired only if both are edited together.
     */
    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.commons.restaurant.RestaurantSelectionWithHeaderBaseViewModel")
    public abstract ViewModel binds(RestaurantSelectionWithHeaderBaseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.commons.restaurant.RestaurantSelectionWithHeaderBaseViewModel";
    }
  }
}
