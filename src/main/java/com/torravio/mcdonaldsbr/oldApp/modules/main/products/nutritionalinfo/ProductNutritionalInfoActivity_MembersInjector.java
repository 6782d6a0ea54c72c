/*
 * Fills the injected fields of a `ProductNutritionalInfoActivity` from five providers stored at
 * construction. `injectMembers` calls `get()` on each provider in a fixed order. It passes the
 * first four values to `MyCouponMenuActivity_MembersInjector`'s static setters, which set fields
 * declared for the parent activity, and then sets the analytics manager through this class's own
 * setter. `create` is a static factory that does the same as the constructor.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.products.nutritionalinfo;

import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.oldApp.actions.ActionShowAlertAnonymousUser;
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.MyCouponMenuActivity_MembersInjector;
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.MyCouponMenuFunctionality;
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductNutritionalInfoActivity_MembersInjector implements MembersInjector<ProductNutritionalInfoActivity> {
  /**
   * Providers are kept unresolved, so no value is obtained until `injectMembers` runs.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider;

  private final Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ProductNutritionalInfoActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.myCouponMenuFunctionalityProvider = myCouponMenuFunctionalityProvider;
    this.actionShowAlertAnonymousUserProvider = actionShowAlertAnonymousUserProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ProductNutritionalInfoActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ProductNutritionalInfoActivity_MembersInjector(preferencesProvider, myCouponMenuFunctionalityProvider, actionShowAlertAnonymousUserProvider, dialogManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ProductNutritionalInfoActivity instance) {
    // Parent-class fields are set through the parent injector's setters, so this class does not
    // touch them directly.
    MyCouponMenuActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    MyCouponMenuActivity_MembersInjector.injectMyCouponMenuFunctionality(instance, myCouponMenuFunctionalityProvider.get());
    MyCouponMenuActivity_MembersInjector.injectActionShowAlertAnonymousUser(instance, actionShowAlertAnonymousUserProvider.get());
    MyCouponMenuActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    // The analytics manager is the only value this class assigns through its own setter.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * The method is static, so it can be called without an injector instance. It is a plain field
   * assignment: `analyticsManager` must be reachable from this package, and a null argument is
   * stored as given.
   */
  public static void injectAnalyticsManager(ProductNutritionalInfoActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
