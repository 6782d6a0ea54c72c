/*
 * Registers LoyaltySignUpViewModel with Dagger multibindings under its fully qualified class name,
 * once as a map entry and once as a set element.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.signup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoyaltySignUpViewModel_HiltModules {
  private LoyaltySignUpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the injected view model to a Map<String, ViewModel> under this key. The key must match
     * KeyModule's string exactly.
     */
    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.loyalty.signup.LoyaltySignUpViewModel")
    public abstract ViewModel binds(LoyaltySignUpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.loyalty.signup.LoyaltySignUpViewModel";
    }
  }
}
