/*
 * Registers CompleteAddressViewModel under its fully qualified class name in two steps:
 * BindsModule contributes the view model to a string-keyed map of ViewModel, and KeyModule adds
 * the same name to a set of strings.
 */
package com.norvevex.mcdonalds.home_ui.ui.complete_address;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Modules that bind CompleteAddressViewModel and provide its key.
 */
public final class CompleteAddressViewModel_HiltModules {
  private CompleteAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norvevex.mcdonalds.home_ui.ui.complete_address.CompleteAddressViewModel")
    public abstract ViewModel binds(CompleteAddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvevex.mcdonalds.home_ui.ui.complete_address.CompleteAddressViewModel";
    }
  }
}
