/*
 * Assembles a ServiceComponent whose objects almost all come from a parent OrchextraComponent:
 * each provision method calls a Factory that forwards to the matching parent method and rejects a
 * null result. Only BackgroundTasksManager is built here, by ServicesModule from the parent's
 * tasks manager and permission checker, and it is kept once per component. Two members injectors
 * fill the fields of OxScannerActivity and OrchextraBackgroundService from these same providers.
 * Callers must go through Builder: set orchextraComponent, optionally set servicesModule, then
 * build, which wires every provider in the constructor before any method can be called.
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
import com.torravio.orchextra.device.geolocation.geofencing.pendingintent.GeofencePendingIntentCreator;
import com.torravio.orchextra.device.imagerecognition.ImageRecognitionManager;
import com.torravio.orchextra.device.information.AndroidDevice;
import com.torravio.orchextra.device.information.AndroidSdkVersionAppInfo;
import com.torravio.orchextra.device.notifications.NotificationDispatcher;
import com.torravio.orchextra.device.permissions.PermissionCameraImp;
import com.torravio.orchextra.device.permissions.PermissionLocationImp;
import com.torravio.orchextra.di.modules.OrchextraModule;
import com.torravio.orchextra.di.modules.device.ServicesModule;
import com.torravio.orchextra.di.modules.device.ServicesModule_ProvideBackgroundTasksManagerFactory;
import com.torravio.orchextra.domain.abstractions.background.BackgroundTasksManager;
import com.torravio.orchextra.domain.abstractions.beacons.BeaconScanner;
import com.torravio.orchextra.domain.abstractions.device.GeolocationManager;
import com.torravio.orchextra.domain.abstractions.device.OrchextraLogger;
import com.torravio.orchextra.domain.abstractions.geofences.GeofenceRegister;
import com.torravio.orchextra.domain.abstractions.initialization.OrchextraStatusAccessor;
import com.torravio.orchextra.domain.abstractions.threads.ThreadSpec;
import com.torravio.orchextra.domain.interactors.actions.ActionDispatcher;
import com.torravio.orchextra.sdk.OrchextraTasksManager;
import com.torravio.orchextra.sdk.application.applifecycle.OrchextraActivityLifecycle;
import com.torravio.orchextra.sdk.background.OrchextraBackgroundService;
import com.torravio.orchextra.sdk.background.OrchextraBackgroundService_MembersInjector;
import com.torravio.orchextra.ui.scanner.OxScannerActivity;
import com.torravio.orchextra.ui.scanner.OxScannerActivity_MembersInjector;
import com.google.gson.Gson;

import orchextra.dagger.MembersInjector;
import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.dagger.internal.ScopedProvider;
import orchextra.javax.inject.Provider;

/**
 * All provider and injector fields are assigned once, inside initialize during construction, and
 * are only read afterwards, so every public method can rely on them being non-null.
 */
