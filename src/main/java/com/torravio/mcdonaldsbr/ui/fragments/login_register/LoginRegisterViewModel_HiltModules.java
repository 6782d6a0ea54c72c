/*
 * Registers LoginRegisterViewModel through two Dagger modules, both keyed by its fully qualified
 * class name; the private constructors stop these holders from being instantiated.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginRegisterViewModel_HiltModules {
  private LoginRegisterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to a map of ViewModel bindings; the string key must match KeyModule's
     * value exactly or the two entries will not line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.fragments.login_register.LoginRegisterViewModel")
    public abstract ViewModel binds(LoginRegisterViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same name to a set of strings.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.fragments.login_register.LoginRegisterViewModel";
    }
  }
}
