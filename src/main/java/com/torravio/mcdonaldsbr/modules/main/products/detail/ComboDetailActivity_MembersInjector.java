/*
 * Fills the five injected fields of a ComboDetailActivity. Four of them belong to the coupon-menu
 * activity base, including a DialogManager, and are written through
 * MyCouponMenuActivity_MembersInjector's static setters. Only the presenter is set by this class.
 */
package com.torravio.mcdonaldsbr.modules.main.products.detail;

import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.presentation.modules.main.products.detail.ComboDetailPresenter;
import com.torravio.mcdonaldsbr.actions.ActionShowAlertAnonymousUser;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuActivity_MembersInjector;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFunctionality;
import com.torravio.mcdonaldsbr.utils.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComboDetailActivity_MembersInjector implements MembersInjector<ComboDetailActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider;

  private final Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ComboDetailPresenter> presenterProvider;

  /**
   * Parameter order differs from the fragment injectors, with MyCouponMenuFunctionality before
   * ActionShowAlertAnonymousUser. create() mirrors this order, and the distinct types prevent
   * mismatched arguments from compiling.
   */
  public ComboDetailActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ComboDetailPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.myCouponMenuFunctionalityProvider = myCouponMenuFunctionalityProvider;
    this.actionShowAlertAnonymousUserProvider = actionShowAlertAnonymousUserProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ComboDetailActivity> create(Provider<Preferences> preferencesProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ComboDetailPresenter> presenterProvider) {
    return new ComboDetailActivity_MembersInjector(preferencesProvider, myCouponMenuFunctionalityProvider, actionShowAlertAnonymousUserProvider, dialogManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ComboDetailActivity instance) {
    MyCouponMenuActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    MyCouponMenuActivity_MembersInjector.injectMyCouponMenuFunctionality(instance, myCouponMenuFunctionalityProvider.get());
    MyCouponMenuActivity_MembersInjector.injectActionShowAlertAnonymousUser(instance, actionShowAlertAnonymousUserProvider.get());
    MyCouponMenuActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Stores the presenter directly, so the activity field must remain visible to this package.
   */
  public static void injectPresenter(ComboDetailActivity instance, ComboDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
