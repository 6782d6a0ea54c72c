/*
 * Fills the injectable fields of a ProductCategoryListFragment from five Dagger providers. The
 * constructor, or create, stores the providers. Each injectMembers call then calls get once on
 * every provider and writes the results. The first three fields are written through
 * MyCouponMenuFragment_MembersInjector's static helpers, and analyticsManager and presenter
 * through this class's own helpers. The component decides when injectMembers runs; nothing here
 * guards against running it twice.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.products.categorylist;

import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.presentation.modules.main.products.ProductCategoryListPresenter;
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.oldApp.actions.ActionShowAlertAnonymousUser;
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.MyCouponMenuFragment_MembersInjector;
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.MyCouponMenuFunctionality;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductCategoryListFragment_MembersInjector implements MembersInjector<ProductCategoryListFragment> {
  /**
   * The providers themselves are kept, not their values, so every injectMembers call asks them
   * again. Whether that returns a fresh or shared object depends on the provider's scope in the
   * component.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider;

  private final Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ProductCategoryListPresenter> presenterProvider;

  public ProductCategoryListFragment_MembersInjector(
      Provider<Preferences> preferencesProvider,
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

  /**
   * Does the same as the constructor, but hands the injector back only as the MembersInjector
   * interface.
   */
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
    // The fields handled by MyCouponMenuFragment_MembersInjector are set first, so they are
    // already in place when analyticsManager and presenter are assigned.
    MyCouponMenuFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    MyCouponMenuFragment_MembersInjector.injectActionShowAlertAnonymousUser(instance, actionShowAlertAnonymousUserProvider.get());
    MyCouponMenuFragment_MembersInjector.injectMyCouponMenuFunctionality(instance, myCouponMenuFunctionalityProvider.get());
    // A provider that throws from get stops injection here, and the fields after it keep their
    // previous values.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so analyticsManager must stay visible to this package. No null
   * check is made, so a null argument leaves the field null.
   */
  public static void injectAnalyticsManager(ProductCategoryListFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Also callable on its own, for example to put a test presenter in place without the other
   * providers.
   */
  public static void injectPresenter(ProductCategoryListFragment instance,
      ProductCategoryListPresenter presenter) {
    instance.presenter = presenter;
  }
}
