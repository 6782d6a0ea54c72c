/*
 * Supplies ResetRateDialogUseCase objects from a single Preferences provider. get() resolves that
 * provider on each call, while newInstance() builds the use case straight from a Preferences value
 * the caller already holds.
 */
package com.torravio.mcdonalds.domain.usecase.home;

import com.torravio.mcdonalds.domain.data.settings.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetRateDialogUseCase_Factory implements Factory<ResetRateDialogUseCase> {
  private final Provider<Preferences> preferencesProvider;

  public ResetRateDialogUseCase_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * The Preferences lookup happens here rather than in the constructor, so creating the factory
   * never touches Preferences.
   */
  @Override
  public ResetRateDialogUseCase get() {
    return new ResetRateDialogUseCase(preferencesProvider.get());
  }

  public static ResetRateDialogUseCase_Factory create(Provider<Preferences> preferencesProvider) {
    return new ResetRateDialogUseCase_Factory(preferencesProvider);
  }

  public static ResetRateDialogUseCase newInstance(Preferences preferences) {
    return new ResetRateDialogUseCase(preferences);
  }
}
