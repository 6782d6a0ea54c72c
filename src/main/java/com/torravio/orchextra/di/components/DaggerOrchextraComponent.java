/*
 * Assembles the object graph. A Builder collects nineteen module instances and supplies a default
 * for every one except OrchextraModule. The private constructor turns those modules into Provider
 * fields, wiring them in dependency order across initialize and initialize2. The public accessors
 * and inject methods then hand out objects drawn from those providers. Most providers are wrapped
 * in ScopedProvider, so the first get() builds the object and later calls return that same
 * instance for the life of this component; the others go back to their module on each get().
 * plus() opens a child component whose interactor and domain-service providers read this
 * component's fields but keep their own caches.
 */
package com.torravio.orchextra.di.components;

import com.torravio.ggglib.ContextProvider;
import com.torravio.ggglib.mappers.ExternalClassToModelMapper;
import com.torravio.ggglib.mappers.Mapper;
import com.torravio.ggglib.mappers.ModelToExternalClassMapper;
import com.torravio.ggglib.network.converters.ErrorConverter;
import com.torravio.ggglib.network.defaultelements.RetryOnErrorPolicy;
import com.torravio.ggglib.network.executors.ApiServiceExecutor;
import com.torravio.ggglib.network.mappers.ApiGenericResponseMapper;
import com.torravio.ggglib.permissions.PermissionChecker;
import com.torravio.orchextra.control.controllers.authentication.SaveCrmUserController;
import com.torravio.orchextra.control.controllers.config.ConfigController;
import com.torravio.orchextra.control.controllers.config.ConfigObservable;
import com.torravio.orchextra.control.controllers.imagerecognition.ImageRecognitionController;
import com.torravio.orchextra.control.controllers.proximity.beacons.BeaconsController;
import com.torravio.orchextra.control.controllers.proximity.geofence.GeofenceController;
import com.torravio.orchextra.control.invoker.InteractorExecution;
import com.torravio.orchextra.control.invoker.InteractorInvoker;
import com.torravio.orchextra.control.presenters.scanner.OxCodeScannerPresenter;
import com.torravio.orchextra.control.presenters.scanner.entities.mapper.ScannerResultMapper;
import com.torravio.orchextra.dataprovision.actions.datasource.ActionsDataSource;
import com.torravio.orchextra.dataprovision.authentication.datasource.AuthenticationDataSource;
import com.torravio.orchextra.dataprovision.authentication.datasource.OrchextraStatusDBDataSource;
import com.torravio.orchextra.dataprovision.authentication.datasource.SessionDBDataSource;
import com.torravio.orchextra.dataprovision.config.datasource.ConfigDataSource;
import com.torravio.orchextra.dataprovision.config.datasource.TriggersConfigurationDBDataSource;
import com.torravio.orchextra.dataprovision.proximity.datasource.GeofenceDBDataSource;
import com.torravio.orchextra.dataprovision.proximity.datasource.ProximityDBDataSource;
import com.torravio.orchextra.delegates.ConfigDelegateImpl;
import com.torravio.orchextra.device.GoogleApiClientConnector;
import com.torravio.orchextra.device.actions.ActionRecovery;
import com.torravio.orchextra.device.actions.BrowserActionExecutor;
import com.torravio.orchextra.device.actions.ScanActionExecutor;
import com.torravio.orchextra.device.actions.VuforiaActionExecutor;
import com.torravio.orchextra.device.actions.WebViewActionExecutor;
import com.torravio.orchextra.device.bluetooth.beacons.mapper.BeaconAndroidMapper;
import com.torravio.orchextra.device.bluetooth.beacons.mapper.BeaconRegionAndroidMapper;
import com.torravio.orchextra.device.bluetooth.beacons.monitoring.MonitoringListener;
import com.torravio.orchextra.device.bluetooth.beacons.monitoring.RegionMonitoringScanner;
import com.torravio.orchextra.device.bluetooth.beacons.ranging.BeaconRangingScanner;
import com.torravio.orchextra.device.geolocation.geocoder.AndroidGeocoder;
import com.torravio.orchextra.device.geolocation.geofencing.GeofenceDeviceRegister;
import com.torravio.orchextra.device.geolocation.geofencing.mapper.AndroidGeofenceConverter;
import com.torravio.orchextra.device.geolocation.geofencing.pendingintent.GeofencePendingIntentCreator;
import com.torravio.orchextra.device.geolocation.location.RetrieveLastKnownLocation;
import com.torravio.orchextra.device.imagerecognition.ImageRecognitionManager;
import com.torravio.orchextra.device.information.AndroidDevice;
import com.torravio.orchextra.device.information.AndroidInstanceIdProvider;
import com.torravio.orchextra.device.information.AndroidSdkVersionAppInfo;
import com.torravio.orchextra.device.notifications.AndroidNotificationBuilder;
import com.torravio.orchextra.device.notifications.BackgroundNotificationBuilderImpl;
import com.torravio.orchextra.device.notifications.ForegroundNotificationBuilderImpl;
import com.torravio.orchextra.device.notifications.NotificationDispatcher;
import com.torravio.orchextra.device.notifications.dtos.mapper.AndroidBasicActionMapper;
import com.torravio.orchextra.device.notifications.dtos.mapper.AndroidNotificationMapper;
import com.torravio.orchextra.device.permissions.GoogleApiPermissionChecker;
import com.torravio.orchextra.device.permissions.PermissionCameraImp;
import com.torravio.orchextra.device.permissions.PermissionLocationImp;
import com.torravio.orchextra.di.modules.OrchextraModule;
import com.torravio.orchextra.di.modules.OrchextraModule_ProvideAppRunningModeFactory;
import com.torravio.orchextra.di.modules.OrchextraModule_ProvideAppStatusEventsListenerFactory;
import com.torravio.orchextra.di.modules.OrchextraModule_ProvideContextProviderFactory;
import com.torravio.orchextra.di.modules.OrchextraModule_ProvideCrmGenderConverterFactory;
import com.torravio.orchextra.di.modules.OrchextraModule_ProvideCustomSchemeReceiverContainerFactory;
import com.torravio.orchextra.di.modules.OrchextraModule_ProvideFeatureListFactory;
import com.torravio.orchextra.di.modules.OrchextraModule_ProvideFeatureListenerFactory;
import com.torravio.orchextra.di.modules.OrchextraModule_ProvideOrchextraActivityLifecycleFactory;
import com.torravio.orchextra.di.modules.OrchextraModule_ProvideOrchextraContextProviderFactory;
import com.torravio.orchextra.di.modules.OrchextraModule_ProvideOrchextraLoggerFactory;
import com.torravio.orchextra.di.modules.OrchextraModule_ProvideOrchextraModuleFactory;
import com.torravio.orchextra.di.modules.OrchextraModule_ProvideScannerManagerFactory;
import com.torravio.orchextra.di.modules.OrchextraModule_ProvideSdkUserToDomainConverterFactory;
import com.torravio.orchextra.di.modules.control.ControlModule;
import com.torravio.orchextra.di.modules.control.ControlModule_ProvideAuthenticationControllerFactory;
import com.torravio.orchextra.di.modules.control.ControlModule_ProvideBackThreadFactory;
import com.torravio.orchextra.di.modules.control.ControlModule_ProvideConfigControllerFactory;
import com.torravio.orchextra.di.modules.control.ControlModule_ProvideMainThreadFactory;
import com.torravio.orchextra.di.modules.control.ControlModule_ProvideOrchextraStatusAccessorFactory;
import com.torravio.orchextra.di.modules.control.ControlModule_ProvideProximityItemControllerFactory;
import com.torravio.orchextra.di.modules.control.ControlModule_ProvidesConfigObservableFactory;
import com.torravio.orchextra.di.modules.data.ApiMappersModule;
import com.torravio.orchextra.di.modules.data.ApiMappersModule_ProvideActionNotificationResponseMapperFactory;
import com.torravio.orchextra.di.modules.data.ApiMappersModule_ProvideActionQueryRequestMapperFactory;
import com.torravio.orchextra.di.modules.data.ApiMappersModule_ProvideActionScheduleResponseMapperFactory;
import com.torravio.orchextra.di.modules.data.ApiMappersModule_ProvideActionsApiResponseMapperFactory;
import com.torravio.orchextra.di.modules.data.ApiMappersModule_ProvideActionsResMapperFactory;
import com.torravio.orchextra.di.modules.data.ApiMappersModule_ProvideAppRequestMapperFactory;
import com.torravio.orchextra.di.modules.data.ApiMappersModule_ProvideBeaconResponseMapperFactory;
import com.torravio.orchextra.di.modules.data.ApiMappersModule_ProvideClientDataResponseMapperFactory;
import com.torravio.orchextra.di.modules.data.ApiMappersModule_ProvideClientMapperFactory;
import com.torravio.orchextra.di.modules.data.ApiMappersModule_ProvideConfigApiResponseMapperFactory;
import com.torravio.orchextra.di.modules.data.ApiMappersModule_ProvideConfigRequestMapperFactory;
import com.torravio.orchextra.di.modules.data.ApiMappersModule_ProvideConfigResponseMapperFactory;
import com.torravio.orchextra.di.modules.data.ApiMappersModule_ProvideCrmRequestMapperFactory;
import com.torravio.orchextra.di.modules.data.ApiMappersModule_ProvideDeviceRequestMapperFactory;
import com.torravio.orchextra.di.modules.data.ApiMappersModule_ProvideGeoLocationRequestMapperFactory;
import com.torravio.orchextra.di.modules.data.ApiMappersModule_ProvideGeofenceResponseMapperFactory;
import com.torravio.orchextra.di.modules.data.ApiMappersModule_ProvidePointMapperFactory;
import com.torravio.orchextra.di.modules.data.ApiMappersModule_ProvidePushNotifRequestMapperFactory;
import com.torravio.orchextra.di.modules.data.ApiMappersModule_ProvideSdkDataResponseMapperFactory;
import com.torravio.orchextra.di.modules.data.ApiMappersModule_ProvideSdkMapperFactory;
import com.torravio.orchextra.di.modules.data.ApiMappersModule_ProvideVuforiaResponseMapperFactory;
import com.torravio.orchextra.di.modules.data.ApiModule;
import com.torravio.orchextra.di.modules.data.ApiModule_ProvideAcceptLanguageFactory;
import com.torravio.orchextra.di.modules.data.ApiModule_ProvideApiServiceExecutorFactory;
import com.torravio.orchextra.di.modules.data.ApiModule_ProvideApiVersionFactory;
import com.torravio.orchextra.di.modules.data.ApiModule_ProvideEndpointFactory;
import com.torravio.orchextra.di.modules.data.ApiModule_ProvideErrorConverterFactory;
import com.torravio.orchextra.di.modules.data.ApiModule_ProvideGsonConverterFactoryFactory;
import com.torravio.orchextra.di.modules.data.ApiModule_ProvideHeadersInterceptorFactory;
import com.torravio.orchextra.di.modules.data.ApiModule_ProvideLoggingInterceptorFactory;
import com.torravio.orchextra.di.modules.data.ApiModule_ProvideOkClientFactory;
import com.torravio.orchextra.di.modules.data.ApiModule_ProvideOrchextraApiServiceFactory;
import com.torravio.orchextra.di.modules.data.ApiModule_ProvideOrchextraRetrofitObjectFactory;
import com.torravio.orchextra.di.modules.data.ApiModule_ProvideRetryOnErrorPolicyFactory;
import com.torravio.orchextra.di.modules.data.ApiModule_ProvideXAppSdkFactory;
import com.torravio.orchextra.di.modules.data.DBMapperModule;
import com.torravio.orchextra.di.modules.data.DBMapperModule_ProvideBeaconEventRealmMapperFactory;
import com.torravio.orchextra.di.modules.data.DBMapperModule_ProvideClientAuthRealmMapperFactory;
import com.torravio.orchextra.di.modules.data.DBMapperModule_ProvideClientCredentialsRealmMapperFactory;
import com.torravio.orchextra.di.modules.data.DBMapperModule_ProvideCrmUserRealmMapperFactory;
import com.torravio.orchextra.di.modules.data.DBMapperModule_ProvideGeofenceEventRealmMapperFactory;
import com.torravio.orchextra.di.modules.data.DBMapperModule_ProvideOrchextraStatusRealmFactory;
import com.torravio.orchextra.di.modules.data.DBMapperModule_ProvideRealmMapperBeaconRegionEventFactory;
import com.torravio.orchextra.di.modules.data.DBMapperModule_ProvideRealmMapperBeaconRegionFactory;
import com.torravio.orchextra.di.modules.data.DBMapperModule_ProvideRealmMapperGeofenceRealmFactory;
import com.torravio.orchextra.di.modules.data.DBMapperModule_ProvideRealmMapperRealmPointFactory;
import com.torravio.orchextra.di.modules.data.DBMapperModule_ProvideRealmMapperVuforiaRealmFactory;
import com.torravio.orchextra.di.modules.data.DBMapperModule_ProvideSdkAuthReamlMapperFactory;
import com.torravio.orchextra.di.modules.data.DBMapperModule_ProvidedkCredentialsRealmMapperFactory;
import com.torravio.orchextra.di.modules.data.DBModule;
import com.torravio.orchextra.di.modules.data.DBModule_ProvideBeaconEventsReaderFactory;
import com.torravio.orchextra.di.modules.data.DBModule_ProvideBeaconEventsUpdaterFactory;
import com.torravio.orchextra.di.modules.data.DBModule_ProvideConfigBeaconUpdaterFactory;
import com.torravio.orchextra.di.modules.data.DBModule_ProvideConfigGeofenceUpdaterFactory;
import com.torravio.orchextra.di.modules.data.DBModule_ProvideConfigInfoResultReaderFactory;
import com.torravio.orchextra.di.modules.data.DBModule_ProvideConfigInfoResultUpdaterFactory;
import com.torravio.orchextra.di.modules.data.DBModule_ProvideConfigVuforiaUpdaterFactory;
import com.torravio.orchextra.di.modules.data.DBModule_ProvideGeofenceEventsReaderFactory;
import com.torravio.orchextra.di.modules.data.DBModule_ProvideGeofenceEventsUpdaterFactory;
import com.torravio.orchextra.di.modules.data.DBModule_ProvideOrchextraStatusReaderFactory;
import com.torravio.orchextra.di.modules.data.DBModule_ProvideOrchextraStatusUpdaterFactory;
import com.torravio.orchextra.di.modules.data.DBModule_ProvideSessionReaderFactory;
import com.torravio.orchextra.di.modules.data.DBModule_ProvideSessionUpdaterFactory;
import com.torravio.orchextra.di.modules.data.DataModule;
import com.torravio.orchextra.di.modules.data.DataModule_ProvideActionsDataSourceFactory;
import com.torravio.orchextra.di.modules.data.DataModule_ProvideAndroidInstanceIdProviderFactory;
import com.torravio.orchextra.di.modules.data.DataModule_ProvideAuthenticationDataSourceFactory;
import com.torravio.orchextra.di.modules.data.DataModule_ProvideBeaconsDBDataSourceFactory;
import com.torravio.orchextra.di.modules.data.DataModule_ProvideConfigDBDataSourceFactory;
import com.torravio.orchextra.di.modules.data.DataModule_ProvideConfigDataSourceFactory;
import com.torravio.orchextra.di.modules.data.DataModule_ProvideDeviceDetailsProviderFactory;
import com.torravio.orchextra.di.modules.data.DataModule_ProvideGeofenceDBDataSourceFactory;
import com.torravio.orchextra.di.modules.data.DataModule_ProvideOrchextraStatusDBDataSourceFactory;
import com.torravio.orchextra.di.modules.data.DataModule_ProvideRealmDefaultInstanceFactory;
import com.torravio.orchextra.di.modules.data.DataModule_ProvideSessionDBDataSourceFactory;
import com.torravio.orchextra.di.modules.data.DataModule_ProvideStatsDataSourceFactory;
import com.torravio.orchextra.di.modules.data.DataProviderModule;
import com.torravio.orchextra.di.modules.data.DataProviderModule_ProvideActionsDataProviderFactory;
import com.torravio.orchextra.di.modules.data.DataProviderModule_ProvideAuthenticationDataProviderFactory;
import com.torravio.orchextra.di.modules.data.DataProviderModule_ProvideConfigDataProviderFactory;
import com.torravio.orchextra.di.modules.data.DataProviderModule_ProvideGeofenceDataProviderFactory;
import com.torravio.orchextra.di.modules.data.DataProviderModule_ProvideImageRecognitionLocalDataProviderFactory;
import com.torravio.orchextra.di.modules.data.DataProviderModule_ProvideOrchextraStatusDataProviderFactory;
import com.torravio.orchextra.di.modules.device.ActionsModule;
import com.torravio.orchextra.di.modules.device.ActionsModule_GsonFactory;
import com.torravio.orchextra.di.modules.device.ActionsModule_ProvideActionDispatcherFactory;
import com.torravio.orchextra.di.modules.device.ActionsModule_ProvideActionExecutionFactory;
import com.torravio.orchextra.di.modules.device.ActionsModule_ProvideActionsSchedulerControllerFactory;
import com.torravio.orchextra.di.modules.device.ActionsModule_ProvideActionsSchedulerFactory;
import com.torravio.orchextra.di.modules.device.ActionsModule_ProvideActionsSchedulerPersistorNullFactory;
import com.torravio.orchextra.di.modules.device.ActionsModule_ProvideAndroidBasicActionMapperFactory;
import com.torravio.orchextra.di.modules.device.ActionsModule_ProvideBrowserActionExecutorFactory;
import com.torravio.orchextra.di.modules.device.ActionsModule_ProvideScanActionExecutorFactory;
import com.torravio.orchextra.di.modules.device.ActionsModule_ProvideStatsDispatcherFactory;
import com.torravio.orchextra.di.modules.device.ActionsModule_ProvideVuforiaActionExecutorFactory;
import com.torravio.orchextra.di.modules.device.ActionsModule_ProvideWebViewActionExecutorFactory;
import com.torravio.orchextra.di.modules.device.ActionsModule_ProvidesActionRecoveryFactory;
import com.torravio.orchextra.di.modules.device.BeaconsModule;
import com.torravio.orchextra.di.modules.device.BeaconsModule_ProvideBeaconAndroidMapperFactory;
import com.torravio.orchextra.di.modules.device.BeaconsModule_ProvideBeaconManagerFactory;
import com.torravio.orchextra.di.modules.device.BeaconsModule_ProvideBeaconRangingScannerFactory;
import com.torravio.orchextra.di.modules.device.BeaconsModule_ProvideBeaconRegionAndroidMapperFactory;
import com.torravio.orchextra.di.modules.device.BeaconsModule_ProvideBeaconScannerFactory;
import com.torravio.orchextra.di.modules.device.BeaconsModule_ProvideBeaconsControllerFactory;
import com.torravio.orchextra.di.modules.device.BeaconsModule_ProvideMonitoringListenerFactory;
import com.torravio.orchextra.di.modules.device.BeaconsModule_ProvideRegionMonitoringScannerFactory;
import com.torravio.orchextra.di.modules.device.BluetoothModule;
import com.torravio.orchextra.di.modules.device.BluetoothModule_ProvideBluetoothAvailabilityFactory;
import com.torravio.orchextra.di.modules.device.BluetoothModule_ProvideBluetoothStatusInfoFactory;
import com.torravio.orchextra.di.modules.device.DelegateModule;
import com.torravio.orchextra.di.modules.device.DelegateModule_ProvideConfigDelegateImpFactory;
import com.torravio.orchextra.di.modules.device.DeviceModule;
import com.torravio.orchextra.di.modules.device.DeviceModule_ProvideAndroidAppFactory;
import com.torravio.orchextra.di.modules.device.DeviceModule_ProvideAndroidDeviceFactory;
import com.torravio.orchextra.di.modules.device.DeviceModule_ProvideBackgroundTasksManagerFactory;
import com.torravio.orchextra.di.modules.device.DeviceModule_ProvideErrorLoggerFactory;
import com.torravio.orchextra.di.modules.device.DeviceModule_ProvideGoogleApiClientConnectorFactory;
import com.torravio.orchextra.di.modules.device.DeviceModule_ProvideGoogleApiPermissionCheckerFactory;
import com.torravio.orchextra.di.modules.device.DeviceModule_ProvideOrchextraTasksManagerFactory;
import com.torravio.orchextra.di.modules.device.DeviceModule_ProvidePermissionCameraImpFactory;
import com.torravio.orchextra.di.modules.device.DeviceModule_ProvidePermissionCheckerFactory;
import com.torravio.orchextra.di.modules.device.DeviceModule_ProvidePermissionLocationImpFactory;
import com.torravio.orchextra.di.modules.device.GeolocationModule;
import com.torravio.orchextra.di.modules.device.GeolocationModule_ProvideAndroidGeocoderFactory;
import com.torravio.orchextra.di.modules.device.GeolocationModule_ProvideAndroidGeofenceManagerFactory;
import com.torravio.orchextra.di.modules.device.GeolocationModule_ProvideAndroidGeofenceMapperFactory;
import com.torravio.orchextra.di.modules.device.GeolocationModule_ProvideAndroidGeolocationManagerFactory;
import com.torravio.orchextra.di.modules.device.GeolocationModule_ProvideGeofenceDeviceRegisterFactory;
import com.torravio.orchextra.di.modules.device.GeolocationModule_ProvideGeofencePendingIntentCreatorFactory;
import com.torravio.orchextra.di.modules.device.GeolocationModule_ProvideRetrieveLastKnownLocationFactory;
import com.torravio.orchextra.di.modules.device.ImageRecognitionModule;
import com.torravio.orchextra.di.modules.device.ImageRecognitionModule_ProvideImageImageRecognitionControllerFactory;
import com.torravio.orchextra.di.modules.device.ImageRecognitionModule_ProvideImageRecognitionManagerFactory;
import com.torravio.orchextra.di.modules.device.ImageRecognitionModule_ProvideScannerResultMapperFactory;
import com.torravio.orchextra.di.modules.device.NotificationsModule;
import com.torravio.orchextra.di.modules.device.NotificationsModule_ProvideAndroidNotificationBuilderFactory;
import com.torravio.orchextra.di.modules.device.NotificationsModule_ProvideAndroidNotificationMapperFactory;
import com.torravio.orchextra.di.modules.device.NotificationsModule_ProvideBackgroundNotificationBuilderImpFactory;
import com.torravio.orchextra.di.modules.device.NotificationsModule_ProvideForegroundNotificationBuilderImpFactory;
import com.torravio.orchextra.di.modules.device.NotificationsModule_ProvideNotificationBehaviorFactory;
import com.torravio.orchextra.di.modules.device.NotificationsModule_ProvideNotificationDispatcherImplFactory;
import com.torravio.orchextra.di.modules.device.UiModule;
import com.torravio.orchextra.di.modules.device.UiModule_ProvideOxCodeScannerPresenterFactory;
import com.torravio.orchextra.di.modules.domain.DomainModule;
import com.torravio.orchextra.di.modules.domain.DomainModule_ProvideBeaconEventsInteractorExecutionFactory;
import com.torravio.orchextra.di.modules.domain.DomainModule_ProvideBlockingQueueFactory;
import com.torravio.orchextra.di.modules.domain.DomainModule_ProvideClearStorageInteractorExecutionFactory;
import com.torravio.orchextra.di.modules.domain.DomainModule_ProvideConfigInteractorExecutionFactory;
import com.torravio.orchextra.di.modules.domain.DomainModule_ProvideCrmValidatorFactory;
import com.torravio.orchextra.di.modules.domain.DomainModule_ProvideExecutorFactory;
import com.torravio.orchextra.di.modules.domain.DomainModule_ProvideGeofenceInteractorExecutionFactory;
import com.torravio.orchextra.di.modules.domain.DomainModule_ProvideGeofenceProviderInteractorExecutionFactory;
import com.torravio.orchextra.di.modules.domain.DomainModule_ProvideInteractorInvokerFactory;
import com.torravio.orchextra.di.modules.domain.DomainModule_ProvideLogExceptionHandlerFactory;
import com.torravio.orchextra.di.modules.domain.DomainModule_ProvideObtainIrCredentialsInteractorExecutionFactory;
import com.torravio.orchextra.di.modules.domain.DomainModule_ProvideOrchextraStatusManagerFactory;
import com.torravio.orchextra.di.modules.domain.DomainModule_ProvideRegionsProviderInteractorExecutionFactory;
import com.torravio.orchextra.di.modules.domain.DomainModule_ProvideSaveUserInteractorExecutionFactory;
import com.torravio.orchextra.di.modules.domain.DomainModule_ProvideScannerInteractorExecutionFactory;
import com.torravio.orchextra.di.modules.domain.DomainModule_ProvideSessionFactory;
import com.torravio.orchextra.di.modules.domain.DomainModule_ProvideThreadFactoryFactory;
import com.torravio.orchextra.di.modules.domain.DomainServiceErrorCheckerModule;
import com.torravio.orchextra.di.modules.domain.DomainServiceErrorCheckerModule_ProvideActionServiceErrorCheckerFactory;
import com.torravio.orchextra.di.modules.domain.DomainServiceErrorCheckerModule_ProvideConfigServiceErrorCheckerFactory;
import com.torravio.orchextra.di.modules.domain.DomainServicesModule;
import com.torravio.orchextra.di.modules.domain.DomainServicesModule_ProvideAuthServiceFactory;
import com.torravio.orchextra.di.modules.domain.DomainServicesModule_ProvideBeaconCheckerServiceFactory;
import com.torravio.orchextra.di.modules.domain.DomainServicesModule_ProvideConfigServiceFactory;
import com.torravio.orchextra.di.modules.domain.DomainServicesModule_ProvideEventUpdaterServiceFactory;
import com.torravio.orchextra.di.modules.domain.DomainServicesModule_ProvideFutureGeolocationFactory;
import com.torravio.orchextra.di.modules.domain.DomainServicesModule_ProvideGcmInstanceIdRegisterFactory;
import com.torravio.orchextra.di.modules.domain.DomainServicesModule_ProvideGeofenceCheckerServiceFactory;
import com.torravio.orchextra.di.modules.domain.DomainServicesModule_ProvideGetActionServiceFactory;
import com.torravio.orchextra.di.modules.domain.DomainServicesModule_ProvideGetImageRecognitionCredentialsServiceFactory;
import com.torravio.orchextra.di.modules.domain.DomainServicesModule_ProvideLocalStorageServiceFactory;
import com.torravio.orchextra.di.modules.domain.DomainServicesModule_ProvideObtainGeoLocationTaskFactory;
import com.torravio.orchextra.di.modules.domain.DomainServicesModule_ProvideObtainGeofencesServiceFactory;
import com.torravio.orchextra.di.modules.domain.DomainServicesModule_ProvideObtainRegionsServiceFactory;
import com.torravio.orchextra.di.modules.domain.DomainServicesModule_ProvideRegionCheckerServiceFactory;
import com.torravio.orchextra.di.modules.domain.DomainServicesModule_ProvideScheduleActionServiceFactory;
import com.torravio.orchextra.di.modules.domain.DomainServicesModule_ProvideTriggerActionsFacadeServiceFactory;
import com.torravio.orchextra.di.modules.domain.DomainServicesModule_ProvideTriggerServiceFactory;
import com.torravio.orchextra.di.modules.domain.FastDomainServicesModule;
import com.torravio.orchextra.di.modules.domain.FastDomainServicesModule_ProvideClearOrchextraCredentialsServiceFactory;
import com.torravio.orchextra.di.modules.domain.FastDomainServicesModule_ProvideLoadOrchextraServiceStatusFactory;
import com.torravio.orchextra.di.modules.domain.FastDomainServicesModule_ProvideUpdateOrchextraServiceStatusFactory;
import com.torravio.orchextra.di.modules.domain.InteractorsModule;
import com.torravio.orchextra.di.modules.domain.InteractorsModule_ProvideClearLocalStorageInteractorFactory;
import com.torravio.orchextra.di.modules.domain.InteractorsModule_ProvideGeofenceInteractorFactory;
import com.torravio.orchextra.di.modules.domain.InteractorsModule_ProvideGeofencesProviderInteractorFactory;
import com.torravio.orchextra.di.modules.domain.InteractorsModule_ProvideGetImageRecognitionCredentialsInteractorFactory;
import com.torravio.orchextra.di.modules.domain.InteractorsModule_ProvideRegionCheckerInteractorFactory;
import com.torravio.orchextra.di.modules.domain.InteractorsModule_ProvideRegionsProviderInteractorFactory;
import com.torravio.orchextra.di.modules.domain.InteractorsModule_ProvideSaveUserInteractorFactory;
import com.torravio.orchextra.di.modules.domain.InteractorsModule_ProvideScannerInteractorFactory;
import com.torravio.orchextra.di.modules.domain.InteractorsModule_ProvideSendConfigInteractorFactory;
import com.torravio.orchextra.domain.Validator;
import com.torravio.orchextra.domain.abstractions.actions.ActionExecution;
import com.torravio.orchextra.domain.abstractions.actions.ActionsScheduler;
import com.torravio.orchextra.domain.abstractions.actions.ActionsSchedulerController;
import com.torravio.orchextra.domain.abstractions.actions.ActionsSchedulerPersistor;
import com.torravio.orchextra.domain.abstractions.beacons.BeaconScanner;
import com.torravio.orchextra.domain.abstractions.beacons.BluetoothAvailability;
import com.torravio.orchextra.domain.abstractions.beacons.BluetoothStatusInfo;
import com.torravio.orchextra.domain.abstractions.device.DeviceDetailsProvider;
import com.torravio.orchextra.domain.abstractions.device.GeolocationManager;
import com.torravio.orchextra.domain.abstractions.device.OrchextraLogger;
import com.torravio.orchextra.domain.abstractions.error.ErrorLogger;
import com.torravio.orchextra.domain.abstractions.foreground.ForegroundTasksManager;
import com.torravio.orchextra.domain.abstractions.geofences.GeofenceRegister;
import com.torravio.orchextra.domain.abstractions.initialization.OrchextraStatusAccessor;
import com.torravio.orchextra.domain.abstractions.initialization.OrchextraStatusManager;
import com.torravio.orchextra.domain.abstractions.initialization.features.FeatureListener;
import com.torravio.orchextra.domain.abstractions.lifecycle.AppRunningMode;
import com.torravio.orchextra.domain.abstractions.lifecycle.AppStatusEventsListener;
import com.torravio.orchextra.domain.abstractions.notificationpush.GcmInstanceIdRegister;
import com.torravio.orchextra.domain.abstractions.notifications.NotificationBehavior;
import com.torravio.orchextra.domain.abstractions.stats.StatsDispatcher;
import com.torravio.orchextra.domain.abstractions.threads.ThreadSpec;
import com.torravio.orchextra.domain.dataprovider.ActionsDataProvider;
import com.torravio.orchextra.domain.dataprovider.AuthenticationDataProvider;
import com.torravio.orchextra.domain.dataprovider.ConfigDataProvider;
import com.torravio.orchextra.domain.dataprovider.ImageRecognitionLocalDataProvider;
import com.torravio.orchextra.domain.dataprovider.OrchextraStatusDataProvider;
import com.torravio.orchextra.domain.dataprovider.ProximityAndGeofencesLocalDataProvider;
import com.torravio.orchextra.domain.initalization.features.FeatureList;
import com.torravio.orchextra.domain.interactors.actions.ActionDispatcher;
import com.torravio.orchextra.domain.interactors.actions.CustomSchemeReceiverContainer;
import com.torravio.orchextra.domain.interactors.beacons.BeaconEventsInteractor;
import com.torravio.orchextra.domain.interactors.beacons.RegionsProviderInteractor;
import com.torravio.orchextra.domain.interactors.config.ClearLocalStorageInteractor;
import com.torravio.orchextra.domain.interactors.config.SendConfigInteractor;
import com.torravio.orchextra.domain.interactors.error.ServiceErrorChecker;
import com.torravio.orchextra.domain.interactors.geofences.GeofenceEventsInteractor;
import com.torravio.orchextra.domain.interactors.geofences.GeofencesProviderInteractor;
import com.torravio.orchextra.domain.interactors.imagerecognition.GetImageRecognitionCredentialsInteractor;
import com.torravio.orchextra.domain.interactors.scanner.ScannerInteractor;
import com.torravio.orchextra.domain.interactors.user.SaveCrmUserInteractor;
import com.torravio.orchextra.domain.invoker.LogExceptionHandler;
import com.torravio.orchextra.domain.model.actions.strategy.BasicAction;
import com.torravio.orchextra.domain.model.entities.VuforiaCredentials;
import com.torravio.orchextra.domain.model.entities.authentication.ClientAuthData;
import com.torravio.orchextra.domain.model.entities.authentication.Session;
import com.torravio.orchextra.domain.model.entities.geofences.OrchextraGeofence;
import com.torravio.orchextra.domain.model.entities.proximity.OrchextraBeacon;
import com.torravio.orchextra.domain.model.entities.proximity.OrchextraRegion;
import com.torravio.orchextra.domain.model.entities.proximity.OrchextraUpdates;
import com.torravio.orchextra.domain.model.vo.OrchextraLocationPoint;
import com.torravio.orchextra.domain.model.vo.OrchextraStatus;
import com.torravio.orchextra.domain.services.actions.EventUpdaterDomainService;
import com.torravio.orchextra.domain.services.actions.GetActionDomainService;
import com.torravio.orchextra.domain.services.actions.ScheduleActionDomainService;
import com.torravio.orchextra.domain.services.actions.TriggerActionsFacadeDomainService;
import com.torravio.orchextra.domain.services.auth.AuthenticationService;
import com.torravio.orchextra.domain.services.config.ConfigDomainService;
import com.torravio.orchextra.domain.services.config.LocalStorageService;
import com.torravio.orchextra.domain.services.config.ObtainGeoLocationTask;
import com.torravio.orchextra.domain.services.geofences.FutureGeolocation;
import com.torravio.orchextra.domain.services.geofences.GeofenceCheckerDomainService;
import com.torravio.orchextra.domain.services.geofences.ObtainGeofencesDomainService;
import com.torravio.orchextra.domain.services.imagerecognition.GetImageRecognitionCredentialsService;
import com.torravio.orchextra.domain.services.proximity.BeaconCheckerDomainService;
import com.torravio.orchextra.domain.services.proximity.ObtainRegionsDomainService;
import com.torravio.orchextra.domain.services.proximity.RegionCheckerDomainService;
import com.torravio.orchextra.domain.services.status.ClearOrchextraCredentialsDomainService;
import com.torravio.orchextra.domain.services.status.LoadOrchextraDomainServiceStatus;
import com.torravio.orchextra.domain.services.status.UpdateOrchextraDomainServiceStatus;
import com.torravio.orchextra.domain.services.triggers.TriggerDomainService;
import com.torravio.orchextra.sdk.OrchextraManager;
import com.torravio.orchextra.sdk.OrchextraManager_MembersInjector;
import com.torravio.orchextra.sdk.OrchextraTasksManager;
import com.torravio.orchextra.sdk.application.applifecycle.OrchextraActivityLifecycle;
import com.torravio.orchextra.sdk.application.applifecycle.OrchextraContextProvider;
import com.torravio.orchextra.sdk.model.CrmUserDomainToCrmUserSdkConverter;
import com.torravio.orchextra.sdk.model.CrmUserGenderConverter;
import com.torravio.orchextra.sdk.scanner.ScannerManager;
import com.torravio.orchextra.ui.scanner.OxScannerActivity;
import com.torravio.orchextra.ui.scanner.OxScannerActivity_MembersInjector;
import com.google.gson.Gson;

