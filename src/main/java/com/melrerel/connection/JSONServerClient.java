package com.melrerel.connection;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.melrerel.MelrerelManager;
import com.melrerel.R;
import com.melrerel.utils.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for clients that send JSON to the Melrerel API; call_V3 is synchronized, so calls on one
 * instance run one at a time.
 */
public abstract class JSONServerClient {
	
    /**
     * Aborts only when the stored "deleted" flag is "true" and the body carries no "app_conf" key,
     * so a request with "app_conf" still goes out after deletion.
     */
    private boolean isAppDeleted(JSONObject params){
        boolean shouldAbort = false;
        if(MelrerelManager.getSharedPreferences().getString("deleted", "false").equalsIgnoreCase("true") && !params.has("app_conf")){
            shouldAbort = true;
            Utils.Warn("App was probably deleted from Melrerel Server");
        }
        return shouldAbort;
    }

    /**
     * The key is read as a string with "false" as the default, so a missing key and a key stored
     * as "false" (in any case) both count as missing.
     */
    private boolean isCredentialsMissing(){
        boolean isCredsMissing = false;

        SharedPreferences pref = MelrerelManager.mContext.getSharedPreferences("melrerel_pref",Context.MODE_PRIVATE);
        String appKey = pref.getString("mSetAppSDKKey", "false");
        if(appKey.equalsIgnoreCase("false")) {
        	Utils.Error("Missing AppKey/AppSecret Pair, Check initAsync Method in your code");
        	isCredsMissing = true;
        }

        return isCredsMissing;
    }
	
	
	/**
	 * Sends the params as the body of a PUT request to the Melrerel API, using java.net.HttpURLConnection,
	 * and returns the server response parsed as JSON.
	 * @param params request body
	 * @return the parsed response, or null if the request was not sent or failed
	 */
    public synchronized JSONObject call_V3(JSONObject params) {
        JSONObject jsonFromHTTP = null;
        // Either guard returns null before any URL is built or any network check is made.
        if(isAppDeleted(params) || isCredentialsMissing())
            return null;
        SharedPreferences pref = MelrerelManager.mContext.getSharedPreferences("melrerel_pref",Context.MODE_PRIVATE);
        String apiLink = MelrerelManager.getClientApiURL();
        // A non-empty stored API URL is rebuilt as prefix + "://" + host + suffix; an empty one
        // falls back to the default URL.
        if(!apiLink.equalsIgnoreCase("")){
            String baseUrlSuffix = MelrerelManager.getBaseUrlSuffix();
            MelrerelManager.getPrefixSecure();
            MelrerelManager.getPrefixNonSecure();
            if(apiLink.endsWith(baseUrlSuffix)){
                // indexOf finds the first occurrence, so if the suffix also appears earlier in the
                // link, everything from that earlier point is cut.
                int suffixLocation = apiLink.indexOf(baseUrlSuffix);
                apiLink = apiLink.substring(0,suffixLocation);
            }

            apiLink = pref.getString("url_prefix", MelrerelManager.mContext.getString(R.string.melrerel_url_prefix)) + "://" + apiLink + "" + baseUrlSuffix;
        }else {
            String url = MelrerelManager.GetUrl();
            // Any URL without "http" anywhere in it gets the resource prefix and "://" put in
            // front.
            if(!url.contains("http")) {
                Utils.Debug("No Config Properties file found, auto melrerel_url_prefix is secured");
                url = MelrerelManager.mContext.getString(R.string.melrerel_url_prefix) + "://" + url;
            }
            String initialUrl = url;
            apiLink = initialUrl + "" + MelrerelManager.getBaseUrlSuffix() ;
            Utils.Debug("Network Request on a fresh install (No API_URL came from server) : "+ apiLink);

        }

        BufferedInputStream inputStream = null;
        HttpURLConnection urlConnection = null;
        URL url;
        String appKey = MelrerelManager.getAppSDKId();
        // The SDK id held in memory wins; the stored key is only a fallback, with "false" meaning
        // no key.
        if(appKey==null){
            appKey = pref.getString("mSetAppSDKKey", "false");
        }
        Utils.Debug("X_KEY set : " + !appKey.equalsIgnoreCase("false"));
        if(!appKey.equalsIgnoreCase("false")) {

            if (Utils.isNetworkingAvailable(MelrerelManager.getmContext())) {
                try {
                    url = new URL(apiLink);
                    urlConnection = (HttpURLConnection) url.openConnection();
                    Utils.Debug("connection to url: " + urlConnection.getURL());

                } catch (Exception e) {
                    Utils.Error("Unable to create URL and/or open a connection. reason : " + e.toString());
                    e.printStackTrace();
                    return null;
                }
                // In the Try block, the network is accessed (urlConnection can be connected or not)
                try {
                    urlConnection.setDoOutput(true);
                    urlConnection.setRequestMethod("PUT");
                    urlConnection.setRequestProperty("X_KEY", appKey);
                    urlConnection.setDoOutput(true);
                    urlConnection.setDoInput(true);
                    urlConnection.setConnectTimeout(MelrerelManager.getConnectionTimeout());
                    // Chunked mode with 0 uses the default chunk size, so the body is streamed
                    // without a Content-Length header.
                    urlConnection.setChunkedStreamingMode(0);
                    byte[] outputInBytes = params.toString().getBytes("UTF8");
                    // The body must be fully written and closed before getInputStream, which sends
                    // the request and waits for the response.
                    DataOutputStream os = new DataOutputStream(urlConnection.getOutputStream());
                    os.write(outputInBytes);
                    os.close();
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                    StringBuilder responseStrBuilder = new StringBuilder();
                    String inputStr;
                    // readLine drops line breaks, so the JSON text is joined without them; this
                    // parses as long as no string value held a raw newline.
                    while ((inputStr = reader.readLine()) != null)
                        responseStrBuilder.append(inputStr);
                    String response = responseStrBuilder.toString();
                    Utils.Debug("Server response: " + response);
                    jsonFromHTTP = new JSONObject(response);
                    Utils.Log("Melrerel SDK received a response successfully from server");

                } catch (JSONException e) {
                    Utils.Error("Error parsing JSON from HTTP Body");
                    Log.w("JsonServerClient", "Error parsing response: ", e);
                    return null;
                } catch (IOException e) {
                    Utils.Error("Error reading Body from HTTP Response");
                    Log.w("JsonServerClient", "Error parsing response: ", e);
                    return null;
                } catch (Exception e) {
                    Log.e("JsonServerClient", "Some network error: ", e);
                    return null;
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (java.io.IOException e) {
                            Log.e("JsonServerClient", "Error: ", e);
                        }
                    }
                    if (urlConnection != null)
                        urlConnection.disconnect();
                }
            } else {
                Utils.Error("Melrerel SDK detected that current connection is unavailable/not-connected, aborting request");
            }
        }
        else{
            Utils.Error("X_KEY is false, request will not go out to server");
        }
        // Null here also covers the no-network and no-key branches, which only log.
        return jsonFromHTTP;
	}
}
