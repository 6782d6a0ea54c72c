/*
 * Dagger MembersInjector that fills four package-visible fields of MyCouponMenuActivity from
 * providers captured at construction. Each injectMembers call asks every provider for one value
 * with get(), so whether instances are shared depends on how each provider is bound. Each value
 * then goes to a public static setter that does a plain field assignment.
 * DetailCouponActivity_MembersInjector reuses these setters for the fields it inherits, so their
 * names and signatures are part of that class's contract too.
 */
package com.torravio.mcdonaldsbr.modules.coupons;

import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonaldsbr.actions.ActionShowAlertAnonymousUser;
import com.torravio.mcdonaldsbr.utils.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCouponMenuActivity_MembersInjector implements MembersInjector<MyCouponMenuActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider;

  private final Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public MyCouponMenuActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.myCouponMenuFunctionalityProvider = myCouponMenuFunctionalityProvider;
    this.actionShowAlertAnonymousUserProvider = actionShowAlertAnonymousUserProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  public static MembersInjector<MyCouponMenuActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<DialogManager> dialogManagerProvider) {
    // Static factory equivalent to the constructor; no argument is checked, so a null provider
    // only fails with a NullPointerException when injectMembers calls get() on it.
    return new MyCouponMenuActivity_MembersInjector(preferencesProvider, myCouponMenuFunctionalityProvider, actionShowAlertAnonymousUserProvider, dialogManagerProvider);
  }

  @Override
  public void injectMembers(MyCouponMenuActivity instance) {
    // The four fields are independent plain assignments, so the order here only matters if a
    // provider's get() has side effects.
    injectPreferences(instance, preferencesProvider.get());
    injectMyCouponMenuFunctionality(instance, myCouponMenuFunctionalityProvider.get());
    injectActionShowAlertAnonymousUser(instance, actionShowAlertAnonymousUserProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  /**
   * Public static so DetailCouponActivity_MembersInjector can set the inherited field; a null
   * value is stored without any check.
   */
  public static void injectPreferences(MyCouponMenuActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectMyCouponMenuFunctionality(MyCouponMenuActivity instance,
      MyCouponMenuFunctionality myCouponMenuFunctionality) {
    instance.myCouponMenuFunctionality = myCouponMenuFunctionality;
  }

  public static void injectActionShowAlertAnonymousUser(MyCouponMenuActivity instance,
      ActionShowAlertAnonymousUser actionShowAlertAnonymousUser) {
    instance.actionShowAlertAnonymousUser = actionShowAlertAnonymousUser;
  }

  public static void injectDialogManager(MyCouponMenuActivity instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
