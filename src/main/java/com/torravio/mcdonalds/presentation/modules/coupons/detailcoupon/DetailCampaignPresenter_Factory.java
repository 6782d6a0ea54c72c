/*
 * Builds DetailCampaignPresenter objects for Dagger's Factory interface from nine providers of use
 * cases, an action dispatcher and Preferences. The public constructor and the static create only
 * store the providers, so no dependency is resolved until get() is called. Each get() resolves all
 * nine in a fixed order and passes them to newInstance, which forwards them unchanged to the
 * presenter constructor, so each call yields a new presenter. newInstance can also be called
 * directly with ready-made dependencies, bypassing the providers entirely.
 */
package com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon;

import com.torravio.mcdonalds.core.domain.actions.ActionDispatcher;
import com.torravio.mcdonalds.core.domain.usecase.configuration.RetrieveConfigurationUseCase;
import com.torravio.mcdonalds.core.domain.usecase.configuration.SaveCustomerAccessTokenMcDonaldsUseCase;
import com.torravio.mcdonalds.core.domain.usecase.configuration.SavePrivilegeTokenUseCase;
import com.torravio.mcdonalds.core.domain.usecase.coupons.GetCampaignByCampaignIdUseCase;
import com.torravio.mcdonalds.core.domain.usecase.coupons.ObtainDetailCouponUseCase;
import com.torravio.mcdonalds.core.domain.usecase.user.RetrieveUserUseCase;
import com.torravio.mcdonalds.core.domain.usecase.user.SaveUserUseCase;
import com.torravio.mcdonalds.core.settings.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailCampaignPresenter_Factory implements Factory<DetailCampaignPresenter> {
  /**
   * Each provider field is final and set once in the constructor. None is null-checked, so a
   * missing provider only surfaces as a NullPointerException on the first get().
   */
  private final Provider<ObtainDetailCouponUseCase> obtainDetailCouponUseCaseProvider;

  private final Provider<GetCampaignByCampaignIdUseCase> getCampaignByCampaignIdUseCaseProvider;

  private final Provider<RetrieveConfigurationUseCase> retrieveConfigurationUseCaseProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider;

  private final Provider<SaveUserUseCase> saveUserUseCaseProvider;

  private final Provider<SavePrivilegeTokenUseCase> savePrivilegeTokenUseCaseProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SaveCustomerAccessTokenMcDonaldsUseCase> saveCustomerAccessTokenMcDonaldsUseCaseProvider;

  /**
   * The parameter order here, in create and in newInstance forms one positional contract. Keeping
   * the three in step is what lets create forward its arguments straight through to this
   * constructor.
   */
  public DetailCampaignPresenter_Factory(
      Provider<ObtainDetailCouponUseCase> obtainDetailCouponUseCaseProvider,
      Provider<GetCampaignByCampaignIdUseCase> getCampaignByCampaignIdUseCaseProvider,
      Provider<RetrieveConfigurationUseCase> retrieveConfigurationUseCaseProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<SavePrivilegeTokenUseCase> savePrivilegeTokenUseCaseProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SaveCustomerAccessTokenMcDonaldsUseCase> saveCustomerAccessTokenMcDonaldsUseCaseProvider) {
    this.obtainDetailCouponUseCaseProvider = obtainDetailCouponUseCaseProvider;
    this.getCampaignByCampaignIdUseCaseProvider = getCampaignByCampaignIdUseCaseProvider;
    this.retrieveConfigurationUseCaseProvider = retrieveConfigurationUseCaseProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.retrieveUserUseCaseProvider = retrieveUserUseCaseProvider;
    this.saveUserUseCaseProvider = saveUserUseCaseProvider;
    this.savePrivilegeTokenUseCaseProvider = savePrivilegeTokenUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.saveCustomerAccessTokenMcDonaldsUseCaseProvider = saveCustomerAccessTokenMcDonaldsUseCaseProvider;
  }

  @Override
  public DetailCampaignPresenter get() {
    // Providers are resolved left to right, the detail-coupon use case first and the customer
    // access token use case last. If resolving one throws, the later ones are never asked and no
    // presenter is built. Values, including any null a provider returns, reach the presenter
    // unchecked.
    return newInstance(obtainDetailCouponUseCaseProvider.get(), getCampaignByCampaignIdUseCaseProvider.get(), retrieveConfigurationUseCaseProvider.get(), actionDispatcherProvider.get(), retrieveUserUseCaseProvider.get(), saveUserUseCaseProvider.get(), savePrivilegeTokenUseCaseProvider.get(), preferencesProvider.get(), saveCustomerAccessTokenMcDonaldsUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor with the identical argument list. It adds no checks or
   * caching, so two create calls give two independent factories that may share the same providers.
   */
  public static DetailCampaignPresenter_Factory create(
      Provider<ObtainDetailCouponUseCase> obtainDetailCouponUseCaseProvider,
      Provider<GetCampaignByCampaignIdUseCase> getCampaignByCampaignIdUseCaseProvider,
      Provider<RetrieveConfigurationUseCase> retrieveConfigurationUseCaseProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<SavePrivilegeTokenUseCase> savePrivilegeTokenUseCaseProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SaveCustomerAccessTokenMcDonaldsUseCase> saveCustomerAccessTokenMcDonaldsUseCaseProvider) {
    return new DetailCampaignPresenter_Factory(obtainDetailCouponUseCaseProvider, getCampaignByCampaignIdUseCaseProvider, retrieveConfigurationUseCaseProvider, actionDispatcherProvider, retrieveUserUseCaseProvider, saveUserUseCaseProvider, savePrivilegeTokenUseCaseProvider, preferencesProvider, saveCustomerAccessTokenMcDonaldsUseCaseProvider);
  }

  /**
   * The parameters have distinct types, so as long as none is a subtype of another, reordering
   * arguments at a call site is a compile error rather than a silent miswiring. Adding a presenter
   * dependency means adding a field, a constructor parameter, a create parameter, and an argument
   * here and in get().
   */
  public static DetailCampaignPresenter newInstance(ObtainDetailCouponUseCase obtainDetailCouponUseCase,
      GetCampaignByCampaignIdUseCase getCampaignByCampaignIdUseCase,
      RetrieveConfigurationUseCase retrieveConfigurationUseCase, ActionDispatcher actionDispatcher,
      RetrieveUserUseCase retrieveUserUseCase, SaveUserUseCase saveUserUseCase,
      SavePrivilegeTokenUseCase savePrivilegeTokenUseCase, Preferences preferences,
      SaveCustomerAccessTokenMcDonaldsUseCase saveCustomerAccessTokenMcDonaldsUseCase) {
    return new DetailCampaignPresenter(obtainDetailCouponUseCase, getCampaignByCampaignIdUseCase, retrieveConfigurationUseCase, actionDispatcher, retrieveUserUseCase, saveUserUseCase, savePrivilegeTokenUseCase, preferences, saveCustomerAccessTokenMcDonaldsUseCase);
  }
}
