/*
 * Builds a FirebaseRepository by fetching a FirebaseDataSource from its provider and passing it to
 * FirebaseModule.provideFirebaseRepository, which constructs the repository around it. Because the
 * data source is resolved inside get() and the module method is unscoped, each call gives a new
 * repository paired with whatever data source that provider returns then.
 */
package com.torravio.mcdonaldsbr.di.notification;

import com.norvevex.mcdonalds.push_notification_data.firebase.FirebaseDataSource;
import com.norvevex.mcdonalds.push_notification_data.firebase.FirebaseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseRepositoryFactory implements Factory<FirebaseRepository> {
  private final FirebaseModule module;

  private final Provider<FirebaseDataSource> firebaseDataSourceProvider;

  public FirebaseModule_ProvideFirebaseRepositoryFactory(FirebaseModule module,
      Provider<FirebaseDataSource> firebaseDataSourceProvider) {
    this.module = module;
    this.firebaseDataSourceProvider = firebaseDataSourceProvider;
  }

  @Override
  public FirebaseRepository get() {
    // Resolving the provider here, not in the constructor, keeps factory creation free of any data
    // source work.
    return provideFirebaseRepository(module, firebaseDataSourceProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseRepositoryFactory create(FirebaseModule module,
      Provider<FirebaseDataSource> firebaseDataSourceProvider) {
    return new FirebaseModule_ProvideFirebaseRepositoryFactory(module, firebaseDataSourceProvider);
  }

  public static FirebaseRepository provideFirebaseRepository(FirebaseModule instance,
      FirebaseDataSource firebaseDataSource) {
    // A null repository from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseRepository(firebaseDataSource));
  }
}
