/*
 * Wires the objects that a geofence intent service and the code scanner activity need. Most of
 * them come from a parent OrchextraComponent, and two come from a ServicesModule. A caller obtains
 * a Builder, sets the parent component (required) and optionally a ServicesModule, then calls
 * build, which runs initialize once to create every provider. Providers backed by the parent ask
 * the parent again on every get and reject null. The location mapper and the intent service
 * handler are cached, so each is created once per component instance and shared. The two inject
 * methods hand these providers to members injectors, which fill the fields of an existing service
 * or activity.
 */
package com.torravio.orchextra.di.components;

import com.torravio.ggglib.ContextProvider;
import com.torravio.ggglib.permissions.PermissionChecker;
import com.torravio.orchextra.control.controllers.config.ConfigObservable;
import com.torravio.orchextra.control.controllers.proximity.geofence.GeofenceController;
import com.torravio.orchextra.control.invoker.InteractorInvoker;
import com.torravio.orchextra.control.presenters.scanner.OxCodeScannerPresenter;
import com.torravio.orchextra.device.GoogleApiClientConnector;
import com.torravio.orchextra.device.actions.ActionRecovery;
import com.torravio.orchextra.device.geolocation.geofencing.AndroidGeofenceIntentServiceHandler;
import com.torravio.orchextra.device.geolocation.geofencing.mapper.LocationMapper;
import com.torravio.orchextra.device.geolocation.geofencing.pendingintent.GeofenceIntentService;
import com.torravio.orchextra.device.geolocation.geofencing.pendingintent.GeofenceIntentService_MembersInjector;
import com.torravio.orchextra.device.geolocation.geofencing.pendingintent.GeofencePendingIntentCreator;
import com.torravio.orchextra.device.imagerecognition.ImageRecognitionManager;
import com.torravio.orchextra.device.information.AndroidDevice;
import com.torravio.orchextra.device.information.AndroidSdkVersionAppInfo;
import com.torravio.orchextra.device.notifications.NotificationDispatcher;
import com.torravio.orchextra.device.permissions.PermissionCameraImp;
import com.torravio.orchextra.device.permissions.PermissionLocationImp;
import com.torravio.orchextra.di.modules.OrchextraModule;
import com.torravio.orchextra.di.modules.device.ServicesModule;
import com.torravio.orchextra.di.modules.device.ServicesModule_ProvideAndroidGeofenceIntentServiceHandlerFactory;
import com.torravio.orchextra.di.modules.device.ServicesModule_ProvideLocationMapperFactory;
import com.torravio.orchextra.domain.abstractions.beacons.BeaconScanner;
import com.torravio.orchextra.domain.abstractions.device.GeolocationManager;
import com.torravio.orchextra.domain.abstractions.device.OrchextraLogger;
import com.torravio.orchextra.domain.abstractions.geofences.GeofenceRegister;
import com.torravio.orchextra.domain.abstractions.initialization.OrchextraStatusAccessor;
import com.torravio.orchextra.domain.abstractions.threads.ThreadSpec;
import com.torravio.orchextra.domain.interactors.actions.ActionDispatcher;
import com.torravio.orchextra.sdk.OrchextraTasksManager;
import com.torravio.orchextra.sdk.application.applifecycle.OrchextraActivityLifecycle;
import com.torravio.orchextra.ui.scanner.OxScannerActivity;
import com.torravio.orchextra.ui.scanner.OxScannerActivity_MembersInjector;
import com.google.gson.Gson;

import orchextra.dagger.MembersInjector;
import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.dagger.internal.ScopedProvider;
import orchextra.javax.inject.Provider;

/**
 * Every field is assigned exactly once, inside initialize, before the private constructor returns,
 * and nothing reassigns it afterwards. A built component therefore keeps the same providers for
 * its whole life.
 */
