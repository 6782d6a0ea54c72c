/*
 * Wires the registration screen's object graph. The Builder collects the modules and the required
 * parent AppComponent, the constructor runs initialize once to link every provider, and the public
 * methods then read from those providers. Bindings owned by the parent are wrapped in Factories
 * that call AppComponent on each request. RegisterModule bindings are wrapped in ScopedProvider,
 * which builds on the first request and returns that same instance afterwards. As a result,
 * injectActivity and the provide methods share one presenter, one set of validators, one mapper
 * and one pair of interactors per component instance.
 */
package com.torravio.mcdonaldsbr.modules.register;

import com.torravio.mcdonaldsbr.di.components.AppComponent;
import com.torravio.mcdonaldsbr.domain.data.settings.Preferences;
import com.torravio.mcdonaldsbr.domain.interactors.register.GetConfigurationInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.register.RegisterInteractor;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.domain.repository.ConfigCountriesRepository;
import com.torravio.mcdonaldsbr.domain.repository.LoginRepository;
import com.torravio.mcdonaldsbr.domain.repository.RegisterRepository;
import com.torravio.mcdonaldsbr.modules.login.LoginModule;
import com.torravio.mcdonaldsbr.notifications.MelrerelHandler;
import com.torravio.mcdonaldsbr.plexure.PlexureManager;
import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.entities.mappers.PresentationRegisterMapper;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.main.register.RegisterPresenter;
import com.torravio.mcdonaldsbr.presentation.validator.register.RegisterFacebookValidator;
import com.torravio.mcdonaldsbr.presentation.validator.register.RegisterValidator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import es.torravio.zeus.core.utils.ConnectionUtils;

import javax.inject.Provider;

