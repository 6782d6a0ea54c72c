/*
 * Keeps one shared Google Play services location client and fans location updates out to
 * registered listeners. init must run first: it builds the GoogleApiClient with the caller's
 * connection callbacks, creates the listener list and fetches the system LocationManager, after
 * which connect and disconnect drive the client. Each update passed to onLocationChanged is stored
 * as the last location and forwarded to every registered listener, while connection failures are
 * only logged.
 */
package com.norvevex.plugin.utils;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.List;

public class ZSLocationUtils implements GoogleApiClient.OnConnectionFailedListener, LocationListener {

    private static ZSLocationUtils singleton;

    // Google API for location services
    public GoogleApiClient mGoogleApiClient;

    // Last location received
    public Location lastLocation;

    private LocationManager mLocationManager;

    /**
     * Null until init, so adding or removing a listener before init throws a NullPointerException.
     */
    public List<LocationListener> listeners;

    /**
     * Set by init to this same instance.
     */
    public LocationListener locationListener;

    private ZSLocationUtils() {}

    public static ZSLocationUtils getInstance() {
        if (singleton == null) {
            singleton = new ZSLocationUtils();
        }
        return singleton;
    }

    //Setup the google local api
    public void init(Activity activity, GoogleApiClient.ConnectionCallbacks connectionCallbacksListeners){
        // Calling init again replaces the listener list, dropping earlier registrations, and
        // builds a new client.
        locationListener = this;
        listeners = new ArrayList<>();
        buildGoogleApiClient(activity, connectionCallbacksListeners);
        mLocationManager = (LocationManager) activity.getBaseContext().getSystemService(Context.LOCATION_SERVICE);
    }

    //Build google api
    public synchronized void buildGoogleApiClient(Activity activity, GoogleApiClient.ConnectionCallbacks connectionCallbacksListeners) {
        mGoogleApiClient = new GoogleApiClient.Builder(activity.getBaseContext())
                .addApi(LocationServices.API)
                .addConnectionCallbacks(connectionCallbacksListeners)
                .addOnConnectionFailedListener(this)
                .build();
    }

    /**
     * Does nothing until init has built the client; the same holds for disconnect.
     */
    public void connect(){
        if(mGoogleApiClient != null)
            mGoogleApiClient.connect();
    }

    public void disconnect(){
        if(mGoogleApiClient != null)
            mGoogleApiClient.disconnect();
    }

    /**
     * Null until the first update arrives.
     */
    public Location getLastLocation(){
        return lastLocation;
    }

    public LocationManager getLocationManager() {
        return mLocationManager;
    }

    public void addLocationListener(LocationListener listener){
        listeners.add(listener);
    }

    public void removeLocationListener(LocationListener listener){
        listeners.remove(listener);
    }

    /**
     * Returns the same field as getLocationManager.
     */
    public LocationManager getmLocationManager() {
        return mLocationManager;
    }

    public void setmLocationManager(LocationManager mLocationManager) {
        this.mLocationManager = mLocationManager;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.i(Constants.TAG_DEBUG, "GoogleApiClient connection has failed");
    }

    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
        // Iterates over a copy, so a listener may remove itself during this loop.
        for (LocationListener l : new ArrayList<>(listeners)){
            l.onLocationChanged(location);
        }
    }
}
