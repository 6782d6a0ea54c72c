/*
 * Produces a SaveUserInteractor by reading a UserRepository, a ConfigRepository, a ConnectionUtils
 * and Preferences from four providers and passing them, in that order, to
 * ProfileSectionFragmentModule.provideSaveUserInteractor. Nothing is cached, so each get repeats
 * the four reads and the module call.
 */
package com.torravio.mcdonaldsbr.modules.main.profile;

import com.torravio.mcdonaldsbr.domain.data.settings.Preferences;
import com.torravio.mcdonaldsbr.domain.interactors.user.SaveUserInteractor;
import com.torravio.mcdonaldsbr.domain.repository.ConfigRepository;
import com.torravio.mcdonaldsbr.domain.repository.UserRepository;

import dagger.internal.Factory;

import es.torravio.zeus.core.utils.ConnectionUtils;

import javax.inject.Provider;

public final class ProfileSectionFragmentModule_ProvideSaveUserInteractorFactory implements Factory<SaveUserInteractor> {
  private final ProfileSectionFragmentModule module;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<ConfigRepository> configRepositoryProvider;
  private final Provider<ConnectionUtils> connectionUtilsProvider;
  private final Provider<Preferences> preferencesProvider;

  public ProfileSectionFragmentModule_ProvideSaveUserInteractorFactory(
      ProfileSectionFragmentModule module, Provider<UserRepository> userRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<ConnectionUtils> connectionUtilsProvider, Provider<Preferences> preferencesProvider) {
    // The asserts take effect only with assertions enabled; otherwise a null provider is stored
    // and the failure shows up later, in get.
    assert module != null;
    this.module = module;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert configRepositoryProvider != null;
    this.configRepositoryProvider = configRepositoryProvider;
    assert connectionUtilsProvider != null;
    this.connectionUtilsProvider = connectionUtilsProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SaveUserInteractor get() {
    // Reads happen left to right; if preferencesProvider, read last, throws, the other three
    // values were already fetched and the module method is not called.
    SaveUserInteractor provided = module.provideSaveUserInteractor(userRepositoryProvider.get(), configRepositoryProvider.get(), connectionUtilsProvider.get(), preferencesProvider.get());
    // Any null from the module method is turned into a NullPointerException with a fixed message.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Equivalent to calling the constructor with the same five arguments.
   */
  public static Factory<SaveUserInteractor> create(ProfileSectionFragmentModule module, Provider<UserRepository> userRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<ConnectionUtils> connectionUtilsProvider, Provider<Preferences> preferencesProvider) {
    return new ProfileSectionFragmentModule_ProvideSaveUserInteractorFactory(module, userRepositoryProvider, configRepositoryProvider, connectionUtilsProvider, preferencesProvider);
  }
}
