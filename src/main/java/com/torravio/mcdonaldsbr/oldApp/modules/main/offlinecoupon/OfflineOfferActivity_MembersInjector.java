/*
 * Sets an OfflineOfferActivity's connectionUtils field from a Provider kept since construction.
 * Each injectMembers call asks that Provider once and stores the result through
 * injectConnectionUtils. That setter can also be called on its own to set the field directly.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.offlinecoupon;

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

  @Override
  public void injectMembers(OfflineOfferActivity instance) {
    injectConnectionUtils(instance, connectionUtilsProvider.get());
  }

  public static void injectConnectionUtils(OfflineOfferActivity instance,
      ConnectionUtils connectionUtils) {
    // Stored without a null check, so a null value stays null.
    instance.connectionUtils = connectionUtils;
  }
}
