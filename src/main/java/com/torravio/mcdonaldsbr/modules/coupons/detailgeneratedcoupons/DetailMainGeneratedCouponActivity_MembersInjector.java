/*
 * Fills the injected fields of a DetailMainGeneratedCouponActivity from eight stored providers.
 * injectMembers first sets the four fields inherited from MyCouponMenuActivity through
 * MyCouponMenuActivity_MembersInjector. It then sets this class's presenter, analytics and image
 * loader fields through the static setters below. Its base-class setter, action and dialog types
 * come from the oldApp and ui packages, not the ones DetailCampaignActivity_MembersInjector
 * imports.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailgeneratedcoupons;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.presentation.modules.coupons.detailgeneratedcoupons.DetailGeneratedCouponPresenter;
import com.torravio.mcdonaldsbr.oldApp.actions.ActionShowAlertAnonymousUser;
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper;
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.MyCouponMenuActivity_MembersInjector;
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.MyCouponMenuFunctionality;
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager;
import com.torravio.mcdonaldsbr.ui.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailMainGeneratedCouponActivity_MembersInjector implements MembersInjector<DetailMainGeneratedCouponActivity> {
  /**
   * Providers are kept rather than values, so dependencies are resolved at each injectMembers
   * call.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider;

  private final Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  /**
   * Named couponPresenter, matching the activity field that injectCouponPresenter writes.
   */
  private final Provider<DetailGeneratedCouponPresenter> couponPresenterProvider;

  private final Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The only provider with no counterpart in DetailCampaignActivity_MembersInjector.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  public DetailMainGeneratedCouponActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<DetailGeneratedCouponPresenter> couponPresenterProvider,
      Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.myCouponMenuFunctionalityProvider = myCouponMenuFunctionalityProvider;
    this.actionShowAlertAnonymousUserProvider = actionShowAlertAnonymousUserProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.couponPresenterProvider = couponPresenterProvider;
    this.analyticsEventsWrapperProvider = analyticsEventsWrapperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Parameter order differs from DetailCampaignActivity_MembersInjector.create: here the events
   * wrapper comes before the analytics manager, so callers passing providers by position must
   * follow this order.
   */
  public static MembersInjector<DetailMainGeneratedCouponActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider,
      Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<DetailGeneratedCouponPresenter> couponPresenterProvider,
      Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new DetailMainGeneratedCouponActivity_MembersInjector(preferencesProvider, myCouponMenuFunctionalityProvider, actionShowAlertAnonymousUserProvider, dialogManagerProvider, couponPresenterProvider, analyticsEventsWrapperProvider, analyticsManagerProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(DetailMainGeneratedCouponActivity instance) {
    // Each provider is asked once per call, in the order written. If one throws, the fields after
    // it stay as they were; for example, a failure from the dialog manager provider leaves all
    // four of this class's own fields untouched.
    MyCouponMenuActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    MyCouponMenuActivity_MembersInjector.injectMyCouponMenuFunctionality(instance, myCouponMenuFunctionalityProvider.get());
    MyCouponMenuActivity_MembersInjector.injectActionShowAlertAnonymousUser(instance, actionShowAlertAnonymousUserProvider.get());
    MyCouponMenuActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    // The presenter, analytics wrapper, analytics manager and image loader are assigned
    // directly, so those fields must not be private.
    injectCouponPresenter(instance, couponPresenterProvider.get());
    injectAnalyticsEventsWrapper(instance, analyticsEventsWrapperProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // Last write, so imageLoader is set only when every earlier provider succeeded.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the field directly with no null check; a null presenter from the provider is stored as
   * is.
   */
  public static void injectCouponPresenter(DetailMainGeneratedCouponActivity instance,
      DetailGeneratedCouponPresenter couponPresenter) {
    instance.couponPresenter = couponPresenter;
  }

  /**
   * Static and public, so it can set this one field on an instance without an injector object.
   */
  public static void injectAnalyticsEventsWrapper(DetailMainGeneratedCouponActivity instance,
      AnalyticsEventsWrapper analyticsEventsWrapper) {
    instance.analyticsEventsWrapper = analyticsEventsWrapper;
  }

  public static void injectAnalyticsManager(DetailMainGeneratedCouponActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Same direct assignment; calling it again simply replaces the previous image loader.
   */
  public static void injectImageLoader(DetailMainGeneratedCouponActivity instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
