/*
 * Builds DetailGeneratedCouponPresenter objects for Dagger's Factory interface from eleven
 * providers covering user, coupon, campaign, configuration, token, analytics and action-dispatch
 * dependencies. The public constructor and the static create only capture the providers, and
 * nothing is resolved until get(). Each get() resolves every provider once, in declaration order,
 * and hands the results to newInstance. newInstance passes them positionally to the presenter
 * constructor and returns the new presenter. Callers that already hold the dependencies can call
 * newInstance directly and skip the providers.
 */
package com.torravio.mcdonalds.presentation.modules.coupons.detailgeneratedcoupons;

import com.torravio.mcdonalds.core.domain.actions.ActionDispatcher;
import com.torravio.mcdonalds.core.domain.usecase.configuration.RetrieveConfigurationUseCase;
import com.torravio.mcdonalds.core.domain.usecase.configuration.SaveCustomerAccessTokenMcDonaldsUseCase;
import com.torravio.mcdonalds.core.domain.usecase.configuration.SavePrivilegeTokenUseCase;
import com.torravio.mcdonalds.core.domain.usecase.coupons.GetCampaignByIdUseCase;
import com.torravio.mcdonalds.core.domain.usecase.coupons.ObtainCouponSavedUseCase;
import com.torravio.mcdonalds.core.domain.usecase.coupons.ObtainDetailCouponUseCase;
import com.torravio.mcdonalds.core.domain.usecase.user.RetrieveUserUseCase;
import com.torravio.mcdonalds.core.domain.usecase.user.SaveUserUseCase;
import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.settings.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailGeneratedCouponPresenter_Factory implements Factory<DetailGeneratedCouponPresenter> {
  /**
   * Fields follow the presenter constructor's parameter order, starting with user retrieval. The
   * action dispatcher comes last here but fourth in the campaign detail factory, so argument lists
   * cannot be copied between the two factories.
   */
  private final Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider;

  private final Provider<SaveUserUseCase> saveUserUseCaseProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ObtainDetailCouponUseCase> obtainDetailCouponUseCaseProvider;

  /**
   * This factory takes GetCampaignByIdUseCase, while the campaign detail factory takes
   * GetCampaignByCampaignIdUseCase. They are separate types and not interchangeable.
   */
  private final Provider<GetCampaignByIdUseCase> getCampaignByIdUseCaseProvider;

  private final Provider<ObtainCouponSavedUseCase> obtainCouponSavedUseCaseProvider;

  private final Provider<RetrieveConfigurationUseCase> retrieveConfigurationUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SavePrivilegeTokenUseCase> savePrivilegeTokenUseCaseProvider;

  private final Provider<SaveCustomerAccessTokenMcDonaldsUseCase> saveCustomerAccessTokenMcDonaldsUseCaseProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  /**
   * Providers are stored without null checks. A null one is only noticed when get() calls it, as a
   * NullPointerException.
   */
  public DetailGeneratedCouponPresenter_Factory(
      Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider, Provider<Preferences> preferencesProvider,
      Provider<ObtainDetailCouponUseCase> obtainDetailCouponUseCaseProvider,
      Provider<GetCampaignByIdUseCase> getCampaignByIdUseCaseProvider,
      Provider<ObtainCouponSavedUseCase> obtainCouponSavedUseCaseProvider,
      Provider<RetrieveConfigurationUseCase> retrieveConfigurationUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavePrivilegeTokenUseCase> savePrivilegeTokenUseCaseProvider,
      Provider<SaveCustomerAccessTokenMcDonaldsUseCase> saveCustomerAccessTokenMcDonaldsUseCaseProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    this.retrieveUserUseCaseProvider = retrieveUserUseCaseProvider;
    this.saveUserUseCaseProvider = saveUserUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.obtainDetailCouponUseCaseProvider = obtainDetailCouponUseCaseProvider;
    this.getCampaignByIdUseCaseProvider = getCampaignByIdUseCaseProvider;
    this.obtainCouponSavedUseCaseProvider = obtainCouponSavedUseCaseProvider;
    this.retrieveConfigurationUseCaseProvider = retrieveConfigurationUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.savePrivilegeTokenUseCaseProvider = savePrivilegeTokenUseCaseProvider;
    this.saveCustomerAccessTokenMcDonaldsUseCaseProvider = saveCustomerAccessTokenMcDonaldsUseCaseProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  @Override
  public DetailGeneratedCouponPresenter get() {
    // All eleven providers are asked on every call, left to right, in field declaration order. An
    // exception from one stops the remaining lookups and no presenter is returned.
    return newInstance(retrieveUserUseCaseProvider.get(), saveUserUseCaseProvider.get(), preferencesProvider.get(), obtainDetailCouponUseCaseProvider.get(), getCampaignByIdUseCaseProvider.get(), obtainCouponSavedUseCaseProvider.get(), retrieveConfigurationUseCaseProvider.get(), analyticsManagerProvider.get(), savePrivilegeTokenUseCaseProvider.get(), saveCustomerAccessTokenMcDonaldsUseCaseProvider.get(), actionDispatcherProvider.get());
  }

  /**
   * Same argument list and order as the constructor. It only forwards, so each call yields a fresh
   * factory sharing the given providers.
   */
  public static DetailGeneratedCouponPresenter_Factory create(
      Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider, Provider<Preferences> preferencesProvider,
      Provider<ObtainDetailCouponUseCase> obtainDetailCouponUseCaseProvider,
      Provider<GetCampaignByIdUseCase> getCampaignByIdUseCaseProvider,
      Provider<ObtainCouponSavedUseCase> obtainCouponSavedUseCaseProvider,
      Provider<RetrieveConfigurationUseCase> retrieveConfigurationUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavePrivilegeTokenUseCase> savePrivilegeTokenUseCaseProvider,
      Provider<SaveCustomerAccessTokenMcDonaldsUseCase> saveCustomerAccessTokenMcDonaldsUseCaseProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new DetailGeneratedCouponPresenter_Factory(retrieveUserUseCaseProvider, saveUserUseCaseProvider, preferencesProvider, obtainDetailCouponUseCaseProvider, getCampaignByIdUseCaseProvider, obtainCouponSavedUseCaseProvider, retrieveConfigurationUseCaseProvider, analyticsManagerProvider, savePrivilegeTokenUseCaseProvider, saveCustomerAccessTokenMcDonaldsUseCaseProvider, actionDispatcherProvider);
  }

  /**
   * As long as none of the eleven parameter types is a subtype of another, a misordered call fails
   * to compile. A new presenter dependency needs matching changes to the fields, the constructor,
   * create, get() and this method.
   */
  public static DetailGeneratedCouponPresenter newInstance(
      RetrieveUserUseCase retrieveUserUseCase, SaveUserUseCase saveUserUseCase,
      Preferences preferences, ObtainDetailCouponUseCase obtainDetailCouponUseCase,
      GetCampaignByIdUseCase getCampaignByIdUseCase,
      ObtainCouponSavedUseCase obtainCouponSavedUseCase,
      RetrieveConfigurationUseCase retrieveConfigurationUseCase,
      AnalyticsManager analyticsManager, SavePrivilegeTokenUseCase savePrivilegeTokenUseCase,
      SaveCustomerAccessTokenMcDonaldsUseCase saveCustomerAccessTokenMcDonaldsUseCase,
      ActionDispatcher actionDispatcher) {
    // Arguments, nulls included, reach the constructor exactly as given, with no checks or caching
    // here.
    return new DetailGeneratedCouponPresenter(retrieveUserUseCase, saveUserUseCase, preferences, obtainDetailCouponUseCase, getCampaignByIdUseCase, obtainCouponSavedUseCase, retrieveConfigurationUseCase, analyticsManager, savePrivilegeTokenUseCase, saveCustomerAccessTokenMcDonaldsUseCase, actionDispatcher);
  }
}
