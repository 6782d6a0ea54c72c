/*
 * Implements LoginComponent by wiring the login screen's objects together. builder() collects an
 * optional LoginModule, which defaults to a new one, and a required AppComponent; build() passes
 * them to the constructor, whose initialize() creates every provider once. Objects from
 * AppComponent are fetched through anonymous Factory wrappers that call it again on each get() and
 * reject null. The module's bindings are wrapped in ScopedProvider, so each component instance
 * reuses one instance per binding. injectActivity() and the accessors only read these providers,
 * which initialize() sets during construction.
 */
package com.torravio.mcdonaldsbr.modules.login;

import com.torravio.mcdonaldsbr.di.components.AppComponent;
import com.torravio.mcdonaldsbr.domain.data.settings.Preferences;
import com.torravio.mcdonaldsbr.domain.interactors.login.LoginInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.login.RecoveryPasswordInteractor;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.domain.repository.LoginRepository;
import com.torravio.mcdonaldsbr.domain.repository.RecoveryPasswordRepository;
import com.torravio.mcdonaldsbr.notifications.MelrerelHandler;
import com.torravio.mcdonaldsbr.plexure.PlexureManager;
import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.entities.mappers.PresentationLoginMapper;
import com.torravio.mcdonaldsbr.presentation.entities.mappers.PresentationRecoveryPasswordMapper;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.main.login.LoginPresenter;
import com.torravio.mcdonaldsbr.presentation.validator.login.LoginValidator;
import com.torravio.mcdonaldsbr.presentation.validator.login.RecoveryPasswordValidator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import es.torravio.zeus.core.utils.ConnectionUtils;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  /**
   * All providers are assigned once in initialize(). The AppComponent-backed ones are unscoped
   * delegates, while the LoginModule-backed ones are scoped caches.
   */
  private Provider<GenericViewInjector> provideViewInjectorImpProvider;
  private Provider<LoginValidator> provideLoginValidatorProvider;
  private Provider<RecoveryPasswordValidator> provideRecoveryPasswordValidatorProvider;
  private Provider<PresentationRecoveryPasswordMapper> providePresentationRecoveryPasswordMapperProvider;
  private Provider<PresentationLoginMapper> providePresentationLoginMapperProvider;
  private Provider<InteractorInvoker> provideInteractorInvokerProvider;
  private Provider<LoginRepository> provideLoginRepositoryProvider;
  private Provider<ConnectionUtils> providerConnectionUtilsProvider;
  private Provider<Preferences> providePreferencesProvider;
  private Provider<LoginInteractor> provideLoginInteractorProvider;
  private Provider<RecoveryPasswordRepository> provideRecoveryPasswordRepositoryProvider;
  private Provider<RecoveryPasswordInteractor> provideRecoveryPasswordInteractorProvider;
  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;
  private Provider<LoginPresenter> provideLoginPresenterProvider;
  private Provider<MelrerelHandler> provideMelrerelHandlerProvider;
  private Provider<PlexureManager> providePlexureManagerProvider;
  /**
   * Fills LoginActivity's injected members from the presenter, preferences, MelrerelHandler and
   * PlexureManager providers.
   */
  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked appComponent
   * and filled in loginModule.
   */
  private DaggerLoginComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters because each create() call captures the current field value. For example,
   * provideLoginInteractorProvider needs the repository, connection and preferences providers
   * assigned first, and the presenter needs all nine of its inputs assigned before it.
   */
  private void initialize(final Builder builder) {
    // Delegates to AppComponent on every get(), so AppComponent decides whether the same view
    // injector comes back each time.
    this.provideViewInjectorImpProvider = new Factory<GenericViewInjector>() {
      @Override
      public GenericViewInjector get() {
        GenericViewInjector provided = builder.appComponent.provideViewInjectorImp();
        // A null from AppComponent becomes an immediate NullPointerException instead of a null
        // that would reach the presenter later.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // ScopedProvider keeps the first value from the module factory, so within one
    // DaggerLoginComponent the validator is created once and shared by the presenter and
    // provideLoginValidator().
    this.provideLoginValidatorProvider = ScopedProvider.create(LoginModule_ProvideLoginValidatorFactory.create(builder.loginModule));
    this.provideRecoveryPasswordValidatorProvider = ScopedProvider.create(LoginModule_ProvideRecoveryPasswordValidatorFactory.create(builder.loginModule));
    this.providePresentationLoginMapperProvider = ScopedProvider.create(LoginModule_ProvidePresentationLoginMapperFactory.create(builder.loginModule));
    this.providePresentationRecoveryPasswordMapperProvider = ScopedProvider.create(LoginModule_ProvidePresentationRecoveryPasswordMapperFactory.create(builder.loginModule));
    // Uses the same delegating pattern as the view injector; every AppComponent-backed provider
    // below follows it too.
    this.provideInteractorInvokerProvider = new Factory<InteractorInvoker>() {
      @Override
      public InteractorInvoker get() {
        InteractorInvoker provided = builder.appComponent.provideInteractorInvoker();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    this.provideLoginRepositoryProvider = new Factory<LoginRepository>() {
      @Override
      public LoginRepository get() {
        LoginRepository provided = builder.appComponent.provideLoginRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    this.providerConnectionUtilsProvider = new Factory<ConnectionUtils>() {
      @Override
      public ConnectionUtils get() {
        ConnectionUtils provided = builder.appComponent.providerConnectionUtils();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    this.providePreferencesProvider = new Factory<Preferences>() {
      @Override
      public Preferences get() {
        Preferences provided = builder.appComponent.providePreferences();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Built once per component. The unscoped repository, connection and preferences providers are
    // read only when this scoped provider first runs, and are not read again afterwards.
    this.provideLoginInteractorProvider = ScopedProvider.create(LoginModule_ProvideLoginInteractorFactory.create(builder.loginModule, this.provideLoginRepositoryProvider, this.providerConnectionUtilsProvider, this.providePreferencesProvider));
    this.provideRecoveryPasswordRepositoryProvider = new Factory<RecoveryPasswordRepository>() {
      @Override
      public RecoveryPasswordRepository get() {
        RecoveryPasswordRepository provided = builder.appComponent.provideRecoveryPasswordRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // LoginComponent has no accessor for the recovery interactor, so it is reached only as a
    // presenter dependency.
    this.provideRecoveryPasswordInteractorProvider = ScopedProvider.create(LoginModule_ProvideRecoveryPasswordInteractorFactory.create(builder.loginModule, this.provideRecoveryPasswordRepositoryProvider, this.providerConnectionUtilsProvider));
    this.provideAnalyticsManagerProvider = new Factory<AnalyticsManager>() {
      @Override
      public AnalyticsManager get() {
        AnalyticsManager provided = builder.appComponent.provideAnalyticsManager();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // The scoped presenter takes nine providers. Its first get() resolves the whole chain once;
    // later calls, from the accessor or from activity injection, return the same presenter.
    this.provideLoginPresenterProvider = ScopedProvider.create(LoginModule_ProvideLoginPresenterFactory.create(builder.loginModule, this.provideViewInjectorImpProvider, this.provideLoginValidatorProvider, this.provideRecoveryPasswordValidatorProvider, this.providePresentationLoginMapperProvider, this.providePresentationRecoveryPasswordMapperProvider, this.provideInteractorInvokerProvider, this.provideLoginInteractorProvider, this.provideRecoveryPasswordInteractorProvider, this.provideAnalyticsManagerProvider));
    // MelrerelHandler and PlexureManager go only to activity injection, not to the presenter.
    this.provideMelrerelHandlerProvider = new Factory<MelrerelHandler>() {
      @Override
      public MelrerelHandler get() {
        MelrerelHandler provided = builder.appComponent.provideMelrerelHandler();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    this.providePlexureManagerProvider = new Factory<PlexureManager>() {
      @Override
      public PlexureManager get() {
        PlexureManager provided = builder.appComponent.providePlexureManager();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // noOp() is passed as the supertype injector, so only LoginActivity's own members are
    // injected.
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(MembersInjectors.noOp(), this.provideLoginPresenterProvider, this.providePreferencesProvider, this.provideMelrerelHandlerProvider, this.providePlexureManagerProvider);
  }

  /**
   * Each call injects the activity again; because the presenter provider is scoped, two activities
   * injected by the same component receive the same presenter.
   */
  @Override
  public void injectActivity(LoginActivity loginActivity) {  
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  /**
   * The accessors return the same scoped instances used for injection, so a caller sees the exact
   * validator, mappers, interactor and presenter the activity holds.
   */
  @Override
  public LoginValidator provideLoginValidator() {  
    return provideLoginValidatorProvider.get();
  }

  @Override
  public RecoveryPasswordValidator provideRecoveryPasswordValidator() {  
    return provideRecoveryPasswordValidatorProvider.get();
  }

  @Override
  public PresentationRecoveryPasswordMapper providePresentationRecoveryPasswordMapper() {  
    return providePresentationRecoveryPasswordMapperProvider.get();
  }

  @Override
  public PresentationLoginMapper providePresentationLoginMapper() {  
    return providePresentationLoginMapperProvider.get();
  }

  @Override
  public LoginInteractor provideLoginInteractor() {  
    return provideLoginInteractorProvider.get();
  }

  @Override
  public LoginPresenter provideLoginPresenter() {  
    return provideLoginPresenterProvider.get();
  }

  /**
   * Collects the inputs for the component. appComponent is mandatory; loginModule is optional.
   */
  public static final class Builder {
    private LoginModule loginModule;
    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Fills in a default loginModule first, then fails with IllegalStateException if appComponent
     * was never set.
     */
    public LoginComponent build() {  
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerLoginComponent(this);
    }

    /**
     * Rejects null immediately, unlike build(), which simply replaces a module that was never set.
     */
    public Builder loginModule(LoginModule loginModule) {  
      if (loginModule == null) {
        throw new NullPointerException("loginModule");
      }
      this.loginModule = loginModule;
      return this;
    }

    /**
     * Calling this again replaces the earlier value; only the last AppComponent reaches the
     * component.
     */
    public Builder appComponent(AppComponent appComponent) {  
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
