/*
 * Supplies a GetFirebaseTokenUseCase by resolving a FirebaseRepository and passing it to
 * FirebaseUseCasesModule's provideGetFirebaseTokenUseCase, following the same pattern as the
 * delivery factories but with a different module.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.push_notification_data.firebase.FirebaseRepository;
import com.norvevex.mcdonalds.push_notification_usecases.firebase.GetFirebaseTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseUseCasesModule_ProvideGetFirebaseTokenUseCaseFactory implements Factory<GetFirebaseTokenUseCase> {
  /**
   * A FirebaseUseCasesModule rather than a DeliveryUseCasesModule, so this factory is wired from
   * that module.
   */
  private final FirebaseUseCasesModule module;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  public FirebaseUseCasesModule_ProvideGetFirebaseTokenUseCaseFactory(
      FirebaseUseCasesModule module,
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    this.module = module;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  @Override
  public GetFirebaseTokenUseCase get() {
    // The repository provider is queried on every get, and nothing is cached.
    return provideGetFirebaseTokenUseCase(module, firebaseRepositoryProvider.get());
  }

  public static FirebaseUseCasesModule_ProvideGetFirebaseTokenUseCaseFactory create(
      FirebaseUseCasesModule module,
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    return new FirebaseUseCasesModule_ProvideGetFirebaseTokenUseCaseFactory(module, firebaseRepositoryProvider);
  }

  public static GetFirebaseTokenUseCase provideGetFirebaseTokenUseCase(
      FirebaseUseCasesModule instance, FirebaseRepository firebaseRepository) {
    // Rejects a null use case from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetFirebaseTokenUseCase(firebaseRepository));
  }
}
