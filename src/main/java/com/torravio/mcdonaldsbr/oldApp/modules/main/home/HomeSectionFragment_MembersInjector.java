/*
 * Fills nine dependency fields of a HomeSectionFragment from Dagger Providers handed to the
 * constructor or to create. injectMembers asks each Provider for one value per call and passes it
 * to a static setter, always in the order the fields are declared. The first three values go
 * through MyCouponMenuFragment_MembersInjector's static setters. The other six go through this
 * class's own setters. Each setter is a plain field write, so it can also be called alone to set a
 * single member.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.home;

import android.location.Geocoder;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.presentation.modules.main.home.HomeSectionPresenter;
import com.torravio.mcdonaldsbr.oldApp.actions.ActionShowAlertAnonymousUser;
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper;
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.MyCouponMenuFragment_MembersInjector;
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.MyCouponMenuFunctionality;
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds Providers rather than values, so no dependency is fetched until injectMembers runs.
 */
public final class HomeSectionFragment_MembersInjector implements MembersInjector<HomeSectionFragment> {
  /**
   * Each injectMembers call invokes get on every Provider again. Whether repeated injection gets a
   * fresh object or a shared one depends on how each Provider is bound, not on this class.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider;

  private final Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider;

  private final Provider<HomeSectionPresenter> presenterProvider;

  private final Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider;

  private final Provider<SectionHomeListGenerator> sectionHomeListGeneratorProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<Geocoder> geocoderProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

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
   * Static factory that builds the same injector as the constructor, typed as the MembersInjector
   * interface. Arguments are forwarded positionally in the constructor's order.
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
    // These three members are set through the coupon-menu injector's setters. This only compiles
    // because a HomeSectionFragment is accepted as their instance argument.
    MyCouponMenuFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    MyCouponMenuFragment_MembersInjector.injectActionShowAlertAnonymousUser(instance, actionShowAlertAnonymousUserProvider.get());
    MyCouponMenuFragment_MembersInjector.injectMyCouponMenuFunctionality(instance, myCouponMenuFunctionalityProvider.get());
    // The remaining six members are written by this class's own setters below, one field each.
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsEventsWrapper(instance, analyticsEventsWrapperProvider.get());
    injectSectionHomeListGenerator(instance, sectionHomeListGeneratorProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectGeocoder(instance, geocoderProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null presenter is stored as given. The
   * setters after this one behave the same way.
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

  public static void injectDialogManager(HomeSectionFragment instance, DialogManager dialogManager) {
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
