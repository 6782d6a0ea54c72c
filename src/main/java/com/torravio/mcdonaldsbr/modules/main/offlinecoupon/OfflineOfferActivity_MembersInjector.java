/*
 * Sets the single injected ConnectionUtils field of an OfflineOfferActivity, asking the provider
 * for a value on each injectMembers call.
 */
package com.torravio.mcdonaldsbr.modules.main.offlinecoupon;

import com.torravio.mcdonalds.core.utils.ConnectionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineOfferActivity_MembersInjector implements MembersInjector<OfflineOfferActivity> {
  private final Provider<ConnectionUtils> connectionUtilsProvider;

  public OfflineOfferActivity_MembersInjector(Provider<ConnectionUtils> connectionUtilsProvider) {
    this.connectionUtilsProvider = connectionUtilsProvider;
  }

  public static MembersInjector<OfflineOfferActivity> create(
      Provider<ConnectionUtils> connectionUtilsProvider) {
    return new OfflineOfferActivity_MembersInjector(connectionUtilsProvider);
  }

  /**
   * Stores whatever the provider returns, including null, without checks. The static setter below
   * does the assignment, so it can also be called with a value obtained without a provider.
   */
  @Override
  public void injectMembers(OfflineOfferActivity instance) {
    injectConnectionUtils(instance, connectionUtilsProvider.get());
  }

  public static void injectConnectionUtils(OfflineOfferActivity instance,
      ConnectionUtils connectionUtils) {
    instance.connectionUtils = connectionUtils;
  }
}
