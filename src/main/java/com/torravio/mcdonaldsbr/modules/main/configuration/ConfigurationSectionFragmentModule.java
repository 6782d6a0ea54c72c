/*
 * Declares how the configuration section builds its presenter and the four interactors it uses.
 * Every binding is @PerSection, so within one section component each is built once and shared, and
 * the presenter receives the same interactor instances as any other injection point in that
 * section. Repositories, ConnectionUtils, Preferences, the view injector, the invoker and
 * AnalyticsManager arrive as parameters and must be bound by the surrounding graph.
 */
package com.torravio.mcdonaldsbr.modules.main.configuration;

import com.torravio.mcdonaldsbr.di.anotations.PerSection;
import com.torravio.mcdonaldsbr.domain.data.settings.Preferences;
import com.torravio.mcdonaldsbr.domain.interactors.profile.LogoutInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.register.GetConfigurationInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.user.GetUserInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.user.SaveUserInteractor;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.domain.repository.ConfigCountriesRepository;
import com.torravio.mcdonaldsbr.domain.repository.ConfigRepository;
import com.torravio.mcdonaldsbr.domain.repository.LogoutRepository;
import com.torravio.mcdonaldsbr.domain.repository.UserRepository;
import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.main.configuration.ConfigurationPresenter;

import dagger.Module;
import dagger.Provides;

import es.torravio.zeus.core.utils.ConnectionUtils;

@Module
public class ConfigurationSectionFragmentModule {

  @PerSection @Provides GetUserInteractor provideGetUserInteractor(UserRepository userRepository) {
    return new GetUserInteractor(userRepository);
  }

  @PerSection @Provides LogoutInteractor provideLogoutInteractor(LogoutRepository
      logoutRepository, ConnectionUtils connectionUtils) {
    return new LogoutInteractor(logoutRepository, connectionUtils);
  }

  /**
   * Needs UserRepository, ConfigRepository and Preferences, while GetUserInteractor above reads
   * only the user repository.
   */
  @PerSection @Provides SaveUserInteractor provideSaveUserInteractor(UserRepository userRepository,
      ConfigRepository configRepository, ConnectionUtils connectionUtils, Preferences preferences) {
    return new SaveUserInteractor(userRepository, configRepository, connectionUtils, preferences);
  }

  /**
   * The parameter is named configRepository, but its type is ConfigCountriesRepository, and Dagger
   * resolves it by that type, not by ConfigRepository.
   */
  @PerSection @Provides GetConfigurationInteractor provideConfigurationInteractor(
      ConfigCountriesRepository configRepository, ConnectionUtils connectionUtils) {
    return new GetConfigurationInteractor(configRepository, connectionUtils);
  }

  /**
   * Takes all four interactors above, so building the presenter first builds any of them that do
   * not yet exist in this section.
   */
  @PerSection @Provides ConfigurationPresenter provideConfigurationPresenter(
      GenericViewInjector genericViewInjector, InteractorInvoker interactorInvoker,
      GetUserInteractor getUserInteractor, SaveUserInteractor saveUserInteractor,
      GetConfigurationInteractor configurationInteractor,
      LogoutInteractor logoutInteractor, AnalyticsManager analyticsManager) {
    return new ConfigurationPresenter(genericViewInjector, interactorInvoker,
        getUserInteractor, saveUserInteractor, configurationInteractor, logoutInteractor, analyticsManager);
  }
}
