/*
 * Registers HubViewModel under its fully qualified class name, once as a ViewModel map entry and
 * once as a string in a key set; both strings must stay identical for the key to match the entry.
 */
package com.norvevex.mcdonalds.hub_ui.hub;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HubViewModel_HiltModules {
  private HubViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("dagger.InaccessibleConstructorOnModule")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norvevex.mcdonalds.hub_ui.hub.HubViewModel")
    public abstract ViewModel binds(HubViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static, so the module never needs an instance, which the private constructor forbids anyway.
     */
    @Provides
    @IntoSet
    @SuppressWarnings("dagger.InaccessibleConstructorOnModule")
    public static String provide() {
      return "com.norvevex.mcdonalds.hub_ui.hub.HubViewModel";
    }
  }
}
