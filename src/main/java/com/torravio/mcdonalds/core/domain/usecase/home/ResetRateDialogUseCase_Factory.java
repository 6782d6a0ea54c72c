/*
 * Wraps a Preferences provider so Dagger can build ResetRateDialogUseCase objects: get() resolves
 * the provider and passes the preferences to newInstance, which constructs a new use case each
 * time it is called.
 */
package com.torravio.mcdonalds.core.domain.usecase.home;

import com.torravio.mcdonalds.core.settings.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetRateDialogUseCase_Factory implements Factory<ResetRateDialogUseCase> {
  private final Provider<Preferences> preferencesProvider;

  public ResetRateDialogUseCase_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ResetRateDialogUseCase get() {
    return newInstance(preferencesProvider.get());
  }

  /**
   * Equivalent to the constructor; the provider is stored, not resolved.
   */
  public static ResetRateDialogUseCase_Factory create(Provider<Preferences> preferencesProvider) {
    return new ResetRateDialogUseCase_Factory(preferencesProvider);
  }

  /** Proxies {@link ResetRateDialogUseCase#ResetRateDialogUseCase} */
  public static ResetRateDialogUseCase newInstance(Preferences preferences) {
    return new ResetRateDialogUseCase(preferences);
  }
}
