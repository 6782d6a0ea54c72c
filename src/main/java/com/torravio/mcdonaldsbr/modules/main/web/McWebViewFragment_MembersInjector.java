/*
 * Fills four fields of a McWebViewFragment from Dagger providers captured at construction:
 * preferences, token helper, device info and action executor. create is a static factory that does
 * the same as calling the constructor. injectMembers pulls one value per provider and passes each
 * to a matching static setter. Each setter writes the fragment's field directly, so those fields
 * must be reachable from this package.
 */
package com.torravio.mcdonaldsbr.modules.main.web;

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
  // Providers are kept rather than their values, so each injection asks them afresh.
  private final Provider<Preferences> preferencesProvider;

  private final Provider<TokenHelper> tokenHelperProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<ActionExecutor> actionExecutorProvider;

  public McWebViewFragment_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<TokenHelper> tokenHelperProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<ActionExecutor> actionExecutorProvider) {
    this.preferencesProvider = preferencesProvider;
    this.tokenHelperProvider = tokenHelperProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.actionExecutorProvider = actionExecutorProvider;
  }

  public static MembersInjector<McWebViewFragment> create(Provider<Preferences> preferencesProvider,
      Provider<TokenHelper> tokenHelperProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<ActionExecutor> actionExecutorProvider) {
    return new McWebViewFragment_MembersInjector(preferencesProvider, tokenHelperProvider, deviceInfoProvider, actionExecutorProvider);
  }

  // Runs the four setters in a fixed order; if any provider's get() throws, the fields before it
  // are already assigned and the rest keep their old values.
  @Override
  public void injectMembers(McWebViewFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectTokenHelper(instance, tokenHelperProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
    injectActionExecutor(instance, actionExecutorProvider.get());
  }

  // Each setter stores its argument unchecked, null included, overwriting any earlier value.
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
