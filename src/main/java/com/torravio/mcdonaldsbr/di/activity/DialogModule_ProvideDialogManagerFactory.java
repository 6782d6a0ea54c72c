/*
 * Supplies DialogManager instances by pulling a CurrentActivityProvider and an
 * OpenNotificationSettingsUseCase from their providers and passing both to DialogModule. The
 * factory holds the module and the two providers, and create and the constructor are
 * interchangeable ways to build it. The static provideDialogManager does the module call on its
 * own for callers that already hold the dependencies.
 */
package com.torravio.mcdonaldsbr.di.activity;

import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager;
import com.torravio.usecases.system.OpenNotificationSettingsUseCase;
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogModule_ProvideDialogManagerFactory implements Factory<DialogManager> {
  private final DialogModule module;

  private final Provider<CurrentActivityProvider> currentActivityProvider;

  private final Provider<OpenNotificationSettingsUseCase> openNotificationSettingsUseCaseProvider;

  public DialogModule_ProvideDialogManagerFactory(DialogModule module,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<OpenNotificationSettingsUseCase> openNotificationSettingsUseCaseProvider) {
    this.module = module;
    this.currentActivityProvider = currentActivityProvider;
    this.openNotificationSettingsUseCaseProvider = openNotificationSettingsUseCaseProvider;
  }

  @Override
  public DialogManager get() {
    // Both providers are read on every call, so each DialogManager gets whatever instances those
    // providers hand out at that moment. Nothing is cached here.
    return provideDialogManager(module, currentActivityProvider.get(), openNotificationSettingsUseCaseProvider.get());
  }

  public static DialogModule_ProvideDialogManagerFactory create(DialogModule module,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<OpenNotificationSettingsUseCase> openNotificationSettingsUseCaseProvider) {
    return new DialogModule_ProvideDialogManagerFactory(module, currentActivityProvider, openNotificationSettingsUseCaseProvider);
  }

  public static DialogManager provideDialogManager(DialogModule instance,
      CurrentActivityProvider currentActivityProvider,
      OpenNotificationSettingsUseCase openNotificationSettingsUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogManager(currentActivityProvider, openNotificationSettingsUseCase));
  }
}
