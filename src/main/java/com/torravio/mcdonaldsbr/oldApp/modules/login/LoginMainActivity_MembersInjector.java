/*
 * Fills seven fields of a LoginMainActivity, including its presenter, a Facebook login callback
 * handler and two analytics objects, from providers stored at construction. Nothing is fetched
 * when the injector is built. injectMembers asks each provider for a value once and hands it to a
 * public static setter that writes the matching activity field directly. Each setter can also be
 * used alone to set a single field without building an injector.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.login;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.presentation.firebasetopics.FireBaseTopicsManager;
import com.torravio.mcdonalds.presentation.modules.main.login.LoginPresenter;
import com.torravio.mcdonaldsbr.handlers.signing.FacebookLoginCallbackHandler;
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper;
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginMainActivity_MembersInjector implements MembersInjector<LoginMainActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<FireBaseTopicsManager> fireBaseTopicsManagerProvider;

  private final Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<FacebookLoginCallbackHandler> facebookLoginCallbackHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Keeps the seven providers for later use and calls none of them. Any cost or failure in
   * creating a dependency shows up only when injectMembers runs.
   */
  public LoginMainActivity_MembersInjector(Provider<LoginPresenter> presenterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FireBaseTopicsManager> fireBaseTopicsManagerProvider,
      Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<FacebookLoginCallbackHandler> facebookLoginCallbackHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.fireBaseTopicsManagerProvider = fireBaseTopicsManagerProvider;
    this.analyticsEventsWrapperProvider = analyticsEventsWrapperProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.facebookLoginCallbackHandlerProvider = facebookLoginCallbackHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Equivalent to the constructor. Each parameter has its own type, so a swapped argument is a
   * compile error rather than a silent mix-up.
   */
  public static MembersInjector<LoginMainActivity> create(
      Provider<LoginPresenter> presenterProvider, Provider<Preferences> preferencesProvider,
      Provider<FireBaseTopicsManager> fireBaseTopicsManagerProvider,
      Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<FacebookLoginCallbackHandler> facebookLoginCallbackHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LoginMainActivity_MembersInjector(presenterProvider, preferencesProvider, fireBaseTopicsManagerProvider, analyticsEventsWrapperProvider, dialogManagerProvider, facebookLoginCallbackHandlerProvider, analyticsManagerProvider);
  }

  /**
   * Order matters only on failure. The presenter is fetched and set first and the analytics
   * manager last, so if, say, the dialog manager provider throws, presenter, preferences,
   * fireBaseTopicsManager and analyticsEventsWrapper are already assigned, while dialogManager,
   * facebookLoginCallbackHandler and analyticsManager keep their earlier values. Values are stored
   * without a null check.
   */
  @Override
  public void injectMembers(LoginMainActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectFireBaseTopicsManager(instance, fireBaseTopicsManagerProvider.get());
    injectAnalyticsEventsWrapper(instance, analyticsEventsWrapperProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectFacebookLoginCallbackHandler(instance, facebookLoginCallbackHandlerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Assigns the field directly, which requires LoginMainActivity to keep presenter and each field
   * set below visible to this package.
   */
  public static void injectPresenter(LoginMainActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferences(LoginMainActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectFireBaseTopicsManager(LoginMainActivity instance,
      FireBaseTopicsManager fireBaseTopicsManager) {
    instance.fireBaseTopicsManager = fireBaseTopicsManager;
  }

  public static void injectAnalyticsEventsWrapper(LoginMainActivity instance,
      AnalyticsEventsWrapper analyticsEventsWrapper) {
    instance.analyticsEventsWrapper = analyticsEventsWrapper;
  }

  public static void injectDialogManager(LoginMainActivity instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  /**
   * Like the other setters, this replaces any handler already held in the field and does nothing
   * else with the old one.
   */
  public static void injectFacebookLoginCallbackHandler(LoginMainActivity instance,
      FacebookLoginCallbackHandler facebookLoginCallbackHandler) {
    instance.facebookLoginCallbackHandler = facebookLoginCallbackHandler;
  }

  public static void injectAnalyticsManager(LoginMainActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
