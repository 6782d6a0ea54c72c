/*
 * Dagger factory that builds ProcessPhotoPresenter from five injected dependencies: the coupon
 * image recognition use case, the configuration use case, preferences, and the two token-saving
 * use cases. It keeps one Provider per dependency, captured at construction and resolved only when
 * get() runs. get() passes the resolved values to the presenter constructor in a fixed positional
 * order. create() wraps the providers statically, and newInstance() accepts already-resolved
 * objects instead.
 */
package com.torravio.mcdonalds.presentation.modules.main.facedetection.processPhoto;

import com.torravio.mcdonalds.domain.data.settings.Preferences;
import com.torravio.mcdonalds.domain.usecase.configuration.RetrieveConfigurationUseCase;
import com.torravio.mcdonalds.domain.usecase.configuration.SaveCustomerAccessTokenMcDonaldsUseCase;
import com.torravio.mcdonalds.domain.usecase.configuration.SavePrivilegeTokenUseCase;
import com.torravio.mcdonalds.domain.usecase.selfieid.CouponImageRecognitionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessPhotoPresenter_Factory implements Factory<ProcessPhotoPresenter> {
  /**
   * Kept as a Provider so the use case is resolved per get() call, not when the factory is built.
   */
  private final Provider<CouponImageRecognitionUseCase> couponImageRecognitionUseCaseProvider;
  private final Provider<RetrieveConfigurationUseCase> retrieveConfigurationUseCaseProvider;
  private final Provider<Preferences> preferencesProvider;
  private final Provider<SavePrivilegeTokenUseCase> savePrivilegeTokenUseCaseProvider;
  private final Provider<SaveCustomerAccessTokenMcDonaldsUseCase> saveCustomerAccessTokenMcDonaldsUseCaseProvider;

  /**
   * Only stores the providers; no provider is called and none is checked for null.
   */
  public ProcessPhotoPresenter_Factory(
      Provider<CouponImageRecognitionUseCase> couponImageRecognitionUseCaseProvider,
      Provider<RetrieveConfigurationUseCase> retrieveConfigurationUseCaseProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SavePrivilegeTokenUseCase> savePrivilegeTokenUseCaseProvider,
      Provider<SaveCustomerAccessTokenMcDonaldsUseCase> saveCustomerAccessTokenMcDonaldsUseCaseProvider) {
    this.couponImageRecognitionUseCaseProvider = couponImageRecognitionUseCaseProvider;
    this.retrieveConfigurationUseCaseProvider = retrieveConfigurationUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.savePrivilegeTokenUseCaseProvider = savePrivilegeTokenUseCaseProvider;
    this.saveCustomerAccessTokenMcDonaldsUseCaseProvider = saveCustomerAccessTokenMcDonaldsUseCaseProvider;
  }

  /**
   * Resolves each provider exactly once per call, in field order, and hands the values over
   * positionally. Reordering these arguments would break the match with the ProcessPhotoPresenter
   * constructor, and an exception from any provider stops construction.
   */
  @Override
  public ProcessPhotoPresenter get() {
    return new ProcessPhotoPresenter(couponImageRecognitionUseCaseProvider.get(),
        retrieveConfigurationUseCaseProvider.get(), preferencesProvider.get(),
        savePrivilegeTokenUseCaseProvider.get(),
        saveCustomerAccessTokenMcDonaldsUseCaseProvider.get());
  }

  /**
   * Equivalent to the public constructor, taking the five providers in the same order.
   */
  public static ProcessPhotoPresenter_Factory create(
      Provider<CouponImageRecognitionUseCase> couponImageRecognitionUseCaseProvider,
      Provider<RetrieveConfigurationUseCase> retrieveConfigurationUseCaseProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SavePrivilegeTokenUseCase> savePrivilegeTokenUseCaseProvider,
      Provider<SaveCustomerAccessTokenMcDonaldsUseCase> saveCustomerAccessTokenMcDonaldsUseCaseProvider) {
    return new ProcessPhotoPresenter_Factory(couponImageRecognitionUseCaseProvider,
        retrieveConfigurationUseCaseProvider, preferencesProvider,
        savePrivilegeTokenUseCaseProvider, saveCustomerAccessTokenMcDonaldsUseCaseProvider);
  }

  /**
   * Skips providers entirely, so the caller decides whether the passed instances are shared
   * between presenters.
   */
  public static ProcessPhotoPresenter newInstance(
      CouponImageRecognitionUseCase couponImageRecognitionUseCase,
      RetrieveConfigurationUseCase retrieveConfigurationUseCase,
      Preferences preferences, SavePrivilegeTokenUseCase savePrivilegeTokenUseCase,
      SaveCustomerAccessTokenMcDonaldsUseCase saveCustomerAccessTokenMcDonaldsUseCase) {
    return new ProcessPhotoPresenter(couponImageRecognitionUseCase,
        retrieveConfigurationUseCase, preferences, savePrivilegeTokenUseCase,
        saveCustomerAccessTokenMcDonaldsUseCase);
  }
}
