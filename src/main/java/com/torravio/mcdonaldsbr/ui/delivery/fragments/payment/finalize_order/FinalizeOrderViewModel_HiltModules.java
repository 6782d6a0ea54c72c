/*
 * Registers FinalizeOrderViewModel with Dagger under its fully qualified class name, used as a
 * string key. BindsModule puts the view model into a map of ViewModel bindings under that key, and
 * KeyModule adds the same string to a set of keys. The two literals must stay identical, or a
 * lookup by key will not find the binding.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.payment.finalize_order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FinalizeOrderViewModel_HiltModules {
  /**
   * The private constructor stops the outer holder class from being instantiated.
   */
  private FinalizeOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.delivery.fragments.payment.finalize_order.FinalizeOrderViewModel")
    public abstract ViewModel binds(FinalizeOrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal must match the StringKey above, character for character.
      return "com.torravio.mcdonaldsbr.ui.delivery.fragments.payment.finalize_order.FinalizeOrderViewModel";
    }
  }
}
