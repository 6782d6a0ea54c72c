/*
 * Fills four fields of a McWebViewFragment as a Dagger MembersInjector: preferences, token helper,
 * device info and action executor. Each instance holds one Provider per dependency. injectMembers
 * calls get on each provider in that fixed order and passes the value to a static setter, which
 * assigns the fragment's field directly. The static setters can also be called on their own with a
 * ready value, bypassing the providers. Because the fields are written without accessors, they
 * must be visible from this package.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.web;

import com.torravio.mcdonalds.core.domain.actions.ActionExecutor;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.core.utils.DeviceInfo;
import com.torravio.mcdonaldsbr.utils.TokenHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class McWebViewFragment_MembersInjector implements MembersInjector<McWebViewFragment> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<TokenHelper> tokenHelperProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<ActionExecutor> actionExecutorProvider;

  public McWebViewFragment_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<TokenHelper> tokenHelperProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<ActionExecutor> actionExecutorProvider) {
    this.actionExecutorProvider = actionExecutorProvider;
    this.preferencesProvider = preferencesProvider;
    this.tokenHelperProvider = tokenHelperProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  // Static factory equivalent to the constructor. The four Provider types all differ, so passing
  // the arguments in the wrong order does not compile.
  public static MembersInjector<McWebViewFragment> create(
      Provider<Preferences> preferencesProvider, Provider<TokenHelper> tokenHelperProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<ActionExecutor> actionExecutorProvider) {
    return new McWebViewFragment_MembersInjector(preferencesProvider, tokenHelperProvider, deviceInfoProvider, actionExecutorProvider);
  }

  @Override
  public void injectMembers(McWebViewFragment instance) {
    // Values are taken from the providers only at this point, once per call, so each injected
    // fragment can receive different instances depending on how each provider is scoped.
    injectPreferences(instance, preferencesProvider.get());
    injectTokenHelper(instance, tokenHelperProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
    injectActionExecutor(instance, actionExecutorProvider.get());
  }

  public static void injectPreferences(McWebViewFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectTokenHelper(McWebViewFragment instance, TokenHelper tokenHelper) {
    instance.tokenHelper = tokenHelper;
  }

  public static void injectDeviceInfo(McWebViewFragment instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  public static void injectActionExecutor(McWebViewFragment instance,
      ActionExecutor actionExecutor) {
    instance.actionExecutor = actionExecutor;
  }
}