public final class DaggerServiceComponent implements ServiceComponent {
  /**
   * Fills OrchextraBackgroundService; it is created last because it needs the background tasks
   * manager provider, which is itself built from two forwarding providers.
   */
  private MembersInjector<OrchextraBackgroundService> orchextraBackgroundServiceMembersInjector;
  /**
   * Fills OxScannerActivity from five forwarding providers: permission checker, camera permission,
   * scanner presenter, action dispatcher and logger.
   */
  private MembersInjector<OxScannerActivity> oxScannerActivityMembersInjector;
  private Provider<OrchextraTasksManager> getOrchextraTasksManagerProvider;
  /**
   * The only provider whose value is held rather than fetched on each call; see its assignment in
   * initialize.
   */
  private Provider<BackgroundTasksManager> provideBackgroundTasksManagerProvider;
  private Provider<OrchextraActivityLifecycle> provideOrchextraActivityLifecycleProvider;
  private Provider<OxCodeScannerPresenter> provideOxCodeScannerPresenterProvider;
  private Provider<PermissionCameraImp> providePermissionCameraImpProvider;
  private Provider<PermissionChecker> providePermissionCheckerProvider;
  private Provider<OrchextraLogger> provideOrchextraLoggerProvider;
  private Provider<ActionDispatcher> provideActionDispatcherProvider;
  private Provider<Gson> gsonProvider;
  private Provider<ActionRecovery> providesActionRecoveryProvider;
  private Provider<BeaconScanner> provideBeaconScannerProvider;
  private Provider<AndroidSdkVersionAppInfo> provideAndroidAppProvider;
  private Provider<AndroidDevice> provideAndroidDeviceProvider;
  private Provider<GeofenceRegister> provideAndroidGeofenceManagerProvider;
  private Provider<GeofencePendingIntentCreator> provideGeofencePendingIntentCreatorProvider;
  private Provider<GeolocationManager> provideAndroidGeolocationManagerProvider;
  private Provider<ThreadSpec> provideThreadSpecProvider;
  private Provider<GeofenceController> provideProximityItemControllerProvider;
  private Provider<PermissionLocationImp> providePermissionLocationImpProvider;
  private Provider<GoogleApiClientConnector> provideGoogleApiClientConnectorProvider;
  private Provider<ConfigObservable> provideConfigObservableProvider;
  private Provider<InteractorInvoker> provideInteractorInvokerProvider;
  private Provider<ContextProvider> provideContextProvider;
  /**
   * Hands out the OrchextraModule that the parent component exposes, not a module owned by this
   * component.
   */
  private Provider<OrchextraModule> getOrchextraModuleProvider;
  private Provider<OrchextraStatusAccessor> provideOrchextraStatusAccessorProvider;
  private Provider<ImageRecognitionManager> provideImageRecognitionManagerProvider;
  private Provider<NotificationDispatcher> provideNotificationDispatcherImplProvider;

