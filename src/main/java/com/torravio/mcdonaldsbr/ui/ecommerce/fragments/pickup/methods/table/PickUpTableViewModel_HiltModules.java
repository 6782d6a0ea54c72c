/*
 * Binds PickUpTableViewModel into the graph's ViewModel map under its fully qualified class name,
 * and KeyModule places the identical name into a set of strings.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.table;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PickUpTableViewModel_HiltModules {
  private PickUpTableViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string from KeyModule.provide are the same text, so keep them in step when
     * renaming.
     */
    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.table.PickUpTableViewModel")
    public abstract ViewModel binds(PickUpTableViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.table.PickUpTableViewModel";
    }
  }
}
