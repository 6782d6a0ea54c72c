/*
 * Registers ResetPasswordViewModel in two halves keyed by its fully qualified class name.
 * KeyModule adds the name to a string set, and BindsModule maps the same name to the ViewModel
 * binding. The two strings must stay identical, so a key found in the set also finds its map
 * entry.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.reset_password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPasswordViewModel_HiltModules {
  private ResetPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.fragments.login_register.reset_password.ResetPasswordViewModel"
      ;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.fragments.login_register.reset_password.ResetPasswordViewModel")
    public abstract ViewModel binds(ResetPasswordViewModel vm);
  }
}
