/*
 * Builds a read-only diagnostics list for the SDK in one pass during onCreate. The groups, split
 * by separators, are site configuration, device identifiers and tokens, API endpoints from the
 * cached server configuration, the SDK's own request headers, and feature flags. Rows are added to
 * a TitleContentListAdapter in display order, and the adapter is attached to the list only after
 * every row exists.
 */
package co.braviria.sdk.debug.tabs;

import android.app.ListActivity;
import android.content.Context;
import android.os.Bundle;

import co.braviria.sdk.R;
import co.braviria.sdk.configuration.ConfigurationUtils;
import co.braviria.sdk.configuration.model.ServerConfiguration;
import co.braviria.sdk.debug.TitleContentListAdapter;
import co.braviria.sdk.gcm.GCMUtils;
import co.braviria.sdk.network.AccessTokenUtils;
import co.braviria.sdk.network.HeadersUtils;
import co.braviria.sdk.util.Utils;

import java.util.Map;
import java.util.TreeMap;

/**
 * Vmob debug activity which lists some data useful for diagnosing problems with the sdk.
 */
public class InfoTabActivity extends ListActivity {
    // Constants

    /**
     * Prefix of the keys of vmob related headers.
     */
    private static final String VMOB_HEADER_KEY_ID = "x-vmob";

    // Overridden methods

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmob_diagnostics_info);

        Context appContext = getApplicationContext();
        TitleContentListAdapter adapter = new TitleContentListAdapter(appContext);
        // The cached configuration is read once here and reused for the endpoints section; when it
        // is null, that section shows a single message row instead of URLs.
        ServerConfiguration config = ConfigurationUtils.getServerConfigCached();
        // The SDK version row shows a fixed string literal rather than a value read at runtime.
        adapter.addItem(R.string.vmob_diagnostics_sdk_version, "4.24.2");
        adapter.addItem(R.string.vmob_diagnostics_site_id, ConfigurationUtils.getSiteId());
        adapter.addItem(R.string.vmob_diagnostics_auth_key, ConfigurationUtils.getAuthKey());
        adapter.addItem(R.string.vmob_diagnostics_gcm_sender_id, ConfigurationUtils.getGcmSenderId());

        adapter.addSeparator();
        adapter.addItem(R.string.vmob_diagnostics_device_id, Utils.getDeviceId());
        adapter.addItem(R.string.vmob_diagnostics_encrypted_device_id, Utils.getEncryptedDeviceId());
        adapter.addItem(R.string.vmob_diagnostics_consumer_token, AccessTokenUtils.getCurrentToken());
        adapter.addItem(R.string.vmob_diagnostics_device_token, AccessTokenUtils.getDeviceToken());
        adapter.addItem(R.string.vmob_diagnostics_gcm_token, GCMUtils.getGcmRegistrationToken());

        adapter.addSeparator();
        adapter.addTitle(R.string.vmob_diagnostics_endpoints);

        // Only the endpoint rows depend on config; every other section is filled whether or not a
        // configuration has been cached.
        if (config == null) {
            adapter.addMessage(getString(R.string.vmob_diagnostics_no_config));
        } else {
            adapter.addItem(R.string.vmob_diagnostics_activity, config.getActivityApiUrl());
            adapter.addItem(R.string.vmob_diagnostics_configuration, config.getConfigurationApiUrl());
            adapter.addItem(R.string.vmob_diagnostics_consumer, config.getConsumerApiUrl());
            adapter.addItem(R.string.vmob_diagnostics_location, config.getLocationApiUrl());
            adapter.addItem(R.string.vmob_diagnostics_offer, config.getOfferApiUrl());
            adapter.addItem(R.string.vmob_diagnostics_advertisement, config.getAdvertisementApiUrl());
        }

        adapter.addSeparator();
        adapter.addTitle(R.string.vmob_diagnostics_common_headers);

        // The returned map is a TreeMap, so rows appear sorted by header name. Each name gets a
        // colon appended to form the row title, e.g. "x-vmob-site" becomes "x-vmob-site:".
        Map<String, String> headers = getRequestHeaders();
        for (Map.Entry<String, String> header:
                headers.entrySet()) {
            adapter.addItem(header.getKey() + ":", header.getValue());
        }

        adapter.addSeparator();
        // The value passed is a string resource id, yes or no, chosen by the flag rather than a
        // literal string.
        adapter.addItem(R.string.vmob_diagnostics_gcm_enabled,
                ConfigurationUtils.isGcmEnabled() ?
                        R.string.vmob_diagnostics_yes : R.string.vmob_diagnostics_no);
        adapter.addItem(R.string.vmob_diagnostics_geofences_enabled,
                ConfigurationUtils.isGeofencesMonitoringEnabled() ?
                        R.string.vmob_diagnostics_yes : R.string.vmob_diagnostics_no);
        adapter.addItem(R.string.vmob_diagnostics_beacons_enabled,
                ConfigurationUtils.isBeaconsMonitoringEnabled() ?
                        R.string.vmob_diagnostics_yes : R.string.vmob_diagnostics_no);
        adapter.addItem(R.string.vmob_diagnostics_activities_enabled,
                ConfigurationUtils.isActivitiesTrackingEnabled() ?
                        R.string.vmob_diagnostics_yes : R.string.vmob_diagnostics_no);
        adapter.addItem(R.string.vmob_diagnostics_server_config_last_update_time,
                ConfigurationUtils.getServerConfigLastUpdateTime().toString());

        // Attaching the adapter last means the list is first shown with all rows already in place.
        setListAdapter(adapter);
    }

    /**
     * Returns the headers common to all network requests originating from the sdk.
     */
    private Map<String, String> getRequestHeaders() {
        Map<String, String> headers = HeadersUtils.getHeaders();

        // Headers are copied into a TreeMap so the list order is alphabetical and does not depend
        // on the source map's iteration order.
        TreeMap<String, String> result = new TreeMap<String, String>();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // The prefix match is case-sensitive, so "x-vmob-site" is kept while "Accept" or
            // "X-VMob-Site" are dropped.
            if (header.getKey().startsWith(VMOB_HEADER_KEY_ID)) {
                result.put(header.getKey(), header.getValue());
            }
        }

        // If no header carries the prefix, the result is empty and the headers section shows only
        // its title.
        return result;
    }
}
