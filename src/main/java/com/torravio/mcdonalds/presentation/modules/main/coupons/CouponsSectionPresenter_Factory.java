/*
 * Dagger factory that builds CouponsSectionPresenter from seven injected dependencies. It holds
 * one Provider per dependency, captured once at construction. get() resolves all seven and passes
 * them to the presenter constructor in a fixed order. create() is the static entry point that
 * wraps the providers, while newInstance() skips providers and takes already-resolved objects.
 * Each get() call builds a new presenter; whether the dependencies themselves are shared depends
 * on the scope each Provider applies.
 */
package com.torravio.mcdonalds.presentation.modules.main.coupons;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.ui.device.DeviceLocation;
import com.torravio.mcdonalds.domain.data.settings.Preferences;
import com.torravio.mcdonalds.domain.usecase.configuration.SaveCustomerAccessTokenMcDonaldsUseCase;
import com.torravio.mcdonalds.domain.usecase.configuration.SavePrivilegeTokenUseCase;
import com.torravio.mcdonalds.domain.usecase.coupons.ObtainAllCouponsUseCase;
import com.torravio.mcdonalds.domain.usecase.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsSectionPresenter_Factory implements Factory<CouponsSectionPresenter> {
  /**
   * Providers are stored rather than their values, so each dependency is fetched again on every
   * get() call.
   */
  private final Provider<ObtainAllCouponsUseCase> obtainAllCouponsUseCaseProvider;
  private final Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider;
  private final Provider<SavePrivilegeTokenUseCase> savePrivilegeTokenUseCaseProvider;
  private final Provider<SaveCustomerAccessTokenMcDonaldsUseCase> saveCustomerAccessTokenMcDonaldsUseCaseProvider;
  private final Provider<DeviceLocation> deviceLocationProvider;
  private final Provider<Preferences> preferencesProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the providers; nothing is resolved or checked for null here.
   */
  public CouponsSectionPresenter_Factory(
      Provider<ObtainAllCouponsUseCase> obtainAllCouponsUseCaseProvider,
      Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider,
      Provider<SavePrivilegeTokenUseCase> savePrivilegeTokenUseCaseProvider,
      Provider<SaveCustomerAccessTokenMcDonaldsUseCase> saveCustomerAccessTokenMcDonaldsUseCaseProvider,
      Provider<DeviceLocation> deviceLocationProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.obtainAllCouponsUseCaseProvider = obtainAllCouponsUseCaseProvider;
    this.retrieveUserUseCaseProvider = retrieveUserUseCaseProvider;
    this.savePrivilegeTokenUseCaseProvider = savePrivilegeTokenUseCaseProvider;
    this.saveCustomerAccessTokenMcDonaldsUseCaseProvider = saveCustomerAccessTokenMcDonaldsUseCaseProvider;
    this.deviceLocationProvider = deviceLocationProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Calls each provider's get() once, in field order, and passes the results positionally. That
   * order must match the CouponsSectionPresenter constructor's parameter order, and any provider
   * that throws aborts construction.
   */
  @Override
  public CouponsSectionPresenter get() {
    return new CouponsSectionPresenter(obtainAllCouponsUseCaseProvider.get(),
        retrieveUserUseCaseProvider.get(), savePrivilegeTokenUseCaseProvider.get(),
        saveCustomerAccessTokenMcDonaldsUseCaseProvider.get(), deviceLocationProvider.get(),
        preferencesProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Same as calling the constructor, taking the same seven providers in the same order.
   */
  public static CouponsSectionPresenter_Factory create(
      Provider<ObtainAllCouponsUseCase> obtainAllCouponsUseCaseProvider,
      Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider,
      Provider<SavePrivilegeTokenUseCase> savePrivilegeTokenUseCaseProvider,
      Provider<SaveCustomerAccessTokenMcDonaldsUseCase> saveCustomerAccessTokenMcDonaldsUseCaseProvider,
      Provider<DeviceLocation> deviceLocationProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CouponsSectionPresenter_Factory(obtainAllCouponsUseCaseProvider,
        retrieveUserUseCaseProvider, savePrivilegeTokenUseCaseProvider,
        saveCustomerAccessTokenMcDonaldsUseCaseProvider, deviceLocationProvider, preferencesProvider,
        analyticsManagerProvider);
  }

  /**
   * Builds the presenter from ready objects without providers, so repeated calls with the same
   * arguments share those instances across presenters.
   */
  public static CouponsSectionPresenter newInstance(
      ObtainAllCouponsUseCase obtainAllCouponsUseCase, RetrieveUserUseCase retrieveUserUseCase,
      SavePrivilegeTokenUseCase savePrivilegeTokenUseCase,
      SaveCustomerAccessTokenMcDonaldsUseCase saveCustomerAccessTokenMcDonaldsUseCase,
      DeviceLocation deviceLocation, Preferences preferences,
      AnalyticsManager analyticsManager) {
    return new CouponsSectionPresenter(obtainAllCouponsUseCase, retrieveUserUseCase,
        savePrivilegeTokenUseCase, saveCustomerAccessTokenMcDonaldsUseCase, deviceLocation,
        preferences, analyticsManager);
  }
}
