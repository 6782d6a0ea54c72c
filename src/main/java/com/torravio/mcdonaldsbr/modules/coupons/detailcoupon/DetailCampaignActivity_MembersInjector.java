/*
 * Fills the injected fields of a DetailCampaignActivity from seven stored providers. The four
 * fields it shares with MyCouponMenuActivity are set through
 * MyCouponMenuActivity_MembersInjector's static setters, and the three it declares itself through
 * the static setters below. Providers are only stored at construction. Each injectMembers call
 * asks every provider once, in a fixed order, and writes each result straight into the activity.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailcoupon;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon.DetailCampaignPresenter;
import com.torravio.mcdonaldsbr.actions.ActionShowAlertAnonymousUser;
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuActivity_MembersInjector;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFunctionality;
import com.torravio.mcdonaldsbr.utils.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailCampaignActivity_MembersInjector implements MembersInjector<DetailCampaignActivity> {
  /**
   * Each field holds a source rather than a value, so one injector can serve many activity
   * instances.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider;

  private final Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<DetailCampaignPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider;

  public DetailCampaignActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<DetailCampaignPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider) {
    this.preferencesProvider = preferencesProvider;
    this.myCouponMenuFunctionalityProvider = myCouponMenuFunctionalityProvider;
    this.actionShowAlertAnonymousUserProvider = actionShowAlertAnonymousUserProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.analyticsEventsWrapperProvider = analyticsEventsWrapperProvider;
  }

  /**
   * Builds a new injector holding the seven providers as passed; no provider is asked for a value
   * here.
   */
  public static MembersInjector<DetailCampaignActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<DetailCampaignPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider) {
    return new DetailCampaignActivity_MembersInjector(preferencesProvider, myCouponMenuFunctionalityProvider, actionShowAlertAnonymousUserProvider, dialogManagerProvider, presenterProvider, analyticsManagerProvider, analyticsEventsWrapperProvider);
  }

  @Override
  public void injectMembers(DetailCampaignActivity instance) {
    // Inherited members are set first, so presenter and the analytics fields come after the
    // base-class fields. If a provider throws, the fields after it are left untouched; for
    // example, a failure at the dialog manager leaves presenter, analyticsManager and
    // analyticsEventsWrapper unwritten.
    MyCouponMenuActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    MyCouponMenuActivity_MembersInjector.injectMyCouponMenuFunctionality(instance, myCouponMenuFunctionalityProvider.get());
    MyCouponMenuActivity_MembersInjector.injectActionShowAlertAnonymousUser(instance, actionShowAlertAnonymousUserProvider.get());
    MyCouponMenuActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAnalyticsEventsWrapper(instance, analyticsEventsWrapperProvider.get());
  }

  /**
   * Plain field assignment with no null check, so presenter cannot be private and a null argument
   * is stored as is.
   */
  public static void injectPresenter(DetailCampaignActivity instance,
      DetailCampaignPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Being public and static, it can be called without an injector instance, the same way
   * injectMembers above calls MyCouponMenuActivity_MembersInjector.
   */
  public static void injectAnalyticsManager(DetailCampaignActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Last step of injectMembers, so analyticsEventsWrapper is the final field written.
   */
  public static void injectAnalyticsEventsWrapper(DetailCampaignActivity instance,
      AnalyticsEventsWrapper analyticsEventsWrapper) {
    instance.analyticsEventsWrapper = analyticsEventsWrapper;
  }
}
