/*
 * Registers PickUpMcAutoViewModel in two Dagger multibindings. BindsModule adds the injected
 * instance to a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that
 * same name to a string set. The two literals must match exactly.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.mcauto;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PickUpMcAutoViewModel_HiltModules {
  /**
   * Private constructor; the outer class only groups the modules.
   */
  private PickUpMcAutoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.mcauto.PickUpMcAutoViewModel")
    public abstract ViewModel binds(PickUpMcAutoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.mcauto.PickUpMcAutoViewModel";
    }
  }
}
