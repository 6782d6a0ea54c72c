/*
 * Registers HomeViewModel by its full class name: one module binds it into a map of ViewModels,
 * the other adds that same name to a set of strings.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule, including after any move or rename of
      // the class.
      return "com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeViewModel";
    }
  }
}
