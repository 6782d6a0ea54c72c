/*
 * Registers the login view model in the dependency graph. KeyModule contributes its fully
 * qualified class name to a set of strings, and BindsModule maps that same name to the view model
 * in a string-keyed ViewModel map.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.login;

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
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvevex.mcdonalds.user_ui.enrollment.login.LoginViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal the string from provide above, or a lookup by that name finds nothing.
     */
    @Binds
    @IntoMap
    @StringKey("com.norvevex.mcdonalds.user_ui.enrollment.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }
}
