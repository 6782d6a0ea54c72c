/*
 * Supplies a SaveUserUseCase by delegating to the module's providesSaveUserUseCase method with a
 * UserRepository, an AuthRepository and a ConfigurationRepository taken from providers. get()
 * resolves the three providers and routes through the static providesSaveUserUseCase, so direct
 * callers and the injection graph share the same null check.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.torravio.usecases.user.SaveUserUseCase;
import com.norvevex.mcdonalds.configuration_data.configuration.ConfigurationRepository;
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvidesSaveUserUseCaseFactory implements Factory<SaveUserUseCase> {
    private final UserUseCasesModule module;

    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Supplies the AuthRepository argument, passed second to the module method.
     */
    private final Provider<AuthRepository> databaseRepositoryProvider;

    private final Provider<ConfigurationRepository> configurationRepositoryProvider;

    public UserUseCasesModule_ProvidesSaveUserUseCaseFactory(UserUseCasesModule module,
            Provider<UserRepository> userRepositoryProvider,
            Provider<AuthRepository> databaseRepositoryProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider) {
        this.module = module;
        this.userRepositoryProvider = userRepositoryProvider;
        this.databaseRepositoryProvider = databaseRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
    }

    @Override
    public SaveUserUseCase get() {
        // Resolves all three providers on every call in argument order (user, auth, configuration)
        // and caches nothing, so each call produces a new result from the module.
        return providesSaveUserUseCase(module, userRepositoryProvider.get(), databaseRepositoryProvider.get(), configurationRepositoryProvider.get());
    }

    public static UserUseCasesModule_ProvidesSaveUserUseCaseFactory create(UserUseCasesModule module,
            Provider<UserRepository> userRepositoryProvider,
            Provider<AuthRepository> databaseRepositoryProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider) {
        // Returns a new factory on every call; this class keeps no shared instance.
        return new UserUseCasesModule_ProvidesSaveUserUseCaseFactory(module, userRepositoryProvider, databaseRepositoryProvider, configurationRepositoryProvider);
    }

    public static SaveUserUseCase providesSaveUserUseCase(UserUseCasesModule instance,
            UserRepository userRepository, AuthRepository databaseRepository,
            ConfigurationRepository configurationRepository) {
        // checkNotNullFromProvides throws when the module method returns null, so a null use case
        // cannot be injected.
        return Preconditions.checkNotNullFromProvides(instance.providesSaveUserUseCase(userRepository, databaseRepository, configurationRepository));
    }
}
