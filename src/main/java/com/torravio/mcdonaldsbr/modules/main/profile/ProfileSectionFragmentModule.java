/*
 * Wires the profile section: seven @Provides methods build a ProfileSectionPresenter, the five
 * interactors it takes and its UserValidator. Repositories, ConnectionUtils, Preferences,
 * InteractorInvoker, GenericViewInjector and AnalyticsManager are only consumed here, so a parent
 * binding must supply them or the graph does not compile. The presenter method lists the six other
 * products as parameters, so Dagger resolves those bindings before it calls that method.
 */
package com.torravio.mcdonaldsbr.modules.main.profile;

import com.torravio.mcdonaldsbr.di.anotations.PerSection;
import com.torravio.mcdonaldsbr.domain.data.settings.Preferences;
import com.torravio.mcdonaldsbr.domain.interactors.profile.DeleteUserInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.profile.LogoutInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.register.GetConfigurationInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.user.GetUserInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.user.SaveUserInteractor;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.domain.repository.ConfigCountriesRepository;
import com.torravio.mcdonaldsbr.domain.repository.ConfigRepository;
import com.torravio.mcdonaldsbr.domain.repository.DeleteUserRepository;
import com.torravio.mcdonaldsbr.domain.repository.LogoutRepository;
import com.torravio.mcdonaldsbr.domain.repository.UserRepository;
import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.main.profile.ProfileSectionPresenter;
import com.torravio.mcdonaldsbr.presentation.validator.profile.UserValidator;

import dagger.Module;
import dagger.Provides;

import es.torravio.zeus.core.utils.ConnectionUtils;

@Module
public class ProfileSectionFragmentModule {

  @PerSection @Provides GetUserInteractor provideGetUserInteractor(UserRepository userRepository){
    return new GetUserInteractor(userRepository);
  }

  /**
   * UserValidator needs nothing from the graph, so it is created with no arguments.
   */
  @PerSection @Provides UserValidator provideUserValidator(){
    return new UserValidator();
  }

  /**
   * SaveUserInteractor is the only product here that needs Preferences and ConfigRepository
   * besides UserRepository and ConnectionUtils.
   */
  @PerSection @Provides SaveUserInteractor provideSaveUserInteractor(
      UserRepository userRepository,
      ConfigRepository configRepository, ConnectionUtils connectionUtils, Preferences preferences){
    return new SaveUserInteractor(userRepository, configRepository, connectionUtils, preferences);
  }

  @PerSection @Provides GetConfigurationInteractor provideConfigurationInteractor(
      ConfigCountriesRepository repository, ConnectionUtils connectionUtils){
    return new GetConfigurationInteractor(repository, connectionUtils);
  }

  /**
   * Deleting a user also takes the LogoutRepository, the same binding LogoutInteractor receives
   * below.
   */
  @PerSection @Provides DeleteUserInteractor provideDeleteUserInteractor(
      DeleteUserRepository deleteUserRepository, LogoutRepository logoutRepository, ConnectionUtils connectionUtils){
    return new DeleteUserInteractor(deleteUserRepository, logoutRepository, connectionUtils);
  }

  @PerSection @Provides LogoutInteractor provideLogoutInteractor(
      LogoutRepository logoutRepository, ConnectionUtils connectionUtils){
    return new LogoutInteractor(logoutRepository, connectionUtils);
  }

  /**
   * The presenter receives the six objects built above plus three outside dependencies: the view
   * injector, the invoker and the analytics manager.
   */
  @PerSection @Provides ProfileSectionPresenter provideProfileSectionPresenter(GenericViewInjector viewInjector,
      InteractorInvoker invoker, GetUserInteractor getUserInteractor, SaveUserInteractor saveUserInteractor,
      DeleteUserInteractor deleteUserInteractor, GetConfigurationInteractor configurationInteractor,
      LogoutInteractor logoutInteractor, UserValidator userValidator, AnalyticsManager analyticsManager){
    return new ProfileSectionPresenter(viewInjector, invoker, getUserInteractor, saveUserInteractor,
        deleteUserInteractor, configurationInteractor, logoutInteractor, userValidator, analyticsManager);
  }
}
