package com.torravio.mcdonaldsbr.di.activity;

import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider;
import com.norvevex.mcdonalds.payments_ui.managers.FullScreenDialogManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogModule_ProvideFullScreenDialogManagerFactory implements Factory<FullScreenDialogManager> {
  private final DialogModule module;

  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public DialogModule_ProvideFullScreenDialogManagerFactory(DialogModule module, Provider<CurrentActivityProvider> currentActivityProvider) {
    this.module = module;
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public FullScreenDialogManager get() {
    return provideFullScreenDialogManager(module, currentActivityProvider.get());
  }

  public static DialogModule_ProvideFullScreenDialogManagerFactory create(DialogModule module, Provider<CurrentActivityProvider> currentActivityProvider) {
    return new DialogModule_ProvideFullScreenDialogManagerFactory(module, currentActivityProvider);
  }

  public static FullScreenDialogManager provideFullScreenDialogManager(DialogModule instance, CurrentActivityProvider currentActivityProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideFullScreenDialogManager(currentActivityProvider));
  }
}
