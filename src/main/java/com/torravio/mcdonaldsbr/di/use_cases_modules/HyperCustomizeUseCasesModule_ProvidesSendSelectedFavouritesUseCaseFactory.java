/*
 * Supplies a SendSelectedFavouritesUseCase that HyperCustomizeUseCasesModule assembles from a
 * HyperCustomizeRepository, a UserRepository and a ConfigurationRepository. The factory keeps the
 * module plus one provider per dependency and resolves them only when get() runs. The resolved
 * instances go through the static providesSendSelectedFavouritesUseCase, which calls the module
 * and turns a null result into an exception.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.user_data.hyper.HyperCustomizeRepository;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.favourites.SendSelectedFavouritesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HyperCustomizeUseCasesModule_ProvidesSendSelectedFavouritesUseCaseFactory implements Factory<SendSelectedFavouritesUseCase> {
  private final HyperCustomizeUseCasesModule module;

  // Resolved first on each get(), ahead of the user and configuration providers.
  private final Provider<HyperCustomizeRepository> hyperCustomizeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  // Only stores references; nothing is resolved or validated until get().
  public HyperCustomizeUseCasesModule_ProvidesSendSelectedFavouritesUseCaseFactory(
      HyperCustomizeUseCasesModule module,
      Provider<HyperCustomizeRepository> hyperCustomizeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.hyperCustomizeRepositoryProvider = hyperCustomizeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public SendSelectedFavouritesUseCase get() {
    // Java evaluates these three provider calls left to right before the module runs; an exception
    // from any one aborts the rest, and no use case is built.
    return providesSendSelectedFavouritesUseCase(module, hyperCustomizeRepositoryProvider.get(), userRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  // Static counterpart of the constructor, taking the same four arguments in the same order.
  public static HyperCustomizeUseCasesModule_ProvidesSendSelectedFavouritesUseCaseFactory create(
      HyperCustomizeUseCasesModule module,
      Provider<HyperCustomizeRepository> hyperCustomizeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new HyperCustomizeUseCasesModule_ProvidesSendSelectedFavouritesUseCaseFactory(module, hyperCustomizeRepositoryProvider, userRepositoryProvider, configurationRepositoryProvider);
  }

  public static SendSelectedFavouritesUseCase providesSendSelectedFavouritesUseCase(
      HyperCustomizeUseCasesModule instance,
      HyperCustomizeRepository hyperCustomizeRepository, UserRepository userRepository,
      ConfigurationRepository configurationRepository) {
    // The module is called once per invocation, with no caching between calls.
    return Preconditions.checkNotNullFromProvides(instance.providesSendSelectedFavouritesUseCase(hyperCustomizeRepository, userRepository, configurationRepository));
  }
}
