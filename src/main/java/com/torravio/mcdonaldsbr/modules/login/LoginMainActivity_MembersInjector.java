/*
 * Fills seven fields of a LoginMainActivity, among them its FacebookLoginCallbackHandler, from
 * javax.inject providers captured at construction. injectMembers pulls one value from each
 * provider, presenter first and analytics manager last, and passes it to the matching static
 * setter of this class. The setters assign fields directly, so those fields need package
 * visibility, and any setter can be used alone to replace one dependency.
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

/**
 * Holds no dependency values itself; only the providers are kept, and each injection asks them
 * again.
 */
public final class LoginMainActivity_MembersInjector implements MembersInjector<LoginMainActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<FireBaseTopicsManager> fireBaseTopicsManagerProvider;

  private final Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<FacebookLoginCallbackHandler> facebookLoginCallbackHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the seven providers unchecked; a null provider is only noticed when injectMembers calls
   * get on it.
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
   * Static factory that calls the constructor with the arguments in the same order.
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

  @Override
  public void injectMembers(LoginMainActivity instance) {
    // The presenter is assigned before the other six fields. A provider that throws aborts the
    // rest, leaving set only the fields assigned before it.
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectFireBaseTopicsManager(instance, fireBaseTopicsManagerProvider.get());
    injectAnalyticsEventsWrapper(instance, analyticsEventsWrapperProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectFacebookLoginCallbackHandler(instance, facebookLoginCallbackHandlerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Plain assignment with no null check; a repeat call replaces the earlier presenter.
   */
  public static void injectPresenter(LoginMainActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Overwrites any preferences already set on the activity, storing the value as received, null
   * included.
   */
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
   * Like the other setters, this only stores the handler; nothing here registers it anywhere.
   */
  public static void injectFacebookLoginCallbackHandler(LoginMainActivity instance,
      FacebookLoginCallbackHandler facebookLoginCallbackHandler) {
    instance.facebookLoginCallbackHandler = facebookLoginCallbackHandler;
  }

  /**
   * The analytics manager is the last field injectMembers sets, so it is still unset while the
   * earlier setters run.
   */
  public static void injectAnalyticsManager(LoginMainActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
