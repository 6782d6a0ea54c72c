/*
 * Builds and holds the object graph for MainActivity and its section fragments. The Builder
 * collects a MainModule, an ActivityModule and an AppComponent, and build() hands them to
 * initialize(). initialize() wires one Provider per dependency: some forward to the AppComponent
 * on every request, and others are wrapped in ScopedProvider so they create a single instance per
 * component. injectActivity fills MainActivity's fields from those providers. Each
 * create*Subcomponent call returns a new inner component that reads the outer providers directly
 * and adds its own section-level presenters and interactors.
 */
package com.torravio.mcdonaldsbr.modules.main;

import android.app.Activity;
import android.app.Application;

import com.torravio.ggglib.ContextProvider;
import com.torravio.ggglib.permissions.PermissionChecker;
import com.torravio.mcdonaldsbr.di.components.AppComponent;
import com.torravio.mcdonaldsbr.di.modules.ActivityModule;
import com.torravio.mcdonaldsbr.di.modules.ActivityModule_ProvideContextProviderFactory;
import com.torravio.mcdonaldsbr.di.modules.ActivityModule_ProvideDeviceInfoFactory;
import com.torravio.mcdonaldsbr.di.modules.ActivityModule_ProvideMyCouponMenuFunctionalityFactory;
import com.torravio.mcdonaldsbr.di.modules.ActivityModule_ProvidePermissionCameraImpFactory;
import com.torravio.mcdonaldsbr.di.modules.ActivityModule_ProvidePermissionCheckerFactory;
import com.torravio.mcdonaldsbr.domain.data.settings.Preferences;
import com.torravio.mcdonaldsbr.domain.interactors.configuration.RetrieveConfigurationFromServerInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.home.GetHomeDataInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.profile.DeleteUserInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.profile.LogoutInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.register.GetConfigurationInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.user.GetUserInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.user.SaveUserInteractor;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.domain.repository.ConfigCountriesRepository;
import com.torravio.mcdonaldsbr.domain.repository.ConfigRepository;
import com.torravio.mcdonaldsbr.domain.repository.DeleteUserRepository;
import com.torravio.mcdonaldsbr.domain.repository.HomeRepository;
import com.torravio.mcdonaldsbr.domain.repository.LogoutRepository;
import com.torravio.mcdonaldsbr.domain.repository.UserRepository;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFragment;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFragmentModule;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFragment_MembersInjector;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFunctionality;
import com.torravio.mcdonaldsbr.modules.main.configuration.ConfigurationSectionFragment;
import com.torravio.mcdonaldsbr.modules.main.configuration.ConfigurationSectionFragmentComponent;
import com.torravio.mcdonaldsbr.modules.main.configuration.ConfigurationSectionFragmentModule;
import com.torravio.mcdonaldsbr.modules.main.configuration.ConfigurationSectionFragmentModule_ProvideConfigurationInteractorFactory;
import com.torravio.mcdonaldsbr.modules.main.configuration.ConfigurationSectionFragmentModule_ProvideConfigurationPresenterFactory;
import com.torravio.mcdonaldsbr.modules.main.configuration.ConfigurationSectionFragmentModule_ProvideLogoutInteractorFactory;
import com.torravio.mcdonaldsbr.modules.main.configuration.ConfigurationSectionFragmentModule_ProvideSaveUserInteractorFactory;
import com.torravio.mcdonaldsbr.modules.main.configuration.ConfigurationSectionFragment_MembersInjector;
import com.torravio.mcdonaldsbr.modules.main.coupons.CouponsSectionFragment;
import com.torravio.mcdonaldsbr.modules.main.coupons.CouponsSectionFragmentComponent;
import com.torravio.mcdonaldsbr.modules.main.coupons.CouponsSectionFragmentModule;
import com.torravio.mcdonaldsbr.modules.main.coupons.CouponsSectionFragmentModule_ProvideCouponsPresenterFactory;
import com.torravio.mcdonaldsbr.modules.main.coupons.CouponsSectionFragmentModule_ProvideLogoutInteractorFactory;
import com.torravio.mcdonaldsbr.modules.main.coupons.CouponsSectionFragmentModule_ProvideObtainAllCouponsInteractorFactory;
import com.torravio.mcdonaldsbr.modules.main.coupons.CouponsSectionFragment_MembersInjector;
import com.torravio.mcdonaldsbr.modules.main.home.HomeSectionFragment;
import com.torravio.mcdonaldsbr.modules.main.home.HomeSectionFragmentComponent;
import com.torravio.mcdonaldsbr.modules.main.home.HomeSectionFragmentModule;
import com.torravio.mcdonaldsbr.modules.main.home.HomeSectionFragmentModule_ProvideGetHomeDataInteractorFactory;
import com.torravio.mcdonaldsbr.modules.main.home.HomeSectionFragmentModule_ProvideHomeSectionPresenterFactory;
import com.torravio.mcdonaldsbr.modules.main.home.HomeSectionFragment_MembersInjector;
import com.torravio.mcdonaldsbr.modules.main.profile.ProfileSectionFragment;
import com.torravio.mcdonaldsbr.modules.main.profile.ProfileSectionFragmentComponent;
import com.torravio.mcdonaldsbr.modules.main.profile.ProfileSectionFragmentModule;
import com.torravio.mcdonaldsbr.modules.main.profile.ProfileSectionFragmentModule_ProvideConfigurationInteractorFactory;
import com.torravio.mcdonaldsbr.modules.main.profile.ProfileSectionFragmentModule_ProvideDeleteUserInteractorFactory;
import com.torravio.mcdonaldsbr.modules.main.profile.ProfileSectionFragmentModule_ProvideLogoutInteractorFactory;
import com.torravio.mcdonaldsbr.modules.main.profile.ProfileSectionFragmentModule_ProvideProfileSectionPresenterFactory;
import com.torravio.mcdonaldsbr.modules.main.profile.ProfileSectionFragmentModule_ProvideSaveUserInteractorFactory;
import com.torravio.mcdonaldsbr.modules.main.profile.ProfileSectionFragmentModule_ProvideUserValidatorFactory;
import com.torravio.mcdonaldsbr.modules.main.profile.ProfileSectionFragment_MembersInjector;
import com.torravio.mcdonaldsbr.modules.main.qr.QrSectionFragment;
import com.torravio.mcdonaldsbr.modules.main.qr.QrSectionFragmentComponent;
import com.torravio.mcdonaldsbr.modules.main.qr.QrSectionFragmentModule;
import com.torravio.mcdonaldsbr.modules.main.qr.QrSectionFragmentModule_ProvideQrSectionPresenterFactory;
import com.torravio.mcdonaldsbr.modules.main.qr.QrSectionFragment_MembersInjector;
import com.torravio.mcdonaldsbr.modules.main.web.McWebViewFragment;
import com.torravio.mcdonaldsbr.modules.main.web.McWebViewFragmentComponent;
import com.torravio.mcdonaldsbr.modules.main.web.McWebViewFragmentModule;
import com.torravio.mcdonaldsbr.modules.main.web.McWebViewFragment_MembersInjector;
import com.torravio.mcdonaldsbr.notifications.MelrerelHandler;
import com.torravio.mcdonaldsbr.permissions.PermissionCameraImp;
import com.torravio.mcdonaldsbr.plexure.PlexureManager;
import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.main.MainPresenter;
import com.torravio.mcdonaldsbr.presentation.modules.main.MyCouponMenuPresenter;
import com.torravio.mcdonaldsbr.presentation.modules.main.configuration.ConfigurationPresenter;
import com.torravio.mcdonaldsbr.presentation.modules.main.coupons.CouponsSectionPresenter;
import com.torravio.mcdonaldsbr.presentation.modules.main.home.HomeSectionPresenter;
import com.torravio.mcdonaldsbr.presentation.modules.main.profile.ProfileSectionPresenter;
import com.torravio.mcdonaldsbr.presentation.modules.main.qr.QrSectionPresenter;
import com.torravio.mcdonaldsbr.presentation.validator.profile.UserValidator;
import com.torravio.mcdonaldsbr.ui.imageloader.ImageLoader;
import com.torravio.mcdonaldsbr.utils.DeviceInfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import es.torravio.zeus.core.actions.ActionDispatcher;
import es.torravio.zeus.core.actions.ActionExecutor;
import es.torravio.zeus.core.coupons.interactors.ObtainAllCouponsInteractor;
import es.torravio.zeus.core.coupons.interactors.ObtainGeneratedCouponsInteractor;
import es.torravio.zeus.core.coupons.providers.CouponRepository;
import es.torravio.zeus.core.coupons.services.CouponService;
import es.torravio.zeus.core.utils.ConnectionUtils;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Every provider is a mutable field assigned exactly once in initialize(), and nothing reassigns
 * it afterwards, so the graph stays fixed for the lifetime of a component instance.
 * AppComponent-backed fields delegate on each request, while ScopedProvider-backed fields keep the
 * first instance they create.
 */
