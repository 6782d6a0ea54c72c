/*
 * Registers PickUpMcAutoViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into a ViewModel map keyed by its fully qualified class name,
 * and KeyModule adds that same name to a set of strings.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.mcauto;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PickUpMcAutoViewModel_HiltModules {
  private PickUpMcAutoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string in KeyModule.provide are the same literal, so both must change
     * together or the set and map entries no longer pair up.
     */
    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.mcauto.PickUpMcAutoViewModel")
    public abstract ViewModel binds(PickUpMcAutoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.mcauto.PickUpMcAutoViewModel";
    }
  }
}
