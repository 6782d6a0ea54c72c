/*
 * Builds a LoginPresenter for Dagger by taking one instance from each of nine providers and
 * handing them to LoginModule.provideLoginPresenter. The constructor or create stores the module
 * and the providers once, without resolving anything. Each later get() resolves every dependency
 * again through its provider, so whether the presenter's collaborators are shared or fresh is
 * decided by those providers, not here. A null result from the module method is turned into an
 * exception instead of being returned.
 */
package com.torravio.mcdonaldsbr.modules.login;

import com.torravio.mcdonaldsbr.domain.interactors.login.LoginInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.login.RecoveryPasswordInteractor;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.entities.mappers.PresentationLoginMapper;
import com.torravio.mcdonaldsbr.presentation.entities.mappers.PresentationRecoveryPasswordMapper;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.main.login.LoginPresenter;
import com.torravio.mcdonaldsbr.presentation.validator.login.LoginValidator;
import com.torravio.mcdonaldsbr.presentation.validator.login.RecoveryPasswordValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginPresenterFactory
    implements Factory<LoginPresenter> {
  /**
   * Module instance whose provideLoginPresenter does the construction; every get() calls this same
   * module object.
   */
  private final LoginModule module;

  /**
   * Providers are stored unresolved and nothing is fetched from them until get() runs, so creating
   * this factory does not build any of the presenter's dependencies.
   */
  private final Provider<GenericViewInjector> viewInjectorProvider;

  private final Provider<LoginValidator> loginValidatorProvider;

  private final Provider<RecoveryPasswordValidator> recoveryPasswordValidatorProvider;

  private final Provider<PresentationLoginMapper> loginMapperProvider;

  private final Provider<PresentationRecoveryPasswordMapper>
      presentationRecoveryPasswordMapperProvider;

  private final Provider<InteractorInvoker> interactorInvokerProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<RecoveryPasswordInteractor> recoveryPasswordInteractorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Parameter order must match create and the order used in get(). The assert checks run only when
   * the JVM has assertions enabled; in a normal run a null provider is stored and fails with a
   * NullPointerException on the first get().
   */
  public LoginModule_ProvideLoginPresenterFactory(
      LoginModule module,
      Provider<GenericViewInjector> viewInjectorProvider,
      Provider<LoginValidator> loginValidatorProvider,
      Provider<RecoveryPasswordValidator> recoveryPasswordValidatorProvider,
      Provider<PresentationLoginMapper> loginMapperProvider,
      Provider<PresentationRecoveryPasswordMapper> presentationRecoveryPasswordMapperProvider,
      Provider<InteractorInvoker> interactorInvokerProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<RecoveryPasswordInteractor> recoveryPasswordInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewInjectorProvider != null;
    this.viewInjectorProvider = viewInjectorProvider;
    assert loginValidatorProvider != null;
    this.loginValidatorProvider = loginValidatorProvider;
    assert recoveryPasswordValidatorProvider != null;
    this.recoveryPasswordValidatorProvider = recoveryPasswordValidatorProvider;
    assert loginMapperProvider != null;
    this.loginMapperProvider = loginMapperProvider;
    assert presentationRecoveryPasswordMapperProvider != null;
    this.presentationRecoveryPasswordMapperProvider = presentationRecoveryPasswordMapperProvider;
    assert interactorInvokerProvider != null;
    this.interactorInvokerProvider = interactorInvokerProvider;
    assert loginInteractorProvider != null;
    this.loginInteractorProvider = loginInteractorProvider;
    assert recoveryPasswordInteractorProvider != null;
    this.recoveryPasswordInteractorProvider = recoveryPasswordInteractorProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override public LoginPresenter get() {
    // Java evaluates the arguments left to right, so viewInjectorProvider.get() runs first and
    // analyticsManagerProvider.get() last. An exception from any provider aborts the call before
    // the module method is reached. Each argument has a distinct type matching a parameter of
    // provideLoginPresenter, so putting two of them in the wrong places would not compile.
    LoginPresenter provided = module.provideLoginPresenter(viewInjectorProvider.get(), loginValidatorProvider.get(), recoveryPasswordValidatorProvider.get(), loginMapperProvider.get(), presentationRecoveryPasswordMapperProvider.get(), interactorInvokerProvider.get(), loginInteractorProvider.get(), recoveryPasswordInteractorProvider.get(), analyticsManagerProvider.get());
    // The module method is not marked @Nullable, so a null there is treated as a wiring error and
    // reported at once rather than handed to an injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point equivalent to calling the constructor; returning the Factory interface
   * keeps callers independent of this concrete class.
   */
  public static Factory<LoginPresenter> create(
      LoginModule module,
      Provider<GenericViewInjector> viewInjectorProvider,
      Provider<LoginValidator> loginValidatorProvider,
      Provider<RecoveryPasswordValidator> recoveryPasswordValidatorProvider,
      Provider<PresentationLoginMapper> loginMapperProvider,
      Provider<PresentationRecoveryPasswordMapper> presentationRecoveryPasswordMapperProvider,
      Provider<InteractorInvoker> interactorInvokerProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<RecoveryPasswordInteractor> recoveryPasswordInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LoginModule_ProvideLoginPresenterFactory(module, viewInjectorProvider, loginValidatorProvider, recoveryPasswordValidatorProvider, loginMapperProvider, presentationRecoveryPasswordMapperProvider, interactorInvokerProvider, loginInteractorProvider, recoveryPasswordInteractorProvider, analyticsManagerProvider);
  }
}
