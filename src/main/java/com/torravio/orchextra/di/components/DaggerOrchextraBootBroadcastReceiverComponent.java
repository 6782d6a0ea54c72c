/*
 * Serves as the dependency container for the boot broadcast receiver and also exposes most objects
 * of a parent OrchextraComponent through the same-named methods. A Builder must receive that
 * parent before build() succeeds. The constructor then runs initialize once, which wraps each
 * parent method in a Factory and wires two members injectors from those factories. Each provision
 * method and each injection call goes through a factory to the parent at call time, so this
 * component keeps no instances of its own. The parent object is the only state it shares with
 * other code.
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
import com.torravio.orchextra.domain.abstractions.beacons.BeaconScanner;
import com.torravio.orchextra.domain.abstractions.device.GeolocationManager;
import com.torravio.orchextra.domain.abstractions.device.OrchextraLogger;
import com.torravio.orchextra.domain.abstractions.geofences.GeofenceRegister;
import com.torravio.orchextra.domain.abstractions.initialization.OrchextraStatusAccessor;
import com.torravio.orchextra.domain.abstractions.threads.ThreadSpec;
import com.torravio.orchextra.domain.interactors.actions.ActionDispatcher;
import com.torravio.orchextra.sdk.OrchextraTasksManager;
import com.torravio.orchextra.sdk.application.applifecycle.OrchextraActivityLifecycle;
import com.torravio.orchextra.sdk.background.OrchextraBootBroadcastReceiver;
import com.torravio.orchextra.sdk.background.OrchextraBootBroadcastReceiver_MembersInjector;
import com.torravio.orchextra.ui.scanner.OxScannerActivity;
import com.torravio.orchextra.ui.scanner.OxScannerActivity_MembersInjector;
import com.google.gson.Gson;

import orchextra.dagger.MembersInjector;
import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class DaggerOrchextraBootBroadcastReceiverComponent implements OrchextraBootBroadcastReceiverComponent {
  /**
   * Each Provider field below is assigned once, in initialize, and then only read. It returns
   * whatever the matching parent method returns, checked for null.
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
   * Fills the injected members of an OxScannerActivity from five of the providers above. It must
   * therefore be created after all five are assigned.
   */
  private MembersInjector<OxScannerActivity> oxScannerActivityMembersInjector;

  private Provider<OrchextraActivityLifecycle> provideOrchextraActivityLifecycleProvider;

  private Provider<ContextProvider> provideContextProvider;

  private Provider<OrchextraModule> getOrchextraModuleProvider;

  private Provider<OrchextraTasksManager> getOrchextraTasksManagerProvider;

  private Provider<OrchextraStatusAccessor> provideOrchextraStatusAccessorProvider;

  /**
   * Injects the boot receiver's members, drawing only on provideOrchextraStatusAccessorProvider.
   */
  private MembersInjector<OrchextraBootBroadcastReceiver>
      orchextraBootBroadcastReceiverMembersInjector;

  /**
   * Reached only from Builder.build(), which has already rejected a missing parent. The assert
   * therefore only guards the builder reference itself, and only when assertions are enabled.
   */
  private DaggerOrchextraBootBroadcastReceiverComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The new Builder has no parent set, so build() on it throws until orchextraComponent(...) has
   * been called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters only for the two members injectors. Each receives provider
   * fields by value, so a provider assigned after its injector is created would be passed in as
   * null.
   */
  private void initialize(final Builder builder) {

    // The anonymous Factory copies builder.orchextraComponent into its own field when it is
    // constructed. A builder changed after build() therefore does not affect this component. Each
    // get() calls the parent again; nothing is cached here. A null from the parent fails at once
    // with the given message instead of reaching the caller.
    this.provideInteractorInvokerProvider = new Factory<InteractorInvoker>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public InteractorInvoker get() {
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

    // The field and parent method are named for a proximity item controller, but the type that
    // flows through is GeofenceController.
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

    // Unlike its neighbours, the parent method here is named gson() without a provide prefix. This
    // component's own gson() keeps that name.
    this.gsonProvider = new Factory<Gson>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public Gson get() {
        return Preconditions.checkNotNull(
                orchextraComponent.gson(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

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

    this.providePermissionCheckerProvider = new Factory<PermissionChecker>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public PermissionChecker get() {
        return Preconditions.checkNotNull(
                orchextraComponent.providePermissionChecker(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    // The location and camera permission providers share the same pattern. Only the camera one is
    // wired into an injector below; the location one is reached only through
    // providePermissionLocationImp().
    this.providePermissionLocationImpProvider = new Factory<PermissionLocationImp>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public PermissionLocationImp get() {
        return Preconditions.checkNotNull(
                orchextraComponent.providePermissionLocationImp(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    this.providePermissionCameraImpProvider = new Factory<PermissionCameraImp>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public PermissionCameraImp get() {
        return Preconditions.checkNotNull(
                orchextraComponent.providePermissionCameraImp(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    this.provideOxCodeScannerPresenterProvider = new Factory<OxCodeScannerPresenter>() {
      private final OrchextraComponent orchextraComponent = builder.orchextraComponent;

      @Override
      public OxCodeScannerPresenter get() {
        return Preconditions.checkNotNull(
                orchextraComponent.provideOxCodeScannerPresenter(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    // Created after the permission-checker, camera-permission and scanner-presenter factories just
    // above, and after the action-dispatcher and logger factories further up. It holds the
    // provider references, so each injection pulls fresh values from the parent rather than values
    // fixed at this moment.
    this.oxScannerActivityMembersInjector =
        OxScannerActivity_MembersInjector.create(
            providePermissionCheckerProvider,
            providePermissionCameraImpProvider,
            provideOxCodeScannerPresenterProvider,
            provideActionDispatcherProvider,
            provideOrchextraLoggerProvider);

    // The remaining factories up to the status accessor exist only to back the provision methods
    // below. None of them feeds an injector apart from the status accessor.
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

    // Must stay after the status accessor factory is assigned at the line above it. Placed
    // earlier, it would capture a null provider and fail at injection time.
    this.orchextraBootBroadcastReceiverMembersInjector =
        OrchextraBootBroadcastReceiver_MembersInjector.create(
            provideOrchextraStatusAccessorProvider);
  }

  /**
   * Each provision method forwards to its provider's get(), which forwards to the parent. For
   * example, two calls to provideInteractorInvoker() make two parent calls. Whether they yield the
   * same instance depends on the parent alone.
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
   * Goes through gsonProvider, which calls the parent's gson() and rejects null.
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
   * Sets the activity's injected members by calling get() on the five providers wired at creation,
   * which means five calls into the parent per injection. A null result from any of them throws
   * during injection.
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

  /**
   * Same provider the boot receiver injector uses, so callers and the receiver both reach the
   * parent's provideOrchextraStatusAccessor().
   */
  @Override
  public OrchextraStatusAccessor provideOrchextraStatusAccessor() {
    return provideOrchextraStatusAccessorProvider.get();
  }

  /**
   * Lets the receiver have its status accessor set from the parent. Receiving no other dependency,
   * it needs only that one parent method to work.
   */
  @Override
  public void injectOrchextraBootBroadcastReceiver(
      OrchextraBootBroadcastReceiver orchextraBootBroadcastReceiver) {
    orchextraBootBroadcastReceiverMembersInjector.injectMembers(orchextraBootBroadcastReceiver);
  }

  /**
   * Holds the single required input, the parent component. Nothing is copied until build() runs
   * initialize.
   */
  public static final class Builder {
    private OrchextraComponent orchextraComponent;

    private Builder() {
    }

    /**
     * Each call creates a new component over the same parent, so calling build() twice yields two
     * independent wrappers around that one parent.
     */
    public OrchextraBootBroadcastReceiverComponent build() {
      // orchextraComponent(...) already rejects null, so this branch covers the never-set case.
      // The message then reads "com.torravio.orchextra.di.components.OrchextraComponent must be
      // set".
      if (orchextraComponent == null) {
        throw new IllegalStateException(
            OrchextraComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrchextraBootBroadcastReceiverComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder servicesModule(ServicesModule servicesModule) {
      // The argument is discarded, yet a null one is still rejected before returning the same
      // builder.
      Preconditions.checkNotNull(servicesModule);
      return this;
    }

    /**
     * Stores the parent and returns this for chaining. A second call replaces the first value, and
     * null is rejected immediately rather than at build().
     */
    public Builder orchextraComponent(OrchextraComponent orchextraComponent) {
      this.orchextraComponent = Preconditions.checkNotNull(orchextraComponent);
      return this;
    }
  }
}
