/*
 * Builds a SendFavouriteVehicleUseCase from HyperCustomizeUseCasesModule using a UserRepository, a
 * ConfigurationRepository and an AuthRepository. The three arrive as providers, are stored by the
 * constructor or create(), and are resolved only inside get(). get() then passes the instances to
 * the static providesSendFavouritesVehiclesUseCase, which forwards them to the module and
 * null-checks the outcome.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.favourites.SendFavouriteVehicleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HyperCustomizeUseCasesModule_ProvidesSendFavouritesVehiclesUseCaseFactory implements Factory<SendFavouriteVehicleUseCase> {
  private final HyperCustomizeUseCasesModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  // Typed as a provider of AuthRepository and passed, under the same name, to the module's third
  // parameter.
  private final Provider<AuthRepository> databaseRepositoryProvider;

  public HyperCustomizeUseCasesModule_ProvidesSendFavouritesVehiclesUseCaseFactory(
      HyperCustomizeUseCasesModule module, Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AuthRepository> databaseRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override
  public SendFavouriteVehicleUseCase get() {
    // Arguments evaluate left to right, so the user, configuration and auth providers are queried
    // in that order; a failure in one stops the later ones from running.
    return providesSendFavouritesVehiclesUseCase(module, userRepositoryProvider.get(), configurationRepositoryProvider.get(), databaseRepositoryProvider.get());
  }

  public static HyperCustomizeUseCasesModule_ProvidesSendFavouritesVehiclesUseCaseFactory create(
      HyperCustomizeUseCasesModule module, Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AuthRepository> databaseRepositoryProvider) {
    // Parameter order must match the constructor; the three provider types differ, so a
    // misordering fails to compile.
    return new HyperCustomizeUseCasesModule_ProvidesSendFavouritesVehiclesUseCaseFactory(module, userRepositoryProvider, configurationRepositoryProvider, databaseRepositoryProvider);
  }

  public static SendFavouriteVehicleUseCase providesSendFavouritesVehiclesUseCase(
      HyperCustomizeUseCasesModule instance, UserRepository userRepository,
      ConfigurationRepository configurationRepository, AuthRepository databaseRepository) {
    // Throws NullPointerException if the module returns null instead of a use case.
    return Preconditions.checkNotNullFromProvides(instance.providesSendFavouritesVehiclesUseCase(userRepository, configurationRepository, databaseRepository));
  }
}
