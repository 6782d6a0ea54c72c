/*
 * Fills the injectable fields of a ProductDetailActivity from six Dagger providers. injectMembers
 * calls get once on each provider and writes four fields through
 * MyCouponMenuActivity_MembersInjector's static helpers. It then writes analyticsManager and
 * presenter with this class's own helpers. The DialogManager imported here is the ui.dialogs type,
 * not the core_ui one that ComboDetailActivity_MembersInjector passes to
 * BaseActivity_MembersInjector.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.products.detail;

import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.presentation.modules.main.products.detail.ProductDetailPresenter;
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.oldApp.actions.ActionShowAlertAnonymousUser;
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.MyCouponMenuActivity_MembersInjector;
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.MyCouponMenuFunctionality;
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailActivity_MembersInjector implements MembersInjector<ProductDetailActivity> {
  /**
   * Each provider is held instead of its value, so every injection asks it again. Scope in the
   * component decides whether the same object comes back.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider;

  private final Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ProductDetailPresenter> presenterProvider;

  public ProductDetailActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ProductDetailPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.myCouponMenuFunctionalityProvider = myCouponMenuFunctionalityProvider;
    this.actionShowAlertAnonymousUserProvider = actionShowAlertAnonymousUserProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Does the same as the constructor. The provider parameters follow the same order as the
   * constructor's, which differs from the order used in
   * ProductCategoryListFragment_MembersInjector.
   */
  public static MembersInjector<ProductDetailActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ProductDetailPresenter> presenterProvider) {
    return new ProductDetailActivity_MembersInjector(preferencesProvider, myCouponMenuFunctionalityProvider, actionShowAlertAnonymousUserProvider, dialogManagerProvider, analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProductDetailActivity instance) {
    // The four fields handled by MyCouponMenuActivity_MembersInjector are written first, so they
    // are set before analyticsManager and presenter.
    MyCouponMenuActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    MyCouponMenuActivity_MembersInjector.injectMyCouponMenuFunctionality(instance, myCouponMenuFunctionalityProvider.get());
    MyCouponMenuActivity_MembersInjector.injectActionShowAlertAnonymousUser(instance, actionShowAlertAnonymousUserProvider.get());
    // The dialog manager is set through MyCouponMenuActivity_MembersInjector, not
    // BaseActivity_MembersInjector as it is for ComboDetailActivity.
    MyCouponMenuActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    // If any earlier provider's get throws, these last two fields are never written.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly without a null check, so analyticsManager must stay visible to this
   * package.
   */
  public static void injectAnalyticsManager(ProductDetailActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Can be called alone to place a presenter, for example in a test, without the other five
   * providers.
   */
  public static void injectPresenter(ProductDetailActivity instance,
      ProductDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
