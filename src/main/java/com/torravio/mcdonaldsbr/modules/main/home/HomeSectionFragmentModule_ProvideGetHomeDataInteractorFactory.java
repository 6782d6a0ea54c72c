/*
 * Creates the home-data interactor on request by taking connection utilities and a home repository
 * from two providers and passing them to the home module. Only the module and the providers are
 * stored, and every get() call fetches both dependencies and calls the module method again.
 */
package com.torravio.mcdonaldsbr.modules.main.home;

import com.torravio.mcdonaldsbr.domain.interactors.home.GetHomeDataInteractor;
import com.torravio.mcdonaldsbr.domain.repository.HomeRepository;

import dagger.internal.Factory;

import es.torravio.zeus.core.utils.ConnectionUtils;

import javax.inject.Provider;

public final class HomeSectionFragmentModule_ProvideGetHomeDataInteractorFactory
    implements Factory<GetHomeDataInteractor> {
  private final HomeSectionFragmentModule module;
  private final Provider<ConnectionUtils> connectionUtilsProvider;
  private final Provider<HomeRepository> homeRepositoryProvider;

  public HomeSectionFragmentModule_ProvideGetHomeDataInteractorFactory(HomeSectionFragmentModule module,
                                                                      Provider<ConnectionUtils> connectionUtilsProvider,
                                                                      Provider<HomeRepository> homeRepositoryProvider) {
    // These asserts do nothing unless assertions are enabled. When they are, a null argument stops
    // construction; otherwise it is stored and fails at the first get().
    assert module != null;
    this.module = module;
    assert connectionUtilsProvider != null;
    this.connectionUtilsProvider = connectionUtilsProvider;
    assert homeRepositoryProvider != null;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override public GetHomeDataInteractor get() {
    // Connection utilities are requested before the repository, the same order as the module
    // method's parameters.
    GetHomeDataInteractor provided =
        module.provideGetHomeDataInteractor(connectionUtilsProvider.get(), homeRepositoryProvider.get());
    // Turns a null from the module into an exception at once.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetHomeDataInteractor> create(HomeSectionFragmentModule module,
                                                      Provider<ConnectionUtils> connectionUtilsProvider,
                                                      Provider<HomeRepository> homeRepositoryProvider) {
    return new HomeSectionFragmentModule_ProvideGetHomeDataInteractorFactory(module,
        connectionUtilsProvider, homeRepositoryProvider);
  }
}
