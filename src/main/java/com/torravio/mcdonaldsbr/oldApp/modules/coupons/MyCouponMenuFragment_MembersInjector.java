/*
 * Fills three fields of a MyCouponMenuFragment: preferences, the anonymous-user alert action and
 * the menu functionality. Each comes from its own Provider, stored in a final field by the
 * constructor. injectMembers reads every provider once and hands the value to the matching public
 * static setter. Unlike the activity injector, no dialog manager is set here.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.coupons;

import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonaldsbr.oldApp.actions.ActionShowAlertAnonymousUser;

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

  /**
   * Forwards the three providers to the constructor in the same argument order. The order matters,
   * since each parameter is bound to a field by position.
   */
  public static MembersInjector<MyCouponMenuFragment> create(
      Provider<Preferences> preferencesProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider) {
    return new MyCouponMenuFragment_MembersInjector(preferencesProvider, actionShowAlertAnonymousUserProvider, myCouponMenuFunctionalityProvider);
  }

  /**
   * Each provider is asked for a value on every call, so injecting two fragments gets two separate
   * get() results per dependency.
   */
  @Override
  public void injectMembers(MyCouponMenuFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectActionShowAlertAnonymousUser(instance, actionShowAlertAnonymousUserProvider.get());
    injectMyCouponMenuFunctionality(instance, myCouponMenuFunctionalityProvider.get());
  }

  /**
   * Assigns the field directly with no null check. The fragment's fields must be reachable from
   * this package.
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