public final class DaggerRegisterComponent implements RegisterComponent {
  /**
   * Provider fields are written only in initialize and read by the methods below; each holds
   * either a parent lookup or a cached module binding.
   */
  private Provider<GenericViewInjector> provideViewInjectorImpProvider;
  private Provider<RegisterValidator> provideRegisterValidatorProvider;
  private Provider<RegisterFacebookValidator> provideRegisterFacebookValidatorProvider;
  private Provider<PresentationRegisterMapper> providePresentationRegisterMapperProvider;
  private Provider<InteractorInvoker> provideInteractorInvokerProvider;
  private Provider<RegisterRepository> provideRegisterRepositoryProvider;
  private Provider<LoginRepository> provideLoginRepositoryProvider;
  private Provider<ConnectionUtils> providerConnectionUtilsProvider;
  private Provider<Preferences> providePreferencesProvider;
  private Provider<RegisterInteractor> provideRegisterInteractorProvider;
  private Provider<ConfigCountriesRepository> provideConfigCountriesRepositoryProvider;
  private Provider<GetConfigurationInteractor> provideConfigurationInteractorProvider;
  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;
  private Provider<RegisterPresenter> provideRegisterPresenterProvider;
  private Provider<PlexureManager> providePlexureManagerProvider;
  private Provider<MelrerelHandler> provideMelrerelHandlerProvider;
  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  /**
   * Private: instances come only from Builder.build, which makes sure the modules and appComponent
   * are set before initialize reads them.
   */
  private DaggerRegisterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for creating a component; only build returns one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each module factory captures the provider objects passed to create, so every
   * dependency field must be assigned before the line that uses it. If moved below, a null would
   * be captured and get would fail with a NullPointerException or an assertion error.
   */
  private void initialize(final Builder builder) {
    // Parent lookup, not cached: each get asks appComponent again, and a null result becomes a
    // NullPointerException rather than being handed to the presenter.
    this.provideViewInjectorImpProvider = new Factory<GenericViewInjector>() {
      @Override public GenericViewInjector get() {
        GenericViewInjector provided = builder.appComponent.provideViewInjectorImp();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The first get builds the validator through the module; later calls, including the one made
    // while building the presenter, return that same object.
    this.provideRegisterValidatorProvider = ScopedProvider.create(
        RegisterModule_ProvideRegisterValidatorFactory.create(builder.registerModule));
    this.provideRegisterFacebookValidatorProvider = ScopedProvider.create(
        RegisterModule_ProvideRegisterFacebookValidatorFactory.create(builder.registerModule));
    this.providePresentationRegisterMapperProvider = ScopedProvider.create(
        RegisterModule_ProvidePresentationRegisterMapperFactory.create(builder.registerModule));
    // Consumed only by the presenter factory; since the presenter is cached, this lookup runs once
    // per component.
    this.provideInteractorInvokerProvider = new Factory<InteractorInvoker>() {
      @Override public InteractorInvoker get() {
        InteractorInvoker provided = builder.appComponent.provideInteractorInvoker();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.provideRegisterRepositoryProvider = new Factory<RegisterRepository>() {
      @Override public RegisterRepository get() {
        RegisterRepository provided = builder.appComponent.provideRegisterRepository();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.provideLoginRepositoryProvider = new Factory<LoginRepository>() {
      @Override public LoginRepository get() {
        LoginRepository provided = builder.appComponent.provideLoginRepository();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // One ConnectionUtils provider feeds both interactors below, but as a plain Factory it looks
    // the value up afresh for each.
    this.providerConnectionUtilsProvider = new Factory<ConnectionUtils>() {
      @Override public ConnectionUtils get() {
        ConnectionUtils provided = builder.appComponent.providerConnectionUtils();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Preferences is looked up per request and used twice: by the register interactor and by the
    // activity injector.
    this.providePreferencesProvider = new Factory<Preferences>() {
      @Override public Preferences get() {
        Preferences provided = builder.appComponent.providePreferences();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Built once, on first request, from the four parent lookups above; for example, calling
    // provideRegisterInteractor twice invokes RegisterModule.provideRegisterInteractor only the
    // first time.
    this.provideRegisterInteractorProvider = ScopedProvider.create(
        RegisterModule_ProvideRegisterInteractorFactory.create(builder.registerModule,
            provideRegisterRepositoryProvider, provideLoginRepositoryProvider,
            providerConnectionUtilsProvider, providePreferencesProvider));
    this.provideConfigCountriesRepositoryProvider = new Factory<ConfigCountriesRepository>() {
      @Override public ConfigCountriesRepository get() {
        ConfigCountriesRepository provided =
            builder.appComponent.provideConfigCountriesRepository();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Needs the countries repository and connection providers, so it must come after both are
    // assigned.
    this.provideConfigurationInteractorProvider = ScopedProvider.create(
        RegisterModule_ProvideConfigurationInteractorFactory.create(builder.registerModule,
            provideConfigCountriesRepositoryProvider, providerConnectionUtilsProvider));
    this.provideAnalyticsManagerProvider = new Factory<AnalyticsManager>() {
      @Override public AnalyticsManager get() {
        AnalyticsManager provided = builder.appComponent.provideAnalyticsManager();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Assigned after all eight dependency providers. Because the validators, mapper and
    // interactors are scoped, the presenter receives the same instances that the matching provide
    // methods of this component return.
    this.provideRegisterPresenterProvider = ScopedProvider.create(
        RegisterModule_ProvideRegisterPresenterFactory.create(builder.registerModule,
            provideViewInjectorImpProvider, provideRegisterValidatorProvider,
            provideRegisterFacebookValidatorProvider, providePresentationRegisterMapperProvider,
            provideInteractorInvokerProvider, provideRegisterInteractorProvider,
            provideConfigurationInteractorProvider, provideAnalyticsManagerProvider));
    // Needed only by the activity injector; no module binding here depends on it.
    this.providePlexureManagerProvider = new Factory<PlexureManager>() {
      @Override public PlexureManager get() {
        PlexureManager provided = builder.appComponent.providePlexureManager();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.provideMelrerelHandlerProvider = new Factory<MelrerelHandler>() {
      @Override public MelrerelHandler get() {
        MelrerelHandler provided = builder.appComponent.provideMelrerelHandler();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // noOp means no superclass members to inject; the activity gets the cached presenter and fresh
    // lookups of preferences, Plexure and Melrerel from the parent.
    this.registerActivityMembersInjector = RegisterActivity_MembersInjector.create(
        MembersInjectors.noOp(), this.provideRegisterPresenterProvider,
        this.providePreferencesProvider, this.providePlexureManagerProvider,
        this.provideMelrerelHandlerProvider);
  }

  /**
   * Fills the activity's injected members from the providers set up in initialize, so the activity
   * and provideRegisterPresenter see one presenter.
   */
  @Override public void injectActivity(RegisterActivity activity) {
    registerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each provide method delegates to its cached provider, so repeated calls on one component
   * return the same object; a new component starts a fresh set.
   */
  @Override public RegisterValidator provideRegisterValidator() {
    return provideRegisterValidatorProvider.get();
  }

  @Override public RegisterFacebookValidator provideRegisterFacebookValidator() {
    return provideRegisterFacebookValidatorProvider.get();
  }

  @Override public PresentationRegisterMapper providePresentationRegisterMapper() {
    return providePresentationRegisterMapperProvider.get();
  }

  @Override public RegisterInteractor provideRegisterInteractor() {
    return provideRegisterInteractorProvider.get();
  }

  @Override public GetConfigurationInteractor provideConfigurationInteractor() {
    return provideConfigurationInteractorProvider.get();
  }

  /**
   * Builds the presenter and its scoped dependencies on the first call, unless injectActivity has
   * already done so.
   */
  @Override public RegisterPresenter provideRegisterPresenter() {
    return provideRegisterPresenterProvider.get();
  }

  /**
   * Collects construction inputs; the setters reject null at once and return the builder for
   * chaining.
   */
  public static final class Builder {
    private RegisterModule registerModule;
    private LoginModule loginModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Missing modules get default instances, but AppComponent has no default, so build throws
     * IllegalStateException if appComponent was never called.
     */
    public RegisterComponent build() {
      if (registerModule == null) {
        this.registerModule = new RegisterModule();
      }
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerRegisterComponent(this);
    }

    /**
     * Passing a custom RegisterModule changes what every scoped binding here is built from, since
     * all module factories call into this instance.
     */
    public Builder registerModule(RegisterModule registerModule) {
      if (registerModule == null) {
        throw new NullPointerException("registerModule");
      }
      this.registerModule = registerModule;
      return this;
    }

    public Builder loginModule(LoginModule loginModule) {
      if (loginModule == null) {
        throw new NullPointerException("loginModule");
      }
      this.loginModule = loginModule;
      return this;
    }

    /**
     * Required; a null argument throws NullPointerException immediately instead of at build.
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
