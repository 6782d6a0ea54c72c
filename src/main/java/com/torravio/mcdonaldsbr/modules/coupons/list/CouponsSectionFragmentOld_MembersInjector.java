/*
 * Fills the injectable fields of an existing CouponsSectionFragmentOld from seven providers. The
 * providers are captured once, and each injectMembers call asks every one of them for a value
 * again. The first three values are handed to MyCouponMenuFragment_MembersInjector's static
 * helpers. The remaining four are the presenter, the analytics events wrapper, the dialog manager
 * and the analytics manager, assigned through this class's own static helpers. Those helpers take
 * the fragment and a value directly, so a caller can set one field without building the whole
 * injector.
 */
package com.torravio.mcdonaldsbr.modules.coupons.list;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.presentation.modules.coupons.list.CouponsSectionPresenterOld;
import com.torravio.mcdonaldsbr.actions.ActionShowAlertAnonymousUser;
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFragment_MembersInjector;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFunctionality;
import com.torravio.mcdonaldsbr.utils.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponsSectionFragmentOld_MembersInjector implements MembersInjector<CouponsSectionFragmentOld> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider;

  private final Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider;

  private final Provider<CouponsSectionPresenterOld> presenterOldProvider;

  private final Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CouponsSectionFragmentOld_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<CouponsSectionPresenterOld> presenterOldProvider,
      Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.actionShowAlertAnonymousUserProvider = actionShowAlertAnonymousUserProvider;
    this.myCouponMenuFunctionalityProvider = myCouponMenuFunctionalityProvider;
    this.presenterOldProvider = presenterOldProvider;
    this.analyticsEventsWrapperProvider = analyticsEventsWrapperProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Returns the result typed as the MembersInjector interface, so callers depend only on
   * injectMembers and not on this concrete class.
   */
  public static MembersInjector<CouponsSectionFragmentOld> create(
      Provider<Preferences> preferencesProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<CouponsSectionPresenterOld> presenterOldProvider,
      Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CouponsSectionFragmentOld_MembersInjector(preferencesProvider, actionShowAlertAnonymousUserProvider, myCouponMenuFunctionalityProvider, presenterOldProvider, analyticsEventsWrapperProvider, dialogManagerProvider, analyticsManagerProvider);
  }

  /**
   * Fields are set one after another in a fixed order, the MyCouponMenuFragment_MembersInjector
   * ones first. If a provider throws partway through, the fragment keeps every field already
   * assigned and the rest stay unset.
   */
  @Override
  public void injectMembers(CouponsSectionFragmentOld instance) {
    MyCouponMenuFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    MyCouponMenuFragment_MembersInjector.injectActionShowAlertAnonymousUser(instance, actionShowAlertAnonymousUserProvider.get());
    MyCouponMenuFragment_MembersInjector.injectMyCouponMenuFunctionality(instance, myCouponMenuFunctionalityProvider.get());
    // The presenter is requested on every injectMembers call. A fragment injected twice therefore
    // receives whatever the presenter provider returns the second time, replacing the first value.
    injectPresenterOld(instance, presenterOldProvider.get());
    injectAnalyticsEventsWrapper(instance, analyticsEventsWrapperProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * These helpers assign the fragment's fields directly, so those fields cannot be private and
   * must be visible from this package. Making one private would break compilation here.
   */
  public static void injectPresenterOld(CouponsSectionFragmentOld instance,
      CouponsSectionPresenterOld presenterOld) {
    // Plain write with no null check, so a null presenter is stored as given.
    instance.presenterOld = presenterOld;
  }

  public static void injectAnalyticsEventsWrapper(CouponsSectionFragmentOld instance,
      AnalyticsEventsWrapper analyticsEventsWrapper) {
    instance.analyticsEventsWrapper = analyticsEventsWrapper;
  }

  public static void injectDialogManager(CouponsSectionFragmentOld instance,
      DialogManager dialogManager) {
    // Overwrites any dialog manager already in the field; nothing of the previous value is kept.
    instance.dialogManager = dialogManager;
  }

  public static void injectAnalyticsManager(CouponsSectionFragmentOld instance,
      AnalyticsManager analyticsManager) {
    // The last field set by injectMembers. Once this line runs, all seven dependencies are in
    // place on the fragment.
    instance.analyticsManager = analyticsManager;
  }
}
