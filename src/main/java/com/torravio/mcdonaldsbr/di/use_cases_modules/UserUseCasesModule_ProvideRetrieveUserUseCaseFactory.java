/*
 * Supplies a RetrieveUserUseCase by delegating to the module's provideRetrieveUserUseCase method
 * with a UserRepository and a ConfigurationRepository taken from providers. get() and the static
 * provideRetrieveUserUseCase share one construction path, so both apply the same null check.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.torravio.usecases.user.RetrieveUserUseCase;
import com.norvevex.mcdonalds.configuration_data.configuration.ConfigurationRepository;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvideRetrieveUserUseCaseFactory implements Factory<RetrieveUserUseCase> {
    /**
     * Module instance whose provideRetrieveUserUseCase method builds the use case; this factory
     * only gathers the arguments.
     */
    private final UserUseCasesModule module;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<ConfigurationRepository> configurationRepositoryProvider;

    public UserUseCasesModule_ProvideRetrieveUserUseCaseFactory(UserUseCasesModule module,
            Provider<UserRepository> userRepositoryProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider) {
        this.module = module;
        this.userRepositoryProvider = userRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
    }

    @Override
    public RetrieveUserUseCase get() {
        // Resolves both providers anew on each call, user repository first; nothing is cached
        // here, so each call returns whatever the module method yields at that moment.
        return provideRetrieveUserUseCase(module, userRepositoryProvider.get(), configurationRepositoryProvider.get());
    }

    public static UserUseCasesModule_ProvideRetrieveUserUseCaseFactory create(UserUseCasesModule module,
            Provider<UserRepository> userRepositoryProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider) {
        return new UserUseCasesModule_ProvideRetrieveUserUseCaseFactory(module, userRepositoryProvider, configurationRepositoryProvider);
    }

    public static RetrieveUserUseCase provideRetrieveUserUseCase(UserUseCasesModule instance,
            UserRepository userRepository, ConfigurationRepository configurationRepository) {
        // checkNotNullFromProvides throws if the module method returns null, so a null use case
        // never reaches a caller.
        return Preconditions.checkNotNullFromProvides(instance.provideRetrieveUserUseCase(userRepository, configurationRepository));
    }
}
