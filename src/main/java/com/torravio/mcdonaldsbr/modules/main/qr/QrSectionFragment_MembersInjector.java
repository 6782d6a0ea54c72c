/*
 * Fills the dependency fields of a QrSectionFragment from six providers. The constructor or create
 * stores the providers. Each injectMembers call then asks every provider for a value with get()
 * and writes it into the fragment. The first three values go through
 * MyCouponMenuFragment_MembersInjector's static helpers, and the last three through this class's
 * own static setters. Other code can also call those setters to set a single field without any
 * provider.
 */
package com.torravio.mcdonaldsbr.modules.main.qr;

import com.torravio.mcdonalds.core.domain.actions.ActionDispatcher;
import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.presentation.modules.main.qr.QrSectionPresenter;
import com.torravio.mcdonaldsbr.actions.ActionShowAlertAnonymousUser;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFragment_MembersInjector;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFunctionality;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QrSectionFragment_MembersInjector implements MembersInjector<QrSectionFragment> {
  // Providers are kept instead of values, so each injectMembers call fetches its values when it
  // runs rather than when this injector is built.
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider;

  private final Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider;

  private final Provider<QrSectionPresenter> presenterProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // Stores the six providers without checking them. A null provider fails only later, with a
  // NullPointerException when injectMembers calls get() on it.
  public QrSectionFragment_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<QrSectionPresenter> presenterProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.actionShowAlertAnonymousUserProvider = actionShowAlertAnonymousUserProvider;
    this.myCouponMenuFunctionalityProvider = myCouponMenuFunctionalityProvider;
    this.presenterProvider = presenterProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  // Static factory with the same effect as the constructor. It returns the MembersInjector
  // interface, so callers need not name this class.
  public static MembersInjector<QrSectionFragment> create(
      Provider<Preferences> preferencesProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<QrSectionPresenter> presenterProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new QrSectionFragment_MembersInjector(preferencesProvider, actionShowAlertAnonymousUserProvider, myCouponMenuFunctionalityProvider, presenterProvider, actionDispatcherProvider, analyticsManagerProvider);
  }

  // The three coupon-menu fields are written before the fragment's own presenter, dispatcher and
  // analytics fields. Calling this twice fetches fresh values from every provider and overwrites
  // the earlier ones.
  @Override
  public void injectMembers(QrSectionFragment instance) {
    // The fragment is passed to MyCouponMenuFragment_MembersInjector's helpers, so the
    // preferences, alert-action and coupon-menu fields are set by that class, not here.
    MyCouponMenuFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    MyCouponMenuFragment_MembersInjector.injectActionShowAlertAnonymousUser(instance, actionShowAlertAnonymousUserProvider.get());
    MyCouponMenuFragment_MembersInjector.injectMyCouponMenuFunctionality(instance, myCouponMenuFunctionalityProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectActionDispatcher(instance, actionDispatcherProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // Assigns the field directly, so presenter must be visible from this package. Neither argument
  // is checked: a null presenter is stored as is, and a null instance throws NullPointerException.
  public static void injectPresenter(QrSectionFragment instance, QrSectionPresenter presenter) {
    instance.presenter = presenter;
  }

  // Direct field write like injectPresenter, with the same rules for null arguments.
  public static void injectActionDispatcher(QrSectionFragment instance,
      ActionDispatcher actionDispatcher) {
    instance.actionDispatcher = actionDispatcher;
  }

  // Direct field write like injectPresenter. The analytics manager is the last value injectMembers
  // stores.
  public static void injectAnalyticsManager(QrSectionFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
