/*
 * Exposes a LogoutRepositoryImp as the LogoutRepository interface through RepositoryModule's
 * provideLogoutRepository, rejecting a null result.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.repository.LogoutRepository;
import com.torravio.mcdonalds.core.repository.auth.LogoutRepositoryImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Callers get the interface type; this factory never builds LogoutRepositoryImp itself but takes
 * it from its provider.
 */
public final class RepositoryModule_ProvideLogoutRepositoryFactory implements Factory<LogoutRepository> {
  private final RepositoryModule module;

  private final Provider<LogoutRepositoryImp> logoutRepositoryImpProvider;

  public RepositoryModule_ProvideLogoutRepositoryFactory(RepositoryModule module, Provider<LogoutRepositoryImp> logoutRepositoryImpProvider) {
    this.module = module;
    this.logoutRepositoryImpProvider = logoutRepositoryImpProvider;
  }

  @Override
  public LogoutRepository get() {
    // The implementation is fetched on every call, so whether it is shared depends on that
    // binding's scope.
    return provideLogoutRepository(module, logoutRepositoryImpProvider.get());
  }

  public static RepositoryModule_ProvideLogoutRepositoryFactory create(RepositoryModule module, Provider<LogoutRepositoryImp> logoutRepositoryImpProvider) {
    return new RepositoryModule_ProvideLogoutRepositoryFactory(module, logoutRepositoryImpProvider);
  }

  public static LogoutRepository provideLogoutRepository(RepositoryModule instance, LogoutRepositoryImp logoutRepositoryImp) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutRepository(logoutRepositoryImp));
  }
}
