/*
 * Hooks LastMovementsDialogViewModel into Hilt's view model lookup. BindsModule maps the class
 * name to the instance as a ViewModel, and KeyModule adds the same name to a string set.
 */
package com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LastMovementsDialogViewModel_HiltModules {
  private LastMovementsDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements.LastMovementsDialogViewModel")
    public abstract ViewModel binds(LastMovementsDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements.LastMovementsDialogViewModel";
    }
  }
}
