/*
 * Registers HomeDeliveryViewModel with Hilt's view model multibindings. BindsModule binds the
 * class into a ViewModel map keyed by its fully qualified name, and KeyModule adds that same name
 * to a string set. The two strings must stay identical for a lookup by name to reach the binding.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeDeliveryViewModel_HiltModules {
  private HomeDeliveryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation.HomeDeliveryViewModel")
    public abstract ViewModel binds(HomeDeliveryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation.HomeDeliveryViewModel";
    }
  }
}
