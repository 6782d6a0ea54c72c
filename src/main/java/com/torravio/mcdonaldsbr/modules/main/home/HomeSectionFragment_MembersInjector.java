/*
 * Fills the nine injected fields of a HomeSectionFragment from Dagger providers held since
 * construction. injectMembers pulls one value from each provider and writes it straight into the
 * fragment. It sets the three fields inherited from the coupon-menu fragment base first, through
 * MyCouponMenuFragment_MembersInjector's static setters, and then the six fields declared for the
 * home screen, through this class's own static setters. The static setters are public, so other
 * injectors can reuse them the same way this class reuses the base class's setters.
 */
package com.torravio.mcdonaldsbr.modules.main.home;

import android.location.Geocoder;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.presentation.modules.main.home.HomeSectionPresenter;
import com.torravio.mcdonaldsbr.actions.ActionShowAlertAnonymousUser;
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFragment_MembersInjector;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFunctionality;
import com.torravio.mcdonaldsbr.utils.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers, not values, so each injectMembers call asks them afresh. Whether that yields a
 * new object or a shared one depends on how each binding is scoped outside this class.
 */
public final class HomeSectionFragment_MembersInjector implements MembersInjector<HomeSectionFragment> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider;

  private final Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider;

  private final Provider<HomeSectionPresenter> presenterProvider;

  private final Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider;

  private final Provider<SectionHomeListGenerator> sectionHomeListGeneratorProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<Geocoder> geocoderProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Keeps the providers in the same order that create() takes them. Each parameter has a distinct
   * type, so a swapped argument fails to compile rather than mixing up fields.
   */
  public HomeSectionFragment_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<HomeSectionPresenter> presenterProvider,
      Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider,
      Provider<SectionHomeListGenerator> sectionHomeListGeneratorProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<Geocoder> geocoderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.actionShowAlertAnonymousUserProvider = actionShowAlertAnonymousUserProvider;
    this.myCouponMenuFunctionalityProvider = myCouponMenuFunctionalityProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsEventsWrapperProvider = analyticsEventsWrapperProvider;
    this.sectionHomeListGeneratorProvider = sectionHomeListGeneratorProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.geocoderProvider = geocoderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static entry used to build the injector; it adds nothing beyond calling the constructor.
   */
  public static MembersInjector<HomeSectionFragment> create(
      Provider<Preferences> preferencesProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<HomeSectionPresenter> presenterProvider,
      Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider,
      Provider<SectionHomeListGenerator> sectionHomeListGeneratorProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<Geocoder> geocoderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HomeSectionFragment_MembersInjector(preferencesProvider, actionShowAlertAnonymousUserProvider, myCouponMenuFunctionalityProvider, presenterProvider, analyticsEventsWrapperProvider, sectionHomeListGeneratorProvider, dialogManagerProvider, geocoderProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(HomeSectionFragment instance) {
    MyCouponMenuFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    MyCouponMenuFragment_MembersInjector.injectActionShowAlertAnonymousUser(instance, actionShowAlertAnonymousUserProvider.get());
    MyCouponMenuFragment_MembersInjector.injectMyCouponMenuFunctionality(instance, myCouponMenuFunctionalityProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsEventsWrapper(instance, analyticsEventsWrapperProvider.get());
    injectSectionHomeListGenerator(instance, sectionHomeListGeneratorProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectGeocoder(instance, geocoderProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package; the same holds for
   * every setter below.
   */
  public static void injectPresenter(HomeSectionFragment instance, HomeSectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsEventsWrapper(HomeSectionFragment instance,
      AnalyticsEventsWrapper analyticsEventsWrapper) {
    instance.analyticsEventsWrapper = analyticsEventsWrapper;
  }

  public static void injectSectionHomeListGenerator(HomeSectionFragment instance,
      SectionHomeListGenerator sectionHomeListGenerator) {
    instance.sectionHomeListGenerator = sectionHomeListGenerator;
  }

  public static void injectDialogManager(HomeSectionFragment instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectGeocoder(HomeSectionFragment instance, Geocoder geocoder) {
    instance.geocoder = geocoder;
  }

  public static void injectAnalyticsManager(HomeSectionFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
