/*
 * Supplies MyCouponsPresenter instances wired to six dependencies: coupon retrieval and deletion
 * use cases, preferences, a Utils helper, an access token saving use case and a country
 * configuration use case. The factory keeps one provider per dependency and calls none of them
 * until get() runs. get() asks every provider once, in constructor parameter order, and passes the
 * results to newInstance(), which calls the presenter constructor. Each get() call makes a new
 * presenter, while the dependencies inside it may or may not be shared, depending on the
 * providers.
 */
package com.torravio.mcdonalds.presentation.modules.coupons.mycoupons;

import com.torravio.mcdonalds.core.domain.usecase.configuration.SaveCustomerAccessTokenMcDonaldsUseCase;
import com.torravio.mcdonalds.core.domain.usecase.coupons.DeleteCouponUseCase;
import com.torravio.mcdonalds.core.domain.usecase.coupons.ObtainGeneratedCouponsUseCase;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.core.utils.Utils;
import com.torravio.usecases.configuration.RetrieveCountryConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCouponsPresenter_Factory implements Factory<MyCouponsPresenter> {
  private final Provider<ObtainGeneratedCouponsUseCase> obtainGeneratedCouponsUseCaseProvider;

  private final Provider<DeleteCouponUseCase> deleteCouponUseCaseProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<SaveCustomerAccessTokenMcDonaldsUseCase> saveCustomerAccessTokenMcDonaldsUseCaseProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider;

  /**
   * No provider is checked or called here, so a null provider only shows up as a
   * NullPointerException the first time get() runs.
   */
  public MyCouponsPresenter_Factory(
      Provider<ObtainGeneratedCouponsUseCase> obtainGeneratedCouponsUseCaseProvider,
      Provider<DeleteCouponUseCase> deleteCouponUseCaseProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Utils> utilsProvider,
      Provider<SaveCustomerAccessTokenMcDonaldsUseCase> saveCustomerAccessTokenMcDonaldsUseCaseProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider) {
    this.obtainGeneratedCouponsUseCaseProvider = obtainGeneratedCouponsUseCaseProvider;
    this.deleteCouponUseCaseProvider = deleteCouponUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.utilsProvider = utilsProvider;
    this.saveCustomerAccessTokenMcDonaldsUseCaseProvider = saveCustomerAccessTokenMcDonaldsUseCaseProvider;
    this.retrieveCountryConfigurationUseCaseProvider = retrieveCountryConfigurationUseCaseProvider;
  }

  @Override
  public MyCouponsPresenter get() {
    // All six parameter types differ, so an argument placed in the wrong slot fails to compile
    // instead of wiring the wrong dependency; providers are asked left to right, and one that
    // throws stops the rest.
    return newInstance(obtainGeneratedCouponsUseCaseProvider.get(), deleteCouponUseCaseProvider.get(), preferencesProvider.get(), utilsProvider.get(), saveCustomerAccessTokenMcDonaldsUseCaseProvider.get(), retrieveCountryConfigurationUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same six providers in the same order; it adds
   * no checks or caching.
   */
  public static MyCouponsPresenter_Factory create(
      Provider<ObtainGeneratedCouponsUseCase> obtainGeneratedCouponsUseCaseProvider,
      Provider<DeleteCouponUseCase> deleteCouponUseCaseProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Utils> utilsProvider,
      Provider<SaveCustomerAccessTokenMcDonaldsUseCase> saveCustomerAccessTokenMcDonaldsUseCaseProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider) {
    return new MyCouponsPresenter_Factory(obtainGeneratedCouponsUseCaseProvider, deleteCouponUseCaseProvider, preferencesProvider, utilsProvider, saveCustomerAccessTokenMcDonaldsUseCaseProvider, retrieveCountryConfigurationUseCaseProvider);
  }

  /**
   * Passes ready-made dependencies straight to the presenter constructor, bypassing the providers,
   * so callers holding the six objects can build a presenter without any provider.
   */
  public static MyCouponsPresenter newInstance(
      ObtainGeneratedCouponsUseCase obtainGeneratedCouponsUseCase,
      DeleteCouponUseCase deleteCouponUseCase, Preferences preferences, Utils utils,
      SaveCustomerAccessTokenMcDonaldsUseCase saveCustomerAccessTokenMcDonaldsUseCase,
      RetrieveCountryConfigurationUseCase retrieveCountryConfigurationUseCase) {
    return new MyCouponsPresenter(obtainGeneratedCouponsUseCase, deleteCouponUseCase, preferences, utils, saveCustomerAccessTokenMcDonaldsUseCase, retrieveCountryConfigurationUseCase);
  }
}
