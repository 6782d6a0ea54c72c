/*
 * Supplies an EcommerceDialogManager to Dagger from the module, the current-activity provider, a
 * strings provider and a Boolean alert-shown value. get() pulls all three dependencies from their
 * providers and forwards them to the static provideEcommerceDialogManager, which calls the module
 * and throws if it returns null. create wraps providers for deferred use, while the static method
 * builds a manager from ready values.
 */
package com.norvevex.mcdonalds.core_ui.di.dialog;

import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogManagerModule_ProvideEcommerceDialogManagerFactory implements Factory<EcommerceDialogManager> {
  private final DialogManagerModule module;

  private final Provider<CurrentActivityProvider> currentActivityProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<Boolean> isAlertShownProvider;

  public DialogManagerModule_ProvideEcommerceDialogManagerFactory(DialogManagerModule module,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<StringsProvider> stringsProvider, Provider<Boolean> isAlertShownProvider) {
    this.module = module;
    this.currentActivityProvider = currentActivityProvider;
    this.stringsProvider = stringsProvider;
    this.isAlertShownProvider = isAlertShownProvider;
  }

  @Override
  public EcommerceDialogManager get() {
    // The Boolean from isAlertShownProvider is unboxed to a primitive here, so a null from that
    // provider ends in a NullPointerException before the module is reached. The flag is read once
    // per call and is not tracked afterwards.
    return provideEcommerceDialogManager(module, currentActivityProvider.get(), stringsProvider.get(), isAlertShownProvider.get());
  }

  public static DialogManagerModule_ProvideEcommerceDialogManagerFactory create(
      DialogManagerModule module, Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<StringsProvider> stringsProvider, Provider<Boolean> isAlertShownProvider) {
    return new DialogManagerModule_ProvideEcommerceDialogManagerFactory(module, currentActivityProvider, stringsProvider, isAlertShownProvider);
  }

  public static EcommerceDialogManager provideEcommerceDialogManager(DialogManagerModule instance,
      CurrentActivityProvider currentActivityProvider, StringsProvider stringsProvider,
      boolean isAlertShown) {
    return Preconditions.checkNotNullFromProvides(instance.provideEcommerceDialogManager(currentActivityProvider, stringsProvider, isAlertShown));
  }
}
