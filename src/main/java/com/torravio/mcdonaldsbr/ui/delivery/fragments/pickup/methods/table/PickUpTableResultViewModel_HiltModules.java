/*
 * Registers the table pickup result view model with Hilt's view model lookup through two Dagger
 * modules. BindsModule puts the view model into a multibound map under its fully qualified class
 * name, and KeyModule adds that same name to a multibound string set. Both strings must stay
 * identical so the key set and the map agree.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.table;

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

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.table.PickUpTableResultViewModel")
    public abstract ViewModel binds(PickUpTableResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.table.PickUpTableResultViewModel";
    }
  }
}
