/*
 * Registers PaymentLoadingViewModel with Hilt's view model lookup through two Dagger modules.
 * KeyModule adds the view model's fully qualified class name to a set of strings, and BindsModule
 * puts the injected instance into a map of ViewModel under that same string key.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.base.progress_bar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentLoadingViewModel_HiltModules {
  private PaymentLoadingViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds below character for character, or the set entry points
      // at no map entry.
      return "com.norvevex.mcdonalds.core_ui.compose.commons.base.progress_bar.PaymentLoadingViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.norvevex.mcdonalds.core_ui.compose.commons.base.progress_bar.PaymentLoadingViewModel")
    public abstract ViewModel binds(PaymentLoadingViewModel vm);
  }
}
