/*
 * Registers RegisterViewModel with Hilt's view model support through two Dagger modules that are
 * keyed by the same fully qualified class name string.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegisterViewModel_HiltModules {
  private RegisterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts RegisterViewModel into a ViewModel map under the class-name key; this key must match
     * the string that KeyModule adds to the set.
     */
    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.fragments.login_register.register.RegisterViewModel")
    public abstract ViewModel binds(RegisterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class-name string to a set of keys, alongside the map entry that BindsModule
     * binds.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.fragments.login_register.register.RegisterViewModel";
    }
  }
}