import torravio.com.orchextra.data.datasources.api.model.mappers.PointMapper;
import torravio.com.orchextra.data.datasources.api.model.mappers.request.AppModelToExternalClassMapper;
import torravio.com.orchextra.data.datasources.api.model.mappers.request.CrmModelToExternalClassMapper;
import torravio.com.orchextra.data.datasources.api.model.mappers.request.DeviceModelToExternalClassMapper;
import torravio.com.orchextra.data.datasources.api.model.mappers.request.GeoLocationModelToExternalClassMapper;
import torravio.com.orchextra.data.datasources.api.model.mappers.request.PushNotificationModelToExternalClassMapper;
import torravio.com.orchextra.data.datasources.api.model.mappers.response.BeaconExternalClassToModelMapper;
import torravio.com.orchextra.data.datasources.api.model.mappers.response.ClientApiExternalClassToModelMapper;
import torravio.com.orchextra.data.datasources.api.model.mappers.response.ConfigApiExternalClassToModelMapper;
import torravio.com.orchextra.data.datasources.api.model.mappers.response.GeofenceExternalClassToModelMapper;
import torravio.com.orchextra.data.datasources.api.model.mappers.response.SdkApiExternalClassToModelMapper;
import torravio.com.orchextra.data.datasources.api.model.mappers.response.VuforiaExternalClassToModelMapper;
import torravio.com.orchextra.data.datasources.api.service.OrchextraApiService;
import torravio.com.orchextra.data.datasources.api.stats.StatsDataSourceImp;
import torravio.com.orchextra.data.datasources.db.RealmDefaultInstance;
import torravio.com.orchextra.data.datasources.db.auth.SessionReader;
import torravio.com.orchextra.data.datasources.db.auth.SessionUpdater;
import torravio.com.orchextra.data.datasources.db.config.ConfigGeofenceUpdater;
import torravio.com.orchextra.data.datasources.db.config.ConfigInfoResultReader;
import torravio.com.orchextra.data.datasources.db.config.ConfigInfoResultUpdater;
import torravio.com.orchextra.data.datasources.db.config.ConfigRegionUpdater;
import torravio.com.orchextra.data.datasources.db.config.ConfigVuforiaCredentialsUpdater;
import torravio.com.orchextra.data.datasources.db.geofences.GeofenceEventsReader;
import torravio.com.orchextra.data.datasources.db.geofences.GeofenceEventsUpdater;
import torravio.com.orchextra.data.datasources.db.model.BeaconEventRealm;
import torravio.com.orchextra.data.datasources.db.model.GeofenceEventRealm;
import torravio.com.orchextra.data.datasources.db.model.GeofenceRealm;
import torravio.com.orchextra.data.datasources.db.model.OrchextraStatusRealm;
import torravio.com.orchextra.data.datasources.db.model.RealmPoint;
import torravio.com.orchextra.data.datasources.db.model.RegionEventRealm;
import torravio.com.orchextra.data.datasources.db.model.RegionRealm;
import torravio.com.orchextra.data.datasources.db.model.VuforiaCredentialsRealm;
import torravio.com.orchextra.data.datasources.db.model.mappers.ClientAuthCredentialsRealmMapper;
import torravio.com.orchextra.data.datasources.db.model.mappers.ClientAuthRealmMapper;
import torravio.com.orchextra.data.datasources.db.model.mappers.CrmUserRealmMapper;
import torravio.com.orchextra.data.datasources.db.model.mappers.SdkAuthCredentialsRealmMapper;
import torravio.com.orchextra.data.datasources.db.model.mappers.SdkAuthReamlMapper;
import torravio.com.orchextra.data.datasources.db.proximity.ProximityEventsUpdater;
import torravio.com.orchextra.data.datasources.db.proximity.RegionEventsReader;
import torravio.com.orchextra.data.datasources.db.status.OrchextraStatusReader;
import torravio.com.orchextra.data.datasources.db.status.OrchextraStatusUpdater;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import orchextra.dagger.MembersInjector;
import orchextra.dagger.internal.MembersInjectors;
import orchextra.dagger.internal.Preconditions;
import orchextra.dagger.internal.ScopedProvider;
import orchextra.javax.inject.Provider;

