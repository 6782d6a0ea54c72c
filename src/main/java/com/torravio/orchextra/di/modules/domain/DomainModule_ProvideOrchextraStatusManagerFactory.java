/*
 * Supplies an OrchextraStatusManager by giving DomainModule.provideOrchextraStatusManager a
 * Session and three domain services, one each for loading status, updating status and clearing
 * credentials, each resolved from its own Provider. The constructor stores the module and the four
 * providers, and the static create method only forwards to it. Each get() resolves all four
 * providers in parameter order and calls the module again, because no result is stored here. A
 * null manager is rejected.
 */
package com.torravio.orchextra.di.modules.domain;

import com.torravio.orchextra.domain.abstractions.initialization.OrchextraStatusManager;
import com.torravio.orchextra.domain.model.entities.authentication.Session;
import com.torravio.orchextra.domain.services.status.ClearOrchextraCredentialsDomainService;
import com.torravio.orchextra.domain.services.status.LoadOrchextraDomainServiceStatus;
import com.torravio.orchextra.domain.services.status.UpdateOrchextraDomainServiceStatus;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

/** A {@link Factory} for {@link OrchextraStatusManager}s. */
public final class DomainModule_ProvideOrchextraStatusManagerFactory
    implements Factory<OrchextraStatusManager> {
  private final DomainModule module;

  /**
   * Resolved first in get(), before any of the service providers.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<LoadOrchextraDomainServiceStatus> loadOrchextraDomainServiceStatusProvider;

  /**
   * The load and update providers have different types, so a caller that mixes them up gets a
   * compile error rather than a silent swap.
   */
  private final Provider<UpdateOrchextraDomainServiceStatus>
      updateOrchextraDomainServiceStatusProvider;

  private final Provider<ClearOrchextraCredentialsDomainService>
      clearOrchextraCredentialsDomainServiceProvider;

  public DomainModule_ProvideOrchextraStatusManagerFactory(
      DomainModule module,
      Provider<Session> sessionProvider,
      Provider<LoadOrchextraDomainServiceStatus> loadOrchextraDomainServiceStatusProvider,
      Provider<UpdateOrchextraDomainServiceStatus> updateOrchextraDomainServiceStatusProvider,
      Provider<ClearOrchextraCredentialsDomainService>
          clearOrchextraCredentialsDomainServiceProvider) {
    // The asserts apply only with assertions enabled; otherwise a null provider is stored and
    // throws a NullPointerException when get() resolves it.
    assert module != null;
    this.module = module;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert loadOrchextraDomainServiceStatusProvider != null;
    this.loadOrchextraDomainServiceStatusProvider = loadOrchextraDomainServiceStatusProvider;
    assert updateOrchextraDomainServiceStatusProvider != null;
    this.updateOrchextraDomainServiceStatusProvider = updateOrchextraDomainServiceStatusProvider;
    assert clearOrchextraCredentialsDomainServiceProvider != null;
    this.clearOrchextraCredentialsDomainServiceProvider =
        clearOrchextraCredentialsDomainServiceProvider;
  }

  @Override
  public OrchextraStatusManager get() {
    // The four providers are resolved left to right, matching the module's parameter order; if the
    // module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOrchextraStatusManager(
            sessionProvider.get(),
            loadOrchextraDomainServiceStatusProvider.get(),
            updateOrchextraDomainServiceStatusProvider.get(),
            clearOrchextraCredentialsDomainServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same arguments in the same order as the constructor and only forwards them.
   */
  public static Factory<OrchextraStatusManager> create(
      DomainModule module,
      Provider<Session> sessionProvider,
      Provider<LoadOrchextraDomainServiceStatus> loadOrchextraDomainServiceStatusProvider,
      Provider<UpdateOrchextraDomainServiceStatus> updateOrchextraDomainServiceStatusProvider,
      Provider<ClearOrchextraCredentialsDomainService>
          clearOrchextraCredentialsDomainServiceProvider) {
    return new DomainModule_ProvideOrchextraStatusManagerFactory(
        module,
        sessionProvider,
        loadOrchextraDomainServiceStatusProvider,
        updateOrchextraDomainServiceStatusProvider,
        clearOrchextraCredentialsDomainServiceProvider);
  }
}
