/*
 * Supplies every GcmListenerServiceComponent dependency by forwarding to a parent
 * OrchextraComponent given to the Builder. Builder.build requires that parent, then the
 * constructor runs initialize once. initialize wraps each parent method in a factory that rejects
 * null, and builds two members injectors from some of those factories. The two inject methods hand
 * an OxScannerActivity or an OrchextraGcmListenerService to its injector, and the provision
 * methods simply call get() on the matching factory. Nothing is cached here, so each request goes
 * back to the parent and any reuse of instances depends on that parent.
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
import com.torravio.orchextra.device.notificationpush.OrchextraGcmListenerService;
import com.torravio.orchextra.device.notificationpush.OrchextraGcmListenerService_MembersInjector;
import com.torravio.orchextra.device.notifications.NotificationDispatcher;
import com.torravio.orchextra.device.permissions.PermissionCameraImp;
import com.torravio.orchextra.device.permissions.PermissionLocationImp;
import com.torravio.orchextra.di.modules.OrchextraModule;
import com.torravio.orchextra.di.modules.device.ServicesModule;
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
import orchextra.javax.inject.Provider;

public final class DaggerGcmListenerServiceComponent implements GcmListenerServiceComponent {
  /**
   * This field and the provider fields below stay null until initialize runs, and each then holds
   * a factory that calls one parent method on every get().
   */
  private Provider<InteractorInvoker> provideInteractorInvokerProvider;

  private Provider<ConfigObservable> provideConfigObservableProvider;

  private Provider<GeofenceController> provideProximityItemControllerProvider;

  private Provider<ThreadSpec> provideThreadSpecProvider;

  private Provider<BeaconScanner> provideBeaconScannerProvider;

  private Provider<ActionRecovery> providesActionRecoveryProvider;

  /**
   * Backed by the parent's gson() method, not by a local Gson instance.
   */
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

  /**
   * One of the five providers handed to the scanner activity injector.
   */
  private Provider<OxCodeScannerPresenter> provideOxCodeScannerPresenterProvider;

  /**
   * Built only after the permission checker, camera permission, presenter, action dispatcher and
   * logger providers exist, and it reads from those five.
   */
  private MembersInjector<OxScannerActivity> oxScannerActivityMembersInjector;

  private Provider<OrchextraActivityLifecycle> provideOrchextraActivityLifecycleProvider;

  private Provider<ContextProvider> provideContextProvider;

  private Provider<OrchextraModule> getOrchextraModuleProvider;

  /**
   * Like the providers around it, this only forwards to the parent and neither injector uses it.
   */
  private Provider<OrchextraTasksManager> getOrchextraTasksManagerProvider;

  private Provider<OrchextraStatusAccessor> provideOrchextraStatusAccessorProvider;

  /**
   * Fed by the action recovery and logger providers, so a GCM service is injected from the same
   * factories that back providesActionRecovery and provideOrchextraLogger.
   */
  private MembersInjector<OrchextraGcmListenerService> orchextraGcmListenerServiceMembersInjector;

  private DaggerGcmListenerServiceComponent(Builder builder) {
    assert builder != null;
    // Every provision and inject method dereferences fields set here, so without this call each
    // one would throw NullPointerException.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each anonymous factory copies builder.orchextraComponent into its own final field when
   * created, so setting a different parent on the builder after build does not change this
   * component.
   */
  private void initialize(final Builder builder) {
    // The pattern starts here and repeats for every dependency: capture the parent, call one of
    // its methods on each get(), and never store the result.
    this.provideInteractorInvokerProvider = new Factory<InteractorInvoker>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public InteractorInvoker get() {
        // If the parent returns null, checkNotNull throws NullPointerException with this message,
        // so callers and injectors never receive null.
        return Preconditions.checkNotNull(
            orchextraComponent.provideInteractorInvoker(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideConfigObservableProvider = new Factory<ConfigObservable>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public ConfigObservable get() {
        return Preconditions.checkNotNull(
            orchextraComponent.provideConfigObservable(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideProximityItemControllerProvider = new Factory<GeofenceController>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public GeofenceController get() {
        return Preconditions.checkNotNull(
            orchextraComponent.provideProximityItemController(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideThreadSpecProvider = new Factory<ThreadSpec>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public ThreadSpec get() {
        return Preconditions.checkNotNull(
            orchextraComponent.provideThreadSpec(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideBeaconScannerProvider = new Factory<BeaconScanner>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public BeaconScanner get() {
        return Preconditions.checkNotNull(
            orchextraComponent.provideBeaconScanner(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Shared by the GCM service injector and providesActionRecovery.
    this.providesActionRecoveryProvider = new Factory<ActionRecovery>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public ActionRecovery get() {
        return Preconditions.checkNotNull(
            orchextraComponent.providesActionRecovery(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The Gson comes from the parent on each get(). Two gson() calls on this component mean two
    // calls to the parent.
    this.gsonProvider = new Factory<Gson>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public Gson get() {
        return Preconditions.checkNotNull(
            orchextraComponent.gson(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Also passed to the scanner activity injector, so it must be assigned before that injector is
    // created below.
    this.provideActionDispatcherProvider = new Factory<ActionDispatcher>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public ActionDispatcher get() {
        return Preconditions.checkNotNull(
            orchextraComponent.provideActionDispatcher(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideNotificationDispatcherImplProvider = new Factory<NotificationDispatcher>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public NotificationDispatcher get() {
        return Preconditions.checkNotNull(
            orchextraComponent.provideNotificationDispatcherImpl(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideAndroidGeolocationManagerProvider = new Factory<GeolocationManager>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public GeolocationManager get() {
        return Preconditions.checkNotNull(
            orchextraComponent.provideAndroidGeolocationManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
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
        return Preconditions.checkNotNull(
            orchextraComponent.provideAndroidGeofenceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideImageRecognitionManagerProvider = new Factory<ImageRecognitionManager>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public ImageRecognitionManager get() {
        return Preconditions.checkNotNull(
            orchextraComponent.provideImageRecognitionManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideAndroidAppProvider = new Factory<AndroidSdkVersionAppInfo>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public AndroidSdkVersionAppInfo get() {
        return Preconditions.checkNotNull(
            orchextraComponent.provideAndroidApp(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideAndroidDeviceProvider = new Factory<AndroidDevice>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public AndroidDevice get() {
        return Preconditions.checkNotNull(
            orchextraComponent.provideAndroidDevice(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The logger provider feeds both members injectors, so both targets get their logger from the
    // parent's provideOrchextraLogger().
    this.provideOrchextraLoggerProvider = new Factory<OrchextraLogger>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public OrchextraLogger get() {
        return Preconditions.checkNotNull(
            orchextraComponent.provideOrchextraLogger(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideGoogleApiClientConnectorProvider = new Factory<GoogleApiClientConnector>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public GoogleApiClientConnector get() {
        return Preconditions.checkNotNull(
            orchextraComponent.provideGoogleApiClientConnector(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The permission checker and camera permission providers are assigned before the scanner
    // injector because create receives the field values as they are at that moment.
    this.providePermissionCheckerProvider = new Factory<PermissionChecker>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public PermissionChecker get() {
        return Preconditions.checkNotNull(
            orchextraComponent.providePermissionChecker(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.providePermissionLocationImpProvider = new Factory<PermissionLocationImp>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public PermissionLocationImp get() {
        return Preconditions.checkNotNull(
            orchextraComponent.providePermissionLocationImp(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.providePermissionCameraImpProvider = new Factory<PermissionCameraImp>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public PermissionCameraImp get() {
        return Preconditions.checkNotNull(
            orchextraComponent.providePermissionCameraImp(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The last of the scanner injector's inputs. The injector is built right after it, once all
    // five are set.
    this.provideOxCodeScannerPresenterProvider = new Factory<OxCodeScannerPresenter>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public OxCodeScannerPresenter get() {
        return Preconditions.checkNotNull(
            orchextraComponent.provideOxCodeScannerPresenter(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // This order matters: if this statement ran before any of the five assignments it reads,
    // create would receive null for that provider.
    this.oxScannerActivityMembersInjector =
        OxScannerActivity_MembersInjector.create(
            providePermissionCheckerProvider,
            providePermissionCameraImpProvider,
            provideOxCodeScannerPresenterProvider,
            provideActionDispatcherProvider,
            provideOrchextraLoggerProvider);
    // The remaining factories only back provision methods, and no injector reads them.
    this.provideOrchextraActivityLifecycleProvider = new Factory<OrchextraActivityLifecycle>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public OrchextraActivityLifecycle get() {
        return Preconditions.checkNotNull(
            orchextraComponent.provideOrchextraActivityLifecycle(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideContextProvider = new Factory<ContextProvider>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public ContextProvider get() {
        return Preconditions.checkNotNull(
            orchextraComponent.provideContextProvider(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.getOrchextraModuleProvider = new Factory<OrchextraModule>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public OrchextraModule get() {
        return Preconditions.checkNotNull(
            orchextraComponent.getOrchextraModule(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.getOrchextraTasksManagerProvider = new Factory<OrchextraTasksManager>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public OrchextraTasksManager get() {
        return Preconditions.checkNotNull(
            orchextraComponent.getOrchextraTasksManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideOrchextraStatusAccessorProvider = new Factory<OrchextraStatusAccessor>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public OrchextraStatusAccessor get() {
        return Preconditions.checkNotNull(
            orchextraComponent.provideOrchextraStatusAccessor(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Both inputs were assigned earlier in initialize, at the action recovery and logger steps, so
    // neither one is null here.
    this.orchextraGcmListenerServiceMembersInjector =
        OrchextraGcmListenerService_MembersInjector.create(providesActionRecoveryProvider, provideOrchextraLoggerProvider);
  }

  /**
   * Each call goes through the factory to the parent, so two calls ask the parent twice and can
   * get different objects if the parent does not reuse them.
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

  /**
   * Returns whatever the parent supplies, the same source the GCM service injector uses.
   */
  @Override
  public ActionRecovery providesActionRecovery() {
    return providesActionRecoveryProvider.get();
  }

  /**
   * Forwards to the parent's gson(), and a null result fails with the NullPointerException from
   * the factory.
   */
  @Override
  public Gson gson() {
    return gsonProvider.get();
  }

  /**
   * The same provider is injected into the scanner activity, so this method and the activity draw
   * from one source.
   */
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

  /**
   * Used by both injectors as well as by callers of this method.
   */
  @Override
  public OrchextraLogger provideOrchextraLogger() {
    return provideOrchextraLoggerProvider.get();
  }

  @Override
  public GoogleApiClientConnector provideGoogleApiClientConnector() {
    return provideGoogleApiClientConnectorProvider.get();
  }

  /**
   * Also feeds the scanner activity injector.
   */
  @Override
  public PermissionChecker providePermissionChecker() {
    return providePermissionCheckerProvider.get();
  }

  @Override
  public PermissionLocationImp providePermissionLocationImp() {
    return providePermissionLocationImpProvider.get();
  }

  /**
   * Also feeds the scanner activity injector.
   */
  @Override
  public PermissionCameraImp providePermissionCameraImp() {
    return providePermissionCameraImpProvider.get();
  }

  /**
   * The activity's members are filled from the permission checker, camera permission, presenter,
   * action dispatcher and logger providers, each resolved through the parent at injection time.
   */
  @Override
  public void injectCodeScannerActivity(OxScannerActivity oxCodeScannerActivity) {
    oxScannerActivityMembersInjector.injectMembers(oxCodeScannerActivity);
  }

  /**
   * Also feeds the scanner activity injector, so an injected activity and a caller of this method
   * both get the presenter from the parent's provideOxCodeScannerPresenter().
   */
  @Override
  public OxCodeScannerPresenter provideOxCodeScannerPresenter() {
    return provideOxCodeScannerPresenterProvider.get();
  }

  @Override
  public OrchextraActivityLifecycle provideOrchextraActivityLifecycle() {
    return provideOrchextraActivityLifecycleProvider.get();
  }

  /**
   * The field shares its name with this method but holds the provider, not a ContextProvider.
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
   * The service's members come from the action recovery and logger providers, which call the
   * parent when injection happens.
   */
  @Override
  public void injectGcmListenerService(OrchextraGcmListenerService orchextraGcmListenerService) {
    orchextraGcmListenerServiceMembersInjector.injectMembers(orchextraGcmListenerService);
  }

  /**
   * Collects the parent before construction. The builder's only other setter discards its
   * argument, so the parent is the only input that reaches the component.
   */
  public static final class Builder {
    private OrchextraComponent orchextraComponent;

    private Builder() {}

    public GcmListenerServiceComponent build() {
      // Without a parent every factory would later call a null reference, so build fails here with
      // IllegalStateException instead.
      if (orchextraComponent == null) {
        throw new IllegalStateException(OrchextraComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGcmListenerServiceComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder servicesModule(ServicesModule servicesModule) {
      // Null is rejected, but the module is never stored or read.
      Preconditions.checkNotNull(servicesModule);
      return this;
    }

    public Builder orchextraComponent(OrchextraComponent orchextraComponent) {
      // A null parent is rejected with NullPointerException, and a second call replaces the first
      // parent if it comes before build.
      this.orchextraComponent = Preconditions.checkNotNull(orchextraComponent);
      return this;
    }
  }
}
