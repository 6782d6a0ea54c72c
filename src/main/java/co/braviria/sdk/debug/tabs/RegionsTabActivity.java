package co.braviria.sdk.debug.tabs;

import android.app.ListActivity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import co.braviria.sdk.R;
import co.braviria.sdk.configuration.ConfigurationUtils;
import co.braviria.sdk.configuration.model.ServerConfiguration;
import co.braviria.sdk.debug.TitleContentListAdapter;
import co.braviria.sdk.location.LocationUtils;
import co.braviria.sdk.location.geofence.model.VMobGeofence;
import co.braviria.sdk.util.GsonUtils;
import co.braviria.sdk.util.SharedPreferencesUtils;

/**
 * Vmob debug activity which lists the regions (beacon and geo) the sdk monitors.
 */
public class RegionsTabActivity extends ListActivity {
    // Instance variables

    /**
     * List adapter responsible to show data on UI.
     */
    private TitleContentListAdapter mListAdapter;

    /**
     * Handler responsible to access UI elements from different thread.
     */
    private Handler mUiUpdateHandler;

    // Constants

    /**
     * Divider of the string which contains many beacon regions.
     */
    private static final String BEACON_REGIONS_DIVIDER = ",";

    // Overridden methods

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmob_diagnostics_regions);

        // Created on the UI thread, so runnables posted to it also run on the UI thread.
        mUiUpdateHandler = new Handler();

        Context appContext = getApplicationContext();
        mListAdapter = new TitleContentListAdapter(appContext);

        Button refreshBtn = (Button)findViewById(R.id.bt_refresh_regions);
        refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshList();
            }
        });

        refreshList();
        // The adapter is attached right away while empty; the rows are filled in after the delayed
        // refresh below.
        setListAdapter(mListAdapter);
    }

    // Instance methods

    /**
     * Clear current list and reload regions list.
     */
    private void refreshList() {
        // The list is cleared at once so that a refresh never appends to the old rows.
        mListAdapter.clear();

        // Rows are added 500 ms later rather than immediately; a pending runnable from an earlier
        // tap is dropped first, so two quick taps add the sections only once.
        mUiUpdateHandler.removeCallbacksAndMessages(null);
        mUiUpdateHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                addGeofenceRegions();

                mListAdapter.addSeparator();

                addBeaconRegions();
            }
        }, 500);
    }

    /**
     * Adds the beacon regions to the UI list.
     */
    private void addBeaconRegions() {
        mListAdapter.addTitle(getString(R.string.vmob_diagnostics_regions_beacon));

        ServerConfiguration config = ConfigurationUtils.getServerConfigCached();
        // Beacon regions come from the server configuration, so a missing configuration and
        // disabled beacon monitoring share the same message.
        if (config == null || !ConfigurationUtils.isBeaconsMonitoringEnabled()) {
            mListAdapter.addMessage(getString(R.string.vmob_diagnostics_no_beacons));
            return;
        }

        String regions = config.getBeaconRegions();
        // A comma-separated string such as "a,b" becomes two numbered rows; an empty string is
        // shown as "no regions".
        String[] beaconRegions = regions != null && !regions.isEmpty()
                ? regions.split(BEACON_REGIONS_DIVIDER) : null;

        if (beaconRegions == null || beaconRegions.length == 0) {
            mListAdapter.addMessage(getString(R.string.vmob_diagnostics_no_regions));
        } else {
            addRegions(beaconRegions);
        }
    }

    /**
     * Adds the geofence regions to the UI list.
     */
    private void addGeofenceRegions() {
        mListAdapter.addTitle(getString(R.string.vmob_diagnostics_regions_geo));

        // If location tracking is disabled - show message instead of geofences.
        if (!ConfigurationUtils.isGeofencesMonitoringEnabled()) {
            mListAdapter.addMessage(getString(R.string.vmob_diagnostics_location_disabled));
            return;
        }

        // Each stored entry is a Gson JSON string that is parsed into a geofence and replaced by
        // its readable form in place.
        String[] geofences = SharedPreferencesUtils.getGeofences();

        // Convert simple gson formatted geofence string to more readable string before displaying
        // on the list.
        for (int i = 0; i < geofences.length; ++i) {
            VMobGeofence geofence = GsonUtils.getSimpleGson().fromJson(geofences[i],
                                                                            VMobGeofence.class);
            geofences[i] = geofence.toString();
        }

        // With no geofences, the message tells apart a missing last known location from a known
        // location that simply has no regions nearby.
        if (geofences.length == 0) {
            if (LocationUtils.getLastLocation() == null) {
                mListAdapter.addMessage(getString(R.string.vmob_diagnostics_no_location_for_regions));
            } else {
                mListAdapter.addMessage(getString(R.string.vmob_diagnostics_no_regions));
            }
        } else {
            addRegions(geofences);
        }
    }

    /**
     * Adds the given regions to the UI list.
     */
    private void addRegions(String[] regions) {
        for (int i = 0; i < regions.length; ++i) {
            // Numbering is one-based, so the first region is shown as "1.".
            mListAdapter.addItem(String.format("%d.", i + 1), regions[i]);
        }
    }
}
