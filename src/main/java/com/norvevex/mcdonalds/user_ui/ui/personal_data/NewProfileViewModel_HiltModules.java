/*
 * Registers NewProfileViewModel with the injection graph in two halves. BindsModule adds the view
 * model to a map of ViewModel keyed by its fully qualified class name, and KeyModule contributes
 * that same name to a set of strings. Both strings must stay identical, and private constructors
 * stop either holder from being instantiated.
 */
package com.norvevex.mcdonalds.user_ui.ui.personal_data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewProfileViewModel_HiltModules {
  private NewProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey(
        "com.norvevex.mcdonalds.user_ui.ui.personal_data.NewProfileViewModel"
    )
    public abstract ViewModel binds(NewProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvevex.mcdonalds.user_ui.ui.personal_data.NewProfileViewModel";
    }
  }
}
