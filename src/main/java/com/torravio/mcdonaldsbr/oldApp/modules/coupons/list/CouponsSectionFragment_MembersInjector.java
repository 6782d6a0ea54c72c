/*
 * Fills the injectable fields of a CouponsSectionFragment after the fragment exists. Six providers
 * are captured at construction. injectMembers pulls one value from each provider and writes it
 * into the fragment. It sets the two fields owned by the base fragment type first, through
 * BaseFragment_MembersInjector, then the four fields declared on the fragment itself through the
 * static setters below.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.coupons.list;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.presentation.modules.coupons.list.CouponsSectionPresenter;
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionDispatcher;
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper;
import com.torravio.mcdonaldsbr.ui.commons.BaseFragment_MembersInjector;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponsSectionFragment_MembersInjector implements MembersInjector<CouponsSectionFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  /**
   * This ActionDispatcher comes from the handlers.scheme_deeplinks package, not the
   * core.domain.actions type returned by ActivityModule_ProvideActionManagerFactory. The two share
   * only a simple name, so their bindings are not interchangeable.
   */
  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<CouponsSectionPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider;

  private final Provider<Preferences> preferencesProvider;

  public CouponsSectionFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<CouponsSectionPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider,
      Provider<Preferences> preferencesProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.analyticsEventsWrapperProvider = analyticsEventsWrapperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Returns the MembersInjector interface so callers depend only on injectMembers. It resolves no
   * provider itself.
   */
  public static MembersInjector<CouponsSectionFragment> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<CouponsSectionPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider,
      Provider<Preferences> preferencesProvider) {
    return new CouponsSectionFragment_MembersInjector(dialogManagerProvider, actionDispatcherProvider, presenterProvider, analyticsManagerProvider, analyticsEventsWrapperProvider, preferencesProvider);
  }

  /**
   * Each provider is asked once per call, so injecting the same fragment twice replaces every
   * field with freshly provided values. The base-class assignments run first. If a provider throws
   * partway through, the fields already assigned keep their new values and the later ones stay as
   * they were.
   */
  @Override
  public void injectMembers(CouponsSectionFragment instance) {
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectActionDispatcher(instance, actionDispatcherProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAnalyticsEventsWrapper(instance, analyticsEventsWrapperProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * The static setters let other injectors assign a single field, the same way this class reuses
   * BaseFragment_MembersInjector. Direct assignment works only while the fragment's fields are
   * non-private and visible from this package.
   */
  public static void injectPresenter(CouponsSectionFragment instance,
      CouponsSectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsManager(CouponsSectionFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAnalyticsEventsWrapper(CouponsSectionFragment instance,
      AnalyticsEventsWrapper analyticsEventsWrapper) {
    instance.analyticsEventsWrapper = analyticsEventsWrapper;
  }

  public static void injectPreferences(CouponsSectionFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
