/*
 * Declares how the registration objects are built: three stateless helpers from no arguments, two
 * interactors from repositories and services supplied by the parent graph, and the presenter from
 * all of these. Every binding is PerActivity, so within one component each is created once and
 * shared. The presenter therefore receives exactly those shared instances.
 */
package com.torravio.mcdonaldsbr.modules.register;

import com.torravio.mcdonaldsbr.di.anotations.PerActivity;
import com.torravio.mcdonaldsbr.domain.data.settings.Preferences;
import com.torravio.mcdonaldsbr.domain.interactors.register.GetConfigurationInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.register.RegisterInteractor;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.domain.repository.ConfigCountriesRepository;
import com.torravio.mcdonaldsbr.domain.repository.LoginRepository;
import com.torravio.mcdonaldsbr.domain.repository.RegisterRepository;
import com.torravio.mcdonaldsbr.modules.login.LoginModule;
import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.entities.mappers.PresentationRegisterMapper;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.main.register.RegisterPresenter;
import com.torravio.mcdonaldsbr.presentation.validator.register.RegisterFacebookValidator;
import com.torravio.mcdonaldsbr.presentation.validator.register.RegisterValidator;

import dagger.Module;
import dagger.Provides;

import es.torravio.zeus.core.utils.ConnectionUtils;

/**
 * Including LoginModule adds its bindings to any component that installs this module.
 */
@Module(includes = LoginModule.class) public class RegisterModule {

  /**
   * These three have no dependencies, so they can be created at any time; scoping makes later
   * requests reuse the first object.
   */
  @PerActivity @Provides RegisterValidator provideRegisterValidator() {
    return new RegisterValidator();
  }

  @PerActivity @Provides RegisterFacebookValidator provideRegisterFacebookValidator() {
    return new RegisterFacebookValidator();
  }

  @PerActivity @Provides PresentationRegisterMapper providePresentationRegisterMapper() {
    return new PresentationRegisterMapper();
  }

  /**
   * Depends on four parent-supplied services, which are passed to the constructor once, when the
   * cached interactor is first built.
   */
  @PerActivity @Provides
  RegisterInteractor provideRegisterInteractor(RegisterRepository registerRepository,
      LoginRepository loginRepository, ConnectionUtils connectionUtils, Preferences preferences) {
    return new RegisterInteractor(registerRepository, loginRepository, connectionUtils, preferences);
  }

  /**
   * Shares the ConnectionUtils binding with the register interactor.
   */
  @PerActivity @Provides GetConfigurationInteractor provideConfigurationInteractor(
      ConfigCountriesRepository countriesRepository, ConnectionUtils connectionUtils) {
    return new GetConfigurationInteractor(countriesRepository, connectionUtils);
  }

  /**
   * Aggregates everything above; as the last node in the chain, requesting it first forces
   * creation of both validators, the mapper and both interactors.
   */
  @PerActivity @Provides RegisterPresenter provideRegisterPresenter(GenericViewInjector viewInjector,
      RegisterValidator registerValidator, RegisterFacebookValidator registerFacebookValidator,
      PresentationRegisterMapper registerMapper, InteractorInvoker interactorInvoker,
      RegisterInteractor registerInteractor, GetConfigurationInteractor configurationInteractor,
      AnalyticsManager analyticsManager) {
    return new RegisterPresenter(viewInjector, registerValidator, registerFacebookValidator,
        registerMapper, interactorInvoker, registerInteractor, configurationInteractor,
        analyticsManager);
  }
}
