/*
 * Registers InputCouponDiscountViewModel with the Hilt view model map. BindsModule puts the
 * instance under its fully qualified class name, and KeyModule adds that same name to a string
 * set. The two strings must stay identical, or the key set and the map would disagree.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InputCouponDiscountViewModel_HiltModules {
  private InputCouponDiscountViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.InputCouponDiscountViewModel")
    public abstract ViewModel binds(InputCouponDiscountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.InputCouponDiscountViewModel";
    }
  }
}
