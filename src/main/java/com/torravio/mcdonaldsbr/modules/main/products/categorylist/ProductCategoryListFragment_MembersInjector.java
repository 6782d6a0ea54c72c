/*
 * Fills the five injected fields of a ProductCategoryListFragment. injectMembers takes one value
 * from each stored provider and first writes the three coupon-menu base-class fields through
 * MyCouponMenuFragment_MembersInjector's static setters. It then writes the analytics manager and
 * the presenter through this class's own setters. The constructor and create() take the providers
 * in the same order.
 */
package com.torravio.mcdonaldsbr.modules.main.products.categorylist;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.presentation.modules.main.products.ProductCategoryListPresenter;
import com.torravio.mcdonaldsbr.actions.ActionShowAlertAnonymousUser;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFragment_MembersInjector;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFunctionality;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductCategoryListFragment_MembersInjector implements MembersInjector<ProductCategoryListFragment> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider;

  private final Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ProductCategoryListPresenter> presenterProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public ProductCategoryListFragment_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ProductCategoryListPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.actionShowAlertAnonymousUserProvider = actionShowAlertAnonymousUserProvider;
    this.myCouponMenuFunctionalityProvider = myCouponMenuFunctionalityProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductCategoryListFragment> create(
      Provider<Preferences> preferencesProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ProductCategoryListPresenter> presenterProvider) {
    return new ProductCategoryListFragment_MembersInjector(preferencesProvider, actionShowAlertAnonymousUserProvider, myCouponMenuFunctionalityProvider, analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProductCategoryListFragment instance) {
    MyCouponMenuFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    MyCouponMenuFragment_MembersInjector.injectActionShowAlertAnonymousUser(instance, actionShowAlertAnonymousUserProvider.get());
    MyCouponMenuFragment_MembersInjector.injectMyCouponMenuFunctionality(instance, myCouponMenuFunctionalityProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static, so callers can set the field from an already obtained value instead of a
   * provider.
   */
  public static void injectAnalyticsManager(ProductCategoryListFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Assigns the presenter directly to the fragment field, which must stay reachable from this
   * package.
   */
  public static void injectPresenter(ProductCategoryListFragment instance,
      ProductCategoryListPresenter presenter) {
    instance.presenter = presenter;
  }
}