public final class DaggerGeofenceIntentServiceComponent implements GeofenceIntentServiceComponent {
  /**
   * Every provider field from here down to provideOrchextraStatusAccessorProvider, except the
   * scanner injector, is an unscoped Factory that forwards to the method of the same name on the
   * parent component.
   */
  private Provider<InteractorInvoker> provideInteractorInvokerProvider;
  private Provider<ConfigObservable> provideConfigObservableProvider;
  private Provider<GeofenceController> provideProximityItemControllerProvider;
  private Provider<ThreadSpec> provideThreadSpecProvider;
  private Provider<BeaconScanner> provideBeaconScannerProvider;
  private Provider<ActionRecovery> providesActionRecoveryProvider;
  private Provider<Gson> gsonProvider;
  private Provider<ActionDispatcher> provideActionDispatcherProvider;
  private Provider<NotificationDispatcher> provideNotificationDispatcherImplProvider;
  private Provider<GeolocationManager> provideAndroidGeolocationManagerProvider;
  private Provider<GeofencePendingIntentCreator> provideGeofencePendingIntentCreatorProvider;
  private Provider<GeofenceRegister> provideAndroidGeofenceManagerProvider;
  private Provider<ImageRecognitionManager> provideImageRecognitionManagerProvider;
  private Provider<AndroidSdkVersionAppInfo> provideAndroidAppProvider;
  private Provider<AndroidDevice> provideAndroidDeviceProvider;
  private Provider<OrchextraLogger> provideOrchextraLoggerProvider;
  private Provider<GoogleApiClientConnector> provideGoogleApiClientConnectorProvider;
  private Provider<PermissionChecker> providePermissionCheckerProvider;
  private Provider<PermissionLocationImp> providePermissionLocationImpProvider;
  private Provider<PermissionCameraImp> providePermissionCameraImpProvider;
  private Provider<OxCodeScannerPresenter> provideOxCodeScannerPresenterProvider;
  /**
   * Holds the five providers needed by the code scanner activity, so one call to
   * injectCodeScannerActivity can fill all of that activity's injected fields.
   */
  private MembersInjector<OxScannerActivity> oxScannerActivityMembersInjector;
  private Provider<OrchextraActivityLifecycle> provideOrchextraActivityLifecycleProvider;
  private Provider<ContextProvider> provideContextProvider;
  private Provider<OrchextraModule> getOrchextraModuleProvider;
  private Provider<OrchextraTasksManager> getOrchextraTasksManagerProvider;
  private Provider<OrchextraStatusAccessor> provideOrchextraStatusAccessorProvider;
  /**
   * Comes from ServicesModule rather than the parent and is wrapped in ScopedProvider, so every
   * caller of this component shares one mapper instance.
   */
  private Provider<LocationMapper> provideLocationMapperProvider;
  /**
   * Is cached per component like the mapper, and is built with that same cached mapper.
   */
  private Provider<AndroidGeofenceIntentServiceHandler> provideAndroidGeofenceIntentServiceHandlerProvider;
  /**
   * Combines the cached intent service handler with the parent-backed geofence controller and
   * logger providers.
   */
  private MembersInjector<GeofenceIntentService> geofenceIntentServiceMembersInjector;

