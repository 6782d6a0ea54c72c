/*
 * Dagger factory that builds TakePicturePresenter from a single RetrieveConfigurationUseCase
 * provider, resolved anew on each get() call so every presenter receives whatever instance that
 * provider yields.
 */
package com.torravio.mcdonalds.presentation.modules.main.facedetection.takepicture;

import com.torravio.mcdonalds.core.domain.usecase.configuration.RetrieveConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakePicturePresenter_Factory implements Factory<TakePicturePresenter> {
  private final Provider<RetrieveConfigurationUseCase> retrieveConfigurationUseCaseProvider;

  public TakePicturePresenter_Factory(
      Provider<RetrieveConfigurationUseCase> retrieveConfigurationUseCaseProvider) {
    this.retrieveConfigurationUseCaseProvider = retrieveConfigurationUseCaseProvider;
  }

  /**
   * Resolves the provider at call time, not when the factory is constructed.
   */
  @Override
  public TakePicturePresenter get() {
    return new TakePicturePresenter(retrieveConfigurationUseCaseProvider.get());
  }

  public static TakePicturePresenter_Factory create(
      Provider<RetrieveConfigurationUseCase> retrieveConfigurationUseCaseProvider) {
    return new TakePicturePresenter_Factory(retrieveConfigurationUseCaseProvider);
  }

  /**
   * Takes an already-resolved use case and skips the provider.
   */
  public static TakePicturePresenter newInstance(
      RetrieveConfigurationUseCase retrieveConfigurationUseCase) {
    return new TakePicturePresenter(retrieveConfigurationUseCase);
  }
}
