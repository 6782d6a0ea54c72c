/*
 * Registers ConfirmationEmailViewModel with Hilt. BindsModule maps the class name to the view
 * model in a ViewModel map, and KeyModule contributes the same name to a string set, so the two
 * strings must stay identical.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register.confirm_email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfirmationEmailViewModel_HiltModules {
  private ConfirmationEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.fragments.login_register.register.confirm_email.ConfirmationEmailViewModel")
    public abstract ViewModel binds(ConfirmationEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.fragments.login_register.register.confirm_email.ConfirmationEmailViewModel";
    }
  }
}
