/*
 * Assembles a HiltMediators object from eight mediator factory types, each supplied through its
 * own provider. The constructor or create keeps the eight providers without resolving anything. On
 * each get, every provider is asked once, in declared order, and the results go straight to the
 * HiltMediators constructor through newInstance. The same fixed order runs through the fields,
 * both parameter lists and the newInstance call. Adding or reordering a mediator therefore means
 * changing all of them together, and newInstance must stay aligned with the HiltMediators
 * constructor.
 */
package com.torravio.mcdonaldsbr.ui.activities.main;

import com.torravio.mcdonaldsbr.ui.activities.main.mediators.CacheMediatorFactory;
import com.torravio.mcdonaldsbr.ui.activities.main.mediators.CrashlyticsMediatorFactory;
import com.torravio.mcdonaldsbr.ui.activities.main.mediators.EcommerceMediatorFactory;
import com.torravio.mcdonaldsbr.ui.activities.main.mediators.LoyaltyMediatorFactory;
import com.torravio.mcdonaldsbr.ui.activities.main.mediators.MainHeaderMediatorFactory;
import com.torravio.mcdonaldsbr.ui.activities.main.mediators.NotificationMediatorFactory;
import com.torravio.mcdonaldsbr.ui.activities.main.mediators.dialog.DialogMediatorFactory;
import com.torravio.mcdonaldsbr.ui.activities.main.mediators.navigation.NavigationMediatorFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HiltMediators_Factory implements Factory<HiltMediators> {
  /**
   * First argument in every call chain; its position must match the first HiltMediators
   * constructor parameter.
   */
  private final Provider<EcommerceMediatorFactory> ecommerceMediatorFactoryProvider;

  private final Provider<CacheMediatorFactory> cacheMediatorFactoryProvider;

  private final Provider<NavigationMediatorFactory> navigationMediatorFactoryProvider;

  private final Provider<NotificationMediatorFactory> notificationMediatorFactoryProvider;

  private final Provider<DialogMediatorFactory> dialogMediatorFactoryProvider;

  private final Provider<MainHeaderMediatorFactory> mainHeaderMediatorFactoryProvider;

  private final Provider<CrashlyticsMediatorFactory> crashlyticsMediatorFactoryProvider;

  private final Provider<LoyaltyMediatorFactory> loyaltyMediatorFactoryProvider;

  /**
   * Stores the providers only; no provider is invoked here, so building this factory resolves none
   * of the mediator factories.
   */
  public HiltMediators_Factory(Provider<EcommerceMediatorFactory> ecommerceMediatorFactoryProvider,
      Provider<CacheMediatorFactory> cacheMediatorFactoryProvider,
      Provider<NavigationMediatorFactory> navigationMediatorFactoryProvider,
      Provider<NotificationMediatorFactory> notificationMediatorFactoryProvider,
      Provider<DialogMediatorFactory> dialogMediatorFactoryProvider,
      Provider<MainHeaderMediatorFactory> mainHeaderMediatorFactoryProvider,
      Provider<CrashlyticsMediatorFactory> crashlyticsMediatorFactoryProvider,
      Provider<LoyaltyMediatorFactory> loyaltyMediatorFactoryProvider) {
    this.ecommerceMediatorFactoryProvider = ecommerceMediatorFactoryProvider;
    this.cacheMediatorFactoryProvider = cacheMediatorFactoryProvider;
    this.navigationMediatorFactoryProvider = navigationMediatorFactoryProvider;
    this.notificationMediatorFactoryProvider = notificationMediatorFactoryProvider;
    this.dialogMediatorFactoryProvider = dialogMediatorFactoryProvider;
    this.mainHeaderMediatorFactoryProvider = mainHeaderMediatorFactoryProvider;
    this.crashlyticsMediatorFactoryProvider = crashlyticsMediatorFactoryProvider;
    this.loyaltyMediatorFactoryProvider = loyaltyMediatorFactoryProvider;
  }

  @Override
  public HiltMediators get() {
    // Resolves all eight providers on every call and builds a new HiltMediators. Nothing is
    // cached, so each get yields a distinct HiltMediators object, while the mediator factories it
    // receives are whatever their own providers return, shared or new.
    return newInstance(ecommerceMediatorFactoryProvider.get(), cacheMediatorFactoryProvider.get(), navigationMediatorFactoryProvider.get(), notificationMediatorFactoryProvider.get(), dialogMediatorFactoryProvider.get(), mainHeaderMediatorFactoryProvider.get(), crashlyticsMediatorFactoryProvider.get(), loyaltyMediatorFactoryProvider.get());
  }

  /**
   * Static way to obtain the factory; it behaves the same as calling the constructor with the same
   * eight providers in the same order.
   */
  public static HiltMediators_Factory create(
      Provider<EcommerceMediatorFactory> ecommerceMediatorFactoryProvider,
      Provider<CacheMediatorFactory> cacheMediatorFactoryProvider,
      Provider<NavigationMediatorFactory> navigationMediatorFactoryProvider,
      Provider<NotificationMediatorFactory> notificationMediatorFactoryProvider,
      Provider<DialogMediatorFactory> dialogMediatorFactoryProvider,
      Provider<MainHeaderMediatorFactory> mainHeaderMediatorFactoryProvider,
      Provider<CrashlyticsMediatorFactory> crashlyticsMediatorFactoryProvider,
      Provider<LoyaltyMediatorFactory> loyaltyMediatorFactoryProvider) {
    return new HiltMediators_Factory(ecommerceMediatorFactoryProvider, cacheMediatorFactoryProvider, navigationMediatorFactoryProvider, notificationMediatorFactoryProvider, dialogMediatorFactoryProvider, mainHeaderMediatorFactoryProvider, crashlyticsMediatorFactoryProvider, loyaltyMediatorFactoryProvider);
  }

  /**
   * Takes mediator factories that are already resolved, so callers holding concrete instances can
   * build HiltMediators without providers. Arguments are forwarded by position, and because all
   * eight parameter types differ, a misordered argument fails to compile instead of silently
   * swapping mediators.
   */
  public static HiltMediators newInstance(EcommerceMediatorFactory ecommerceMediatorFactory,
      CacheMediatorFactory cacheMediatorFactory,
      NavigationMediatorFactory navigationMediatorFactory,
      NotificationMediatorFactory notificationMediatorFactory,
      DialogMediatorFactory dialogMediatorFactory,
      MainHeaderMediatorFactory mainHeaderMediatorFactory,
      CrashlyticsMediatorFactory crashlyticsMediatorFactory,
      LoyaltyMediatorFactory loyaltyMediatorFactory) {
    return new HiltMediators(ecommerceMediatorFactory, cacheMediatorFactory, navigationMediatorFactory, notificationMediatorFactory, dialogMediatorFactory, mainHeaderMediatorFactory, crashlyticsMediatorFactory, loyaltyMediatorFactory);
  }
}