public final class DaggerMainComponent implements MainComponent {
  private Provider<GenericViewInjector> provideViewInjectorImpProvider;
  private Provider<InteractorInvoker> provideInteractorInvokerProvider;
  private Provider<ConfigRepository> provideConfigRepositoryProvider;
  private Provider<ConnectionUtils> providerConnectionUtilsProvider;
  private Provider<Preferences> providePreferencesProvider;
  /**
   * One of three String-typed providers, together with provideXAppSdkProvider and
   * provideEndpointProvider. The type alone cannot tell them apart, so they are matched to
   * consumers purely by position in the create calls, and swapping two of them would still
   * compile.
   */
  private Provider<String> provideVersionNameProvider;
  private Provider<RetrieveConfigurationFromServerInteractor>
      provideGetConfigurationInteractorProvider;
  private Provider<UserRepository> provideUserRepositoryProvider;
  private Provider<GetUserInteractor> provideGetUserInteractorProvider;
  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;
  private Provider<MainPresenter> provideMainPresenterProvider;
  private Provider<ImageLoader> provideImageLoaderProvider;
  private Provider<PlexureManager> providePlexureManagerProvider;
  private Provider<ActionDispatcher> provideActionManagerProvider;
  private Provider<ActionExecutor> provideActionExecutorProvider;
  private Provider<CouponRepository> provideCouponRepositoryProvider;
  private Provider<CouponService> provideCouponServiceProvider;
  private Provider<ObtainGeneratedCouponsInteractor> provideGetCouponsGeneratedInteractorProvider;
  private Provider<MyCouponMenuPresenter> provideMyCouponMenuPresenterProvider;
  private Provider<MyCouponMenuFunctionality> provideMyCouponMenuFunctionalityProvider;
  private Provider<String> provideXAppSdkProvider;
  private Provider<String> provideEndpointProvider;
  private Provider<OkHttpClient> provideOkClientProvider;
  private Provider<Retrofit> provideMcDonaldsRetrofitObjectProvider;
  /**
   * Used by injectActivity to fill MainActivity's fields.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private Provider<Activity> provideActivityProvider;
  private Provider<DeviceInfo> provideDeviceInfoProvider;
  private Provider<HomeRepository> provideHomeRepositoryProvider;
  private Provider<LogoutRepository> provideLogoutRepositoryProvider;
  private Provider<DeleteUserRepository> provideDeleteUserRepositoryProvider;
  private Provider<ConfigCountriesRepository> provideConfigCountriesRepositoryProvider;
  private Provider<MelrerelHandler> provideMelrerelHandlerProvider;
  private Provider<Application> provideApplicationProvider;
  private Provider<ContextProvider> provideContextProvider;
  private Provider<PermissionChecker> providePermissionCheckerProvider;
  private Provider<PermissionCameraImp> providePermissionCameraImpProvider;

  /**
   * The assert only runs when the JVM has assertions enabled. build() is the only caller and
   * always passes itself, so builder is non-null here.
   */
  private DaggerMainComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers chain mainModule, activityModule and appComponent on the returned Builder and then
   * call build(). Both constructors are private, so this is the only way to obtain a component.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here. Each provider must be assigned before it is passed to a later create call,
   * because create receives the field's current value. For example,
   * provideGetConfigurationInteractorProvider needs the config repository, connection utils,
   * preferences and version name providers, all assigned above it. Moving it to the top would hand
   * it null references instead of providers.
   */
  private void initialize(final Builder builder) {  
    // Bridges a dependency exposed by the parent AppComponent into this graph. Each get() calls
    // the AppComponent method again with no caching at this level, so whether callers share an
    // instance depends on how AppComponent provides it. The same anonymous Factory shape repeats
    // below for each AppComponent-backed dependency.
    this.provideViewInjectorImpProvider = new Factory<GenericViewInjector>() {
      // Read from the builder when this Factory is created, so the provider keeps that
      // AppComponent even if the Builder is later given another one. Builder setters reject null,
      // so the value is never cleared.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public GenericViewInjector get() {  
        GenericViewInjector provided = appComponent.provideViewInjectorImp();
        // AppComponent methods are treated as non-nullable. A null result surfaces as a
        // NullPointerException at the point of injection instead of leaving a null field in the
        // injected object. The same check guards every Factory in this method.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.provideInteractorInvokerProvider = new Factory<InteractorInvoker>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public InteractorInvoker get() {  
        InteractorInvoker provided = appComponent.provideInteractorInvoker();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.provideConfigRepositoryProvider = new Factory<ConfigRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ConfigRepository get() {  
        ConfigRepository provided = appComponent.provideConfigRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.providerConnectionUtilsProvider = new Factory<ConnectionUtils>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ConnectionUtils get() {  
        ConnectionUtils provided = appComponent.providerConnectionUtils();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.providePreferencesProvider = new Factory<Preferences>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Preferences get() {  
        Preferences provided = appComponent.providePreferences();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // ScopedProvider keeps the first value produced by the wrapped factory and returns it on every
    // later get(). As a result, the version name is obtained from MainModule at most once per
    // component.
    this.provideVersionNameProvider = ScopedProvider.create(MainModule_ProvideVersionNameFactory.create(builder.mainModule));
    // Combines the config repository, connection utilities, preferences and version name into one
    // cached configuration interactor. Because it is scoped on the outer component, MainPresenter
    // receives this single instance however many times it is requested.
    this.provideGetConfigurationInteractorProvider = ScopedProvider.create(MainModule_ProvideGetConfigurationInteractorFactory.create(builder.mainModule, provideConfigRepositoryProvider, providerConnectionUtilsProvider, providePreferencesProvider, provideVersionNameProvider));
    this.provideUserRepositoryProvider = new Factory<UserRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public UserRepository get() {  
        UserRepository provided = appComponent.provideUserRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Scoped once for the whole component. MainPresenter and the presenters of the Coupons,
    // Profile and Configuration sections all receive the same GetUserInteractor, even across
    // repeated subcomponent creations.
    this.provideGetUserInteractorProvider = ScopedProvider.create(MainModule_ProvideGetUserInteractorFactory.create(builder.mainModule, provideUserRepositoryProvider));
    this.provideAnalyticsManagerProvider = new Factory<AnalyticsManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AnalyticsManager get() {  
        AnalyticsManager provided = appComponent.provideAnalyticsManager();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The presenter factory receives provider objects, not values. Because of the scoped wrapper,
    // the presenter is built once, at the first get(). At that moment the Factory-backed
    // dependencies, such as the interactor invoker and analytics manager, are fetched from
    // AppComponent.
    this.provideMainPresenterProvider = ScopedProvider.create(MainModule_ProvideMainPresenterFactory.create(builder.mainModule, provideViewInjectorImpProvider, provideInteractorInvokerProvider, provideGetConfigurationInteractorProvider, provideGetUserInteractorProvider, provideAnalyticsManagerProvider, providePreferencesProvider));
    this.provideImageLoaderProvider = new Factory<ImageLoader>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ImageLoader get() {  
        ImageLoader provided = appComponent.provideImageLoader();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.providePlexureManagerProvider = new Factory<PlexureManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public PlexureManager get() {  
        PlexureManager provided = appComponent.providePlexureManager();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.provideActionManagerProvider = new Factory<ActionDispatcher>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ActionDispatcher get() {  
        ActionDispatcher provided = appComponent.provideActionManager();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.provideActionExecutorProvider = new Factory<ActionExecutor>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ActionExecutor get() {  
        ActionExecutor provided = appComponent.provideActionExecutor();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.provideCouponRepositoryProvider = new Factory<CouponRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CouponRepository get() {  
        CouponRepository provided = appComponent.provideCouponRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The coupon service is scoped on the outer component rather than in a subcomponent. The
    // generated-coupons interactor below and the ObtainAllCouponsInteractor of every Coupons
    // subcomponent therefore wrap the same CouponService instance.
    this.provideCouponServiceProvider = ScopedProvider.create(MainModule_ProvideCouponServiceFactory.create(builder.mainModule, provideCouponRepositoryProvider));
    // Depends on the scoped coupon service, so it must be assigned after it. Within this graph its
    // consumer is the MyCouponMenu presenter.
    this.provideGetCouponsGeneratedInteractorProvider = ScopedProvider.create(MainModule_ProvideGetCouponsGeneratedInteractorFactory.create(builder.mainModule, provideCouponServiceProvider));
    // Scoped on the outer component. MainActivity and every MyCouponMenuFragment injected through
    // the Home, Coupons or Qr subcomponents receive this one presenter. For example, creating two
    // Home subcomponents and injecting a fragment from each still yields a single shared
    // MyCouponMenuPresenter.
    this.provideMyCouponMenuPresenterProvider = ScopedProvider.create(MainModule_ProvideMyCouponMenuPresenterFactory.create(builder.mainModule, provideViewInjectorImpProvider, provideInteractorInvokerProvider, provideGetCouponsGeneratedInteractorProvider, providePreferencesProvider));
    // Comes from the ActivityModule supplied to the Builder, with no other inputs. Like the
    // presenter above, it is shared between MainActivity and each MyCouponMenuFragment.
    this.provideMyCouponMenuFunctionalityProvider = ScopedProvider.create(ActivityModule_ProvideMyCouponMenuFunctionalityFactory.create(builder.activityModule));
    // The XAppSdk string and the endpoint string below are both read from AppComponent on each
    // get(). Both reach MainActivity, and the XAppSdk value also reaches McWebViewFragment.
    this.provideXAppSdkProvider = new Factory<String>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public String get() {  
        String provided = appComponent.provideXAppSdk();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.provideEndpointProvider = new Factory<String>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public String get() {  
        String provided = appComponent.provideEndpoint();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The HTTP client and the Retrofit object below are not cached at this level. Each
    // MainActivity injection fetches them from AppComponent again.
    this.provideOkClientProvider = new Factory<OkHttpClient>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public OkHttpClient get() {  
        OkHttpClient provided = appComponent.provideOkClient();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.provideMcDonaldsRetrofitObjectProvider = new Factory<Retrofit>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Retrofit get() {  
        Retrofit provided = appComponent.provideMcDonaldsRetrofitObject();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // MembersInjectors.noOp() is the supertype injector, so only fields declared on MainActivity
    // are set. The thirteen providers must follow the order the MainActivity injector expects.
    // Several share a type, so a swap would not be caught at compile time.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(MembersInjectors.noOp(), provideMainPresenterProvider, provideImageLoaderProvider, providePreferencesProvider, provideAnalyticsManagerProvider, providePlexureManagerProvider, provideActionManagerProvider, provideActionExecutorProvider, provideMyCouponMenuPresenterProvider, provideMyCouponMenuFunctionalityProvider, provideXAppSdkProvider, provideEndpointProvider, provideOkClientProvider, provideMcDonaldsRetrofitObjectProvider);
    // The Activity comes from MainModule and is scoped, so provideActivity() returns the same
    // object on every call for this component.
    this.provideActivityProvider = ScopedProvider.create(MainModule_ProvideActivityFactory.create(builder.mainModule));
    // Scoped device info from the ActivityModule. It is shared by the Home and Coupons section
    // fragments across all their subcomponent instances.
    this.provideDeviceInfoProvider = ScopedProvider.create(ActivityModule_ProvideDeviceInfoFactory.create(builder.activityModule));
    // The home, logout, delete-user and config-countries repositories below are consumed only by
    // the section subcomponents, which build their own interactors from them.
    this.provideHomeRepositoryProvider = new Factory<HomeRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public HomeRepository get() {  
        HomeRepository provided = appComponent.provideHomeRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.provideLogoutRepositoryProvider = new Factory<LogoutRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public LogoutRepository get() {  
        LogoutRepository provided = appComponent.provideLogoutRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.provideDeleteUserRepositoryProvider = new Factory<DeleteUserRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public DeleteUserRepository get() {  
        DeleteUserRepository provided = appComponent.provideDeleteUserRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.provideConfigCountriesRepositoryProvider = new Factory<ConfigCountriesRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ConfigCountriesRepository get() {  
        ConfigCountriesRepository provided = appComponent.provideConfigCountriesRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Injected only into the Profile and Configuration section fragments.
    this.provideMelrerelHandlerProvider = new Factory<MelrerelHandler>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public MelrerelHandler get() {  
        MelrerelHandler provided = appComponent.provideMelrerelHandler();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The Application is used here only to build the scoped ContextProvider below.
    this.provideApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {  
        Application provided = appComponent.provideApplication();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Built once from the ActivityModule and the Application. The permission checker on the next
    // line depends on it, which fixes the order of these two lines.
    this.provideContextProvider = ScopedProvider.create(ActivityModule_ProvideContextProviderFactory.create(builder.activityModule, provideApplicationProvider));
    // Scoped, so the permission checker injected into QrSectionFragment is the same object that a
    // Qr subcomponent's providePermissionChecker() returns.
    this.providePermissionCheckerProvider = ScopedProvider.create(ActivityModule_ProvidePermissionCheckerFactory.create(builder.activityModule, provideContextProvider));
    // Camera permission helper created by the ActivityModule with no inputs from this graph. It is
    // consumed only by the Qr section fragment.
    this.providePermissionCameraImpProvider = ScopedProvider.create(ActivityModule_ProvidePermissionCameraImpFactory.create(builder.activityModule));
  }

  @Override
  public void injectActivity(MainActivity loginActivity) {  
    // Fills MainActivity's injectable fields. Scoped values are the same on every call, while
    // Factory-backed ones are requested from AppComponent afresh each time this runs.
    mainActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public Activity provideActivity() {  
    // Exposes the scoped Activity to dependents. Repeated calls return the instance cached at the
    // first call.
    return provideActivityProvider.get();
  }

  @Override
  public MainPresenter provideMainPresenter() {  
    // Returns the same MainPresenter that injectActivity placed into MainActivity, because both
    // read the same scoped provider.
    return provideMainPresenterProvider.get();
  }

  @Override
  public HomeSectionFragmentComponent createHomeSubcomponent() {  
    // Each call creates a fresh subcomponent with its own module and scoped section providers, so
    // two Home subcomponents do not share presenters or interactors. Outer-scoped objects such as
    // MyCouponMenuPresenter and device info remain shared between them.
    return new HomeSectionFragmentComponentImpl();
  }

  @Override
  public CouponsSectionFragmentComponent createCouponsSubcomponent() {  
    // New subcomponent per call. Its coupons presenter and interactors are fresh, but it reuses
    // the outer CouponService and GetUserInteractor.
    return new CouponsSectionFragmentComponentImpl();
  }

  @Override
  public ProfileSectionFragmentComponent createProfileSubcomponent() {  
    // New subcomponent per call, with its own profile presenter, validator and interactors.
    return new ProfileSectionFragmentComponentImpl();
  }

  @Override
  public ConfigurationSectionFragmentComponent createConfigurationSubcomponent() {  
    // New subcomponent per call. It does not share its save-user, configuration or logout
    // interactors with any Profile subcomponent.
    return new ConfigurationSectionFragmentComponentImpl();
  }

  @Override
  public QrSectionFragmentComponent createQrSubcomponent() {  
    // New subcomponent per call. Its presenter is fresh, while the permission checker and camera
    // helper come from outer scoped providers.
    return new QrSectionFragmentComponentImpl();
  }

  @Override
  public McWebViewFragmentComponent createWebViewSubcomponent() {  
    // New subcomponent per call. It holds only the web view fragment injector.
    return new McWebViewFragmentComponentImpl();
  }

  /**
   * Collects the three inputs that build() requires. Each setter returns this for chaining and may
   * be called again to replace an earlier value before build().
   */
  public static final class Builder {
    private MainModule mainModule;
    private ActivityModule activityModule;
    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Checks all three inputs before construction, so a component never starts with a missing
     * module. For example, builder().mainModule(m).appComponent(a).build() without activityModule
     * throws IllegalStateException naming activityModule. Each call creates a new, independent
     * component from the current values.
     */
    public MainComponent build() {  
      if (mainModule == null) {
        throw new IllegalStateException("mainModule must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerMainComponent(this);
    }

    /**
     * Rejects null immediately, so build() can only find a missing module when this setter was
     * never called. The same rule holds for the two setters below.
     */
    public Builder mainModule(MainModule mainModule) {  
      if (mainModule == null) {
        throw new NullPointerException("mainModule");
      }
      this.mainModule = mainModule;
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {  
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Inner, non-static class. It reads the outer component's provider fields directly, so it exists
   * only alongside a built DaggerMainComponent and sees its outer-scoped instances.
   */
  private final class HomeSectionFragmentComponentImpl implements HomeSectionFragmentComponent {
    private final HomeSectionFragmentModule homeSectionFragmentModule;
    private final MyCouponMenuFragmentModule myCouponMenuFragmentModule;
    private Provider<GetHomeDataInteractor> provideGetHomeDataInteractorProvider;
    private Provider<HomeSectionPresenter> provideHomeSectionPresenterProvider;
    private MembersInjector<MyCouponMenuFragment<HomeSectionFragmentComponent>> myCouponMenuFragmentMembersInjector;
    private MembersInjector<HomeSectionFragment> homeSectionFragmentMembersInjector;
    private MembersInjector<MainActivity> mainActivityMembersInjector;

    /**
     * The module is created here with its no-argument constructor, so callers cannot supply their
     * own HomeSectionFragmentModule. initialize() must come after this assignment because it reads
     * the field.
     */
    private HomeSectionFragmentComponentImpl() {  
      this.homeSectionFragmentModule = new HomeSectionFragmentModule();
      this.myCouponMenuFragmentModule = new MyCouponMenuFragmentModule();
      initialize();
    }

    private void initialize() {  
      // Uses the outer scoped MyCouponMenu presenter and functionality providers. It is built
      // first because the HomeSectionFragment injector below chains to it.
      this.myCouponMenuFragmentMembersInjector = MyCouponMenuFragment_MembersInjector.create(MembersInjectors.noOp(), provideMyCouponMenuPresenterProvider, provideMyCouponMenuFunctionalityProvider);
      // Scoped to this subcomponent instance. The home data interactor is created once per Home
      // subcomponent from the connection utilities and the home repository.
      this.provideGetHomeDataInteractorProvider = ScopedProvider.create(HomeSectionFragmentModule_ProvideGetHomeDataInteractorFactory.create(homeSectionFragmentModule, providerConnectionUtilsProvider, provideHomeRepositoryProvider));
      // Must follow the interactor above, since it is passed in. The presenter is cached per
      // subcomponent, so provideHomeSectionPresenter() and the injected fragment share one
      // instance.
      this.provideHomeSectionPresenterProvider = ScopedProvider.create(HomeSectionFragmentModule_ProvideHomeSectionPresenterFactory.create(homeSectionFragmentModule, provideViewInjectorImpProvider, provideInteractorInvokerProvider, provideGetHomeDataInteractorProvider, provideActionManagerProvider, provideAnalyticsManagerProvider));
      // The MyCouponMenuFragment injector is passed as the supertype injector, so the inherited
      // MyCouponMenuFragment fields are filled before HomeSectionFragment's own image loader,
      // device info, plexure manager and presenter.
      this.homeSectionFragmentMembersInjector = HomeSectionFragment_MembersInjector.create(myCouponMenuFragmentMembersInjector, provideImageLoaderProvider, provideDeviceInfoProvider, providePlexureManagerProvider, provideHomeSectionPresenterProvider);
      this.mainActivityMembersInjector = MainActivity_MembersInjector.create(MembersInjectors.noOp(), provideMainPresenterProvider, provideImageLoaderProvider, providePreferencesProvider, provideAnalyticsManagerProvider, providePlexureManagerProvider, provideActionManagerProvider, provideActionExecutorProvider, provideMyCouponMenuPresenterProvider, provideMyCouponMenuFunctionalityProvider, provideXAppSdkProvider, provideEndpointProvider, provideOkClientProvider, provideMcDonaldsRetrofitObjectProvider);
    }

    @Override
    public void injectHomeSectionFragment(HomeSectionFragment homeSectionFragment) {  
      homeSectionFragmentMembersInjector.injectMembers(homeSectionFragment);
    }

    @Override
    public GetHomeDataInteractor provideGetHomeDataInteractor() {  
      return provideGetHomeDataInteractorProvider.get();
    }

    @Override
    public HomeSectionPresenter provideHomeSectionPresenter() {  
      return provideHomeSectionPresenterProvider.get();
    }
  }

  /**
   * Inner class like the Home subcomponent. Each instance gets its own coupons interactor, logout
   * interactor and presenter, while reusing the outer CouponService and GetUserInteractor.
   */
  private final class CouponsSectionFragmentComponentImpl implements CouponsSectionFragmentComponent {
    private final CouponsSectionFragmentModule couponsSectionFragmentModule;
    private final MyCouponMenuFragmentModule myCouponMenuFragmentModule;
    private Provider<ObtainAllCouponsInteractor> provideObtainAllCouponsInteractorProvider;
    private Provider<LogoutInteractor> provideLogoutInteractorProvider;
    private Provider<CouponsSectionPresenter> provideCouponsPresenterProvider;
    private MembersInjector<MyCouponMenuFragment<CouponsSectionFragmentComponent>> myCouponMenuFragmentMembersInjector;
    private MembersInjector<CouponsSectionFragment> couponsSectionFragmentMembersInjector;
    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private CouponsSectionFragmentComponentImpl() {  
      this.couponsSectionFragmentModule = new CouponsSectionFragmentModule();
      this.myCouponMenuFragmentModule = new MyCouponMenuFragmentModule();
      initialize();
    }

    private void initialize() {  
      // Built first because the CouponsSectionFragment injector below chains to it as its
      // supertype injector.
      this.myCouponMenuFragmentMembersInjector = MyCouponMenuFragment_MembersInjector.create(MembersInjectors.noOp(), provideMyCouponMenuPresenterProvider, provideMyCouponMenuFunctionalityProvider);
      // Both this interactor and the logout interactor on the next line must be assigned before
      // the presenter line, which takes them as inputs.
      this.provideObtainAllCouponsInteractorProvider = ScopedProvider.create(CouponsSectionFragmentModule_ProvideObtainAllCouponsInteractorFactory.create(couponsSectionFragmentModule, provideCouponServiceProvider, providerConnectionUtilsProvider));
      // Kept separate from the logout interactors of the Profile and Configuration subcomponents.
      // Each section builds its own from the shared logout repository provider.
      this.provideLogoutInteractorProvider = ScopedProvider.create(CouponsSectionFragmentModule_ProvideLogoutInteractorFactory.create(couponsSectionFragmentModule, provideLogoutRepositoryProvider, providerConnectionUtilsProvider));
      // Combines this subcomponent's two interactors with the outer GetUserInteractor and the
      // Factory-backed invoker, view injector and analytics manager. The result is cached per
      // subcomponent.
      this.provideCouponsPresenterProvider = ScopedProvider.create(CouponsSectionFragmentModule_ProvideCouponsPresenterFactory.create(couponsSectionFragmentModule, provideViewInjectorImpProvider, provideInteractorInvokerProvider, provideObtainAllCouponsInteractorProvider, provideGetUserInteractorProvider, provideLogoutInteractorProvider, provideAnalyticsManagerProvider));
      // The argument order here (image loader, presenter, device info, plexure manager) differs
      // from the Home injector. Each section injector has its own fixed order, so providers cannot
      // be copied between these lines unchanged.
      this.couponsSectionFragmentMembersInjector = CouponsSectionFragment_MembersInjector.create(myCouponMenuFragmentMembersInjector, provideImageLoaderProvider, provideCouponsPresenterProvider, provideDeviceInfoProvider, providePlexureManagerProvider);
      this.mainActivityMembersInjector = MainActivity_MembersInjector.create(MembersInjectors.noOp(), provideMainPresenterProvider, provideImageLoaderProvider, providePreferencesProvider, provideAnalyticsManagerProvider, providePlexureManagerProvider, provideActionManagerProvider, provideActionExecutorProvider, provideMyCouponMenuPresenterProvider, provideMyCouponMenuFunctionalityProvider, provideXAppSdkProvider, provideEndpointProvider, provideOkClientProvider, provideMcDonaldsRetrofitObjectProvider);
    }

    @Override
    public void injectCouponsSectionFragment(CouponsSectionFragment couponsSectionFragment) {  
      couponsSectionFragmentMembersInjector.injectMembers(couponsSectionFragment);
    }

    @Override
    public CouponsSectionPresenter provideCouponsPresenter() {  
      return provideCouponsPresenterProvider.get();
    }
  }

  /**
   * There is no MyCouponMenuFragment injector here. ProfileSectionFragment is injected with a
   * no-op supertype injector, so only its own declared fields are filled.
   */
  private final class ProfileSectionFragmentComponentImpl implements ProfileSectionFragmentComponent {
    private final ProfileSectionFragmentModule profileSectionFragmentModule;
    private Provider<SaveUserInteractor> provideSaveUserInteractorProvider;
    private Provider<DeleteUserInteractor> provideDeleteUserInteractorProvider;
    private Provider<GetConfigurationInteractor> provideConfigurationInteractorProvider;
    private Provider<LogoutInteractor> provideLogoutInteractorProvider;
    private Provider<UserValidator> provideUserValidatorProvider;
    private Provider<ProfileSectionPresenter> provideProfileSectionPresenterProvider;
    private MembersInjector<ProfileSectionFragment> profileSectionFragmentMembersInjector;
    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private ProfileSectionFragmentComponentImpl() {  
      this.profileSectionFragmentModule = new ProfileSectionFragmentModule();
      initialize();
    }

    private void initialize() {  
      // The save-user interactor takes the user and config repositories, connection utilities and
      // preferences, all from outer providers. It is cached per Profile subcomponent.
      this.provideSaveUserInteractorProvider = ScopedProvider.create(ProfileSectionFragmentModule_ProvideSaveUserInteractorFactory.create(profileSectionFragmentModule, provideUserRepositoryProvider, provideConfigRepositoryProvider, providerConnectionUtilsProvider, providePreferencesProvider));
      // Combines the delete-user and logout repositories with connection utilities into one
      // interactor.
      this.provideDeleteUserInteractorProvider = ScopedProvider.create(ProfileSectionFragmentModule_ProvideDeleteUserInteractorFactory.create(profileSectionFragmentModule, provideDeleteUserRepositoryProvider, provideLogoutRepositoryProvider, providerConnectionUtilsProvider));
      // This GetConfigurationInteractor is built from the config-countries repository, not from
      // ConfigRepository.
      this.provideConfigurationInteractorProvider = ScopedProvider.create(ProfileSectionFragmentModule_ProvideConfigurationInteractorFactory.create(profileSectionFragmentModule, provideConfigCountriesRepositoryProvider, providerConnectionUtilsProvider));
      this.provideLogoutInteractorProvider = ScopedProvider.create(ProfileSectionFragmentModule_ProvideLogoutInteractorFactory.create(profileSectionFragmentModule, provideLogoutRepositoryProvider, providerConnectionUtilsProvider));
      // Takes no inputs besides the module. The validator is cached per subcomponent and is passed
      // only to the presenter.
      this.provideUserValidatorProvider = ScopedProvider.create(ProfileSectionFragmentModule_ProvideUserValidatorFactory.create(profileSectionFragmentModule));
      // The five local providers above must be assigned before this line. The outer
      // GetUserInteractor is shared with other sections, while the save-user, delete-user,
      // configuration, logout and validator instances belong to this subcomponent alone.
      this.provideProfileSectionPresenterProvider = ScopedProvider.create(ProfileSectionFragmentModule_ProvideProfileSectionPresenterFactory.create(profileSectionFragmentModule, provideViewInjectorImpProvider, provideInteractorInvokerProvider, provideGetUserInteractorProvider, provideSaveUserInteractorProvider, provideDeleteUserInteractorProvider, provideConfigurationInteractorProvider, provideLogoutInteractorProvider, provideUserValidatorProvider, provideAnalyticsManagerProvider));
      // The fragment receives the profile presenter together with the outer plexure manager,
      // action executor and MelrerelHandler.
      this.profileSectionFragmentMembersInjector = ProfileSectionFragment_MembersInjector.create(MembersInjectors.noOp(), provideProfileSectionPresenterProvider, providePlexureManagerProvider, provideActionExecutorProvider, provideMelrerelHandlerProvider);
      this.mainActivityMembersInjector = MainActivity_MembersInjector.create(MembersInjectors.noOp(), provideMainPresenterProvider, provideImageLoaderProvider, providePreferencesProvider, provideAnalyticsManagerProvider, providePlexureManagerProvider, provideActionManagerProvider, provideActionExecutorProvider, provideMyCouponMenuPresenterProvider, provideMyCouponMenuFunctionalityProvider, provideXAppSdkProvider, provideEndpointProvider, provideOkClientProvider, provideMcDonaldsRetrofitObjectProvider);
    }

    @Override
    public void injectProfileSectionFragment(ProfileSectionFragment profileSectionFragment) {  
      profileSectionFragmentMembersInjector.injectMembers(profileSectionFragment);
    }
  }

  /**
   * Builds the same kinds of save-user, configuration and logout interactors as the Profile
   * subcomponent, but from its own module. Neither section shares these instances with the other.
   */
  private final class ConfigurationSectionFragmentComponentImpl implements ConfigurationSectionFragmentComponent {
    private final ConfigurationSectionFragmentModule configurationSectionFragmentModule;
    private Provider<SaveUserInteractor> provideSaveUserInteractorProvider;
    private Provider<GetConfigurationInteractor> provideConfigurationInteractorProvider;
    private Provider<LogoutInteractor> provideLogoutInteractorProvider;
    private Provider<ConfigurationPresenter> provideConfigurationPresenterProvider;
    private MembersInjector<ConfigurationSectionFragment> configurationSectionFragmentMembersInjector;
    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private ConfigurationSectionFragmentComponentImpl() {  
      this.configurationSectionFragmentModule = new ConfigurationSectionFragmentModule();
      initialize();
    }

    private void initialize() {  
      this.provideSaveUserInteractorProvider = ScopedProvider.create(ConfigurationSectionFragmentModule_ProvideSaveUserInteractorFactory.create(configurationSectionFragmentModule, provideUserRepositoryProvider, provideConfigRepositoryProvider, providerConnectionUtilsProvider, providePreferencesProvider));
      this.provideConfigurationInteractorProvider = ScopedProvider.create(ConfigurationSectionFragmentModule_ProvideConfigurationInteractorFactory.create(configurationSectionFragmentModule, provideConfigCountriesRepositoryProvider, providerConnectionUtilsProvider));
      this.provideLogoutInteractorProvider = ScopedProvider.create(ConfigurationSectionFragmentModule_ProvideLogoutInteractorFactory.create(configurationSectionFragmentModule, provideLogoutRepositoryProvider, providerConnectionUtilsProvider));
      // Built like the profile presenter but without the delete-user interactor or validator. It
      // must follow the three interactor lines above, which supply its inputs.
      this.provideConfigurationPresenterProvider = ScopedProvider.create(ConfigurationSectionFragmentModule_ProvideConfigurationPresenterFactory.create(configurationSectionFragmentModule, provideViewInjectorImpProvider, provideInteractorInvokerProvider, provideGetUserInteractorProvider, provideSaveUserInteractorProvider, provideConfigurationInteractorProvider, provideLogoutInteractorProvider, provideAnalyticsManagerProvider));
      // The fragment receives the configuration presenter along with the image loader,
      // preferences, MelrerelHandler and plexure manager from the outer component.
      this.configurationSectionFragmentMembersInjector = ConfigurationSectionFragment_MembersInjector.create(MembersInjectors.noOp(), provideConfigurationPresenterProvider, provideImageLoaderProvider, providePreferencesProvider, provideMelrerelHandlerProvider, providePlexureManagerProvider);
      this.mainActivityMembersInjector = MainActivity_MembersInjector.create(MembersInjectors.noOp(), provideMainPresenterProvider, provideImageLoaderProvider, providePreferencesProvider, provideAnalyticsManagerProvider, providePlexureManagerProvider, provideActionManagerProvider, provideActionExecutorProvider, provideMyCouponMenuPresenterProvider, provideMyCouponMenuFunctionalityProvider, provideXAppSdkProvider, provideEndpointProvider, provideOkClientProvider, provideMcDonaldsRetrofitObjectProvider);
    }

    @Override
    public void injectConfigurationSectionFragment(ConfigurationSectionFragment configurationSectionFragment) {  
      configurationSectionFragmentMembersInjector.injectMembers(configurationSectionFragment);
    }
  }

  /**
   * Adds only a presenter of its own. The rest of what its fragment needs comes from outer
   * providers, including the inherited MyCouponMenuFragment fields.
   */
  private final class QrSectionFragmentComponentImpl implements QrSectionFragmentComponent {
    private final QrSectionFragmentModule qrSectionFragmentModule;
    private final MyCouponMenuFragmentModule myCouponMenuFragmentModule;
    private Provider<QrSectionPresenter> provideQrSectionPresenterProvider;
    private MembersInjector<MyCouponMenuFragment<QrSectionFragmentComponent>> myCouponMenuFragmentMembersInjector;
    private MembersInjector<QrSectionFragment> qrSectionFragmentMembersInjector;
    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private QrSectionFragmentComponentImpl() {  
      this.qrSectionFragmentModule = new QrSectionFragmentModule();
      this.myCouponMenuFragmentModule = new MyCouponMenuFragmentModule();
      initialize();
    }

    private void initialize() {  
      this.myCouponMenuFragmentMembersInjector = MyCouponMenuFragment_MembersInjector.create(MembersInjectors.noOp(), provideMyCouponMenuPresenterProvider, provideMyCouponMenuFunctionalityProvider);
      // The presenter is built from the view injector, action executor and analytics manager.
      // Unlike the other section presenters, it takes no interactor invoker.
      this.provideQrSectionPresenterProvider = ScopedProvider.create(QrSectionFragmentModule_ProvideQrSectionPresenterFactory.create(qrSectionFragmentModule, provideViewInjectorImpProvider, provideActionExecutorProvider, provideAnalyticsManagerProvider));
      // Chained to the MyCouponMenuFragment injector as in Home and Coupons. The permission
      // checker and camera helper are the outer scoped instances.
      this.qrSectionFragmentMembersInjector = QrSectionFragment_MembersInjector.create(myCouponMenuFragmentMembersInjector, provideQrSectionPresenterProvider, providePermissionCheckerProvider, providePermissionCameraImpProvider);
      this.mainActivityMembersInjector = MainActivity_MembersInjector.create(MembersInjectors.noOp(), provideMainPresenterProvider, provideImageLoaderProvider, providePreferencesProvider, provideAnalyticsManagerProvider, providePlexureManagerProvider, provideActionManagerProvider, provideActionExecutorProvider, provideMyCouponMenuPresenterProvider, provideMyCouponMenuFunctionalityProvider, provideXAppSdkProvider, provideEndpointProvider, provideOkClientProvider, provideMcDonaldsRetrofitObjectProvider);
    }

    @Override
    public void injectQrSectionFragment(QrSectionFragment qrSectionFragment) {  
      qrSectionFragmentMembersInjector.injectMembers(qrSectionFragment);
    }

    @Override
    public PermissionChecker providePermissionChecker() {  
      return providePermissionCheckerProvider.get();
    }
  }

  /**
   * Its fragment receives only preferences and the XAppSdk string.
   */
  private final class McWebViewFragmentComponentImpl implements McWebViewFragmentComponent {
    private final McWebViewFragmentModule mcWebViewFragmentModule;
    private MembersInjector<McWebViewFragment> mcWebViewFragmentMembersInjector;
    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private McWebViewFragmentComponentImpl() {  
      // initialize() reads nothing from this module, but the assignment keeps the same shape as
      // the other subcomponents.
      this.mcWebViewFragmentModule = new McWebViewFragmentModule();
      initialize();
    }

    private void initialize() {  
      // Uses a no-op supertype injector. Preferences and the XAppSdk string are requested from
      // AppComponent on every injection.
      this.mcWebViewFragmentMembersInjector = McWebViewFragment_MembersInjector.create(MembersInjectors.noOp(), providePreferencesProvider, provideXAppSdkProvider);
      this.mainActivityMembersInjector = MainActivity_MembersInjector.create(MembersInjectors.noOp(), provideMainPresenterProvider, provideImageLoaderProvider, providePreferencesProvider, provideAnalyticsManagerProvider, providePlexureManagerProvider, provideActionManagerProvider, provideActionExecutorProvider, provideMyCouponMenuPresenterProvider, provideMyCouponMenuFunctionalityProvider, provideXAppSdkProvider, provideEndpointProvider, provideOkClientProvider, provideMcDonaldsRetrofitObjectProvider);
    }

    @Override
    public void injectMcWebViewFragment(McWebViewFragment mcWebViewFragment) {  
      mcWebViewFragmentMembersInjector.injectMembers(mcWebViewFragment);
    }
  }
}
