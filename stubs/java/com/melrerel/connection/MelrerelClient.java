// Stand-in for the Melrerel push SDK's server client (the SDK's core is not in the project and no registry serves
// it): each call is one JSON request (its action as the key of its payload) through the project's JSONServerClient.call_V3, answered by the SDK's server;
// with no server reachable every call answers its failure (null, false or an empty list).
package com.melrerel.connection;

import com.melrerel.MelrerelManager;
import com.melrerel.exceptions.MelrerelClientException;
import com.melrerel.utils.Utils;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MelrerelClient extends JSONServerClient {

    private JSONObject request(String action, JSONObject payload) {
        try {
            JSONObject params = new JSONObject();
            params.put("app_id", MelrerelManager.getAppId_V3());
            params.put(action, payload == null ? new JSONObject() : payload);
            return call_V3(params);
        } catch (JSONException e) {
            Utils.Error("Could not build request " + action + ": " + e.getMessage());
            return null;
        }
    }

    /** True when the server answered {"status": "OK"}. */
    public boolean getBooleanResult(JSONObject response) {
        return response != null && "OK".equalsIgnoreCase(response.optString("status"));
    }

    public ArrayList<String> getArrayResult_V3(JSONArray array) throws JSONException {
        ArrayList<String> values = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                values.add(array.getString(i));
            }
        }
        return values;
    }

    /** Asks for the app's configuration and keeps its id and API address; null when it fails. */
    public JSONObject getApplicationConfiguration_V3() {
        JSONObject response = request("app_conf", null);
        if (!getBooleanResult(response)) {
            return null;
        }
        JSONObject configuration = response.optJSONObject("payload");
        if (configuration != null) {
            MelrerelManager.setConfiguration("id", configuration.optLong("id", 0L));
            MelrerelManager.setConfiguration("api_url", configuration.optString("api_url", ""));
            MelrerelManager.setConfiguration("configurationTime", System.currentTimeMillis());
        }
        return response;
    }

    public boolean registerDevice_V3(String token) throws MelrerelClientException {
        if (token == null) {
            throw new MelrerelClientException("no push token");
        }
        try {
            JSONObject payload = new JSONObject();
            payload.put("token", token);
            for (java.util.Map.Entry<String, Object> field : MelrerelManager.getAdditionalRegistrationFields().entrySet()) {
                payload.put(field.getKey(), field.getValue());
            }
            return getBooleanResult(request("register", payload));
        } catch (JSONException e) {
            throw new MelrerelClientException(e.getMessage());
        }
    }

    public JSONObject tag_V3(String operation) {
        return tag_V3(operation, null);
    }

    public JSONObject tag_V3(String operation, ArrayList<String> tags) {
        try {
            JSONObject payload = new JSONObject();
            JSONObject body = new JSONObject();
            if (tags != null) {
                body.put("tags", new JSONArray(tags));
            }
            payload.put(operation, body);
            return request("tag", payload);
        } catch (JSONException e) {
            return null;
        }
    }

    public boolean reportApplicationActive_V3(long count) {
        try {
            return getBooleanResult(request("app_active", new JSONObject().put("count", count)));
        } catch (JSONException e) {
            return false;
        }
    }

    public boolean reportApplicationToBG() {
        return getBooleanResult(request("app_background", null));
    }

    public JSONObject getInterstital(String eventName) {
        try {
            return request("interstitial", new JSONObject().put("event", eventName));
        } catch (JSONException e) {
            return null;
        }
    }

    public ArrayList<String> getStringAttribute_V3(List<String> names) {
        ArrayList<String> values = new ArrayList<>();
        try {
            JSONObject response = request("get_attributes", new JSONObject().put("attributes", new JSONArray(names)));
            JSONObject attributes = response == null ? null : response.optJSONObject("payload");
            for (String name : names) {
                values.add(attributes == null ? null : attributes.optString(name, null));
            }
        } catch (JSONException e) {
            Utils.Error("getStringAttribute_V3 failed: " + e.getMessage());
        }
        return values;
    }

    public boolean setAttributesJSON_V3(JSONObject attributes) {
        return getBooleanResult(request("set_attributes", attributes));
    }

    public boolean setAttributesJSON(JSONObject attributes) {
        return setAttributesJSON_V3(attributes);
    }

    public boolean setQuietTime(String value, String from, String to) {
        try {
            return getBooleanResult(request("quiet_time", new JSONObject().put("value", value).put("from", from).put("to", to)));
        } catch (JSONException e) {
            return false;
        }
    }

    public boolean OptOut_SQS(String key, boolean enabled) {
        try {
            return getBooleanResult(request("opt_out", new JSONObject().put(key, enabled)));
        } catch (JSONException e) {
            return false;
        }
    }
}
