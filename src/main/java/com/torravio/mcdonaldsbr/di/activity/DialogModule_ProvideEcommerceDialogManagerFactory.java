/*
 * Builds EcommerceDialogManager instances for injection through DialogModule's matching method,
 * using a CurrentActivityProvider and a StringsProvider, each fetched from its own provider. The
 * instance path, get, and the static path, provideEcommerceDialogManager, end in the same module
 * call, so they differ only in where the dependencies come from.
 */
package com.torravio.mcdonaldsbr.di.activity;

import com.torravio.mcdonaldsbr.ui.dialogs.EcommerceDialogManager;
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogModule_ProvideEcommerceDialogManagerFactory implements Factory<EcommerceDialogManager> {
  private final DialogModule module;

  private final Provider<CurrentActivityProvider> currentActivityProvider;

  private final Provider<StringsProvider> stringsProvider;

  public DialogModule_ProvideEcommerceDialogManagerFactory(DialogModule module,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<StringsProvider> stringsProvider) {
    this.module = module;
    this.currentActivityProvider = currentActivityProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public EcommerceDialogManager get() {
    // Dependencies are taken from their providers in argument order on each call, and no result is
    // kept between calls.
    return provideEcommerceDialogManager(module, currentActivityProvider.get(), stringsProvider.get());
  }

  public static DialogModule_ProvideEcommerceDialogManagerFactory create(DialogModule module,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<StringsProvider> stringsProvider) {
    return new DialogModule_ProvideEcommerceDialogManagerFactory(module, currentActivityProvider, stringsProvider);
  }

  public static EcommerceDialogManager provideEcommerceDialogManager(DialogModule instance,
      CurrentActivityProvider currentActivityProvider, StringsProvider stringsProvider) {
    // A null from the module becomes a NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideEcommerceDialogManager(currentActivityProvider, stringsProvider));
  }
}
