/*
 * Registers LoginViewModel through two Dagger modules, both keyed by its fully qualified class
 * name; the private constructors stop these holders from being instantiated.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class name to the ViewModel binding; this key must equal KeyModule's string exactly
     * or the two entries will not match.
     */
    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.fragments.login_register.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds that same name to a set of strings.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.fragments.login_register.login.LoginViewModel";
    }
  }
}
