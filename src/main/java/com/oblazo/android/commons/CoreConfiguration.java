/*
 * Holds the settings every module of the SDK shares as plain mutable properties, plus an abstract
 * updateConfiguration(Context) that each subclass supplies. Nothing here reads or writes storage,
 * so values stay in this object until a subclass's updateConfiguration acts on them. Most
 * properties match the setters of CorePreferenceUtils by name and type (app key, log level,
 * default activity, product name and version, sync time, maintenance window and location
 * settings), so a subclass can store them field by field. Unset fields keep Java defaults: null
 * references, false booleans and 0 ints.
 */
package com.oblazo.android.commons;

import android.content.Context;

import com.oblazo.android.commons.models.LogLevel;

/**
 * The settings every module of the SDK shares; a module's configuration adds its own and
 * stores them all in updateConfiguration.
 */
public abstract class CoreConfiguration {

    private String appKey;
    private LogLevel logLevel;
    private boolean autoRequestPermissionLocation;
    private boolean autoRequestPermissionTelephony;
    private String defaultActivity;
    private String productName;
    private String productVersion;
    private String urlDeviceApi;
    /**
     * Kept as an int rather than a boolean to match CorePreferenceUtils.setApiEnabled(Int). That
     * store reads only exactly 1 as on, so a configuration that never calls setEnabled holds 0 and
     * would read as off once stored.
     */
    private int enabled;
    private boolean locationEnabled;
    private int locationAccuracy;
    private int locationDistance;
    private int locationUpdateMinutes;
    /**
     * CorePreferenceUtils reads the stored sync time as minutes and falls back to 0 when none is
     * stored.
     */
    private int serviceSyncTime;
    /**
     * The start and end of the maintenance window are raw strings. Nothing here parses or orders
     * them, so either may be null or set without the other.
     */
    private String maintenanceStart;
    private String maintenanceEnd;

    /**
     * Takes a Context because the SharedPreferences-backed store in CorePreferenceUtils needs one
     * for every read and write.
     */
    public abstract void updateConfiguration(Context context);

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public boolean isAutoRequestPermissionLocation() {
        return autoRequestPermissionLocation;
    }

    public void setAutoRequestPermissionLocation(boolean autoRequestPermissionLocation) {
        this.autoRequestPermissionLocation = autoRequestPermissionLocation;
    }

    public boolean isAutoRequestPermissionTelephony() {
        return autoRequestPermissionTelephony;
    }

    public void setAutoRequestPermissionTelephony(boolean autoRequestPermissionTelephony) {
        this.autoRequestPermissionTelephony = autoRequestPermissionTelephony;
    }

    public String getDefaultActivity() {
        return defaultActivity;
    }

    public void setDefaultActivity(String defaultActivity) {
        this.defaultActivity = defaultActivity;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public String getUrlDeviceApi() {
        return urlDeviceApi;
    }

    public void setUrlDeviceApi(String urlDeviceApi) {
        this.urlDeviceApi = urlDeviceApi;
    }

    /** 1 when the platform is enabled, 0 when not. */
    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public boolean getLocationEnabled() {
        return locationEnabled;
    }

    public void setLocationEnabled(boolean locationEnabled) {
        this.locationEnabled = locationEnabled;
    }

    public int getLocationAccuracy() {
        return locationAccuracy;
    }

    public void setLocationAccuracy(int locationAccuracy) {
        this.locationAccuracy = locationAccuracy;
    }

    public int getLocationDistance() {
        return locationDistance;
    }

    public void setLocationDistance(int locationDistance) {
        this.locationDistance = locationDistance;
    }

    public int getLocationUpdateMinutes() {
        return locationUpdateMinutes;
    }

    public void setLocationUpdateMinutes(int locationUpdateMinutes) {
        this.locationUpdateMinutes = locationUpdateMinutes;
    }

    public int getServiceSyncTime() {
        return serviceSyncTime;
    }

    public void setServiceSyncTime(int serviceSyncTime) {
        this.serviceSyncTime = serviceSyncTime;
    }

    public String getMaintenanceStart() {
        return maintenanceStart;
    }

    public void setMaintenanceStart(String maintenanceStart) {
        this.maintenanceStart = maintenanceStart;
    }

    public String getMaintenanceEnd() {
        return maintenanceEnd;
    }

    public void setMaintenanceEnd(String maintenanceEnd) {
        this.maintenanceEnd = maintenanceEnd;
    }
}
