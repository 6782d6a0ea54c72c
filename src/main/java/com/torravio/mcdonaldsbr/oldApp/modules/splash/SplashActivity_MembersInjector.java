/*
 * Fills the dependency fields of an already constructed SplashActivity under Dagger's
 * MembersInjector contract. The five providers are stored when the injector is built, either
 * directly or through the static create factory. injectMembers then calls get on each provider and
 * hands each result to a static setter that writes the matching field on the activity. The static
 * setters can also be called on their own to set a single field without going through the
 * providers.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.splash;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.repository.coupons.cache.CouponsCache;
import com.torravio.mcdonalds.presentation.modules.main.splash.SplashPresenter;
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper;
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;

  private final Provider<CouponsCache> couponsCacheProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> presenterProvider,
      Provider<CouponsCache> couponsCacheProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.couponsCacheProvider = couponsCacheProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.analyticsEventsWrapperProvider = analyticsEventsWrapperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Does the same as the constructor; the provider order matches the constructor's, so swapping
   * two arguments of the same shape would wire the wrong provider.
   */
  public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> presenterProvider,
      Provider<CouponsCache> couponsCacheProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SplashActivity_MembersInjector(presenterProvider, couponsCacheProvider, dialogManagerProvider, analyticsEventsWrapperProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each get call runs during this method, not at construction, so the values reflect what the
    // providers give at injection time; the fields are set in the order written here.
    injectPresenter(instance, presenterProvider.get());
    injectCouponsCache(instance, couponsCacheProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectAnalyticsEventsWrapper(instance, analyticsEventsWrapperProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Assigns the field directly, so presenter on SplashActivity cannot be private; no null check is
   * made, so a null argument is stored as is, and the same holds for the four setters below.
   */
  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCouponsCache(SplashActivity instance, CouponsCache couponsCache) {
    instance.couponsCache = couponsCache;
  }

  public static void injectDialogManager(SplashActivity instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectAnalyticsEventsWrapper(SplashActivity instance,
      AnalyticsEventsWrapper analyticsEventsWrapper) {
    instance.analyticsEventsWrapper = analyticsEventsWrapper;
  }

  public static void injectAnalyticsManager(SplashActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