import org.altbeacon.beacon.BeaconManager;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements OrchextraComponent by holding one Provider per binding. The fields are assigned only
 * inside the two initialize passes that the constructor runs, so once construction returns, the
 * wiring never changes. An instance comes only from Builder.build(), because the constructor is
 * private. Two components built separately share no cached objects, even when their builders
 * received the same module instances.
 */
public final class DaggerOrchextraComponent implements OrchextraComponent {
  /**
   * The scoped thread factory and blocking queue are the inputs to the executor provider below.
   * Because all three are cached, the single InteractorInvoker built by this component always runs
   * on one ExecutorService.
   */
  private Provider<ThreadFactory> provideThreadFactoryProvider;

  private Provider<BlockingQueue<Runnable>> provideBlockingQueueProvider;

  private Provider<ExecutorService> provideExecutorProvider;

  /**
   * Shared logger binding. Most device, beacon, geolocation, database, network and UI factories in
   * this component take this same provider. Because it is scoped, all of them receive one
   * OrchextraLogger instance.
   */
  private Provider<OrchextraLogger> provideOrchextraLoggerProvider;

  private Provider<LogExceptionHandler> provideLogExceptionHandlerProvider;

  /**
   * Scoped invoker handed to the geofence, beacon, config, image-recognition and authentication
   * controllers and to the scanner presenter. Because it is cached, those consumers submit work
   * through the same invoker and therefore through the same executor.
   */
  private Provider<InteractorInvoker> provideInteractorInvokerProvider;

  /**
   * One cached ConfigObservable shared by the beacon scanner, the geofence register, the config
   * controller and the authentication controller. An observer registered through any one of them
   * is attached to the same object the others use.
   */
  private Provider<ConfigObservable> providesConfigObservableProvider;

  /**
   * Unscoped: every get() asks DomainModule again, so this component caches no execution object
   * for the geofence interactor.
   */
  private Provider<InteractorExecution> provideGeofenceInteractorExecutionProvider;

  private Provider<InteractorExecution> provideGeofenceProviderInteractorExecutionProvider;

  /**
   * Context source read by many device-level factories. It is built from the logger, so the logger
   * provider must exist before this field is assigned.
   */
  private Provider<ContextProvider> provideContextProvider;

  private Provider<BrowserActionExecutor> provideBrowserActionExecutorProvider;

  private Provider<WebViewActionExecutor> provideWebViewActionExecutorProvider;

  private Provider<ScannerManager> provideScannerManagerProvider;

  private Provider<ScanActionExecutor> provideScanActionExecutorProvider;

  private Provider<VuforiaActionExecutor> provideVuforiaActionExecutorProvider;

  /**
   * Holds the action execution assembled from the browser, web-view, scan and Vuforia executor
   * providers. The action dispatcher is the only consumer of this binding in this component.
   */
  private Provider<ActionExecution> provideActionExecutionProvider;

  private Provider<AppRunningMode> provideAppRunningModeProvider;

  private Provider<ForegroundNotificationBuilderImpl> provideForegroundNotificationBuilderImpProvider;

  private Provider<AndroidNotificationBuilder> provideAndroidNotificationBuilderProvider;

  private Provider<AndroidNotificationMapper> provideAndroidNotificationMapperProvider;

  private Provider<AndroidBasicActionMapper> provideAndroidBasicActionMapperProvider;

  private Provider<BackgroundNotificationBuilderImpl> provideBackgroundNotificationBuilderImpProvider;

  /**
   * Notification behavior chosen from the app running mode plus the foreground and background
   * notification builders. The action dispatcher consumes it.
   */
  private Provider<NotificationBehavior> provideNotificationBehaviorProvider;

  private Provider<CustomSchemeReceiverContainer> provideCustomSchemeReceiverContainerProvider;

  /**
   * Four String bindings (endpoint, API version, X-App-Sdk value, Accept-Language) share one type.
   * They are told apart only by which field is passed in which argument position, so swapping two
   * of them in a factory call would still compile and still run.
   */
  private Provider<String> provideEndpointProvider;

  private Provider<String> provideApiVersionProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<String> provideXAppSdkProvider;

  private Provider<String> provideAcceptLanguageProvider;

  private Provider<Interceptor> provideHeadersInterceptorProvider;

  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  /**
   * Scoped HTTP client built from the headers interceptor, the logging interceptor and the logger.
   * The Retrofit object reuses this single client.
   */
  private Provider<OkHttpClient> provideOkClientProvider;

  /**
   * One Retrofit instance feeds both the API service and the error converter. As a result, the
   * service and the converter are always created from the same endpoint, version and client.
   */
  private Provider<Retrofit> provideOrchextraRetrofitObjectProvider;

  private Provider<OrchextraApiService> provideOrchextraApiServiceProvider;

  private Provider<ErrorConverter> provideErrorConverterProvider;

  private Provider<RetryOnErrorPolicy> provideRetryOnErrorPolicyProvider;

  /**
   * Unscoped: every get() builds the executor again from the cached error converter and retry
   * policy. The stats, authentication, config and actions data sources each take this provider.
   */
  private Provider<ApiServiceExecutor> provideApiServiceExecutorProvider;

  private Provider<StatsDataSourceImp> provideStatsDataSourceProvider;

  /**
   * Back thread spec. It is given to the stats dispatcher and the scanner presenter, and
   * provideThreadSpec() returns it.
   */
  private Provider<ThreadSpec> provideBackThreadProvider;

  private Provider<StatsDispatcher> provideStatsDispatcherProvider;

  private Provider<ActionDispatcher> provideActionDispatcherProvider;

  private Provider<ErrorLogger> provideErrorLoggerProvider;

  /**
   * Main thread spec, passed to the geofence, beacon, image-recognition and authentication
   * controllers, to action recovery and to the scanner presenter.
   */
  private Provider<ThreadSpec> provideMainThreadProvider;

  /**
   * The field name says "proximity item", but the bound type is GeofenceController.
   * provideProximityItemController() returns it, and the geofence register also consumes it.
   */
  private Provider<GeofenceController> provideProximityItemControllerProvider;

  /**
   * Scoped BeaconManager from the AltBeacon library. Ranging, region monitoring and Bluetooth
   * availability all receive this one manager instance.
   */
  private Provider<BeaconManager> provideBeaconManagerProvider;

  private Provider<InteractorExecution> provideBeaconEventsInteractorExecutionProvider;

  private Provider<InteractorExecution> provideRegionsProviderInteractorExecutionProvider;

  private Provider<BeaconsController> provideBeaconsControllerProvider;

  private Provider<BeaconRegionAndroidMapper> provideBeaconRegionAndroidMapperProvider;

  private Provider<BeaconAndroidMapper> provideBeaconAndroidMapperProvider;

  private Provider<BeaconRangingScanner> provideBeaconRangingScannerProvider;

  private Provider<MonitoringListener> provideMonitoringListenerProvider;

  private Provider<RegionMonitoringScanner> provideRegionMonitoringScannerProvider;

  private Provider<BluetoothAvailability> provideBluetoothAvailabilityProvider;

  /**
   * Unscoped binding: each get() asks DeviceModule again. This makes providePermissionChecker()
   * the only public accessor on this class that does not read from a ScopedProvider.
   */
  private Provider<PermissionChecker> providePermissionCheckerProvider;

  private Provider<FeatureList> provideFeatureListProvider;

  private Provider<FeatureListener> provideFeatureListenerProvider;

  private Provider<BluetoothStatusInfo> provideBluetoothStatusInfoProvider;

  /**
   * Top-level beacon scanner. It combines region monitoring, ranging, running mode, Bluetooth
   * status and config observation, and both the tasks manager and provideBeaconScanner() read it.
   */
  private Provider<BeaconScanner> provideBeaconScannerProvider;

  private Provider<ActionRecovery> providesActionRecoveryProvider;

  /**
   * Cached Gson instance. It is returned by gson() and also given to the actions scheduler.
   */
  private Provider<Gson> gsonProvider;

  private Provider<NotificationDispatcher> provideNotificationDispatcherImplProvider;

  private Provider<GoogleApiPermissionChecker> provideGoogleApiPermissionCheckerProvider;

  private Provider<GoogleApiClientConnector> provideGoogleApiClientConnectorProvider;

  private Provider<PermissionLocationImp> providePermissionLocationImpProvider;

  private Provider<RetrieveLastKnownLocation> provideRetrieveLastKnownLocationProvider;

  private Provider<AndroidGeocoder> provideAndroidGeocoderProvider;

  private Provider<GeolocationManager> provideAndroidGeolocationManagerProvider;

  private Provider<GeofencePendingIntentCreator> provideGeofencePendingIntentCreatorProvider;

  private Provider<AndroidGeofenceConverter> provideAndroidGeofenceMapperProvider;

  private Provider<GeofenceDeviceRegister> provideGeofenceDeviceRegisterProvider;

  /**
   * Geofence register composed of the device register, the config observable and the geofence
   * controller. It is also one of the three inputs of the tasks manager.
   */
  private Provider<GeofenceRegister> provideAndroidGeofenceManagerProvider;

  private Provider<InteractorExecution> provideObtainIrCredentialsInteractorExecutionProvider;

  private Provider<InteractorExecution> provideScannerInteractorExecutionProvider;

  private Provider<ScannerResultMapper> provideScannerResultMapperProvider;

  private Provider<ImageRecognitionController> provideImageImageRecognitionControllerProvider;

  private Provider<ImageRecognitionManager> provideImageRecognitionManagerProvider;

  private Provider<AndroidSdkVersionAppInfo> provideAndroidAppProvider;

  private Provider<AndroidInstanceIdProvider> provideAndroidInstanceIdProvider;

  private Provider<AndroidDevice> provideAndroidDeviceProvider;

  private Provider<PermissionCameraImp> providePermissionCameraImpProvider;

  private Provider<OxCodeScannerPresenter> provideOxCodeScannerPresenterProvider;

  /**
   * Members injector for OxScannerActivity. It holds providers rather than values, so the values
   * are read at the moment of each injection call.
   */
  private MembersInjector<OxScannerActivity> oxScannerActivityMembersInjector;

  private Provider<OrchextraContextProvider> provideOrchextraContextProvider;

  private Provider<InteractorExecution> provideConfigInteractorExecutionProvider;

  private Provider<InteractorExecution> provideClearStorageInteractorExecutionProvider;

  private Provider<ConfigController> provideConfigControllerProvider;

  private Provider<ConfigDelegateImpl> provideConfigDelegateImpProvider;

  private Provider<OrchextraTasksManager> provideOrchextraTasksManagerProvider;

  private Provider<ForegroundTasksManager> provideBackgroundTasksManagerProvider;

  /**
   * Maps between OrchextraStatus and its Realm form. The status updater and the status reader both
   * take this same cached mapper.
   */
  private Provider<Mapper<OrchextraStatus, OrchextraStatusRealm>> provideOrchextraStatusRealmProvider;

  private Provider<OrchextraStatusUpdater> provideOrchextraStatusUpdaterProvider;

  private Provider<OrchextraStatusReader> provideOrchextraStatusReaderProvider;

  /**
   * A single RealmDefaultInstance shared by the status, session, config, beacon and geofence DB
   * data sources.
   */
  private Provider<RealmDefaultInstance> provideRealmDefaultInstanceProvider;

  private Provider<OrchextraStatusDBDataSource> provideOrchextraStatusDBDataSourceProvider;

  private Provider<OrchextraStatusDataProvider> provideOrchextraStatusDataProvider;

  private Provider<LoadOrchextraDomainServiceStatus> provideLoadOrchextraServiceStatusProvider;

  private Provider<UpdateOrchextraDomainServiceStatus> provideUpdateOrchextraServiceStatusProvider;

  private Provider<SdkApiExternalClassToModelMapper> provideSdkMapperProvider;

  private Provider<ApiGenericResponseMapper> provideSdkDataResponseMapperProvider;

  private Provider<ClientApiExternalClassToModelMapper> provideClientMapperProvider;

  private Provider<ApiGenericResponseMapper> provideClientDataResponseMapperProvider;

  private Provider<AuthenticationDataSource> provideAuthenticationDataSourceProvider;

  private Provider<SdkAuthReamlMapper> provideSdkAuthReamlMapperProvider;

  private Provider<ClientAuthRealmMapper> provideClientAuthRealmMapperProvider;

  private Provider<CrmUserRealmMapper> provideCrmUserRealmMapperProvider;

  private Provider<SdkAuthCredentialsRealmMapper> providedkCredentialsRealmMapperProvider;

  private Provider<ClientAuthCredentialsRealmMapper> provideClientCredentialsRealmMapperProvider;

  private Provider<SessionUpdater> provideSessionUpdaterProvider;

  private Provider<SessionReader> provideSessionReaderProvider;

  private Provider<SessionDBDataSource> provideSessionDBDataSourceProvider;

  private Provider<AuthenticationDataProvider> provideAuthenticationDataProvider;

  private Provider<ClearOrchextraCredentialsDomainService> provideClearOrchextraCredentialsServiceProvider;

  /**
   * Status manager built from the shared Session, the load and update status services, and the
   * credential-clearing service. The accessor, and the save-user interactor in the child
   * component, both use this cached instance.
   */
  private Provider<OrchextraStatusManager> provideOrchextraStatusManagerProvider;

  private Provider<OrchextraStatusAccessor> provideOrchextraStatusAccessorProvider;

  private Provider<AppStatusEventsListener> provideAppStatusEventsListenerProvider;

  private Provider<OrchextraActivityLifecycle> provideOrchextraActivityLifecycleProvider;

  private Provider<OrchextraModule> provideOrchextraModuleProvider;

  private Provider<CrmUserGenderConverter> provideCrmGenderConverterProvider;

