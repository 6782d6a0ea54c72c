/*
 * Entry point for opening the plugin's screens from a host activity. Each show method creates the
 * screen's fragment, asks the container to display it, then stores the client, container,
 * analytics listener, host, version, country and Retrofit instance in the shared configuration
 * singleton that other code, such as PreferencesUtils, reads. Only showRestaurants also requests
 * fine location permission, and only when it is not yet granted.
 */
package com.norvevex.plugin.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.ActionBar;

import com.norvevex.plugin.modules.products.categorylist.ProductCategoryListFragment;
import com.norvevex.plugin.modules.restaurants.RestaurantsHomeFragment;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class McdonaldsPluginManager {

    private static McdonaldsPluginManager singleton;
    /**
     * Request code passed to requestPermissions; the container activity receives it back in its
     * permission result callback.
     */
    public static final int REQUEST_LOCATION = 100;

    private McdonaldsPluginManager() {}

    public static McdonaldsPluginManager getInstance() {
        if (singleton == null) {
            singleton = new McdonaldsPluginManager();
        }
        return singleton;
    }

    /**
     * Shows the home screen of restaurants
     */
    public void showRestaurants(OkHttpClient client, McdonaldsPluginInterface container, AnalyticsInterface analyticsListener,
                                String host, String version, String country, Retrofit retrofit) {
        Fragment fragment = new RestaurantsHomeFragment();
        container.showFragment(fragment, fragment.getClass().getSimpleName());
        McdonaldsPluginConfig.getInstance().setup(client, container, analyticsListener, host, version, country,  retrofit);
        // The casts to Context and Activity require the container to be an Activity, or a
        // ClassCastException is thrown.
        if (ActivityCompat.checkSelfPermission((Context) container, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions((Activity)container, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
    }

    /**
     * Shows the products section screen
     */
    public void showProducts(OkHttpClient client, McdonaldsPluginInterface container, AnalyticsInterface analyticsListener,
                                String host, String version, String country, Retrofit retrofit) {
        Fragment fragment = new ProductCategoryListFragment();
        container.showFragment(fragment, fragment.getClass().getSimpleName());
        McdonaldsPluginConfig.getInstance().setup(client, container, analyticsListener, host, version, country,  retrofit);
    }

    /* INTERFACES */

    public interface McdonaldsPluginInterface {
        Context getContext();
        void showFragment(Fragment fragment, String fragmentTag);
        ActionBar getSupportActionBar();
    }

    /**
     * Receives event tags to record.
     */
    public interface AnalyticsInterface {
        void trackEvent(String eventTag);
    }
}
