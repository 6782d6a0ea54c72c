/*
 * Produces a FirebaseDataSource by resolving a NetworkStatusChecker and passing it to
 * FirebaseModule.provideFirebaseDataSource, which wraps it in a new FirebaseDataSourceImp. Neither
 * that method nor this factory holds an instance, so each get() yields a fresh data source over
 * whatever checker the provider returns at that moment.
 */
package com.torravio.mcdonaldsbr.di.notification;

import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker;
import com.norvevex.mcdonalds.push_notification_data.firebase.FirebaseDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseDataSourceFactory implements Factory<FirebaseDataSource> {
  private final FirebaseModule module;

  private final Provider<NetworkStatusChecker> networkStatusCheckerProvider;

  public FirebaseModule_ProvideFirebaseDataSourceFactory(FirebaseModule module,
      Provider<NetworkStatusChecker> networkStatusCheckerProvider) {
    this.module = module;
    this.networkStatusCheckerProvider = networkStatusCheckerProvider;
  }

  @Override
  public FirebaseDataSource get() {
    // The checker is fetched here, per call, not when the factory is constructed.
    return provideFirebaseDataSource(module, networkStatusCheckerProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseDataSourceFactory create(FirebaseModule module,
      Provider<NetworkStatusChecker> networkStatusCheckerProvider) {
    return new FirebaseModule_ProvideFirebaseDataSourceFactory(module, networkStatusCheckerProvider);
  }

  public static FirebaseDataSource provideFirebaseDataSource(FirebaseModule instance,
      NetworkStatusChecker networkStatusChecker) {
    // Throws NullPointerException if the module method returns null; otherwise returns its result
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseDataSource(networkStatusChecker));
  }
}
