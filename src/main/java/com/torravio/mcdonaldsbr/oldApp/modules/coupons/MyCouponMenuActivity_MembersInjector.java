/*
 * Fills four fields of a MyCouponMenuActivity: preferences, menu functionality, the anonymous-user
 * alert action and the dialog manager. Each dependency comes from its own Provider, held in a
 * final field and set once at construction. injectMembers pulls one value from every provider and
 * passes it to the matching static setter. The public static setters can also be called alone to
 * set one field without building an injector.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.coupons;

import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonaldsbr.oldApp.actions.ActionShowAlertAnonymousUser;
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCouponMenuActivity_MembersInjector implements MembersInjector<MyCouponMenuActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider;

  private final Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public MyCouponMenuActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.myCouponMenuFunctionalityProvider = myCouponMenuFunctionalityProvider;
    this.actionShowAlertAnonymousUserProvider = actionShowAlertAnonymousUserProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  /**
   * A static factory that forwards the four providers to the constructor unchanged and in the same
   * order, and returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<MyCouponMenuActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new MyCouponMenuActivity_MembersInjector(preferencesProvider, myCouponMenuFunctionalityProvider, actionShowAlertAnonymousUserProvider, dialogManagerProvider);
  }

  /**
   * Calls get() on each provider once per call, so the values written are whatever those providers
   * return at that moment. The order of the writes is preferences, functionality, alert action,
   * dialog manager.
   */
  @Override
  public void injectMembers(MyCouponMenuActivity instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectMyCouponMenuFunctionality(instance, myCouponMenuFunctionalityProvider.get());
    injectActionShowAlertAnonymousUser(instance, actionShowAlertAnonymousUserProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  /**
   * Writes the field directly, so the activity's fields must be visible from this package. The
   * value is not checked for null and is stored as given.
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

  /**
   * Like the other setters, this overwrites any value already present, so calling it again
   * replaces the dialog manager.
   */
  public static void injectDialogManager(MyCouponMenuActivity instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
