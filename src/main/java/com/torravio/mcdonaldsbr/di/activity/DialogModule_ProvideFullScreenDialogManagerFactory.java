/*
 * Builds FullScreenDialogManager by passing the CurrentActivityProvider to
 * DialogModule.provideFullScreenDialogManager. get() fetches that provider's value at call time,
 * and the static method makes the module call and the null check.
 */
package com.torravio.mcdonaldsbr.di.activity;

import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider;
import com.norvevex.mcdonalds.payments_ui.managers.FullScreenDialogManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for DialogModule.provideFullScreenDialogManager.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogModule_ProvideFullScreenDialogManagerFactory implements Factory<FullScreenDialogManager> {
  private final DialogModule module;

  private final Provider<CurrentActivityProvider> currentActivityProviderProvider;

  public DialogModule_ProvideFullScreenDialogManagerFactory(DialogModule module, Provider<CurrentActivityProvider> currentActivityProviderProvider) {
    this.module = module;
    this.currentActivityProviderProvider = currentActivityProviderProvider;
  }

  // Each call constructs a new manager. The @Singleton sharing declared in DialogModule holds only
  // if the component wraps this factory in a scoped provider.
  @Override
  public FullScreenDialogManager get() {
    return provideFullScreenDialogManager(module, currentActivityProviderProvider.get());
  }

  public static DialogModule_ProvideFullScreenDialogManagerFactory create(DialogModule module, Provider<CurrentActivityProvider> currentActivityProviderProvider) {
    return new DialogModule_ProvideFullScreenDialogManagerFactory(module, currentActivityProviderProvider);
  }

  public static FullScreenDialogManager provideFullScreenDialogManager(DialogModule instance, CurrentActivityProvider currentActivityProvider) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFullScreenDialogManager(currentActivityProvider));
  }
}
