/*
 * Fills the dependency fields of a LoginActivity from seven Dagger providers. The constructor and
 * the static create factory both capture the providers; injectMembers then asks each provider for
 * a value and writes it into the matching activity field through the static inject methods, in a
 * fixed order. The static methods can also be called on their own to set a single field, for
 * example in tests.
 */
package com.torravio.mcdonaldsbr.modules.login;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.presentation.firebasetopics.FireBaseTopicsManager;
import com.torravio.mcdonalds.presentation.modules.main.login.LoginPresenter;
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper;
import com.torravio.mcdonaldsbr.utils.DialogManager;
import com.torravio.mcdonaldsbr.utils.social.FacebookLoginCallbackHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Providers are queried anew on every injectMembers call, so each injection receives whatever
   * the provider hands out at that moment.
   */
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<FireBaseTopicsManager> fireBaseTopicsManagerProvider;

  private final Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<FacebookLoginCallbackHandler> facebookLoginCallbackHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Argument order matches create, which passes its parameters straight through.
   */
  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider,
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
   * Equivalent to calling the constructor; returned as the MembersInjector interface type.
   */
  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FireBaseTopicsManager> fireBaseTopicsManagerProvider,
      Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<FacebookLoginCallbackHandler> facebookLoginCallbackHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LoginActivity_MembersInjector(presenterProvider, preferencesProvider, fireBaseTopicsManagerProvider, analyticsEventsWrapperProvider, dialogManagerProvider, facebookLoginCallbackHandlerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each provider's get is evaluated just before its field is assigned, so if one throws, the
    // fields set earlier stay set and the later ones stay untouched.
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectFireBaseTopicsManager(instance, fireBaseTopicsManagerProvider.get());
    injectAnalyticsEventsWrapper(instance, analyticsEventsWrapperProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectFacebookLoginCallbackHandler(instance, facebookLoginCallbackHandlerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Direct field writes require these LoginActivity fields to be visible within this package, not
   * private.
   */
  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferences(LoginActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectFireBaseTopicsManager(LoginActivity instance,
      FireBaseTopicsManager fireBaseTopicsManager) {
    instance.fireBaseTopicsManager = fireBaseTopicsManager;
  }

  public static void injectAnalyticsEventsWrapper(LoginActivity instance,
      AnalyticsEventsWrapper analyticsEventsWrapper) {
    instance.analyticsEventsWrapper = analyticsEventsWrapper;
  }

  public static void injectDialogManager(LoginActivity instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectFacebookLoginCallbackHandler(LoginActivity instance,
      FacebookLoginCallbackHandler facebookLoginCallbackHandler) {
    instance.facebookLoginCallbackHandler = facebookLoginCallbackHandler;
  }

  public static void injectAnalyticsManager(LoginActivity instance,
      AnalyticsManager analyticsManager) {
    // Last field assigned by injectMembers; like the others it overwrites any value already
    // present.
    instance.analyticsManager = analyticsManager;
  }
}
