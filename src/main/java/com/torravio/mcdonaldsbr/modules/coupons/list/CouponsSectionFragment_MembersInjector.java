/*
 * Fills the injectable fields of a CouponsSectionFragment from seven javax.inject providers held
 * since construction. injectMembers asks each provider for one value and writes it into the
 * fragment. The preferences, the anonymous-user alert action and the coupon menu functionality go
 * through MyCouponMenuFragment_MembersInjector's static setters. The remaining four fields go
 * through the static setters in this class, which can also be called on their own to set a single
 * field.
 */
package com.torravio.mcdonaldsbr.modules.coupons.list;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.presentation.modules.coupons.list.CouponsSectionPresenter;
import com.torravio.mcdonaldsbr.actions.ActionShowAlertAnonymousUser;
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFragment_MembersInjector;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFunctionality;
import com.torravio.mcdonaldsbr.utils.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so nothing is fetched until injectMembers runs. Each
 * injection may then receive a fresh or a shared instance, depending on what each provider returns
 * from get.
 */
public final class CouponsSectionFragment_MembersInjector implements MembersInjector<CouponsSectionFragment> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider;

  private final Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider;

  private final Provider<CouponsSectionPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider;

  /**
   * Stores the providers as given, without null checks; a null provider only shows up later, as an
   * exception when injectMembers calls get on it.
   */
  public CouponsSectionFragment_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<CouponsSectionPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider) {
    this.preferencesProvider = preferencesProvider;
    this.actionShowAlertAnonymousUserProvider = actionShowAlertAnonymousUserProvider;
    this.myCouponMenuFunctionalityProvider = myCouponMenuFunctionalityProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.analyticsEventsWrapperProvider = analyticsEventsWrapperProvider;
  }

  /**
   * Static factory that returns the same injector the constructor builds; its parameter order
   * matches the constructor's and must be kept in step with it.
   */
  public static MembersInjector<CouponsSectionFragment> create(
      Provider<Preferences> preferencesProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<CouponsSectionPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider) {
    return new CouponsSectionFragment_MembersInjector(preferencesProvider, actionShowAlertAnonymousUserProvider, myCouponMenuFunctionalityProvider, presenterProvider, analyticsManagerProvider, dialogManagerProvider, analyticsEventsWrapperProvider);
  }

  @Override
  public void injectMembers(CouponsSectionFragment instance) {
    // The three menu fields are written first, through the injector that owns their setters, and
    // the section's own fields follow. If a provider throws, injection stops at that point and the
    // later fields stay unset.
    MyCouponMenuFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    MyCouponMenuFragment_MembersInjector.injectActionShowAlertAnonymousUser(instance, actionShowAlertAnonymousUserProvider.get());
    MyCouponMenuFragment_MembersInjector.injectMyCouponMenuFunctionality(instance, myCouponMenuFunctionalityProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectAnalyticsEventsWrapper(instance, analyticsEventsWrapperProvider.get());
  }

  /**
   * Plain field assignment with no checks: a null presenter is stored as is, and a second call
   * replaces the earlier value. The field must stay reachable from this package for the assignment
   * to compile.
   */
  public static void injectPresenter(CouponsSectionFragment instance,
      CouponsSectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsManager(CouponsSectionFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectDialogManager(CouponsSectionFragment instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectAnalyticsEventsWrapper(CouponsSectionFragment instance,
      AnalyticsEventsWrapper analyticsEventsWrapper) {
    instance.analyticsEventsWrapper = analyticsEventsWrapper;
  }
}
