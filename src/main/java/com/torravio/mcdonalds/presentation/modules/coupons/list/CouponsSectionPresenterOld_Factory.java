/*
 * Supplies CouponsSectionPresenterOld objects to Dagger from six dependencies: coupon retrieval,
 * two token-saving use cases, device location, preferences and a GPS-alert time check. The
 * constructor or create() captures one provider per dependency. get() then resolves each provider
 * in a fixed order and passes the values to newInstance, which calls the presenter constructor.
 * The factory holds only providers, never a presenter. Every get() therefore returns a distinct
 * presenter, whether or not the providers hand back shared dependencies.
 */
package com.torravio.mcdonalds.presentation.modules.coupons.list;

import com.torravio.mcdonalds.core.domain.usecase.configuration.SaveCustomerAccessTokenMcDonaldsUseCase;
import com.torravio.mcdonalds.core.domain.usecase.configuration.SavePrivilegeTokenUseCase;
import com.torravio.mcdonalds.core.domain.usecase.coupons.CheckTimeControlDisabledGpsAlertUseCase;
import com.torravio.mcdonalds.core.domain.usecase.coupons.ObtainAllCouponsUseCase;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.core.ui.device.DeviceLocation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsSectionPresenterOld_Factory implements Factory<CouponsSectionPresenterOld> {
  private final Provider<ObtainAllCouponsUseCase> obtainAllCouponsUseCaseProvider;

  private final Provider<SavePrivilegeTokenUseCase> savePrivilegeTokenUseCaseProvider;

  private final Provider<SaveCustomerAccessTokenMcDonaldsUseCase> saveCustomerAccessTokenMcDonaldsUseCaseProvider;

  private final Provider<DeviceLocation> deviceLocationProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CheckTimeControlDisabledGpsAlertUseCase> checkTimeControlDisabledGpsAlertUseCaseProvider;

  /**
   * Parameters follow the presenter constructor's order. All six types differ, so passing two
   * providers in the wrong order is a compile error rather than a silent mix-up.
   */
  public CouponsSectionPresenterOld_Factory(
      Provider<ObtainAllCouponsUseCase> obtainAllCouponsUseCaseProvider,
      Provider<SavePrivilegeTokenUseCase> savePrivilegeTokenUseCaseProvider,
      Provider<SaveCustomerAccessTokenMcDonaldsUseCase> saveCustomerAccessTokenMcDonaldsUseCaseProvider,
      Provider<DeviceLocation> deviceLocationProvider, Provider<Preferences> preferencesProvider,
      Provider<CheckTimeControlDisabledGpsAlertUseCase> checkTimeControlDisabledGpsAlertUseCaseProvider) {
    this.obtainAllCouponsUseCaseProvider = obtainAllCouponsUseCaseProvider;
    this.savePrivilegeTokenUseCaseProvider = savePrivilegeTokenUseCaseProvider;
    this.saveCustomerAccessTokenMcDonaldsUseCaseProvider = saveCustomerAccessTokenMcDonaldsUseCaseProvider;
    this.deviceLocationProvider = deviceLocationProvider;
    this.preferencesProvider = preferencesProvider;
    this.checkTimeControlDisabledGpsAlertUseCaseProvider = checkTimeControlDisabledGpsAlertUseCaseProvider;
  }

  @Override
  public CouponsSectionPresenterOld get() {
    // The six providers are called left to right before the presenter exists. If one throws, for
    // example the device location provider, the values already resolved are dropped and nothing is
    // constructed.
    return newInstance(obtainAllCouponsUseCaseProvider.get(), savePrivilegeTokenUseCaseProvider.get(), saveCustomerAccessTokenMcDonaldsUseCaseProvider.get(), deviceLocationProvider.get(), preferencesProvider.get(), checkTimeControlDisabledGpsAlertUseCaseProvider.get());
  }

  /**
   * Same as calling the constructor; it gives callers a static way to obtain the factory.
   */
  public static CouponsSectionPresenterOld_Factory create(
      Provider<ObtainAllCouponsUseCase> obtainAllCouponsUseCaseProvider,
      Provider<SavePrivilegeTokenUseCase> savePrivilegeTokenUseCaseProvider,
      Provider<SaveCustomerAccessTokenMcDonaldsUseCase> saveCustomerAccessTokenMcDonaldsUseCaseProvider,
      Provider<DeviceLocation> deviceLocationProvider, Provider<Preferences> preferencesProvider,
      Provider<CheckTimeControlDisabledGpsAlertUseCase> checkTimeControlDisabledGpsAlertUseCaseProvider) {
    return new CouponsSectionPresenterOld_Factory(obtainAllCouponsUseCaseProvider, savePrivilegeTokenUseCaseProvider, saveCustomerAccessTokenMcDonaldsUseCaseProvider, deviceLocationProvider, preferencesProvider, checkTimeControlDisabledGpsAlertUseCaseProvider);
  }

  /**
   * Lets callers that already hold all six dependencies build a presenter without any provider.
   * get() also uses it, so there is only one construction path to keep in step with the presenter
   * constructor.
   */
  public static CouponsSectionPresenterOld newInstance(
      ObtainAllCouponsUseCase obtainAllCouponsUseCase,
      SavePrivilegeTokenUseCase savePrivilegeTokenUseCase,
      SaveCustomerAccessTokenMcDonaldsUseCase saveCustomerAccessTokenMcDonaldsUseCase,
      DeviceLocation deviceLocation, Preferences preferences,
      CheckTimeControlDisabledGpsAlertUseCase checkTimeControlDisabledGpsAlertUseCase) {
    // The arguments are forwarded unchanged with no null check here. Any validation of the
    // dependencies is left to the presenter constructor.
    return new CouponsSectionPresenterOld(obtainAllCouponsUseCase, savePrivilegeTokenUseCase, saveCustomerAccessTokenMcDonaldsUseCase, deviceLocation, preferences, checkTimeControlDisabledGpsAlertUseCase);
  }
}