  /**
   * Only Builder.build reaches this constructor, and only after it has checked that
   * orchextraComponent is set. The assert runs only when JVM assertions are enabled, so it is not
   * the real null guard.
   */
  private DaggerServiceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh, empty Builder; a component exists only once build has been called on it.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each anonymous Factory copies builder.orchextraComponent into its own final field here, so
   * setting a different parent on the builder later does not change this component. The order of
   * assignments matters: the two members injectors and the ServicesModule factory receive the
   * current provider field values as arguments, so a provider assigned after them would be passed
   * as null.
   */
  private void initialize(final Builder builder) {
    // Forwarding pattern repeated for every parent-backed type: get() does no caching and calls
    // the parent method on every request. If the parent returns null, Preconditions.checkNotNull
    // throws a NullPointerException carrying the message, so a missing binding fails at the point
    // of use.
    this.provideInteractorInvokerProvider = new Factory<InteractorInvoker>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public InteractorInvoker get() {
        return Preconditions.checkNotNull(orchextraComponent.provideInteractorInvoker(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideConfigObservableProvider = new Factory<ConfigObservable>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public ConfigObservable get() {
        return Preconditions.checkNotNull(orchextraComponent.provideConfigObservable(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideProximityItemControllerProvider = new Factory<GeofenceController>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public GeofenceController get() {
        return Preconditions.checkNotNull(orchextraComponent.provideProximityItemController(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideThreadSpecProvider = new Factory<ThreadSpec>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public ThreadSpec get() {
        return Preconditions.checkNotNull(orchextraComponent.provideThreadSpec(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideBeaconScannerProvider = new Factory<BeaconScanner>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public BeaconScanner get() {
        return Preconditions.checkNotNull(orchextraComponent.provideBeaconScanner(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.providesActionRecoveryProvider = new Factory<ActionRecovery>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public ActionRecovery get() {
        return Preconditions.checkNotNull(orchextraComponent.providesActionRecovery(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Gson is taken from the parent like the other types, so serialisation settings are whatever
    // the parent configured.
    this.gsonProvider = new Factory<Gson>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public Gson get() {
        return Preconditions.checkNotNull(orchextraComponent.gson(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideActionDispatcherProvider = new Factory<ActionDispatcher>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public ActionDispatcher get() {
        return Preconditions.checkNotNull(orchextraComponent.provideActionDispatcher(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideNotificationDispatcherImplProvider = new Factory<NotificationDispatcher>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public NotificationDispatcher get() {
        return Preconditions.checkNotNull(orchextraComponent.provideNotificationDispatcherImpl(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideAndroidGeolocationManagerProvider = new Factory<GeolocationManager>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public GeolocationManager get() {
        return Preconditions.checkNotNull(orchextraComponent.provideAndroidGeolocationManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Same forwarding as the others; the argument is wrapped only to split a long line.
    this.provideGeofencePendingIntentCreatorProvider = new Factory<GeofencePendingIntentCreator>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public GeofencePendingIntentCreator get() {
        return Preconditions.checkNotNull(
            orchextraComponent.provideGeofencePendingIntentCreator(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideAndroidGeofenceManagerProvider = new Factory<GeofenceRegister>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public GeofenceRegister get() {
        return Preconditions.checkNotNull(orchextraComponent.provideAndroidGeofenceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideImageRecognitionManagerProvider = new Factory<ImageRecognitionManager>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public ImageRecognitionManager get() {
        return Preconditions.checkNotNull(orchextraComponent.provideImageRecognitionManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideAndroidAppProvider = new Factory<AndroidSdkVersionAppInfo>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public AndroidSdkVersionAppInfo get() {
        return Preconditions.checkNotNull(orchextraComponent.provideAndroidApp(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideAndroidDeviceProvider = new Factory<AndroidDevice>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public AndroidDevice get() {
        return Preconditions.checkNotNull(orchextraComponent.provideAndroidDevice(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideOrchextraLoggerProvider = new Factory<OrchextraLogger>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public OrchextraLogger get() {
        return Preconditions.checkNotNull(orchextraComponent.provideOrchextraLogger(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideGoogleApiClientConnectorProvider = new Factory<GoogleApiClientConnector>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public GoogleApiClientConnector get() {
        return Preconditions.checkNotNull(orchextraComponent.provideGoogleApiClientConnector(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The permission checker is shared by two consumers built later: the scanner activity injector
    // and the ServicesModule factory for the background tasks manager.
    this.providePermissionCheckerProvider = new Factory<PermissionChecker>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public PermissionChecker get() {
        return Preconditions.checkNotNull(orchextraComponent.providePermissionChecker(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.providePermissionLocationImpProvider = new Factory<PermissionLocationImp>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public PermissionLocationImp get() {
        return Preconditions.checkNotNull(orchextraComponent.providePermissionLocationImp(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.providePermissionCameraImpProvider = new Factory<PermissionCameraImp>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public PermissionCameraImp get() {
        return Preconditions.checkNotNull(orchextraComponent.providePermissionCameraImp(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideOxCodeScannerPresenterProvider = new Factory<OxCodeScannerPresenter>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public OxCodeScannerPresenter get() {
        return Preconditions.checkNotNull(orchextraComponent.provideOxCodeScannerPresenter(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Must run after all five providers it receives have been assigned. Each activity injection
    // pulls a fresh get() from each provider, so any sharing between activities depends on the
    // parent's own scoping.
    this.oxScannerActivityMembersInjector =
        OxScannerActivity_MembersInjector.create(
            this.providePermissionCheckerProvider,
            this.providePermissionCameraImpProvider,
            this.provideOxCodeScannerPresenterProvider,
            this.provideActionDispatcherProvider,
            this.provideOrchextraLoggerProvider);
    this.provideOrchextraActivityLifecycleProvider = new Factory<OrchextraActivityLifecycle>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public OrchextraActivityLifecycle get() {
        return Preconditions.checkNotNull(orchextraComponent.provideOrchextraActivityLifecycle(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Returns the parent's ContextProvider; this component holds no Android context of its own.
    this.provideContextProvider = new Factory<ContextProvider>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public ContextProvider get() {
        return Preconditions.checkNotNull(orchextraComponent.provideContextProvider(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.getOrchextraModuleProvider = new Factory<OrchextraModule>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public OrchextraModule get() {
        return Preconditions.checkNotNull(orchextraComponent.getOrchextraModule(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Besides backing getOrchextraTasksManager, this provider is passed into the ServicesModule
    // factory below, so it must be assigned before that call.
    this.getOrchextraTasksManagerProvider = new Factory<OrchextraTasksManager>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public OrchextraTasksManager get() {
        return Preconditions.checkNotNull(orchextraComponent.getOrchextraTasksManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideOrchextraStatusAccessorProvider = new Factory<OrchextraStatusAccessor>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public OrchextraStatusAccessor get() {
        return Preconditions.checkNotNull(orchextraComponent.provideOrchextraStatusAccessor(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // ScopedProvider wraps the ServicesModule factory so that the first get() builds the
    // BackgroundTasksManager and later calls return that same instance for the life of this
    // component. By contrast, every other provider here fetches from the parent on each call. The
    // module comes from the builder, which defaults to a new ServicesModule when none was
    // supplied.
    this.provideBackgroundTasksManagerProvider = ScopedProvider.create(
        ServicesModule_ProvideBackgroundTasksManagerFactory.create(
            builder.servicesModule,
            getOrchextraTasksManagerProvider,
            providePermissionCheckerProvider));
    // Built last because it needs provideBackgroundTasksManagerProvider; every background service
    // injected by this component therefore receives the same BackgroundTasksManager.
    this.orchextraBackgroundServiceMembersInjector =
        OrchextraBackgroundService_MembersInjector.create(
            this.provideBackgroundTasksManagerProvider,
            this.provideOrchextraActivityLifecycleProvider,
            this.provideOrchextraStatusAccessorProvider,
            this.provideOrchextraLoggerProvider);
  }

  /**
   * Every provision method below simply delegates to its provider's get(). Repeated calls may
   * therefore return different instances, unless the parent component returns the same object each
   * time.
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
   * Throws NullPointerException if the parent's gson() returns null, like every forwarded method.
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

  /**
   * Returns the parent's checker directly; the background tasks manager received its own reference
   * when the scoped provider first built it.
   */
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
   * Sets the activity's injectable fields through the members injector built in initialize,
   * drawing one value from each of its five providers per call.
   */
  @Override
  public void injectCodeScannerActivity(OxScannerActivity oxCodeScannerActivity) {
    oxScannerActivityMembersInjector.injectMembers(oxCodeScannerActivity);
  }

  /**
   * Each call asks the parent for a presenter again; this component keeps no presenter between
   * calls.
   */
  @Override
  public OxCodeScannerPresenter provideOxCodeScannerPresenter() {
    return provideOxCodeScannerPresenterProvider.get();
  }

  @Override
  public OrchextraActivityLifecycle provideOrchextraActivityLifecycle() {
    return provideOrchextraActivityLifecycleProvider.get();
  }

  @Override
  public ContextProvider provideContextProvider() {
    return provideContextProvider.get();
  }

  @Override
  public OrchextraModule getOrchextraModule() {
    return getOrchextraModuleProvider.get();
  }

  /**
   * Hands out the same parent-backed provider that fed the ServicesModule factory, but through a
   * separate get() call.
   */
  @Override
  public OrchextraTasksManager getOrchextraTasksManager() {
    return getOrchextraTasksManagerProvider.get();
  }

  /**
   * Also given to the background service injector, so the service and direct callers read status
   * from the same parent method.
   */
  @Override
  public OrchextraStatusAccessor provideOrchextraStatusAccessor() {
    return provideOrchextraStatusAccessorProvider.get();
  }

  /**
   * Injects the background tasks manager, activity lifecycle, status accessor and logger into the
   * service. The tasks manager is the scoped instance, so repeated injections on this component
   * share it.
   */
  @Override
  public void injectOrchextraService(OrchextraBackgroundService myAppService) {
    orchextraBackgroundServiceMembersInjector.injectMembers(myAppService);
  }

  /**
   * Collects the two inputs for a component. orchextraComponent is required, while servicesModule
   * is optional and defaults to a new instance.
   */
  public static final class Builder {
    private ServicesModule servicesModule;
    private OrchextraComponent orchextraComponent;

    private Builder() {
    }

    /**
     * Fills in a default ServicesModule before checking the required parent, so a builder with
     * only orchextraComponent set succeeds. A missing parent throws IllegalStateException naming
     * OrchextraComponent. Calling build again yields a new component with its own scoped
     * background tasks manager, but the same module and parent objects.
     */
    public ServiceComponent build() {
      if (servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      if (orchextraComponent == null) {
        throw new IllegalStateException(
            OrchextraComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so an unset module is only ever replaced
     * by the default in build.
     */
    public Builder servicesModule(ServicesModule servicesModule) {
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
      return this;
    }

    /**
     * Rejects null immediately, and returns the builder for chaining. The instance stored here is
     * what every forwarding factory captures when build runs.
     */
    public Builder orchextraComponent(OrchextraComponent orchextraComponent) {
      this.orchextraComponent = Preconditions.checkNotNull(orchextraComponent);
      return this;
    }
  }
}
