/*
 * Registers MainHeaderViewModel with Dagger through two modules. BindsModule puts the view model
 * into a map of ViewModel keyed by its fully qualified class name. KeyModule adds that same name
 * string to a set of strings.
 */
package com.torravio.mcdonaldsbr.ui.commons.header;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainHeaderViewModel_HiltModules {
  private MainHeaderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.commons.header.MainHeaderViewModel")
    public abstract ViewModel binds(MainHeaderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.commons.header.MainHeaderViewModel";
    }
  }
}
