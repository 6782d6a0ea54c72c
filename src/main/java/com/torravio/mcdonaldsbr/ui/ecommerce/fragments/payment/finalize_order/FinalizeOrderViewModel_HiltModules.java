/*
 * Registers FinalizeOrderViewModel with Hilt under its fully qualified class name. BindsModule
 * puts the view model into a String-keyed map of ViewModel, and KeyModule adds the same name to a
 * set of String. Both strings must stay identical, so renaming or moving the class means updating
 * both.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FinalizeOrderViewModel_HiltModules {
  private FinalizeOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.FinalizeOrderViewModel")
    public abstract ViewModel binds(FinalizeOrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.FinalizeOrderViewModel";
    }
  }
}