  /**
   * Private, so the only way in is Builder.build, which guarantees that orchextraComponent is
   * non-null and servicesModule is set. The assert only fires when the JVM runs with assertions
   * enabled.
   */
  private DaggerGeofenceIntentServiceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh, empty Builder. Nothing is shared between builders, so each chain of setter
   * calls configures its own component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call reads the provider fields at the moment it runs. If the
   * scanner injector were created before the five factories it takes, or the geofence injector
   * before the handler, null would be stored and the failure would appear only when injection
   * runs.
   */
  private void initialize(final Builder builder) {

    // Each anonymous Factory copies builder.orchextraComponent into its own final field when it is
    // created. If the same builder is later pointed at a different parent, this component keeps
    // the original parent.
    this.provideInteractorInvokerProvider = new Factory<InteractorInvoker>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public InteractorInvoker get() {
        // No caching happens at this level, so every get calls the parent again. Whether repeated
        // calls return the same instance depends on how the parent scopes it. A null from the
        // parent becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                orchextraComponent.provideInteractorInvoker(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    this.provideConfigObservableProvider = new Factory<ConfigObservable>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public ConfigObservable get() {
        return Preconditions.checkNotNull(
                orchextraComponent.provideConfigObservable(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    // The field and accessor names say proximity item, but the type is GeofenceController. This
    // provider is also passed to the geofence service injector, so the injected controller comes
    // straight from the parent.
    this.provideProximityItemControllerProvider = new Factory<GeofenceController>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public GeofenceController get() {
        return Preconditions.checkNotNull(
                orchextraComponent.provideProximityItemController(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    this.provideThreadSpecProvider = new Factory<ThreadSpec>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public ThreadSpec get() {
        return Preconditions.checkNotNull(
                orchextraComponent.provideThreadSpec(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    this.provideBeaconScannerProvider = new Factory<BeaconScanner>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public BeaconScanner get() {
        return Preconditions.checkNotNull(
                orchextraComponent.provideBeaconScanner(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    this.providesActionRecoveryProvider = new Factory<ActionRecovery>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public ActionRecovery get() {
        return Preconditions.checkNotNull(
                orchextraComponent.providesActionRecovery(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    // Unlike its neighbours, the parent method here is named plainly gson rather than with a
    // provide prefix. The name is mirrored exactly in the accessor further down.
    this.gsonProvider = new Factory<Gson>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public Gson get() {
        return Preconditions.checkNotNull(
                orchextraComponent.gson(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Besides its own accessor, this provider feeds the code scanner injector as its fourth
    // argument.
    this.provideActionDispatcherProvider = new Factory<ActionDispatcher>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public ActionDispatcher get() {
        return Preconditions.checkNotNull(
                orchextraComponent.provideActionDispatcher(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    this.provideNotificationDispatcherImplProvider = new Factory<NotificationDispatcher>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public NotificationDispatcher get() {
        return Preconditions.checkNotNull(
                orchextraComponent.provideNotificationDispatcherImpl(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    this.provideAndroidGeolocationManagerProvider = new Factory<GeolocationManager>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public GeolocationManager get() {
        return Preconditions.checkNotNull(
                orchextraComponent.provideAndroidGeolocationManager(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    this.provideGeofencePendingIntentCreatorProvider = new Factory<GeofencePendingIntentCreator>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public GeofencePendingIntentCreator get() {
        return Preconditions.checkNotNull(
                orchextraComponent.provideGeofencePendingIntentCreator(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    this.provideAndroidGeofenceManagerProvider = new Factory<GeofenceRegister>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public GeofenceRegister get() {
        return Preconditions.checkNotNull(
                orchextraComponent.provideAndroidGeofenceManager(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    this.provideImageRecognitionManagerProvider = new Factory<ImageRecognitionManager>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public ImageRecognitionManager get() {
        return Preconditions.checkNotNull(
                orchextraComponent.provideImageRecognitionManager(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    this.provideAndroidAppProvider = new Factory<AndroidSdkVersionAppInfo>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public AndroidSdkVersionAppInfo get() {
        return Preconditions.checkNotNull(
                orchextraComponent.provideAndroidApp(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    this.provideAndroidDeviceProvider = new Factory<AndroidDevice>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public AndroidDevice get() {
        return Preconditions.checkNotNull(
                orchextraComponent.provideAndroidDevice(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    // This logger provider is the only one shared by both members injectors. A change in how the
    // parent supplies the logger therefore affects the scanner activity and the geofence service
    // alike.
    this.provideOrchextraLoggerProvider = new Factory<OrchextraLogger>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public OrchextraLogger get() {
        return Preconditions.checkNotNull(
                orchextraComponent.provideOrchextraLogger(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    this.provideGoogleApiClientConnectorProvider = new Factory<GoogleApiClientConnector>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public GoogleApiClientConnector get() {
        return Preconditions.checkNotNull(
                orchextraComponent.provideGoogleApiClientConnector(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    // This is the first of the five providers passed to the scanner injector, together with the
    // camera permission, presenter, action dispatcher and logger providers.
    this.providePermissionCheckerProvider = new Factory<PermissionChecker>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public PermissionChecker get() {
        return Preconditions.checkNotNull(
                orchextraComponent.providePermissionChecker(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    this.providePermissionLocationImpProvider = new Factory<PermissionLocationImp>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public PermissionLocationImp get() {
        return Preconditions.checkNotNull(
                orchextraComponent.providePermissionLocationImp(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    // The camera permission provider, rather than the location one, is the permission
    // implementation handed to the scanner injector.
    this.providePermissionCameraImpProvider = new Factory<PermissionCameraImp>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public PermissionCameraImp get() {
        return Preconditions.checkNotNull(
                orchextraComponent.providePermissionCameraImp(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    // The presenter is requested from the parent each time, so any single-instance guarantee for
    // the scanner presenter must come from the parent, not from this component.
    this.provideOxCodeScannerPresenterProvider = new Factory<OxCodeScannerPresenter>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public OxCodeScannerPresenter get() {
        return Preconditions.checkNotNull(
                orchextraComponent.provideOxCodeScannerPresenter(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    // The injector keeps references to the providers, not to their values. Each injectMembers call
    // asks them for instances at that moment, and for the parent-backed providers that means
    // calling the parent again.
    this.oxScannerActivityMembersInjector = OxScannerActivity_MembersInjector.create(
            providePermissionCheckerProvider,
            providePermissionCameraImpProvider,
            provideOxCodeScannerPresenterProvider,
            provideActionDispatcherProvider,
            provideOrchextraLoggerProvider);

    // This factory and the four after it back only this component's own accessor methods; neither
    // injector receives them.
    this.provideOrchextraActivityLifecycleProvider = new Factory<OrchextraActivityLifecycle>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public OrchextraActivityLifecycle get() {
        return Preconditions.checkNotNull(
                orchextraComponent.provideOrchextraActivityLifecycle(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    this.provideContextProvider = new Factory<ContextProvider>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public ContextProvider get() {
        return Preconditions.checkNotNull(
                orchextraComponent.provideContextProvider(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    this.getOrchextraModuleProvider = new Factory<OrchextraModule>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public OrchextraModule get() {
        return Preconditions.checkNotNull(
                orchextraComponent.getOrchextraModule(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    this.getOrchextraTasksManagerProvider = new Factory<OrchextraTasksManager>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public OrchextraTasksManager get() {
        return Preconditions.checkNotNull(
                orchextraComponent.getOrchextraTasksManager(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    this.provideOrchextraStatusAccessorProvider = new Factory<OrchextraStatusAccessor>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public OrchextraStatusAccessor get() {
        return Preconditions.checkNotNull(
                orchextraComponent.provideOrchextraStatusAccessor(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    // ScopedProvider calls the module factory on the first get and returns that cached mapper on
    // every later get for this component. A second component built from the same ServicesModule
    // gets its own cached mapper, because the ScopedProvider belongs to the component.
    this.provideLocationMapperProvider =
        ScopedProvider.create(ServicesModule_ProvideLocationMapperFactory.create(builder.servicesModule));

    // The handler factory receives the cached mapper provider rather than a mapper instance, so
    // the handler is built with the shared mapper. ScopedProvider then caches the handler, so it
    // too is created at most once per component.
    this.provideAndroidGeofenceIntentServiceHandlerProvider =
        ScopedProvider.create(ServicesModule_ProvideAndroidGeofenceIntentServiceHandlerFactory.create(builder.servicesModule, provideLocationMapperProvider));

    // Each injection of a GeofenceIntentService receives the one cached handler for this
    // component. The controller and logger are fetched from the parent each time.
    this.geofenceIntentServiceMembersInjector = GeofenceIntentService_MembersInjector.create(
            provideAndroidGeofenceIntentServiceHandlerProvider,
            provideProximityItemControllerProvider,
            provideOrchextraLoggerProvider);


  }

  /**
   * Every accessor below only calls get on its matching provider. The parent-backed ones therefore
   * reach the parent and enforce non-null on each call, with no caching added here.
   */
  @Override
  public InteractorInvoker provideInteractorInvoker() {
    return provideInteractorInvokerProvider.get();
  }
  @Override
  public ConfigObservable provideConfigObservable() {
    return provideConfigObservableProvider.get();
  }
  @Override
  public GeofenceController provideProximityItemController() {
    return provideProximityItemControllerProvider.get();
  }
  @Override
  public ThreadSpec provideThreadSpec() {
    return provideThreadSpecProvider.get();
  }
  @Override
  public BeaconScanner provideBeaconScanner() {
    return provideBeaconScannerProvider.get();
  }
  @Override
  public ActionRecovery providesActionRecovery() {
    return providesActionRecoveryProvider.get();
  }
  /**
   * The parent is asked for a Gson on every call, so any sharing of a single instance depends on
   * the parent.
   */
  @Override
  public Gson gson() {
    return gsonProvider.get();
  }
  @Override
  public ActionDispatcher provideActionDispatcher() {
    return provideActionDispatcherProvider.get();
  }
  @Override
  public NotificationDispatcher provideNotificationDispatcherImpl() {
    return provideNotificationDispatcherImplProvider.get();
  }
  @Override
  public GeolocationManager provideAndroidGeolocationManager() {
    return provideAndroidGeolocationManagerProvider.get();
  }
  @Override
  public GeofencePendingIntentCreator provideGeofencePendingIntentCreator() {
    return provideGeofencePendingIntentCreatorProvider.get();
  }
  @Override
  public GeofenceRegister provideAndroidGeofenceManager() {
    // The return type is GeofenceRegister, although the accessor and parent method are named for a
    // geofence manager.
    return provideAndroidGeofenceManagerProvider.get();
  }
  @Override
  public ImageRecognitionManager provideImageRecognitionManager() {
    return provideImageRecognitionManagerProvider.get();
  }
  @Override
  public AndroidSdkVersionAppInfo provideAndroidApp() {
    return provideAndroidAppProvider.get();
  }
  @Override
  public AndroidDevice provideAndroidDevice() {
    return provideAndroidDeviceProvider.get();
  }
  @Override
  public OrchextraLogger provideOrchextraLogger() {
    return provideOrchextraLoggerProvider.get();
  }
  @Override
  public GoogleApiClientConnector provideGoogleApiClientConnector() {
    return provideGoogleApiClientConnectorProvider.get();
  }
  @Override
  public PermissionChecker providePermissionChecker() {
    return providePermissionCheckerProvider.get();
  }
  @Override
  public PermissionLocationImp providePermissionLocationImp() {
    return providePermissionLocationImpProvider.get();
  }
  @Override
  public PermissionCameraImp providePermissionCameraImp() {
    return providePermissionCameraImpProvider.get();
  }
  /**
   * Fills the injected fields of an activity the caller already created. The parameter name
   * differs from the class name, but the type is OxScannerActivity.
   */
  @Override
  public void injectCodeScannerActivity(OxScannerActivity oxCodeScannerActivity) {
    oxScannerActivityMembersInjector.injectMembers(oxCodeScannerActivity);
  }
  @Override
  public OxCodeScannerPresenter provideOxCodeScannerPresenter() {
    return provideOxCodeScannerPresenterProvider.get();
  }
  @Override
  public OrchextraActivityLifecycle provideOrchextraActivityLifecycle() {
    return provideOrchextraActivityLifecycleProvider.get();
  }
  /**
   * Shares its name with the provider field, which is resolved here because the call is made on a
   * field reference.
   */
  @Override
  public ContextProvider provideContextProvider() {
    return provideContextProvider.get();
  }
  @Override
  public OrchextraModule getOrchextraModule() {
    return getOrchextraModuleProvider.get();
  }
  @Override
  public OrchextraTasksManager getOrchextraTasksManager() {
    return getOrchextraTasksManagerProvider.get();
  }
  @Override
  public OrchextraStatusAccessor provideOrchextraStatusAccessor() {
    return provideOrchextraStatusAccessorProvider.get();
  }
  /**
   * Fills the fields of a service instance that already exists. Calling it on several service
   * instances from the same component gives them all the same handler and mapper.
   */
  @Override
  public void injectGeofenceIntentService(GeofenceIntentService geofenceIntentService) {
    geofenceIntentServiceMembersInjector.injectMembers(geofenceIntentService);
  }

  /**
   * Collects a ServicesModule and the parent component. Each setter returns this so calls can be
   * chained before build.
   */
  public static final class Builder {
    private ServicesModule servicesModule;
    private OrchextraComponent orchextraComponent;

    private Builder() {}

    /**
     * Can be called more than once. Each call creates a new component with its own cached mapper
     * and handler. After the first call, the default ServicesModule stays stored in this builder
     * and is reused by later builds.
     */
    public GeofenceIntentServiceComponent build() {
      // A missing ServicesModule is filled in with a new default instance, so setting one is
      // optional.
      if (servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      // The parent has no default. Building without one throws IllegalStateException, whose
      // message names OrchextraComponent by its canonical class name.
      if (orchextraComponent == null) {
        throw new IllegalStateException(OrchextraComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGeofenceIntentServiceComponent(this);
    }

    /**
     * Null is rejected at once with a NullPointerException, so null cannot be used to fall back to
     * the default module. If this is called twice, the last module wins.
     */
    public Builder servicesModule(ServicesModule servicesModule) {
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
      return this;
    }

    /**
     * Rejects null immediately, so a missing parent is reported either here or at build time,
     * never later inside a provider.
     */
    public Builder orchextraComponent(OrchextraComponent orchextraComponent) {
      this.orchextraComponent = Preconditions.checkNotNull(orchextraComponent);
      return this;
    }
  }
}
