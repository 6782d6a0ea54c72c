/*
 * Registers MainViewModel with Hilt's view model support through two Dagger modules. KeyModule
 * adds the class's fully qualified name to a set of strings, and BindsModule puts the
 * MainViewModel instance into a ViewModel map under that same string key.
 */
package com.torravio.mcdonaldsbr.ui.activities.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string and the StringKey on binds must both equal the fully qualified class name, so
      // renaming or moving MainViewModel requires updating both.
      return "com.torravio.mcdonaldsbr.ui.activities.main.MainViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.activities.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel mainViewModel);
  }
}
