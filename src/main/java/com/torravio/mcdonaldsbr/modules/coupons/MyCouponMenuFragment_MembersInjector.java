/*
 * Dagger MembersInjector for MyCouponMenuFragment that sets three fields: preferences, the
 * anonymous-user alert action and the coupon-menu helper. It mirrors the activity injector but has
 * no DialogManager. Its providers are also taken in a different order (preferences, alert action,
 * functionality), so callers of the constructor or create must follow this order rather than the
 * activity's. Each injectMembers call takes one value from each provider and passes it to a public
 * static setter that assigns the field directly.
 */
package com.torravio.mcdonaldsbr.modules.coupons;

import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonaldsbr.actions.ActionShowAlertAnonymousUser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCouponMenuFragment_MembersInjector implements MembersInjector<MyCouponMenuFragment> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider;

  private final Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider;

  public MyCouponMenuFragment_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider) {
    this.preferencesProvider = preferencesProvider;
    this.actionShowAlertAnonymousUserProvider = actionShowAlertAnonymousUserProvider;
    this.myCouponMenuFunctionalityProvider = myCouponMenuFunctionalityProvider;
  }

  public static MembersInjector<MyCouponMenuFragment> create(
      Provider<Preferences> preferencesProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider) {
    // The three provider types all differ, so a misordered call fails to compile rather than
    // miswiring a field.
    return new MyCouponMenuFragment_MembersInjector(preferencesProvider, actionShowAlertAnonymousUserProvider, myCouponMenuFunctionalityProvider);
  }

  @Override
  public void injectMembers(MyCouponMenuFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectActionShowAlertAnonymousUser(instance, actionShowAlertAnonymousUserProvider.get());
    injectMyCouponMenuFunctionality(instance, myCouponMenuFunctionalityProvider.get());
  }

  /**
   * Plain field assignment with no null check; being public static, it can set the field without
   * an injector instance.
   */
  public static void injectPreferences(MyCouponMenuFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectActionShowAlertAnonymousUser(MyCouponMenuFragment instance,
      ActionShowAlertAnonymousUser actionShowAlertAnonymousUser) {
    instance.actionShowAlertAnonymousUser = actionShowAlertAnonymousUser;
  }

  public static void injectMyCouponMenuFunctionality(MyCouponMenuFragment instance,
      MyCouponMenuFunctionality myCouponMenuFunctionality) {
    instance.myCouponMenuFunctionality = myCouponMenuFunctionality;
  }
}
