/*
 * Fills the single status accessor field of an OrchextraBootBroadcastReceiver from a provider
 * stored at construction, using the same create-then-injectMembers flow as the other injectors.
 */
package com.torravio.orchextra.sdk.background;

import com.torravio.orchextra.domain.abstractions.initialization.OrchextraStatusAccessor;

import orchextra.dagger.MembersInjector;
import orchextra.javax.inject.Provider;

public final class OrchextraBootBroadcastReceiver_MembersInjector
    implements MembersInjector<OrchextraBootBroadcastReceiver> {
  private final Provider<OrchextraStatusAccessor> orchextraStatusAccessorProvider;

  public OrchextraBootBroadcastReceiver_MembersInjector(
      Provider<OrchextraStatusAccessor> orchextraStatusAccessorProvider) {
        // Checked only when assertions are enabled; without them a null provider surfaces later as
        // a NullPointerException in get.
        assert orchextraStatusAccessorProvider != null;
    this.orchextraStatusAccessorProvider = orchextraStatusAccessorProvider;
  }

  public static MembersInjector<OrchextraBootBroadcastReceiver> create(
      Provider<OrchextraStatusAccessor> orchextraStatusAccessorProvider) {
    return new OrchextraBootBroadcastReceiver_MembersInjector(orchextraStatusAccessorProvider);
  }

  @Override
  public void injectMembers(OrchextraBootBroadcastReceiver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orchextraStatusAccessor = orchextraStatusAccessorProvider.get();
  }

  /**
   * Static single-field setter with no null check on instance; the provider is still queried
   * before a null instance throws.
   */
  public static void injectOrchextraStatusAccessor(
      OrchextraBootBroadcastReceiver instance,
      Provider<OrchextraStatusAccessor> orchextraStatusAccessorProvider) {
    instance.orchextraStatusAccessor = orchextraStatusAccessorProvider.get();
  }
}