  private Provider<CrmUserDomainToCrmUserSdkConverter> provideSdkUserToDomainConverterProvider;

  private Provider<InteractorExecution> provideSaveUserInteractorExecutionProvider;

  private Provider<SaveCrmUserController> provideAuthenticationControllerProvider;

  /**
   * Members injector for OrchextraManager, fed by eleven providers that are all scoped.
   */
  private MembersInjector<OrchextraManager> orchextraManagerMembersInjector;

  private Provider<DeviceDetailsProvider> provideDeviceDetailsProvider;

  private Provider<Validator> provideCrmValidatorProvider;

  /**
   * Scoped Session. The headers interceptor, the status manager, the config data provider and the
   * child component's authentication service all read this one object.
   */
  private Provider<Session> provideSessionProvider;

  private Provider<BeaconExternalClassToModelMapper> provideBeaconResponseMapperProvider;

  private Provider<PointMapper> providePointMapperProvider;

  private Provider<GeofenceExternalClassToModelMapper> provideGeofenceResponseMapperProvider;

  private Provider<VuforiaExternalClassToModelMapper> provideVuforiaResponseMapperProvider;

  private Provider<ConfigApiExternalClassToModelMapper> provideConfigApiResponseMapperProvider;

  private Provider<ApiGenericResponseMapper> provideConfigResponseMapperProvider;

  private Provider<PushNotificationModelToExternalClassMapper> providePushNotifRequestMapperProvider;

  private Provider<GeoLocationModelToExternalClassMapper> provideGeoLocationRequestMapperProvider;

  private Provider<DeviceModelToExternalClassMapper> provideDeviceRequestMapperProvider;

  private Provider<CrmModelToExternalClassMapper> provideCrmRequestMapperProvider;

  private Provider<AppModelToExternalClassMapper> provideAppRequestMapperProvider;

  /**
   * Config request mapper assembled from the push-notification, geolocation, device, CRM and app
   * request mappers. The config data source consumes it.
   */
  private Provider<ModelToExternalClassMapper> provideConfigRequestMapperProvider;

  private Provider<ConfigDataSource> provideConfigDataSourceProvider;

  private Provider<Mapper<OrchextraRegion, RegionRealm>> provideRealmMapperBeaconRegionProvider;

  private Provider<ConfigRegionUpdater> provideConfigBeaconUpdaterProvider;

  private Provider<Mapper<OrchextraLocationPoint, RealmPoint>> provideRealmMapperRealmPointProvider;

  private Provider<Mapper<OrchextraGeofence, GeofenceRealm>> provideRealmMapperGeofenceRealmProvider;

  private Provider<ConfigGeofenceUpdater> provideConfigGeofenceUpdaterProvider;

  private Provider<Mapper<VuforiaCredentials, VuforiaCredentialsRealm>> provideRealmMapperVuforiaRealmProvider;

  private Provider<ConfigVuforiaCredentialsUpdater> provideConfigVuforiaUpdaterProvider;

  private Provider<ConfigInfoResultUpdater> provideConfigInfoResultUpdaterProvider;

  private Provider<ConfigInfoResultReader> provideConfigInfoResultReaderProvider;

  private Provider<TriggersConfigurationDBDataSource> provideConfigDBDataSourceProvider;

  /**
   * Config data provider combining the remote config source, the trigger-configuration DB source,
   * the session DB source and the Session. The child component's config, beacon-checker and
   * local-storage services read it.
   */
  private Provider<ConfigDataProvider> provideConfigDataProvider;

  private Provider<Mapper<OrchextraRegion, RegionEventRealm>> provideRealmMapperBeaconRegionEventProvider;

  private Provider<Mapper<OrchextraBeacon, BeaconEventRealm>> provideBeaconEventRealmMapperProvider;

  private Provider<ProximityEventsUpdater> provideBeaconEventsUpdaterProvider;

  private Provider<RegionEventsReader> provideBeaconEventsReaderProvider;

  private Provider<ProximityDBDataSource> provideBeaconsDBDataSourceProvider;

  private Provider<Mapper<OrchextraGeofence, GeofenceEventRealm>> provideGeofenceEventRealmMapperProvider;

  private Provider<GeofenceEventsUpdater> provideGeofenceEventsUpdaterProvider;

  private Provider<GeofenceEventsReader> provideGeofenceEventsReaderProvider;

  private Provider<GeofenceDBDataSource> provideGeofenceDBDataSourceProvider;

  /**
   * Local data provider over the config DB, beacon DB and geofence DB data sources. The child
   * component's region, beacon, geofence and event-updater services all share it.
   */
  private Provider<ProximityAndGeofencesLocalDataProvider> provideGeofenceDataProvider;

  private Provider<ModelToExternalClassMapper> provideActionQueryRequestMapperProvider;

  private Provider<ExternalClassToModelMapper> provideActionNotificationResponseMapperProvider;

  private Provider<ExternalClassToModelMapper> provideActionScheduleResponseMapperProvider;

  private Provider<ExternalClassToModelMapper> provideActionsApiResponseMapperProvider;

  private Provider<ApiGenericResponseMapper> provideActionsResMapperProvider;

  private Provider<ActionsDataSource> provideActionsDataSourceProvider;

  private Provider<ActionsDataProvider> provideActionsDataProvider;

  private Provider<ActionsScheduler> provideActionsSchedulerProvider;

  /**
   * Persistor passed to the scheduler controller together with the scheduler. It comes from the
   * ActionsModule method whose name ends in Null.
   */
  private Provider<ActionsSchedulerPersistor> provideActionsSchedulerPersistorNullProvider;

  private Provider<ActionsSchedulerController> provideActionsSchedulerControllerProvider;

  /**
   * Image-recognition local data, read from the config DB data source. Only the child component's
   * credentials service consumes it.
   */
  private Provider<ImageRecognitionLocalDataProvider> provideImageRecognitionLocalDataProvider;

