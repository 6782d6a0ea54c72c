/*
 * Registers CheckoutViewModel with Hilt's ViewModel lookup. KeyModule adds the class's fully
 * qualified name to a string set, and BindsModule places the injected CheckoutViewModel into a
 * ViewModel map under that same string. Both strings must stay identical, or the key in the set
 * would match no map entry.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CheckoutViewModel_HiltModules {
  private CheckoutViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.CheckoutViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.CheckoutViewModel")
    public abstract ViewModel binds(CheckoutViewModel vm);
  }
}
