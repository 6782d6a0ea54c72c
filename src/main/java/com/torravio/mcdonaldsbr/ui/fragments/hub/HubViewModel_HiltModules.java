/*
 * Registers HubViewModel with Hilt through two modules. BindsModule puts the view model into a map
 * of ViewModels keyed by its class name. KeyModule adds the same name to a set of strings. The two
 * strings must stay identical for the key and the map entry to match.
 */
package com.torravio.mcdonaldsbr.ui.fragments.hub;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HubViewModel_HiltModules {
  private HubViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds HubViewModel to the ViewModel map under this key, which must equal the string returned
     * by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.fragments.hub.HubViewModel")
    public abstract ViewModel binds(HubViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Adds this class name to the set of strings; it must match the map key used in BindsModule.
      return "com.torravio.mcdonaldsbr.ui.fragments.hub.HubViewModel";
    }
  }
}