  /**
   * Runs both wiring passes, in this order. initialize2 reads providers that only initialize
   * assigns (the SDK mapper, API service, API executor, Session, logger, context and more), so
   * reversing the calls would hand those factories null providers.
   */
  private DaggerOrchextraComponent(Builder builder) {
    // Evaluated only when the JVM runs with assertions enabled. Builder.build() is the only
    // caller, and it always passes itself.
    assert builder != null;
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Returns an empty Builder. orchextraModule must be set on it before build(); every other module
   * may be left unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * First half of the wiring. Each statement passes provider fields that are already assigned into
   * a factory, so the statement order is a dependency order. Moving a line above the line that
   * assigns a field it reads would capture null. Creating a factory here does not yet call its
   * module method; objects are built on the first get().
   */
  private void initialize(final Builder builder) {
    // Example of scoping: the first get() on this provider calls DomainModule once, and every
    // later get() returns that same ThreadFactory.
    this.provideThreadFactoryProvider = ScopedProvider.create(DomainModule_ProvideThreadFactoryFactory.create(builder.domainModule));
    this.provideBlockingQueueProvider = ScopedProvider.create(DomainModule_ProvideBlockingQueueFactory.create(builder.domainModule));
    // Reads the thread-factory and queue providers, which is why both are assigned on the lines
    // above. The executor therefore gets the single cached factory and queue.
    this.provideExecutorProvider =
        ScopedProvider
            .create(DomainModule_ProvideExecutorFactory.create(
                builder.domainModule, provideThreadFactoryProvider, provideBlockingQueueProvider));
    // Assigned early because the exception handler, context provider, network client and most
    // device factories below take it.
    this.provideOrchextraLoggerProvider =
        ScopedProvider.create(OrchextraModule_ProvideOrchextraLoggerFactory.create(builder.orchextraModule));
    // The exception handler wraps the cached logger, and the invoker on the next statement needs
    // this handler.
    this.provideLogExceptionHandlerProvider =
        ScopedProvider
            .create(DomainModule_ProvideLogExceptionHandlerFactory.create(
                builder.domainModule, provideOrchextraLoggerProvider));
    // The invoker is built from the executor and the exception handler. Both must exist first, and
    // every controller below that takes the invoker must come after this line.
    this.provideInteractorInvokerProvider =
        ScopedProvider
            .create(DomainModule_ProvideInteractorInvokerFactory.create(
                builder.domainModule, provideExecutorProvider, provideLogExceptionHandlerProvider));
    // Shared observable. Its consumers (beacon scanner, geofence register, config and
    // authentication controllers) are all assigned further down.
    this.providesConfigObservableProvider =
        ScopedProvider.create(ControlModule_ProvidesConfigObservableFactory.create(builder.controlModule));
    // Both geofence execution providers are unscoped, so each get() from a controller's factory
    // asks DomainModule for a new result.
    this.provideGeofenceInteractorExecutionProvider =
        DomainModule_ProvideGeofenceInteractorExecutionFactory.create(builder.domainModule);
    this.provideGeofenceProviderInteractorExecutionProvider =
        DomainModule_ProvideGeofenceProviderInteractorExecutionFactory.create(builder.domainModule);
    // The context provider depends only on OrchextraModule and the logger. Most Android-facing
    // factories below read it.
    this.provideContextProvider =
        ScopedProvider.create(OrchextraModule_ProvideContextProviderFactory.create(
            builder.orchextraModule, provideOrchextraLoggerProvider));
    // The browser and web-view executors both take the context provider and nothing else.
    this.provideBrowserActionExecutorProvider =
        ScopedProvider.create(ActionsModule_ProvideBrowserActionExecutorFactory.create(
            builder.actionsModule, provideContextProvider));
    this.provideWebViewActionExecutorProvider =
        ScopedProvider.create(ActionsModule_ProvideWebViewActionExecutorFactory.create(
            builder.actionsModule, provideContextProvider));
    // The scanner manager is assigned before the scan executor on the next statement, which reads
    // it. OrchextraManager injection later reads the same cached manager.
    this.provideScannerManagerProvider =
        ScopedProvider.create(OrchextraModule_ProvideScannerManagerFactory.create(
            builder.orchextraModule, provideContextProvider));
    this.provideScanActionExecutorProvider =
        ScopedProvider.create(ActionsModule_ProvideScanActionExecutorFactory.create(
            builder.actionsModule, provideScannerManagerProvider));
    // The Vuforia executor needs only ActionsModule, so it has no ordering constraint beyond the
    // module being set.
    this.provideVuforiaActionExecutorProvider =
        ScopedProvider.create(ActionsModule_ProvideVuforiaActionExecutorFactory.create(builder.actionsModule));
    // Combines the four executors assigned just above into one ActionExecution. Omitting any of
    // them would leave the factory with a null provider argument.
    this.provideActionExecutionProvider =
        ScopedProvider.create(ActionsModule_ProvideActionExecutionFactory.create(
            builder.actionsModule,
            provideBrowserActionExecutorProvider,
            provideWebViewActionExecutorProvider,
            provideScanActionExecutorProvider,
            provideVuforiaActionExecutorProvider));
    // Cached running mode. The notification behavior, monitoring listener, Bluetooth status,
    // beacon scanner, trigger service, activity lifecycle and OrchextraManager all read this one
    // object.
    this.provideAppRunningModeProvider =
        ScopedProvider.create(OrchextraModule_ProvideAppRunningModeFactory.create(builder.orchextraModule));
    // The foreground builder and the generic Android builder both take the context. The background
    // builder further down needs the generic one.
    this.provideForegroundNotificationBuilderImpProvider =
        ScopedProvider.create(NotificationsModule_ProvideForegroundNotificationBuilderImpFactory.create(
            builder.notificationsModule, provideContextProvider));
    this.provideAndroidNotificationBuilderProvider =
        ScopedProvider.create(NotificationsModule_ProvideAndroidNotificationBuilderFactory.create(
            builder.notificationsModule, provideContextProvider));
    // The notification mapper must precede the basic action mapper, which wraps it. Both are
    // cached, so action recovery and the scheduler later get the same mapper chain.
    this.provideAndroidNotificationMapperProvider =
        ScopedProvider.create(NotificationsModule_ProvideAndroidNotificationMapperFactory.create(builder.notificationsModule));
    this.provideAndroidBasicActionMapperProvider =
        ScopedProvider.create(ActionsModule_ProvideAndroidBasicActionMapperFactory.create(
            builder.actionsModule, provideAndroidNotificationMapperProvider));
    // The background builder combines the Android notification builder with the basic action
    // mapper assigned on the two statements above.
    this.provideBackgroundNotificationBuilderImpProvider =
        ScopedProvider.create(NotificationsModule_ProvideBackgroundNotificationBuilderImpFactory.create(
            builder.notificationsModule,
            provideAndroidNotificationBuilderProvider,
            provideAndroidBasicActionMapperProvider));
    // Notification behavior is chosen from the running mode and both builders, plus the context.
    // All four providers are assigned above this point.
    this.provideNotificationBehaviorProvider =
        ScopedProvider.create(NotificationsModule_ProvideNotificationBehaviorFactory.create(
            builder.notificationsModule,
            provideAppRunningModeProvider,
            provideForegroundNotificationBuilderImpProvider,
            provideBackgroundNotificationBuilderImpProvider,
            provideContextProvider));
    // The custom-scheme receiver container comes straight from OrchextraModule and is later passed
    // to the action dispatcher.
    this.provideCustomSchemeReceiverContainerProvider =
        ScopedProvider.create(OrchextraModule_ProvideCustomSchemeReceiverContainerFactory.create(builder.orchextraModule));
    // These API strings are each cached after the first get(), so the endpoint and version are
    // fixed for this component once Retrofit has been built.
    this.provideEndpointProvider =
        ScopedProvider.create(ApiModule_ProvideEndpointFactory.create(builder.apiModule));
    this.provideApiVersionProvider =
        ScopedProvider.create(ApiModule_ProvideApiVersionFactory.create(builder.apiModule));
    this.provideGsonConverterFactoryProvider =
        ScopedProvider.create(ApiModule_ProvideGsonConverterFactoryFactory.create(builder.apiModule));
    this.provideXAppSdkProvider =
        ScopedProvider.create(ApiModule_ProvideXAppSdkFactory.create(builder.apiModule));
    this.provideAcceptLanguageProvider =
        ScopedProvider.create(ApiModule_ProvideAcceptLanguageFactory.create(builder.apiModule));
    // Assigned here, ahead of its first reader, the headers interceptor. Because it is scoped,
    // that interceptor and the later status manager, config data provider and authentication
    // service all share one Session instance.
    this.provideSessionProvider =
        ScopedProvider.create(DomainModule_ProvideSessionFactory.create(builder.domainModule));
    // Built from the X-App-Sdk string, the Accept-Language string and the shared Session. The
    // argument order matches the factory's parameters, and the two Strings cannot be told apart by
    // type.
    this.provideHeadersInterceptorProvider =
        ScopedProvider.create(ApiModule_ProvideHeadersInterceptorFactory.create(
            builder.apiModule,
            provideXAppSdkProvider,
            provideAcceptLanguageProvider,
            provideSessionProvider));
    this.provideLoggingInterceptorProvider =
        ScopedProvider.create(ApiModule_ProvideLoggingInterceptorFactory.create(builder.apiModule));
    // The HTTP client takes the headers and logging interceptors plus the logger. It must be
    // assigned before Retrofit, which reads it.
    this.provideOkClientProvider =
        ScopedProvider.create(ApiModule_ProvideOkClientFactory.create(
            builder.apiModule,
            provideHeadersInterceptorProvider,
            provideLoggingInterceptorProvider,
            provideOrchextraLoggerProvider));
    // Retrofit is built from the endpoint, API version, Gson converter factory and HTTP client.
    // Since this is scoped, the first get() fixes all four for this component.
    this.provideOrchextraRetrofitObjectProvider =
        ScopedProvider.create(ApiModule_ProvideOrchextraRetrofitObjectFactory.create(
            builder.apiModule,
            provideEndpointProvider,
            provideApiVersionProvider,
            provideGsonConverterFactoryProvider,
            provideOkClientProvider));
    // The API service and the error converter are both derived from the same cached Retrofit. The
    // stats, authentication, config and actions data sources take this service.
    this.provideOrchextraApiServiceProvider =
        ScopedProvider.create(ApiModule_ProvideOrchextraApiServiceFactory.create(
            builder.apiModule, provideOrchextraRetrofitObjectProvider));
    this.provideErrorConverterProvider =
        ScopedProvider.create(ApiModule_ProvideErrorConverterFactory.create(
            builder.apiModule, provideOrchextraRetrofitObjectProvider));
    // The retry policy is cached, but the executor on the next statement is not.
    this.provideRetryOnErrorPolicyProvider =
        ScopedProvider.create(ApiModule_ProvideRetryOnErrorPolicyFactory.create(builder.apiModule));
    // Left unscoped, so each data-source factory that calls get() receives its own executor. They
    // are still built over the one cached error converter and retry policy.
    this.provideApiServiceExecutorProvider =
        ApiModule_ProvideApiServiceExecutorFactory.create(
            builder.apiModule, provideErrorConverterProvider, provideRetryOnErrorPolicyProvider);
    // The stats data source pairs the API service with an executor; the stats dispatcher below is
    // its consumer.
    this.provideStatsDataSourceProvider =
        ScopedProvider.create(DataModule_ProvideStatsDataSourceFactory.create(
            builder.dataModule, provideOrchextraApiServiceProvider, provideApiServiceExecutorProvider));
    this.provideBackThreadProvider =
        ScopedProvider.create(ControlModule_ProvideBackThreadFactory.create(builder.controlModule));
    // The stats dispatcher runs its data source with the back thread spec assigned on the
    // statement just above.
    this.provideStatsDispatcherProvider =
        ScopedProvider.create(ActionsModule_ProvideStatsDispatcherFactory.create(
            builder.actionsModule, provideStatsDataSourceProvider, provideBackThreadProvider));
    // The action dispatcher is a hub. Five later bindings take it: the geofence, beacon and
    // image-recognition controllers, action recovery, and the scanner presenter, as well as the
    // scanner activity injector. It must therefore be assigned before any of them.
    this.provideActionDispatcherProvider =
        ScopedProvider.create(ActionsModule_ProvideActionDispatcherFactory.create(
            builder.actionsModule,
            provideActionExecutionProvider,
            provideNotificationBehaviorProvider,
            provideCustomSchemeReceiverContainerProvider,
            provideStatsDispatcherProvider));
    // The error logger wraps the logger. The geofence, beacon, config and authentication
    // controllers and the CRM validator take it.
    this.provideErrorLoggerProvider =
        ScopedProvider.create(DeviceModule_ProvideErrorLoggerFactory.create(
            builder.deviceModule, provideOrchextraLoggerProvider));
    this.provideMainThreadProvider =
        ScopedProvider.create(ControlModule_ProvideMainThreadFactory.create(builder.controlModule));
    // The geofence controller takes six providers: the invoker, two unscoped executions, the
    // dispatcher, the error logger and the main thread. All six are assigned above, which is why
    // it sits after the main thread spec.
    this.provideProximityItemControllerProvider =
        ScopedProvider.create(ControlModule_ProvideProximityItemControllerFactory.create(
            builder.controlModule,
            provideInteractorInvokerProvider,
            provideGeofenceInteractorExecutionProvider,
            provideGeofenceProviderInteractorExecutionProvider,
            provideActionDispatcherProvider,
            provideErrorLoggerProvider,
            provideMainThreadProvider));
    // The AltBeacon manager is built from the context and the logger. Ranging, monitoring and
    // Bluetooth availability below depend on it.
    this.provideBeaconManagerProvider =
        ScopedProvider.create(BeaconsModule_ProvideBeaconManagerFactory.create(
            builder.beaconsModule, provideContextProvider, provideOrchextraLoggerProvider));
    // Both beacon execution providers are unscoped, like the geofence ones.
    this.provideBeaconEventsInteractorExecutionProvider =
        DomainModule_ProvideBeaconEventsInteractorExecutionFactory.create(builder.domainModule);
    this.provideRegionsProviderInteractorExecutionProvider =
        DomainModule_ProvideRegionsProviderInteractorExecutionFactory.create(builder.domainModule);
    // The beacons controller combines the invoker, dispatcher, two executions, error logger and
    // main thread. Ranging and region monitoring both receive this same cached controller.
    this.provideBeaconsControllerProvider =
        ScopedProvider.create(BeaconsModule_ProvideBeaconsControllerFactory.create(
            builder.beaconsModule,
            provideInteractorInvokerProvider,
            provideActionDispatcherProvider,
            provideBeaconEventsInteractorExecutionProvider,
            provideRegionsProviderInteractorExecutionProvider,
            provideErrorLoggerProvider,
            provideMainThreadProvider));
    // Both mappers need only BeaconsModule. The region mapper is shared by ranging and region
    // monitoring, while the beacon mapper is used only by ranging.
    this.provideBeaconRegionAndroidMapperProvider =
        ScopedProvider.create(BeaconsModule_ProvideBeaconRegionAndroidMapperFactory.create(builder.beaconsModule));
    this.provideBeaconAndroidMapperProvider =
        ScopedProvider.create(BeaconsModule_ProvideBeaconAndroidMapperFactory.create(builder.beaconsModule));
    // Ranging is built from the manager, controller, both mappers and the logger. It must precede
    // the monitoring listener, which wraps it.
    this.provideBeaconRangingScannerProvider =
        ScopedProvider.create(BeaconsModule_ProvideBeaconRangingScannerFactory.create(
            builder.beaconsModule,
            provideBeaconManagerProvider,
            provideBeaconsControllerProvider,
            provideBeaconRegionAndroidMapperProvider,
            provideBeaconAndroidMapperProvider,
            provideOrchextraLoggerProvider));
    // The monitoring listener needs the running mode and the ranging scanner, so it comes after
    // both.
    this.provideMonitoringListenerProvider =
        ScopedProvider.create(BeaconsModule_ProvideMonitoringListenerFactory.create(
            builder.beaconsModule,
            provideAppRunningModeProvider,
            provideBeaconRangingScannerProvider,
            provideOrchextraLoggerProvider));
    // Region monitoring takes the context, manager, monitoring listener, controller, region mapper
    // and logger. All of these are assigned above.
    this.provideRegionMonitoringScannerProvider =
        ScopedProvider.create(BeaconsModule_ProvideRegionMonitoringScannerFactory.create(
            builder.beaconsModule,
            provideContextProvider,
            provideBeaconManagerProvider,
            provideMonitoringListenerProvider,
            provideBeaconsControllerProvider,
            provideBeaconRegionAndroidMapperProvider,
            provideOrchextraLoggerProvider));
    // Bluetooth availability is derived from the cached BeaconManager, so it reflects that one
    // manager instance.
    this.provideBluetoothAvailabilityProvider =
        ScopedProvider.create(BluetoothModule_ProvideBluetoothAvailabilityFactory.create(
            builder.bluetoothModule, provideBeaconManagerProvider));
    // Unscoped permission checker. Bluetooth status, location retrieval, the geofence device
    // register, the background tasks manager and the scanner activity injector each get() from
    // DeviceModule again.
    this.providePermissionCheckerProvider =
        DeviceModule_ProvidePermissionCheckerFactory.create(builder.deviceModule, provideContextProvider);
    // The feature list is cached, and the feature listener wraps it. The listener must exist
    // before Bluetooth status and the Google API permission checker, which both take it.
    this.provideFeatureListProvider =
        ScopedProvider.create(OrchextraModule_ProvideFeatureListFactory.create(builder.orchextraModule));
    this.provideFeatureListenerProvider =
        ScopedProvider.create(OrchextraModule_ProvideFeatureListenerFactory.create(
            builder.orchextraModule, provideFeatureListProvider));
    // Bluetooth status combines availability, the permission checker, the context, the running
    // mode and the feature listener.
    this.provideBluetoothStatusInfoProvider =
        ScopedProvider.create(BluetoothModule_ProvideBluetoothStatusInfoFactory.create(
            builder.bluetoothModule,
            provideBluetoothAvailabilityProvider,
            providePermissionCheckerProvider,
            provideContextProvider,
            provideAppRunningModeProvider,
            provideFeatureListenerProvider));
    // The beacon scanner is the last beacon binding. It ties together monitoring, ranging, running
    // mode, Bluetooth status, the config observable and the logger, and the tasks manager later
    // depends on it.
    this.provideBeaconScannerProvider =
        ScopedProvider.create(BeaconsModule_ProvideBeaconScannerFactory.create(
            builder.beaconsModule,
            provideRegionMonitoringScannerProvider,
            provideBeaconRangingScannerProvider,
            provideAppRunningModeProvider,
            provideBluetoothStatusInfoProvider,
            providesConfigObservableProvider,
            provideOrchextraLoggerProvider));
    // Action recovery combines the context, the basic action mapper, the dispatcher and the main
    // thread. The notification dispatcher on the line below is its consumer.
    this.providesActionRecoveryProvider =
        ScopedProvider.create(ActionsModule_ProvidesActionRecoveryFactory.create(
            builder.actionsModule,
            provideContextProvider,
            provideAndroidBasicActionMapperProvider,
            provideActionDispatcherProvider,
            provideMainThreadProvider));
    // Gson has no dependencies. It is assigned here but first read by the actions scheduler in
    // initialize2.
    this.gsonProvider = ScopedProvider.create(ActionsModule_GsonFactory.create(builder.actionsModule));
    this.provideNotificationDispatcherImplProvider =
        ScopedProvider.create(NotificationsModule_ProvideNotificationDispatcherImplFactory.create(
            builder.notificationsModule, providesActionRecoveryProvider));
    // The Google API permission checker takes the context and the feature listener. The connector
    // below and the actions scheduler in initialize2 both use it.
    this.provideGoogleApiPermissionCheckerProvider =
        ScopedProvider.create(DeviceModule_ProvideGoogleApiPermissionCheckerFactory.create(
            builder.deviceModule, provideContextProvider, provideFeatureListenerProvider));
    // The connector is built from the context, the Google API permission checker and the logger.
    // Location retrieval and the geofence device register share this one cached connector.
    this.provideGoogleApiClientConnectorProvider =
        ScopedProvider.create(DeviceModule_ProvideGoogleApiClientConnectorFactory.create(
            builder.deviceModule,
            provideContextProvider,
            provideGoogleApiPermissionCheckerProvider,
            provideOrchextraLoggerProvider));
    this.providePermissionLocationImpProvider =
        ScopedProvider.create(DeviceModule_ProvidePermissionLocationImpFactory.create(builder.deviceModule));
    // Last-known-location retrieval needs the context, the connector, both permission objects and
    // the logger. The geolocation manager below wraps it.
    this.provideRetrieveLastKnownLocationProvider =
        ScopedProvider.create(GeolocationModule_ProvideRetrieveLastKnownLocationFactory.create(
            builder.geolocationModule,
            provideContextProvider,
            provideGoogleApiClientConnectorProvider,
            providePermissionCheckerProvider,
            providePermissionLocationImpProvider,
            provideOrchextraLoggerProvider));
    this.provideAndroidGeocoderProvider =
        ScopedProvider.create(GeolocationModule_ProvideAndroidGeocoderFactory.create(
            builder.geolocationModule, provideContextProvider));
    // The geolocation manager combines location retrieval with the geocoder. The child component's
    // geolocation task reads it, and provideAndroidGeolocationManager() returns it.
    this.provideAndroidGeolocationManagerProvider =
        ScopedProvider.create(GeolocationModule_ProvideAndroidGeolocationManagerFactory.create(
            builder.geolocationModule,
            provideRetrieveLastKnownLocationProvider,
            provideAndroidGeocoderProvider));
    // The pending-intent creator needs only the context. It is both consumed by the device
    // register and exposed through provideGeofencePendingIntentCreator().
    this.provideGeofencePendingIntentCreatorProvider =
        ScopedProvider.create(GeolocationModule_ProvideGeofencePendingIntentCreatorFactory.create(
            builder.geolocationModule, provideContextProvider));
    this.provideAndroidGeofenceMapperProvider =
        ScopedProvider.create(GeolocationModule_ProvideAndroidGeofenceMapperFactory.create(builder.geolocationModule));
    // The device register takes seven providers: context, connector, pending-intent creator,
    // permission checker, location permission, geofence mapper and logger. All seven are assigned
    // above.
    this.provideGeofenceDeviceRegisterProvider =
        ScopedProvider.create(GeolocationModule_ProvideGeofenceDeviceRegisterFactory.create(
            builder.geolocationModule,
            provideContextProvider,
            provideGoogleApiClientConnectorProvider,
            provideGeofencePendingIntentCreatorProvider,
            providePermissionCheckerProvider,
            providePermissionLocationImpProvider,
            provideAndroidGeofenceMapperProvider,
            provideOrchextraLoggerProvider));
    // The geofence register joins the device register, the config observable and the geofence
    // controller. Because of this, the geofence controller was assigned earlier in this pass.
    this.provideAndroidGeofenceManagerProvider =
        ScopedProvider.create(GeolocationModule_ProvideAndroidGeofenceManagerFactory.create(
            builder.geolocationModule,
            provideGeofenceDeviceRegisterProvider,
            providesConfigObservableProvider,
            provideProximityItemControllerProvider));
    // The credentials and scanner execution providers are unscoped. The scanner execution is also
    // read by the scanner presenter below.
    this.provideObtainIrCredentialsInteractorExecutionProvider =
        DomainModule_ProvideObtainIrCredentialsInteractorExecutionFactory.create(builder.domainModule);
    this.provideScannerInteractorExecutionProvider =
        DomainModule_ProvideScannerInteractorExecutionFactory.create(builder.domainModule);
    this.provideScannerResultMapperProvider =
        ScopedProvider.create(ImageRecognitionModule_ProvideScannerResultMapperFactory.create(builder.imageRecognitionModule));
    // The image-recognition controller takes the invoker, two executions, the dispatcher, the main
    // thread, the scanner result mapper and the logger.
    this.provideImageImageRecognitionControllerProvider =
        ScopedProvider.create(ImageRecognitionModule_ProvideImageImageRecognitionControllerFactory.create(
            builder.imageRecognitionModule,
            provideInteractorInvokerProvider,
            provideObtainIrCredentialsInteractorExecutionProvider,
            provideScannerInteractorExecutionProvider,
            provideActionDispatcherProvider,
            provideMainThreadProvider,
            provideScannerResultMapperProvider,
            provideOrchextraLoggerProvider));
    // The image-recognition manager wraps the controller together with the context and the logger.
    // OrchextraManager injection reads this cached manager.
    this.provideImageRecognitionManagerProvider =
        ScopedProvider.create(ImageRecognitionModule_ProvideImageRecognitionManagerFactory.create(
            builder.imageRecognitionModule,
            provideImageImageRecognitionControllerProvider,
            provideContextProvider,
            provideOrchextraLoggerProvider));
    this.provideAndroidAppProvider =
        ScopedProvider.create(DeviceModule_ProvideAndroidAppFactory.create(builder.deviceModule));
    // The instance-id provider is assigned before the Android device on the next statement. The
    // device details provider in initialize2 also reads it.
    this.provideAndroidInstanceIdProvider =
        ScopedProvider.create(DataModule_ProvideAndroidInstanceIdProviderFactory.create(builder.dataModule));
    this.provideAndroidDeviceProvider =
        ScopedProvider.create(DeviceModule_ProvideAndroidDeviceFactory.create(
            builder.deviceModule, provideContextProvider, provideAndroidInstanceIdProvider));
    this.providePermissionCameraImpProvider =
        ScopedProvider.create(DeviceModule_ProvidePermissionCameraImpFactory.create(builder.deviceModule));
    // The scanner presenter takes both thread specs, the invoker, the scanner execution, the
    // result mapper, the dispatcher and the logger. It is cached, so every scanner activity is
    // injected with the same presenter.
    this.provideOxCodeScannerPresenterProvider =
        ScopedProvider.create(UiModule_ProvideOxCodeScannerPresenterFactory.create(
            builder.uiModule,
            provideBackThreadProvider,
            provideInteractorInvokerProvider,
            provideScannerInteractorExecutionProvider,
            provideScannerResultMapperProvider,
            provideActionDispatcherProvider,
            provideMainThreadProvider,
            provideOrchextraLoggerProvider));
    // Reads its providers at each injection, not now. Because the permission checker provider is
    // unscoped, each injected activity gets a checker from a fresh get(), while the other four
    // values are cached and shared.
    this.oxScannerActivityMembersInjector =
        OxScannerActivity_MembersInjector.create(
            providePermissionCheckerProvider,
            providePermissionCameraImpProvider,
            provideOxCodeScannerPresenterProvider,
            provideActionDispatcherProvider,
            provideOrchextraLoggerProvider);
    // The Orchextra-specific context provider wraps the general context provider. The activity
    // lifecycle in initialize2 consumes it.
    this.provideOrchextraContextProvider =
        ScopedProvider.create(OrchextraModule_ProvideOrchextraContextProviderFactory.create(
            builder.orchextraModule, provideContextProvider));
    this.provideConfigInteractorExecutionProvider =
        DomainModule_ProvideConfigInteractorExecutionFactory.create(builder.domainModule);
    this.provideClearStorageInteractorExecutionProvider =
        DomainModule_ProvideClearStorageInteractorExecutionFactory.create(builder.domainModule);
    // The config controller combines the invoker, the config and clear-storage executions, the
    // config observable and the error logger. The delegate on the next statement wraps it.
    this.provideConfigControllerProvider =
        ScopedProvider.create(ControlModule_ProvideConfigControllerFactory.create(
            builder.controlModule,
            provideInteractorInvokerProvider,
            provideConfigInteractorExecutionProvider,
            provideClearStorageInteractorExecutionProvider,
            providesConfigObservableProvider,
            provideErrorLoggerProvider));
    this.provideConfigDelegateImpProvider =
        ScopedProvider.create(DelegateModule_ProvideConfigDelegateImpFactory.create(
            builder.delegateModule, provideConfigControllerProvider));
    // The tasks manager is built from the beacon scanner, the config delegate and the geofence
    // register, plus the logger. It must follow all three.
    this.provideOrchextraTasksManagerProvider =
        ScopedProvider.create(DeviceModule_ProvideOrchextraTasksManagerFactory.create(
            builder.deviceModule,
            provideBeaconScannerProvider,
            provideConfigDelegateImpProvider,
            provideAndroidGeofenceManagerProvider,
            provideOrchextraLoggerProvider));
    // This field's name says "background", but its type is ForegroundTasksManager. It wraps the
    // tasks manager, the permission checker and the context, and the app status events listener in
    // initialize2 takes it.
    this.provideBackgroundTasksManagerProvider =
        ScopedProvider.create(DeviceModule_ProvideBackgroundTasksManagerFactory.create(
            builder.deviceModule,
            provideOrchextraTasksManagerProvider,
            providePermissionCheckerProvider,
            provideContextProvider));
    // The status chain starts here. The Realm mapper feeds the updater and the reader, which feed
    // the DB data source, which feeds the data provider, which feeds the load and update services.
    // Each link must be assigned after the one before it.
    this.provideOrchextraStatusRealmProvider =
        ScopedProvider.create(DBMapperModule_ProvideOrchextraStatusRealmFactory.create(builder.dBMapperModule));
    this.provideOrchextraStatusUpdaterProvider =
        ScopedProvider.create(DBModule_ProvideOrchextraStatusUpdaterFactory.create(
            builder.dBModule, provideOrchextraStatusRealmProvider));
    this.provideOrchextraStatusReaderProvider =
        ScopedProvider.create(DBModule_ProvideOrchextraStatusReaderFactory.create(
            builder.dBModule,
            provideOrchextraStatusRealmProvider,
            provideOrchextraLoggerProvider));
    // The shared Realm default instance is first needed by the status DB data source on the next
    // statement. The session, config, beacon and geofence DB data sources later reuse it.
    this.provideRealmDefaultInstanceProvider =
        ScopedProvider.create(DataModule_ProvideRealmDefaultInstanceFactory.create(builder.dataModule));
    // The status DB data source takes the context, updater, reader, Realm instance and logger, all
    // assigned above.
    this.provideOrchextraStatusDBDataSourceProvider =
        ScopedProvider.create(DataModule_ProvideOrchextraStatusDBDataSourceFactory.create(
            builder.dataModule,
            provideContextProvider,
            provideOrchextraStatusUpdaterProvider,
            provideOrchextraStatusReaderProvider,
            provideRealmDefaultInstanceProvider,
            provideOrchextraLoggerProvider));
    this.provideOrchextraStatusDataProvider =
        ScopedProvider.create(DataProviderModule_ProvideOrchextraStatusDataProviderFactory.create(
            builder.dataProviderModule, provideOrchextraStatusDBDataSourceProvider));
    // The load and update status services both read the one cached status data provider. The
    // status manager in initialize2 combines them.
    this.provideLoadOrchextraServiceStatusProvider =
        ScopedProvider.create(FastDomainServicesModule_ProvideLoadOrchextraServiceStatusFactory.create(
            builder.fastDomainServicesModule, provideOrchextraStatusDataProvider));
    this.provideUpdateOrchextraServiceStatusProvider =
        ScopedProvider.create(FastDomainServicesModule_ProvideUpdateOrchextraServiceStatusFactory.create(
            builder.fastDomainServicesModule, provideOrchextraStatusDataProvider));
    // This is the final binding of the first pass, and the SDK response mapper at the start of
    // initialize2 reads it. That is one reason initialize must run before initialize2.
    this.provideSdkMapperProvider =
        ScopedProvider.create(ApiMappersModule_ProvideSdkMapperFactory.create(builder.apiMappersModule));
  }

  /**
   * Second half of the wiring. It reads freely from fields assigned by initialize, and it keeps
   * the same rule: every provider passed into a factory must already be assigned earlier in this
   * method or in initialize.
   */
  private void initialize2(final Builder builder) {
    // The SDK and client response mappers each wrap their own model mapper. Both feed the
    // authentication data source below.
    this.provideSdkDataResponseMapperProvider =
        ScopedProvider.create(ApiMappersModule_ProvideSdkDataResponseMapperFactory.create(
            builder.apiMappersModule, provideSdkMapperProvider));
    this.provideClientMapperProvider =
        ScopedProvider.create(ApiMappersModule_ProvideClientMapperFactory.create(builder.apiMappersModule));
    this.provideClientDataResponseMapperProvider =
        ScopedProvider.create(ApiMappersModule_ProvideClientDataResponseMapperFactory.create(
            builder.apiMappersModule, provideClientMapperProvider));
    // The authentication data source combines the API service, an unscoped executor and both
    // response mappers.
    this.provideAuthenticationDataSourceProvider =
        ScopedProvider.create(DataModule_ProvideAuthenticationDataSourceFactory.create(
            builder.dataModule,
            provideOrchextraApiServiceProvider,
            provideApiServiceExecutorProvider,
            provideSdkDataResponseMapperProvider,
            provideClientDataResponseMapperProvider));
    // Five database mappers. The session updater takes all five, while the reader takes only the
    // SDK auth, client auth and CRM user mappers, plus the logger.
    this.provideSdkAuthReamlMapperProvider =
        ScopedProvider.create(DBMapperModule_ProvideSdkAuthReamlMapperFactory.create(builder.dBMapperModule));
    this.provideClientAuthRealmMapperProvider =
        ScopedProvider.create(DBMapperModule_ProvideClientAuthRealmMapperFactory.create(builder.dBMapperModule));
    this.provideCrmUserRealmMapperProvider =
        ScopedProvider.create(DBMapperModule_ProvideCrmUserRealmMapperFactory.create(builder.dBMapperModule));
    this.providedkCredentialsRealmMapperProvider =
        ScopedProvider.create(DBMapperModule_ProvidedkCredentialsRealmMapperFactory.create(builder.dBMapperModule));
    this.provideClientCredentialsRealmMapperProvider =
        ScopedProvider.create(DBMapperModule_ProvideClientCredentialsRealmMapperFactory.create(builder.dBMapperModule));
    this.provideSessionUpdaterProvider =
        ScopedProvider.create(DBModule_ProvideSessionUpdaterFactory.create(
            builder.dBModule,
            provideSdkAuthReamlMapperProvider,
            provideClientAuthRealmMapperProvider,
            provideCrmUserRealmMapperProvider,
            providedkCredentialsRealmMapperProvider,
            provideClientCredentialsRealmMapperProvider));
    this.provideSessionReaderProvider =
        ScopedProvider.create(DBModule_ProvideSessionReaderFactory.create(
            builder.dBModule,
            provideSdkAuthReamlMapperProvider,
            provideClientAuthRealmMapperProvider,
            provideCrmUserRealmMapperProvider,
            provideOrchextraLoggerProvider));
    // The session DB data source takes the context, the updater, the reader and the shared Realm
    // instance. The authentication and config data providers both reuse this cached source.
    this.provideSessionDBDataSourceProvider =
        ScopedProvider.create(DataModule_ProvideSessionDBDataSourceFactory.create(
            builder.dataModule,
            provideContextProvider,
            provideSessionUpdaterProvider,
            provideSessionReaderProvider,
            provideRealmDefaultInstanceProvider));
    // The authentication data provider pairs the remote authentication source with the session DB
    // source. Credential clearing and the child component's authentication and config services
    // read it.
    this.provideAuthenticationDataProvider =
        ScopedProvider.create(DataProviderModule_ProvideAuthenticationDataProviderFactory.create(
            builder.dataProviderModule,
            provideAuthenticationDataSourceProvider,
            provideSessionDBDataSourceProvider));
    this.provideClearOrchextraCredentialsServiceProvider =
        ScopedProvider.create(FastDomainServicesModule_ProvideClearOrchextraCredentialsServiceFactory.create(
            builder.fastDomainServicesModule, provideAuthenticationDataProvider));
    // The status manager needs the Session, both status services and the credential-clearing
    // service. These come from both passes, which is why it cannot run until the
    // credential-clearing service is assigned on the statement above.
    this.provideOrchextraStatusManagerProvider =
        ScopedProvider.create(DomainModule_ProvideOrchextraStatusManagerFactory.create(
            builder.domainModule,
            provideSessionProvider,
            provideLoadOrchextraServiceStatusProvider,
            provideUpdateOrchextraServiceStatusProvider,
            provideClearOrchextraCredentialsServiceProvider));
    // The accessor wraps the status manager. The app status events listener, OrchextraManager
    // injection and provideOrchextraStatusAccessor() all share this cached accessor.
    this.provideOrchextraStatusAccessorProvider =
        ScopedProvider.create(ControlModule_ProvideOrchextraStatusAccessorFactory.create(
            builder.controlModule, provideOrchextraStatusManagerProvider));
    // The app status events listener joins the ForegroundTasksManager binding, the status accessor
    // and the logger. The activity lifecycle on the next statement takes it.
    this.provideAppStatusEventsListenerProvider =
        ScopedProvider.create(OrchextraModule_ProvideAppStatusEventsListenerFactory.create(
            builder.orchextraModule,
            provideBackgroundTasksManagerProvider,
            provideOrchextraStatusAccessorProvider,
            provideOrchextraLoggerProvider));
    // The activity lifecycle takes the running mode, the Orchextra context provider, the events
    // listener and the logger. It is the first of the eleven values injected into
    // OrchextraManager.
    this.provideOrchextraActivityLifecycleProvider =
        ScopedProvider.create(OrchextraModule_ProvideOrchextraActivityLifecycleFactory.create(
            builder.orchextraModule,
            provideAppRunningModeProvider,
            provideOrchextraContextProvider,
            provideAppStatusEventsListenerProvider,
            provideOrchextraLoggerProvider));
    // getOrchextraModule() reads this binding. Its value comes from an OrchextraModule provider
    // method, not from the builder field directly.
    this.provideOrchextraModuleProvider =
        ScopedProvider.create(OrchextraModule_ProvideOrchextraModuleFactory.create(builder.orchextraModule));
    this.provideCrmGenderConverterProvider =
        ScopedProvider.create(OrchextraModule_ProvideCrmGenderConverterFactory.create(builder.orchextraModule));
    // The SDK user converter wraps the gender converter assigned on the statement above.
    // OrchextraManager injection reads it.
    this.provideSdkUserToDomainConverterProvider =
        ScopedProvider.create(OrchextraModule_ProvideSdkUserToDomainConverterFactory.create(
            builder.orchextraModule, provideCrmGenderConverterProvider));
    this.provideSaveUserInteractorExecutionProvider =
        DomainModule_ProvideSaveUserInteractorExecutionFactory.create(builder.domainModule);
    // The authentication controller takes the invoker, the unscoped save-user execution, the main
    // thread, the config observable and the error logger.
    this.provideAuthenticationControllerProvider =
        ScopedProvider.create(ControlModule_ProvideAuthenticationControllerFactory.create(
            builder.controlModule,
            provideInteractorInvokerProvider,
            provideSaveUserInteractorExecutionProvider,
            provideMainThreadProvider,
            providesConfigObservableProvider,
            provideErrorLoggerProvider));
    // Eleven scoped providers, so two OrchextraManager objects injected by the same component
    // receive identical dependency instances. Argument order must match the injector's parameters,
    // since several of them could not be told apart at a glance.
    this.orchextraManagerMembersInjector =
        OrchextraManager_MembersInjector.create(
            provideOrchextraActivityLifecycleProvider,
            provideOrchextraTasksManagerProvider,
            provideSdkUserToDomainConverterProvider,
            provideOrchextraStatusAccessorProvider,
            provideAuthenticationControllerProvider,
            provideAppRunningModeProvider,
            provideAppStatusEventsListenerProvider,
            provideScannerManagerProvider,
            provideImageRecognitionManagerProvider,
            provideOrchextraLoggerProvider,
            provideBeaconRangingScannerProvider);
    // The device details provider and the CRM validator are read only by the child component's
    // authentication service.
    this.provideDeviceDetailsProvider =
        ScopedProvider.create(DataModule_ProvideDeviceDetailsProviderFactory.create(
            builder.dataModule, provideContextProvider, provideAndroidInstanceIdProvider));
    this.provideCrmValidatorProvider =
        ScopedProvider.create(DomainModule_ProvideCrmValidatorFactory.create(
            builder.domainModule, provideErrorLoggerProvider));
    // The config response chain: the beacon, geofence (which uses the point mapper) and Vuforia
    // mappers feed the config API mapper, which the generic config response mapper wraps.
    this.provideBeaconResponseMapperProvider =
        ScopedProvider.create(ApiMappersModule_ProvideBeaconResponseMapperFactory.create(builder.apiMappersModule));
    this.providePointMapperProvider =
        ScopedProvider.create(ApiMappersModule_ProvidePointMapperFactory.create(builder.apiMappersModule));
    this.provideGeofenceResponseMapperProvider =
        ScopedProvider.create(ApiMappersModule_ProvideGeofenceResponseMapperFactory.create(
            builder.apiMappersModule, providePointMapperProvider));
    this.provideVuforiaResponseMapperProvider =
        ScopedProvider.create(ApiMappersModule_ProvideVuforiaResponseMapperFactory.create(builder.apiMappersModule));
    this.provideConfigApiResponseMapperProvider =
        ScopedProvider.create(ApiMappersModule_ProvideConfigApiResponseMapperFactory.create(
            builder.apiMappersModule,
            provideBeaconResponseMapperProvider,
            provideGeofenceResponseMapperProvider,
            provideVuforiaResponseMapperProvider));
    this.provideConfigResponseMapperProvider =
        ScopedProvider.create(ApiMappersModule_ProvideConfigResponseMapperFactory.create(
            builder.apiMappersModule, provideConfigApiResponseMapperProvider));
    // Five request mappers feed the config request mapper. The geolocation mapper shares the point
    // mapper with the geofence response mapper.
    this.providePushNotifRequestMapperProvider =
        ScopedProvider.create(ApiMappersModule_ProvidePushNotifRequestMapperFactory.create(builder.apiMappersModule));
    this.provideGeoLocationRequestMapperProvider =
        ScopedProvider.create(ApiMappersModule_ProvideGeoLocationRequestMapperFactory.create(
            builder.apiMappersModule, providePointMapperProvider));
    this.provideDeviceRequestMapperProvider =
        ScopedProvider.create(ApiMappersModule_ProvideDeviceRequestMapperFactory.create(builder.apiMappersModule));
    this.provideCrmRequestMapperProvider =
        ScopedProvider.create(ApiMappersModule_ProvideCrmRequestMapperFactory.create(builder.apiMappersModule));
    this.provideAppRequestMapperProvider =
        ScopedProvider.create(ApiMappersModule_ProvideAppRequestMapperFactory.create(builder.apiMappersModule));
    this.provideConfigRequestMapperProvider =
        ScopedProvider.create(ApiMappersModule_ProvideConfigRequestMapperFactory.create(
            builder.apiMappersModule,
            providePushNotifRequestMapperProvider,
            provideGeoLocationRequestMapperProvider,
            provideDeviceRequestMapperProvider,
            provideCrmRequestMapperProvider,
            provideAppRequestMapperProvider));
    // The config data source sends through the API service and an unscoped executor. It uses the
    // response and request mappers assigned just above.
    this.provideConfigDataSourceProvider =
        ScopedProvider.create(DataModule_ProvideConfigDataSourceFactory.create(
            builder.dataModule,
            provideOrchextraApiServiceProvider,
            provideApiServiceExecutorProvider,
            provideConfigResponseMapperProvider,
            provideConfigRequestMapperProvider));
    // The beacon region mapper is read by the region updater here, by the config info reader and
    // by the region event mapper further down, so it must come before all three.
    this.provideRealmMapperBeaconRegionProvider =
        ScopedProvider.create(DBMapperModule_ProvideRealmMapperBeaconRegionFactory.create(builder.dBMapperModule));
    this.provideConfigBeaconUpdaterProvider =
        ScopedProvider.create(DBModule_ProvideConfigBeaconUpdaterFactory.create(
            builder.dBModule, provideRealmMapperBeaconRegionProvider));
    this.provideRealmMapperRealmPointProvider =
        ScopedProvider.create(DBMapperModule_ProvideRealmMapperRealmPointFactory.create(builder.dBMapperModule));
    // The geofence Realm mapper depends on the point mapper from the line above. The geofence
    // updater and the config info reader share it.
    this.provideRealmMapperGeofenceRealmProvider =
        ScopedProvider.create(DBMapperModule_ProvideRealmMapperGeofenceRealmFactory.create(
            builder.dBMapperModule, provideRealmMapperRealmPointProvider));
    this.provideConfigGeofenceUpdaterProvider =
        ScopedProvider.create(DBModule_ProvideConfigGeofenceUpdaterFactory.create(
            builder.dBModule, provideRealmMapperGeofenceRealmProvider, provideOrchextraLoggerProvider));
    this.provideRealmMapperVuforiaRealmProvider =
        ScopedProvider.create(DBMapperModule_ProvideRealmMapperVuforiaRealmFactory.create(builder.dBMapperModule));
    this.provideConfigVuforiaUpdaterProvider =
        ScopedProvider.create(DBModule_ProvideConfigVuforiaUpdaterFactory.create(
            builder.dBModule, provideRealmMapperVuforiaRealmProvider));
    // The config info updater combines the region, geofence and Vuforia updaters. The reader uses
    // the matching three Realm mappers plus the logger.
    this.provideConfigInfoResultUpdaterProvider =
        ScopedProvider.create(DBModule_ProvideConfigInfoResultUpdaterFactory.create(
            builder.dBModule,
            provideConfigBeaconUpdaterProvider,
            provideConfigGeofenceUpdaterProvider,
            provideConfigVuforiaUpdaterProvider));
    this.provideConfigInfoResultReaderProvider =
        ScopedProvider.create(DBModule_ProvideConfigInfoResultReaderFactory.create(
            builder.dBModule,
            provideRealmMapperBeaconRegionProvider,
            provideRealmMapperGeofenceRealmProvider,
            provideRealmMapperVuforiaRealmProvider,
            provideOrchextraLoggerProvider));
    // The config DB data source is read by the config data provider, the geofence data provider
    // and the image-recognition local data provider, so it comes before all three.
    this.provideConfigDBDataSourceProvider =
        ScopedProvider.create(DataModule_ProvideConfigDBDataSourceFactory.create(
            builder.dataModule,
            provideContextProvider,
            provideConfigInfoResultUpdaterProvider,
            provideConfigInfoResultReaderProvider,
            provideRealmDefaultInstanceProvider));
    // The config data provider takes the remote config source, the config DB source, the session
    // DB source and the Session.
    this.provideConfigDataProvider =
        ScopedProvider.create(DataProviderModule_ProvideConfigDataProviderFactory.create(
            builder.dataProviderModule,
            provideConfigDataSourceProvider,
            provideConfigDBDataSourceProvider,
            provideSessionDBDataSourceProvider,
            provideSessionProvider));
    // The region event mapper reuses the region mapper. Together with the beacon event mapper, it
    // feeds the beacon events updater, while the reader uses only the region event mapper.
    this.provideRealmMapperBeaconRegionEventProvider =
        ScopedProvider.create(DBMapperModule_ProvideRealmMapperBeaconRegionEventFactory.create(
            builder.dBMapperModule, provideRealmMapperBeaconRegionProvider));
    this.provideBeaconEventRealmMapperProvider =
        ScopedProvider.create(DBMapperModule_ProvideBeaconEventRealmMapperFactory.create(builder.dBMapperModule));
    this.provideBeaconEventsUpdaterProvider =
        ScopedProvider.create(DBModule_ProvideBeaconEventsUpdaterFactory.create(
            builder.dBModule,
            provideRealmMapperBeaconRegionEventProvider,
            provideBeaconEventRealmMapperProvider,
            provideOrchextraLoggerProvider));
    this.provideBeaconEventsReaderProvider =
        ScopedProvider.create(DBModule_ProvideBeaconEventsReaderFactory.create(
            builder.dBModule,
            provideRealmMapperBeaconRegionEventProvider,
            provideOrchextraLoggerProvider));
    // The beacon DB data source takes the context, the updater, the reader, the shared Realm
    // instance and the logger.
    this.provideBeaconsDBDataSourceProvider =
        ScopedProvider.create(DataModule_ProvideBeaconsDBDataSourceFactory.create(
            builder.dataModule,
            provideContextProvider,
            provideBeaconEventsUpdaterProvider,
            provideBeaconEventsReaderProvider,
            provideRealmDefaultInstanceProvider,
            provideOrchextraLoggerProvider));
    // The geofence event mapper reuses the point mapper. The events updater and the events reader
    // both take it with the logger.
    this.provideGeofenceEventRealmMapperProvider =
        ScopedProvider.create(DBMapperModule_ProvideGeofenceEventRealmMapperFactory.create(
            builder.dBMapperModule, provideRealmMapperRealmPointProvider));
    this.provideGeofenceEventsUpdaterProvider =
        ScopedProvider.create(DBModule_ProvideGeofenceEventsUpdaterFactory.create(
            builder.dBModule, provideGeofenceEventRealmMapperProvider, provideOrchextraLoggerProvider));
    this.provideGeofenceEventsReaderProvider =
        ScopedProvider.create(DBModule_ProvideGeofenceEventsReaderFactory.create(
            builder.dBModule, provideGeofenceEventRealmMapperProvider, provideOrchextraLoggerProvider));
    this.provideGeofenceDBDataSourceProvider =
        ScopedProvider.create(DataModule_ProvideGeofenceDBDataSourceFactory.create(
            builder.dataModule,
            provideContextProvider,
            provideGeofenceEventsUpdaterProvider,
            provideGeofenceEventsReaderProvider,
            provideRealmDefaultInstanceProvider));
    // The combined local data provider reads the config DB, beacon DB and geofence DB sources. All
    // three must be assigned above this point.
    this.provideGeofenceDataProvider =
        ScopedProvider.create(DataProviderModule_ProvideGeofenceDataProviderFactory.create(
            builder.dataProviderModule,
            provideConfigDBDataSourceProvider,
            provideBeaconsDBDataSourceProvider,
            provideGeofenceDBDataSourceProvider));
    // Actions chain: the notification and schedule response mappers feed the actions API mapper,
    // which the response mapper wraps. Together with the query request mapper, these feed the
    // actions data source.
    this.provideActionQueryRequestMapperProvider =
        ScopedProvider.create(ApiMappersModule_ProvideActionQueryRequestMapperFactory.create(builder.apiMappersModule));
    this.provideActionNotificationResponseMapperProvider =
        ScopedProvider.create(ApiMappersModule_ProvideActionNotificationResponseMapperFactory.create(builder.apiMappersModule));
    this.provideActionScheduleResponseMapperProvider =
        ScopedProvider.create(ApiMappersModule_ProvideActionScheduleResponseMapperFactory.create(builder.apiMappersModule));
    this.provideActionsApiResponseMapperProvider =
        ScopedProvider.create(ApiMappersModule_ProvideActionsApiResponseMapperFactory.create(
            builder.apiMappersModule,
            provideActionNotificationResponseMapperProvider,
            provideActionScheduleResponseMapperProvider));
    this.provideActionsResMapperProvider =
        ScopedProvider.create(ApiMappersModule_ProvideActionsResMapperFactory.create(
            builder.apiMappersModule, provideActionsApiResponseMapperProvider));
    this.provideActionsDataSourceProvider =
        ScopedProvider.create(DataModule_ProvideActionsDataSourceFactory.create(
            builder.dataModule,
            provideOrchextraApiServiceProvider,
            provideApiServiceExecutorProvider,
            provideActionQueryRequestMapperProvider,
            provideActionsResMapperProvider));
    this.provideActionsDataProvider =
        ScopedProvider.create(DataProviderModule_ProvideActionsDataProviderFactory.create(
            builder.dataProviderModule, provideActionsDataSourceProvider));
    // The scheduler takes the context, Gson, the basic action mapper, the Google API permission
    // checker and the logger. It must precede the scheduler controller.
    this.provideActionsSchedulerProvider =
        ScopedProvider.create(ActionsModule_ProvideActionsSchedulerFactory.create(
            builder.actionsModule,
            provideContextProvider,
            gsonProvider,
            provideAndroidBasicActionMapperProvider,
            provideGoogleApiPermissionCheckerProvider,
            provideOrchextraLoggerProvider));
    this.provideActionsSchedulerPersistorNullProvider =
        ScopedProvider.create(ActionsModule_ProvideActionsSchedulerPersistorNullFactory.create(builder.actionsModule));
    // The scheduler controller pairs the scheduler with the persistor. Only the child component's
    // schedule-action service consumes it.
    this.provideActionsSchedulerControllerProvider =
        ScopedProvider.create(ActionsModule_ProvideActionsSchedulerControllerFactory.create(
            builder.actionsModule,
            provideActionsSchedulerProvider,
            provideActionsSchedulerPersistorNullProvider));
    // This is the final binding. It is derived from the config DB data source assigned earlier in
    // this pass.
    this.provideImageRecognitionLocalDataProvider =
        ScopedProvider.create(DataProviderModule_ProvideImageRecognitionLocalDataProviderFactory.create(
            builder.dataProviderModule, provideConfigDBDataSourceProvider));
  }

  /**
   * Returns the cached invoker. Every call returns the same instance for this component.
   */
  @Override
  public InteractorInvoker provideInteractorInvoker() {
    return provideInteractorInvokerProvider.get();
  }

  /**
   * Returns the shared observable that the controllers and scanners above were built with.
   */
  @Override
  public ConfigObservable provideConfigObservable() {
    return providesConfigObservableProvider.get();
  }

  /**
   * Returns the cached GeofenceController, the same one that the geofence register holds.
   */
  @Override
  public GeofenceController provideProximityItemController() {
    return provideProximityItemControllerProvider.get();
  }

  /**
   * Returns the back thread spec, not the main one. It is the same instance given to the stats
   * dispatcher and the scanner presenter.
   */
  @Override
  public ThreadSpec provideThreadSpec() {
    return provideBackThreadProvider.get();
  }

  /**
   * Returns the cached top-level beacon scanner, the same one held by the tasks manager.
   */
  @Override
  public BeaconScanner provideBeaconScanner() {
    return provideBeaconScannerProvider.get();
  }

  /**
   * Returns the cached action recovery, the same one the notification dispatcher was built with.
   */
  @Override
  public ActionRecovery providesActionRecovery() {
    return providesActionRecoveryProvider.get();
  }

  /**
   * Returns the cached Gson that the actions scheduler also uses.
   */
  @Override
  public Gson gson() {
    return gsonProvider.get();
  }

  /**
   * Returns the shared dispatcher. The first call here may trigger building its whole chain:
   * action execution, notification behavior, stats dispatcher, network stack and context.
   */
  @Override
  public ActionDispatcher provideActionDispatcher() {
    return provideActionDispatcherProvider.get();
  }

  /**
   * Returns the cached notification dispatcher, built from action recovery.
   */
  @Override
  public NotificationDispatcher provideNotificationDispatcherImpl() {
    return provideNotificationDispatcherImplProvider.get();
  }

  /**
   * Returns the cached geolocation manager, the same one the child component's geolocation task
   * reads.
   */
  @Override
  public GeolocationManager provideAndroidGeolocationManager() {
    return provideAndroidGeolocationManagerProvider.get();
  }

  /**
   * Returns the cached pending-intent creator, the same one used by the geofence device register.
   */
  @Override
  public GeofencePendingIntentCreator provideGeofencePendingIntentCreator() {
    return provideGeofencePendingIntentCreatorProvider.get();
  }

  /**
   * Returns the cached geofence register, the same one held by the tasks manager.
   */
  @Override
  public GeofenceRegister provideAndroidGeofenceManager() {
    return provideAndroidGeofenceManagerProvider.get();
  }

  /**
   * Returns the cached image-recognition manager, the same one injected into OrchextraManager.
   */
  @Override
  public ImageRecognitionManager provideImageRecognitionManager() {
    return provideImageRecognitionManagerProvider.get();
  }

  /**
   * Returns the cached app info, the same one the child component's config service takes.
   */
  @Override
  public AndroidSdkVersionAppInfo provideAndroidApp() {
    return provideAndroidAppProvider.get();
  }

  /**
   * Returns the cached Android device, built from the context and the instance-id provider.
   */
  @Override
  public AndroidDevice provideAndroidDevice() {
    return provideAndroidDeviceProvider.get();
  }

  /**
   * Returns the one logger that most bindings in this component were built with.
   */
  @Override
  public OrchextraLogger provideOrchextraLogger() {
    return provideOrchextraLoggerProvider.get();
  }

  /**
   * Returns the cached connector shared by location retrieval and geofence registration.
   */
  @Override
  public GoogleApiClientConnector provideGoogleApiClientConnector() {
    return provideGoogleApiClientConnectorProvider.get();
  }

  /**
   * Unlike the other accessors, this one reads an unscoped provider, so each call goes back to
   * DeviceModule.
   */
  @Override
  public PermissionChecker providePermissionChecker() {
    return providePermissionCheckerProvider.get();
  }

  /**
   * Returns the cached location permission object, the same one given to location retrieval and
   * the geofence device register.
   */
  @Override
  public PermissionLocationImp providePermissionLocationImp() {
    return providePermissionLocationImpProvider.get();
  }

  /**
   * Returns the cached camera permission object, the same one injected into scanner activities.
   */
  @Override
  public PermissionCameraImp providePermissionCameraImp() {
    return providePermissionCameraImpProvider.get();
  }

  /**
   * Sets the activity's injectable members from five providers at call time. Calling it again on
   * the same activity sets them again, with cached values repeated and a fresh permission checker.
   */
  @Override
  public void injectCodeScannerActivity(OxScannerActivity oxCodeScannerActivity) {
    oxScannerActivityMembersInjector.injectMembers(oxCodeScannerActivity);
  }

  /**
   * Returns the cached presenter, the same one injected into every scanner activity.
   */
  @Override
  public OxCodeScannerPresenter provideOxCodeScannerPresenter() {
    return provideOxCodeScannerPresenterProvider.get();
  }

  /**
   * Returns the cached activity lifecycle, the same one injected into OrchextraManager.
   */
  @Override
  public OrchextraActivityLifecycle provideOrchextraActivityLifecycle() {
    return provideOrchextraActivityLifecycleProvider.get();
  }

  /**
   * Returns the shared context provider that the device-level bindings use.
   */
  @Override
  public ContextProvider provideContextProvider() {
    return provideContextProvider.get();
  }

  /**
   * Returns the value of the OrchextraModule provider binding, cached after the first call.
   */
  @Override
  public OrchextraModule getOrchextraModule() {
    return provideOrchextraModuleProvider.get();
  }

  /**
   * Returns the cached tasks manager, the same one wrapped by the ForegroundTasksManager binding
   * and injected into OrchextraManager.
   */
  @Override
  public OrchextraTasksManager getOrchextraTasksManager() {
    return provideOrchextraTasksManagerProvider.get();
  }

  /**
   * Returns the cached status accessor, which wraps the status manager.
   */
  @Override
  public OrchextraStatusAccessor provideOrchextraStatusAccessor() {
    return provideOrchextraStatusAccessorProvider.get();
  }

  /**
   * Sets OrchextraManager's eleven injectable members. All of them come from scoped providers, so
   * repeated injections receive the same instances.
   */
  @Override
  public void injectOrchextra(OrchextraManager orchextra) {
    orchextraManagerMembersInjector.injectMembers(orchextra);
  }

  /**
   * Each call builds a new child with its own caches and its own DomainServicesModule and
   * DomainServiceErrorCheckerModule. Example: two plus() calls return two different
   * SendConfigInteractor instances, yet both are built over this component's single cached
   * ConfigDataProvider. A null argument is rejected in the child's constructor.
   */
  @Override
  public InteractorExecutionComponent plus(InteractorsModule interactorsModule) {
    return new InteractorExecutionComponentImpl(interactorsModule);
  }

  /**
   * Inner, non-static class, so its factories read the enclosing component's provider fields
   * directly. Those fields are fully assigned before any caller can reach plus(), because the
   * parent's constructor has already returned.
   */
  private final class InteractorExecutionComponentImpl implements InteractorExecutionComponent {
    /**
     * This is the only module the caller supplies; the other two are created fresh for every
     * child.
     */
    private final InteractorsModule interactorsModule;

    private final DomainServicesModule domainServicesModule;

    private final DomainServiceErrorCheckerModule domainServiceErrorCheckerModule;

    /**
     * The child's authentication service. Both error checkers are built from it, and the save-user
     * interactor takes it, so it is the child's central shared object.
     */
    private Provider<AuthenticationService> provideAuthServiceProvider;

    private Provider<ServiceErrorChecker> provideConfigServiceErrorCheckerProvider;

    private Provider<FutureGeolocation> provideFutureGeolocationProvider;

    private Provider<ObtainGeoLocationTask> provideObtainGeoLocationTaskProvider;

    private Provider<GcmInstanceIdRegister> provideGcmInstanceIdRegisterProvider;

    private Provider<ConfigDomainService> provideConfigServiceProvider;

    private Provider<SaveCrmUserInteractor> provideSaveUserInteractorProvider;

    private Provider<ObtainRegionsDomainService> provideObtainRegionsServiceProvider;

    private Provider<RegionsProviderInteractor> provideRegionsProviderInteractorProvider;

    private Provider<SendConfigInteractor> provideSendConfigInteractorProvider;

    private Provider<BeaconCheckerDomainService> provideBeaconCheckerServiceProvider;

    private Provider<RegionCheckerDomainService> provideRegionCheckerServiceProvider;

    private Provider<TriggerDomainService> provideTriggerServiceProvider;

    private Provider<ServiceErrorChecker> provideActionServiceErrorCheckerProvider;

    private Provider<GetActionDomainService> provideGetActionServiceProvider;

    private Provider<ScheduleActionDomainService> provideScheduleActionServiceProvider;

    private Provider<TriggerActionsFacadeDomainService> provideTriggerActionsFacadeServiceProvider;

    private Provider<EventUpdaterDomainService> provideEventUpdaterServiceProvider;

    /**
     * The field name says "region checker", but the type is BeaconEventsInteractor.
     * provideBeaconEventsInteractor() returns this field.
     */
    private Provider<BeaconEventsInteractor> provideRegionCheckerInteractorProvider;

    private Provider<GeofenceCheckerDomainService> provideGeofenceCheckerServiceProvider;

    private Provider<GeofenceEventsInteractor> provideGeofenceInteractorProvider;

    private Provider<ObtainGeofencesDomainService> provideObtainGeofencesServiceProvider;

    private Provider<GeofencesProviderInteractor> provideGeofencesProviderInteractorProvider;

    private Provider<GetImageRecognitionCredentialsService> provideGetImageRecognitionCredentialsServiceProvider;

    private Provider<GetImageRecognitionCredentialsInteractor> provideGetImageRecognitionCredentialsInteractorProvider;

    private Provider<ScannerInteractor> provideScannerInteractorProvider;

    private Provider<LocalStorageService> provideLocalStorageServiceProvider;

    private Provider<ClearLocalStorageInteractor> provideClearLocalStorageInteractorProvider;

    /**
     * Rejects a null InteractorsModule through the Preconditions check before anything else is
     * set. The two other modules are created here, so a caller cannot replace them.
     */
    private InteractorExecutionComponentImpl(InteractorsModule interactorsModuleParam) {
      this.interactorsModule = Preconditions.checkNotNull(interactorsModuleParam);
      this.domainServicesModule = new DomainServicesModule();
      this.domainServiceErrorCheckerModule = new DomainServiceErrorCheckerModule();
      initialize();
    }

    /**
     * Wires the child's services and interactors. Every provider here is scoped to this child, and
     * each statement reads either parent fields or child fields assigned on earlier statements.
     */
    private void initialize() {
      // The authentication service combines the parent's authentication data provider, device
      // details provider, Session and CRM validator.
      this.provideAuthServiceProvider =
          ScopedProvider.create(DomainServicesModule_ProvideAuthServiceFactory.create(
              domainServicesModule,
              provideAuthenticationDataProvider,
              provideDeviceDetailsProvider,
              provideSessionProvider,
              provideCrmValidatorProvider));
      // The config error checker wraps the authentication service, so the service must be assigned
      // on the statement above.
      this.provideConfigServiceErrorCheckerProvider =
          ScopedProvider.create(DomainServiceErrorCheckerModule_ProvideConfigServiceErrorCheckerFactory.create(
              domainServiceErrorCheckerModule, provideAuthServiceProvider));
      this.provideFutureGeolocationProvider =
          ScopedProvider.create(DomainServicesModule_ProvideFutureGeolocationFactory.create(domainServicesModule));
      // The geolocation task joins this child's future geolocation with the parent's geolocation
      // manager. Both the config service and the scanner interactor read it.
      this.provideObtainGeoLocationTaskProvider =
          ScopedProvider.create(DomainServicesModule_ProvideObtainGeoLocationTaskFactory.create(
              domainServicesModule,
              provideFutureGeolocationProvider,
              provideAndroidGeolocationManagerProvider));
      // The GCM registrar takes the parent's context and logger and is consumed by the config
      // service.
      this.provideGcmInstanceIdRegisterProvider =
          ScopedProvider.create(DomainServicesModule_ProvideGcmInstanceIdRegisterFactory.create(
              domainServicesModule, provideContextProvider, provideOrchextraLoggerProvider));
      // The config service takes seven providers: config and authentication data providers, the
      // config error checker, app info, device, geolocation task and GCM registrar. The save-user
      // and send-config interactors both read this cached service.
      this.provideConfigServiceProvider =
          ScopedProvider.create(DomainServicesModule_ProvideConfigServiceFactory.create(
              domainServicesModule,
              provideConfigDataProvider,
              provideAuthenticationDataProvider,
              provideConfigServiceErrorCheckerProvider,
              provideAndroidAppProvider,
              provideAndroidDeviceProvider,
              provideObtainGeoLocationTaskProvider,
              provideGcmInstanceIdRegisterProvider));
      // The save-user interactor combines the authentication service, the config service and the
      // parent's status manager.
      this.provideSaveUserInteractorProvider =
          ScopedProvider.create(InteractorsModule_ProvideSaveUserInteractorFactory.create(
              interactorsModule,
              provideAuthServiceProvider,
              provideConfigServiceProvider,
              provideOrchextraStatusManagerProvider));
      // Region obtaining, beacon checking, region checking, event updating, geofence checking and
      // geofence obtaining all read the parent's one combined local data provider.
      this.provideObtainRegionsServiceProvider =
          ScopedProvider.create(DomainServicesModule_ProvideObtainRegionsServiceFactory.create(
              domainServicesModule, provideGeofenceDataProvider));
      this.provideRegionsProviderInteractorProvider =
          ScopedProvider.create(InteractorsModule_ProvideRegionsProviderInteractorFactory.create(
              interactorsModule, provideObtainRegionsServiceProvider));
      this.provideSendConfigInteractorProvider =
          ScopedProvider.create(InteractorsModule_ProvideSendConfigInteractorFactory.create(
              interactorsModule, provideConfigServiceProvider));
      this.provideBeaconCheckerServiceProvider =
          ScopedProvider.create(DomainServicesModule_ProvideBeaconCheckerServiceFactory.create(
              domainServicesModule, provideGeofenceDataProvider, provideConfigDataProvider));
      this.provideRegionCheckerServiceProvider =
          ScopedProvider.create(DomainServicesModule_ProvideRegionCheckerServiceFactory.create(
              domainServicesModule, provideGeofenceDataProvider));
      // The trigger service depends only on the parent's running mode.
      this.provideTriggerServiceProvider =
          ScopedProvider.create(DomainServicesModule_ProvideTriggerServiceFactory.create(
              domainServicesModule, provideAppRunningModeProvider));
      // The action error checker is a second checker over the same authentication service. The
      // get-action service uses it together with the parent's actions data provider.
      this.provideActionServiceErrorCheckerProvider =
          ScopedProvider.create(DomainServiceErrorCheckerModule_ProvideActionServiceErrorCheckerFactory.create(
              domainServiceErrorCheckerModule, provideAuthServiceProvider));
      this.provideGetActionServiceProvider =
          ScopedProvider.create(DomainServicesModule_ProvideGetActionServiceFactory.create(
              domainServicesModule, provideActionsDataProvider, provideActionServiceErrorCheckerProvider));
      // The schedule-action service wraps the parent's scheduler controller.
      this.provideScheduleActionServiceProvider =
          ScopedProvider.create(DomainServicesModule_ProvideScheduleActionServiceFactory.create(
              domainServicesModule, provideActionsSchedulerControllerProvider));
      // The trigger-actions facade combines the trigger, get-action and schedule-action services.
      // The beacon, geofence and scanner interactors share this one cached facade.
      this.provideTriggerActionsFacadeServiceProvider =
          ScopedProvider.create(DomainServicesModule_ProvideTriggerActionsFacadeServiceFactory.create(
              domainServicesModule,
              provideTriggerServiceProvider,
              provideGetActionServiceProvider,
              provideScheduleActionServiceProvider));
      this.provideEventUpdaterServiceProvider =
          ScopedProvider.create(DomainServicesModule_ProvideEventUpdaterServiceFactory.create(
              domainServicesModule, provideGeofenceDataProvider));
      // Builds the BeaconEventsInteractor from the beacon-checker, region-checker, facade and
      // event-updater services.
      this.provideRegionCheckerInteractorProvider =
          ScopedProvider.create(InteractorsModule_ProvideRegionCheckerInteractorFactory.create(
              interactorsModule,
              provideBeaconCheckerServiceProvider,
              provideRegionCheckerServiceProvider,
              provideTriggerActionsFacadeServiceProvider,
              provideEventUpdaterServiceProvider));
      this.provideGeofenceCheckerServiceProvider =
          ScopedProvider.create(DomainServicesModule_ProvideGeofenceCheckerServiceFactory.create(
              domainServicesModule, provideGeofenceDataProvider));
      // The geofence events interactor takes the facade, the geofence checker and the event
      // updater, so it shares the facade and the updater with the beacon interactor.
      this.provideGeofenceInteractorProvider =
          ScopedProvider.create(InteractorsModule_ProvideGeofenceInteractorFactory.create(
              interactorsModule,
              provideTriggerActionsFacadeServiceProvider,
              provideGeofenceCheckerServiceProvider,
              provideEventUpdaterServiceProvider));
      this.provideObtainGeofencesServiceProvider =
          ScopedProvider.create(DomainServicesModule_ProvideObtainGeofencesServiceFactory.create(
              domainServicesModule, provideGeofenceDataProvider));
      this.provideGeofencesProviderInteractorProvider =
          ScopedProvider.create(InteractorsModule_ProvideGeofencesProviderInteractorFactory.create(
              interactorsModule, provideObtainGeofencesServiceProvider));
      // The credentials service reads the parent's image-recognition local data, and the
      // interactor on the next statement wraps it.
      this.provideGetImageRecognitionCredentialsServiceProvider =
          ScopedProvider.create(DomainServicesModule_ProvideGetImageRecognitionCredentialsServiceFactory.create(
              domainServicesModule, provideImageRecognitionLocalDataProvider));
      this.provideGetImageRecognitionCredentialsInteractorProvider =
          ScopedProvider.create(InteractorsModule_ProvideGetImageRecognitionCredentialsInteractorFactory.create(
              interactorsModule, provideGetImageRecognitionCredentialsServiceProvider));
      // The scanner interactor combines the trigger-actions facade with the geolocation task.
      this.provideScannerInteractorProvider =
          ScopedProvider.create(InteractorsModule_ProvideScannerInteractorFactory.create(
              interactorsModule,
              provideTriggerActionsFacadeServiceProvider,
              provideObtainGeoLocationTaskProvider));
      // The local storage service reads the config data provider, and the clear-storage interactor
      // wraps it.
      this.provideLocalStorageServiceProvider =
          ScopedProvider.create(DomainServicesModule_ProvideLocalStorageServiceFactory.create(
              domainServicesModule, provideConfigDataProvider));
      this.provideClearLocalStorageInteractorProvider =
          ScopedProvider.create(InteractorsModule_ProvideClearLocalStorageInteractorFactory.create(
              interactorsModule, provideLocalStorageServiceProvider));
    }

    /**
     * Returns this child's cached save-user interactor. A different child returns a different
     * instance.
     */
    @Override
    public SaveCrmUserInteractor provideSaveUserInteractor() {
      return provideSaveUserInteractorProvider.get();
    }

    /**
     * Returns this child's cached regions provider interactor.
     */
    @Override
    public RegionsProviderInteractor provideRegionsProviderInteractor() {
      return provideRegionsProviderInteractorProvider.get();
    }

    /**
     * Returns this child's cached send-config interactor, built over its config service.
     */
    @Override
    public SendConfigInteractor provideSendConfigInteractor() {
      return provideSendConfigInteractorProvider.get();
    }

    /**
     * Reads the field named for the region checker. The object it returns is the
     * BeaconEventsInteractor wired from the beacon and region checker services.
     */
    @Override
    public BeaconEventsInteractor provideBeaconEventsInteractor() {
      return provideRegionCheckerInteractorProvider.get();
    }

    /**
     * Returns this child's cached geofence events interactor.
     */
    @Override
    public GeofenceEventsInteractor provideGeofenceInteractor() {
      return provideGeofenceInteractorProvider.get();
    }

    /**
     * Returns this child's cached geofences provider interactor.
     */
    @Override
    public GeofencesProviderInteractor provideGeofenceProviderInteractor() {
      return provideGeofencesProviderInteractorProvider.get();
    }

    @Override
    public GetImageRecognitionCredentialsInteractor provideGetImageRecognitionCredentialsInteractor(
        ) {
      // Returns this child's cached image-recognition credentials interactor.
      return provideGetImageRecognitionCredentialsInteractorProvider.get();
    }

    @Override
    public ScannerInteractor provideScannerInteractor() {
      // Returns this child's cached scanner interactor.
      return provideScannerInteractorProvider.get();
    }

    @Override
    public ClearLocalStorageInteractor provideClearLocalStorageInteractor() {
      // Returns this child's cached clear-local-storage interactor.
      return provideClearLocalStorageInteractorProvider.get();
    }

    /**
     * Uses the no-op members injector, so no field of the argument is set and the object is left
     * as it was. The same holds for each inject method below.
     */
    @Override
    public void injectSaveUserInteractorExecution(
        InteractorExecution<ClientAuthData> interactorExecution) {
      MembersInjectors.<InteractorExecution<ClientAuthData>>noOp().injectMembers(interactorExecution);
    }

    @Override
    public void injectConfigInteractorInteractorExecution(
        InteractorExecution<OrchextraUpdates> interactorExecution) {
      MembersInjectors.<InteractorExecution<OrchextraUpdates>>noOp().injectMembers(interactorExecution);
    }

    @Override
    public void injectRegionsProviderInteractorExecution(
        InteractorExecution<List<OrchextraRegion>> interactorExecution) {
      MembersInjectors.<InteractorExecution<List<OrchextraRegion>>>noOp().injectMembers(interactorExecution);
    }

    @Override
    public void injectBeaconEventsInteractorExecution(
        InteractorExecution<List<BasicAction>> interactorExecution) {
      MembersInjectors.<InteractorExecution<List<BasicAction>>>noOp().injectMembers(interactorExecution);
    }

    @Override
    public void injectGeofenceInteractorExecution(
        InteractorExecution<List<BasicAction>> interactorExecution) {
      MembersInjectors.<InteractorExecution<List<BasicAction>>>noOp().injectMembers(interactorExecution);
    }

    @Override
    public void injectGeofenceProviderInteractorExecution(
        InteractorExecution<List<OrchextraGeofence>> interactorExecution) {
      MembersInjectors.<InteractorExecution<List<OrchextraGeofence>>>noOp().injectMembers(interactorExecution);
    }

    @Override
    public void injectObtainIrCredentialsInteractorExecution(
        InteractorExecution<VuforiaCredentials> interactorExecution) {
      MembersInjectors.<InteractorExecution<VuforiaCredentials>>noOp().injectMembers(interactorExecution);
    }

    @Override
    public void injectScannerInteractorExecution(
        InteractorExecution<BasicAction> interactorExecution) {
      MembersInjectors.<InteractorExecution<BasicAction>>noOp().injectMembers(interactorExecution);
    }

    @Override
    public void injectClearStorageInteractorExecution(
        InteractorExecution<Boolean> interactorExecution) {
      MembersInjectors.<InteractorExecution<Boolean>>noOp().injectMembers(interactorExecution);
    }
  }

  /**
   * Collects the nineteen modules for one component. Modules left unset get a default instance in
   * build(), except OrchextraModule, which must be supplied.
   */
  public static final class Builder {
    /**
     * Required: build() throws if this is still null.
     */
    private OrchextraModule orchextraModule;

    private ControlModule controlModule;

    private DomainModule domainModule;

    private DataProviderModule dataProviderModule;

    private DataModule dataModule;

    private ApiModule apiModule;

    private ApiMappersModule apiMappersModule;

    private DBModule dBModule;

    private DBMapperModule dBMapperModule;

    private FastDomainServicesModule fastDomainServicesModule;

    private DeviceModule deviceModule;

    private BluetoothModule bluetoothModule;

    private BeaconsModule beaconsModule;

    private ActionsModule actionsModule;

    private NotificationsModule notificationsModule;

    private GeolocationModule geolocationModule;

    private ImageRecognitionModule imageRecognitionModule;

    private DelegateModule delegateModule;

    private UiModule uiModule;

    /**
     * Private, so instances come only from DaggerOrchextraComponent.builder().
     */
    private Builder() {
    }

    /**
     * Fills each unset module with a new default instance (eighteen of the nineteen), then
     * constructs the component. The defaults are written back into this builder, so a second
     * build() reuses them, though each call returns a separate component with its own caches.
     */
    public OrchextraComponent build() {
      if (domainModule == null) {
        this.domainModule = new DomainModule();
      }
      // Only OrchextraModule has no default. Without it, this throws IllegalStateException naming
      // the module's canonical class name.
      if (orchextraModule == null) {
        throw new IllegalStateException(OrchextraModule.class.getCanonicalName() + " must be set");
      }
      if (controlModule == null) {
        this.controlModule = new ControlModule();
      }
      if (actionsModule == null) {
        this.actionsModule = new ActionsModule();
      }
      if (notificationsModule == null) {
        this.notificationsModule = new NotificationsModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (deviceModule == null) {
        this.deviceModule = new DeviceModule();
      }
      if (beaconsModule == null) {
        this.beaconsModule = new BeaconsModule();
      }
      if (bluetoothModule == null) {
        this.bluetoothModule = new BluetoothModule();
      }
      if (geolocationModule == null) {
        this.geolocationModule = new GeolocationModule();
      }
      if (imageRecognitionModule == null) {
        this.imageRecognitionModule = new ImageRecognitionModule();
      }
      if (uiModule == null) {
        this.uiModule = new UiModule();
      }
      if (delegateModule == null) {
        this.delegateModule = new DelegateModule();
      }
      if (dBMapperModule == null) {
        this.dBMapperModule = new DBMapperModule();
      }
      if (dBModule == null) {
        this.dBModule = new DBModule();
      }
      if (dataProviderModule == null) {
        this.dataProviderModule = new DataProviderModule();
      }
      if (fastDomainServicesModule == null) {
        this.fastDomainServicesModule = new FastDomainServicesModule();
      }
      if (apiMappersModule == null) {
        this.apiMappersModule = new ApiMappersModule();
      }
      return new DaggerOrchextraComponent(this);
    }

    /**
     * Required setter. Null is rejected by the Preconditions check with a NullPointerException,
     * and the builder is returned for chaining.
     */
    public Builder orchextraModule(OrchextraModule orchextraModule) {
      this.orchextraModule = Preconditions.checkNotNull(orchextraModule);
      return this;
    }

    /**
     * Each optional setter replaces the default that build() would otherwise create. All of them
     * reject null and return this builder.
     */
    public Builder controlModule(ControlModule controlModule) {
      this.controlModule = Preconditions.checkNotNull(controlModule);
      return this;
    }

    public Builder domainModule(DomainModule domainModule) {
      this.domainModule = Preconditions.checkNotNull(domainModule);
      return this;
    }

    public Builder dataProviderModule(DataProviderModule dataProviderModule) {
      this.dataProviderModule = Preconditions.checkNotNull(dataProviderModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder apiMappersModule(ApiMappersModule apiMappersModule) {
      this.apiMappersModule = Preconditions.checkNotNull(apiMappersModule);
      return this;
    }

    public Builder dBModule(DBModule dBModule) {
      this.dBModule = Preconditions.checkNotNull(dBModule);
      return this;
    }

    public Builder dBMapperModule(DBMapperModule dBMapperModule) {
      this.dBMapperModule = Preconditions.checkNotNull(dBMapperModule);
      return this;
    }

    public Builder fastDomainServicesModule(FastDomainServicesModule fastDomainServicesModule) {
      this.fastDomainServicesModule = Preconditions.checkNotNull(fastDomainServicesModule);
      return this;
    }

    /**
     * Overrides the default DeviceModule, which supplies the permission checkers, device, tasks
     * managers and error logger used above.
     */
    public Builder deviceModule(DeviceModule deviceModule) {
      this.deviceModule = Preconditions.checkNotNull(deviceModule);
      return this;
    }

    public Builder bluetoothModule(BluetoothModule bluetoothModule) {
      this.bluetoothModule = Preconditions.checkNotNull(bluetoothModule);
      return this;
    }

    /**
     * Overrides the default BeaconsModule, the source of the beacon manager, controller, mappers
     * and scanners.
     */
    public Builder beaconsModule(BeaconsModule beaconsModule) {
      this.beaconsModule = Preconditions.checkNotNull(beaconsModule);
      return this;
    }

    public Builder actionsModule(ActionsModule actionsModule) {
      this.actionsModule = Preconditions.checkNotNull(actionsModule);
      return this;
    }

    public Builder notificationsModule(NotificationsModule notificationsModule) {
      this.notificationsModule = Preconditions.checkNotNull(notificationsModule);
      return this;
    }

    public Builder geolocationModule(GeolocationModule geolocationModule) {
      this.geolocationModule = Preconditions.checkNotNull(geolocationModule);
      return this;
    }

    public Builder imageRecognitionModule(ImageRecognitionModule imageRecognitionModule) {
      this.imageRecognitionModule = Preconditions.checkNotNull(imageRecognitionModule);
      return this;
    }

    public Builder delegateModule(DelegateModule delegateModule) {
      this.delegateModule = Preconditions.checkNotNull(delegateModule);
      return this;
    }

    /**
     * Last optional setter. Calling any setter after build() does not change a component already
     * built, because its factories captured the module references during construction.
     */
    public Builder uiModule(UiModule uiModule) {
      this.uiModule = Preconditions.checkNotNull(uiModule);
      return this;
    }
  }
}
