/*
 * Implements the configuration manager interface by handing every call to the static state in
 * ConfigurationUtils. The two async getters answer from the cached server configuration when one
 * is held, calling the callback directly inside the call. Otherwise they fetch the configuration
 * over the network and pass on either the extracted value or the failure. The is/enable pairs
 * forward straight to ConfigurationUtils, which schedules or cancels alarms or starts and stops
 * services.
 */
package co.braviria.sdk.configuration;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;
import co.braviria.sdk.configuration.model.ServerConfiguration;
import co.braviria.sdk.consumer.EmailVerificationActivity;

public class ConfigurationManager implements IConfigurationManager {

    @Override
    public void getEmailVerificationAddress(final EmailVerificationActivity.Action action, final VMob.ResultCallback<String> callback) {
        ServerConfiguration cachedConfig = ConfigurationUtils.getServerConfigCached();
        if (cachedConfig != null) {
            callback.onSuccess(cachedConfig.getEmailVerificationAddress(action));
        } else {
            // A fetched configuration is only handed to this callback; getServerConfig does not
            // store it in the cache, so each call made while nothing is cached goes to the network
            // again.
            ConfigurationUtils.getServerConfig(new VMob.ResultCallback<ServerConfiguration>() {
                @Override
                public void onSuccess(ServerConfiguration serverConfig) {
                    // The action picks which verification address is returned from the
                    // configuration.
                    callback.onSuccess(serverConfig.getEmailVerificationAddress(action));
                }

                @Override
                public void onFailure(VMobException exception) {
                    callback.onFailure(exception);
                }
            });
        }
    }

    @Override
    public void getExtendedData(final VMob.ResultCallback<String> callback) {
        ServerConfiguration cachedConfig = ConfigurationUtils.getServerConfigCached();
        if (cachedConfig != null) {
            callback.onSuccess(cachedConfig.getExtendedData());
        } else {
            // Same fallback as the email address lookup: the fetched configuration is not cached
            // here.
            ConfigurationUtils.getServerConfig(new VMob.ResultCallback<ServerConfiguration>() {
                @Override
                public void onSuccess(ServerConfiguration serverConfig) {
                    callback.onSuccess(serverConfig.getExtendedData());
                }

                @Override
                public void onFailure(VMobException exception) {
                    callback.onFailure(exception);
                }
            });
        }
    }

    @Override
    public boolean isActivitiesTrackingEnabled() {
        return ConfigurationUtils.isActivitiesTrackingEnabled();
    }

    /**
     * ConfigurationUtils acts only when the value changes, then schedules or cancels the upload
     * alarm and stores the choice.
     */
    @Override
    public void enableActivitiesTracking(boolean enableActivitiesTracking) {
        ConfigurationUtils.enableActivitiesTracking(enableActivitiesTracking);
    }

    @Override
    public boolean isGeofencesMonitoringEnabled() {
        return ConfigurationUtils.isGeofencesMonitoringEnabled();
    }

    /**
     * Disabling also cancels the geofence alarm and asks GeofenceService to remove geofences.
     */
    @Override
    public void enableGeofencesMonitoring(boolean enableGeofencesMonitoring) {
        ConfigurationUtils.enableGeofencesMonitoring(enableGeofencesMonitoring);
    }

    @Override
    public boolean isBeaconsMonitoringEnabled() {
        return ConfigurationUtils.isBeaconsMonitoringEnabled();
    }

    /**
     * Beacons are handled by starting or stopping BeaconScannerService rather than through an
     * alarm.
     */
    @Override
    public void enableBeaconsMonitoring(boolean enableBeaconsMonitoring) {
        ConfigurationUtils.enableBeaconsMonitoring(enableBeaconsMonitoring);
    }
}
