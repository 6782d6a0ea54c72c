/*
 * Registers UserPromotionsViewModel with Dagger through two modules. BindsModule places the view
 * model into a ViewModel map keyed by its fully qualified class name, and KeyModule adds that same
 * name to a set of strings.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserPromotionsViewModel_HiltModules {
  private UserPromotionsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string is character-for-character identical to the value KeyModule.provide returns.
     * Both must change together if the class is moved or renamed.
     */
    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.UserPromotionsViewModel")
    public abstract ViewModel binds(UserPromotionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.UserPromotionsViewModel";
    }
  }
}
