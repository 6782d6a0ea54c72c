/*
 * Registers ConfirmationEmailViewModel with dependency injection in two parts: as a ViewModel
 * entry in a map keyed by its class name, and as that same name in a set of keys.
 */
package com.norvevex.mcdonalds.user_ui.ui.dialogs.confirm_email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfirmationEmailViewModel_HiltModules {
  private ConfirmationEmailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must exactly match the string KeyModule contributes, because map entries are found
     * by that text.
     */
    @Binds
    @IntoMap
    @StringKey("com.norvevex.mcdonalds.user_ui.ui.dialogs.confirm_email.ConfirmationEmailViewModel")
    public abstract ViewModel binds(ConfirmationEmailViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvevex.mcdonalds.user_ui.ui.dialogs.confirm_email.ConfirmationEmailViewModel";
    }
  }
}
