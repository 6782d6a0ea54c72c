/*
 * Registers the main delivery view model with Hilt in two modules: one binds it into a map of view
 * models keyed by class name, the other adds that same name to a set of keys.
 */
package com.torravio.mcdonaldsbr.ui.delivery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeliveryMainViewModel_HiltModules {
  private DeliveryMainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match KeyModule's string exactly, so a rename or move updates both.
     */
    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.delivery.DeliveryMainViewModel")
    public abstract ViewModel binds(DeliveryMainViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.delivery.DeliveryMainViewModel";
    }
  }
}
