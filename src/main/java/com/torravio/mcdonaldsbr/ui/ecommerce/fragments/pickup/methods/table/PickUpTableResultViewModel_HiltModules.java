/*
 * Adds PickUpTableResultViewModel to the graph's map of ViewModel, keyed by its fully qualified
 * class name, and contributes that same name to a string set through KeyModule.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.table;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PickUpTableResultViewModel_HiltModules {
  private PickUpTableResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key text must stay identical to the string KeyModule.provide returns, so edit both
     * together.
     */
    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.table.PickUpTableResultViewModel")
    public abstract ViewModel binds(PickUpTableResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.table.PickUpTableResultViewModel";
    }
  }
}
