/*
 * Registers YunoPaymentsViewModel with Hilt through two Dagger modules: BindsModule puts the view
 * model into a String-keyed map of ViewModel, and KeyModule adds the same class-name string to a
 * set of Strings.
 */
package com.norvevex.mcdonalds.payments_ui.ui.yuno_integration;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class YunoPaymentsViewModel_HiltModules {
  private YunoPaymentsViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("dagger.InaccessibleConstructorOnModule")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.YunoPaymentsViewModel")
    public abstract ViewModel binds(YunoPaymentsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("dagger.InaccessibleConstructorOnModule")
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds, since both name the same view model, one in
      // the map and one in the set.
      return "com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.YunoPaymentsViewModel";
    }
  }
}
