/*
 * Dagger module supplying the login screen's objects: two validators and two mappers with no
 * inputs, two interactors built from repositories and connection utilities, and a presenter that
 * combines these with a view injector, an interactor invoker and an analytics manager. Every
 * method is @PerActivity, so DaggerLoginComponent wraps each one in a ScopedProvider and calls it
 * at most once per component. The repositories, preferences, connection utilities and other shared
 * inputs are not built here; they come from AppComponent.
 */
package com.torravio.mcdonaldsbr.modules.login;

import com.torravio.mcdonaldsbr.di.anotations.PerActivity;
import com.torravio.mcdonaldsbr.domain.data.settings.Preferences;
import com.torravio.mcdonaldsbr.domain.interactors.login.LoginInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.login.RecoveryPasswordInteractor;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.domain.repository.LoginRepository;
import com.torravio.mcdonaldsbr.domain.repository.RecoveryPasswordRepository;
import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.entities.mappers.PresentationLoginMapper;
import com.torravio.mcdonaldsbr.presentation.entities.mappers.PresentationRecoveryPasswordMapper;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.main.login.LoginPresenter;
import com.torravio.mcdonaldsbr.presentation.validator.login.LoginValidator;
import com.torravio.mcdonaldsbr.presentation.validator.login.RecoveryPasswordValidator;

import dagger.Module;
import dagger.Provides;

import es.torravio.zeus.core.utils.ConnectionUtils;

@Module
public class LoginModule {

  /**
   * These methods take no arguments and the module keeps no state, which lets build() substitute a
   * default LoginModule when none is given.
   */
  @PerActivity @Provides LoginValidator provideLoginValidator() {
    return new LoginValidator();
  }

  @PerActivity @Provides RecoveryPasswordValidator provideRecoveryPasswordValidator() {
    return new RecoveryPasswordValidator();
  }

  @PerActivity @Provides PresentationLoginMapper providePresentationLoginMapper() {
    return new PresentationLoginMapper();
  }

  @PerActivity @Provides PresentationRecoveryPasswordMapper providePresentationRecoveryPasswordMapper() {
    return new PresentationRecoveryPasswordMapper();
  }

  /**
   * Preferences go to the login interactor but not to the recovery interactor, which takes only a
   * repository and connection utilities.
   */
  @PerActivity @Provides LoginInteractor provideLoginInteractor(LoginRepository repository,
      ConnectionUtils connectionUtils, Preferences preferences) {
    return new LoginInteractor(repository, connectionUtils, preferences);
  }

  @PerActivity @Provides RecoveryPasswordInteractor provideRecoveryPasswordInteractor(
      RecoveryPasswordRepository repository, ConnectionUtils connectionUtils) {
    return new RecoveryPasswordInteractor(repository, connectionUtils);
  }

  /**
   * Argument order must match LoginPresenter's constructor; each dependency is passed straight
   * through unchanged.
   */
  @PerActivity @Provides LoginPresenter provideLoginPresenter(GenericViewInjector viewInjector,
      LoginValidator loginValidator, RecoveryPasswordValidator recoveryPasswordValidator,
      PresentationLoginMapper loginMapper,
      PresentationRecoveryPasswordMapper presentationRecoveryPasswordMapper,
      InteractorInvoker interactorInvoker, LoginInteractor loginInteractor,
      RecoveryPasswordInteractor recoveryPasswordInteractor, AnalyticsManager analyticsManager) {
    return new LoginPresenter(viewInjector, loginValidator, recoveryPasswordValidator, loginMapper,
        presentationRecoveryPasswordMapper, interactorInvoker, loginInteractor,
        recoveryPasswordInteractor, analyticsManager);
  }
}
