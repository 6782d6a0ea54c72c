// Stand-in for the Melrerel push SDK's alias API (the SDK's core is not in the project and no registry serves it):
// the device alias is sent to the SDK's server as the "alias" attribute and kept in the SDK's settings once accepted.
package com.melrerel.api.alias;

import android.content.SharedPreferences;
import com.melrerel.MelrerelManager;
import com.melrerel.connection.MelrerelClient;
import org.json.JSONException;
import org.json.JSONObject;

public class MelrerelAliasAPI {
    private static final String ALIAS = "alias";
    private static MelrerelAliasAPI instance;

    public static synchronized MelrerelAliasAPI getInstance() {
        if (instance == null) {
            instance = new MelrerelAliasAPI();
        }
        return instance;
    }

    private boolean send(Object alias) {
        MelrerelClient client = MelrerelManager.getClient();
        if (client == null) {
            return false;
        }
        try {
            return client.setAttributesJSON_V3(new JSONObject().put(ALIAS, alias));
        } catch (JSONException e) {
            return false;
        }
    }

    public boolean setDeviceAlias(String alias) {
        return alias != null && send(alias) && MelrerelManager.setConfiguration(ALIAS, alias);
    }

    public boolean removeDeviceAlias() {
        return send(JSONObject.NULL) && cleanAliasCache();
    }

    public String getDeviceAlias() {
        SharedPreferences preferences = MelrerelManager.getSharedPreferences();
        return preferences == null ? null : preferences.getString(ALIAS, null);
    }

    public boolean cleanAliasCache() {
        return MelrerelManager.removeConfiguration(ALIAS);
    }
}
