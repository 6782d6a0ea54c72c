/*
 * Creates a logout interactor by fetching a logout repository and connection utilities from their
 * providers and passing both to the coupons module's logout method. It holds only the module and
 * the two providers, so each get() call produces whatever that module method returns, with no
 * caching here.
 */
package com.torravio.mcdonaldsbr.modules.main.coupons;

import com.torravio.mcdonaldsbr.domain.interactors.profile.LogoutInteractor;
import com.torravio.mcdonaldsbr.domain.repository.LogoutRepository;

import dagger.internal.Factory;

import es.torravio.zeus.core.utils.ConnectionUtils;

import javax.inject.Provider;

public final class CouponsSectionFragmentModule_ProvideLogoutInteractorFactory
    implements Factory<LogoutInteractor> {
  private final CouponsSectionFragmentModule module;
  private final Provider<LogoutRepository> logoutRepositoryProvider;
  private final Provider<ConnectionUtils> connectionUtilsProvider;

  public CouponsSectionFragmentModule_ProvideLogoutInteractorFactory(CouponsSectionFragmentModule module,
                                                                    Provider<LogoutRepository> logoutRepositoryProvider,
                                                                    Provider<ConnectionUtils> connectionUtilsProvider) {
    // Checked only with assertions enabled; without them a null slips through until get() uses it.
    assert module != null;
    this.module = module;
    assert logoutRepositoryProvider != null;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    assert connectionUtilsProvider != null;
    this.connectionUtilsProvider = connectionUtilsProvider;
  }

  @Override public LogoutInteractor get() {
    // Repository first, then connection utilities, matching the module method's parameter order.
    LogoutInteractor provided =
        module.provideLogoutInteractor(logoutRepositoryProvider.get(), connectionUtilsProvider.get());
    // Rejects a null result so callers of get() never receive one.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LogoutInteractor> create(CouponsSectionFragmentModule module,
                                                 Provider<LogoutRepository> logoutRepositoryProvider,
                                                 Provider<ConnectionUtils> connectionUtilsProvider) {
    return new CouponsSectionFragmentModule_ProvideLogoutInteractorFactory(module,
        logoutRepositoryProvider, connectionUtilsProvider);
  }
}
