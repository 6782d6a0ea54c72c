/*
 * Fetches JSON from an HTTP endpoint in the background and hands the result to a listener. A
 * loadRemoteUrl overload builds the URL, stores url and listener, optionally replays a cached body
 * at once, then starts CargaRemotaServer, an AsyncTask that sends the request with OkHttp and,
 * when caching is on, saves a non-empty body in preferences. Cached and fresh bodies both pass
 * through procesaRespuesta, which calls the overridable parseResponse and then notifies the
 * listener. Fields such as listener, data and responseCode belong to the instance, so overlapping
 * loads on one object share them.
 */
package com.norvevex.plugin.entities;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import es.torravio.zeus.core.utils.ConnectionUtils;
import com.norvevex.plugin.R;
import com.norvevex.plugin.utils.McdonaldsPluginConfig;
import com.norvevex.plugin.utils.PreferencesUtils;
import com.norvevex.plugin.utils.UrlUtils;
import com.norvevex.plugin.utils.ZSUtils;

import es.torravio.zeus.core.utils.ConnectionStates;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteDto {

	/**
	 * Reserved keys of the request map; they carry settings to the background task and are left
	 * out of the JSON body.
	 */
	public static String FORM_METHOD = "FORM_METHOD";
	public static String FORM_URL = "FORM_URL";
	public static String FORM_LOCAL_CACHE = "FORM_LOCAL_CACHE";

	protected String action;
	protected Integer errorCode;
	protected String errorMessage;
	protected String item;
	protected RemoteDtoResponseListener listener;
	/**
	 * Cleared at the start of every load and passed to remoteDtoServerFinish; the base
	 * parseResponse adds nothing to it.
	 */
	protected List<Object> data = new LinkedList<Object>();
	protected Boolean status;
	protected String url;
	protected String respuesta;
	/**
	 * Written on the background thread in doInBackground; when a cached body is delivered before
	 * any request on a new object finishes, the listener receives 0.
	 */
	protected int responseCode;
	protected String responseInfo;

	private class CargaRemotaServer extends AsyncTask<Map<String, Object>, Void, String> {
		private Context ctx;

		public CargaRemotaServer(Context ctx) {
			this.ctx = ctx;
		}

		@Override protected void onPreExecute() {
		}

		@Override protected void onProgressUpdate(Void... values) {

		}

		/**
		 * Runs off the main thread and returns the body text, or null when any step throws, which
		 * onPostExecute treats as a failure.
		 */
		@Override protected String doInBackground(Map<String, Object>... params) {
			try {
				Map<String, Object> datos = params[0];
				String url = datos.get(RemoteDto.FORM_URL).toString();

				// A missing key means no caching; a value that is not a Boolean throws and is
				// caught below.
				Boolean localCache = datos.containsKey(RemoteDto.FORM_LOCAL_CACHE) ? (Boolean) datos.get(RemoteDto.FORM_LOCAL_CACHE) : false;

				OkHttpClient client = McdonaldsPluginConfig.getInstance().getHttpClient();

				// A GET sends no body; the other methods send the parameters as a JSON body.
				FormMethod method = (FormMethod) datos.get(RemoteDto.FORM_METHOD);
				RequestBody body = method == FormMethod.GET ? null : RequestBody.create(getJsonObjectFromMap(datos).toString(), MediaType.get("application/json; charset=utf-8"));

				Request request = new Request.Builder().addHeader("X-app-country", McdonaldsPluginConfig.getInstance().getCountry())
						.addHeader("X-app-language", McdonaldsPluginConfig.getInstance().getLanguage())
						.addHeader("X-app-version", McdonaldsPluginConfig.getInstance().getVersion()).url(url).method(method.name(), body).build();

				Response response = client.newCall(request).execute();

				Log.d("mcdonaldsplugin", "Completada petición con respuesta: " + response.code());

				// Recorded before the body is read, so a non-2xx response keeps its code and its
				// body is still returned and parsed.
				responseCode = response.code();
				responseInfo = response.message();

				String result = response.body().string();

				// Only non-empty bodies are stored, matching the length check used when the cache
				// is read.
				if (localCache && result.length() > 0) {
					PreferencesUtils.putString(getPrefsKey(url), result);
				}

				return result;
			} catch (Exception e) {
				Log.e("mcdonaldsplugin", "Error al traer o convertir el contenido remoto " + e.toString());
			}
			return null;
		}

		/**
		 * Runs on the main thread. A null or empty result becomes an error: a generic message when
		 * a Wi-Fi or mobile connection is active, otherwise the no-internet string resource.
		 */
		@Override protected void onPostExecute(String result) {
			if (result == null || "".equals(result)) {
				//Comprobar la red

				if (listener != null) {

					ConnectionUtils connectionUtils = new ConnectionUtils(ctx);
					ConnectionStates connectionStates = connectionUtils.getActiveConnectionStatus();

					if (connectionStates == ConnectionStates.WIFI || connectionStates == ConnectionStates.MOBILE) {
						listener.remoteDtoServerError(item, action, "Error al traer o convertir el contenido remoto");
					} else {
						listener.remoteDtoServerError(item, action, ctx.getResources().getString(R.string.error_no_internet));
					}
				}
				return;
			}

			procesaRespuesta(result);
		}
	}

	/**
	 * The given params become paramsGet for building the URL, and the body map is empty.
	 */
	public Boolean loadRemoteUrl(Context ctx, String item, String action, Map<String, Object> params, Boolean localCache, FormMethod method,
			RemoteDtoResponseListener listener) {

		return loadRemoteUrl(ctx, item, action, params, new HashMap<String, Object>(), localCache, method, listener);
	}

	/**
	 * Builds the URL from item and paramsGet through UrlUtils and records item and action so the
	 * listener callbacks can report them.
	 */
	public Boolean loadRemoteUrl(Context ctx, String item, String action, Map<String, Object> paramsGet, Map<String, Object> params, Boolean localCache,
			FormMethod method, RemoteDtoResponseListener listener) {
		String url = completeUrl(action, item, paramsGet);

		this.item = item;
		this.action = action;

		return loadRemoteUrl(ctx, url, params, localCache, method, listener);
	}

	/**
	 * Returns true only when a cached body was found and already delivered. The request starts in
	 * every case, so with caching the listener can be called twice: first with cached data, later
	 * with the fresh response.
	 */
	public Boolean loadRemoteUrl(Context ctx, String urlBase, Map<String, Object> params, Boolean localCache, FormMethod method,
			RemoteDtoResponseListener listener) {
		Boolean encontradaCache = false;
		this.url = urlBase;
		this.listener = listener;
		this.data.clear();
		Map<String, Object> datos = new HashMap<String, Object>();

		CargaRemotaServer carga = new CargaRemotaServer(ctx);

		datos.put(RemoteDto.FORM_URL, this.url);
		datos.put(RemoteDto.FORM_METHOD, method);
		datos.put(RemoteDto.FORM_LOCAL_CACHE, localCache);
		// Added after the reserved keys, so a caller key equal to FORM_URL, FORM_METHOD or
		// FORM_LOCAL_CACHE overrides that setting.
		datos.putAll(params);

		if (localCache) {
			String result = PreferencesUtils.getString(getPrefsKey(url));
			if (result.length() > 0) {
				encontradaCache = true;
				// Runs synchronously on the caller's thread, before the request is started.
				procesaRespuesta(result);
			}
		}
		carga.execute(datos);

		return encontradaCache;
	}

	/**
	 * Parse failures reach the listener as remoteDtoServerError instead of being thrown to the
	 * caller.
	 */
	private void procesaRespuesta(String contenido) {
		respuesta = contenido;
		try {
			JSONObject j = new JSONObject(respuesta);
			parseResponse(j);

			if (listener != null) {
				listener.remoteDtoServerFinish(data, responseCode, responseInfo, item, action);
			}
		} catch (JSONException e) {
			Log.e("mcdonaldsplugin", "Error al parsear el json " + e.toString());

			if (listener != null) {
				listener.remoteDtoServerError(item, action, "Error al parsear el json " + e.toString());
			}
		} catch (NullPointerException e) {
			if (e.getMessage() != null) {
				Log.e("mcdonaldsplugin", e.getMessage());
			}

			if (listener != null && listener instanceof RemoteDtoResponseListener) {
				listener.remoteDtoServerError(item, action, "Error al parsear el json " + e.toString());
			}

		}
	}

	/**
	 * Reads only status and the optional error object:
	 * {"status":false,"error":{"message":"x","errorCode":7}} gives status false, errorMessage "x"
	 * and errorCode 7. Without an error object both error fields keep their previous values.
	 */
	protected void parseResponse(JSONObject json) {
		this.status = json.optBoolean("status");

		JSONObject error = json.optJSONObject("error");

		if (error != null) {
			errorMessage = error.optString("message");
			errorCode = error.optInt("errorCode");
		}
	}

	private String completeUrl(String action, String item, Map<String, Object> params) {
		return UrlUtils.getInstance().getUrlBase(item, params);
	}

	/**
	 * Turns an underscore-separated word into camel case: "NAME_PRODUCT" is lowercased and split
	 * into "name" and "product", giving "NameProduct" when fistWord is true and "nameProduct" when
	 * false. Empty input gives "".
	 */
	private static String ucWords(String input, boolean fistWord) {
		String res = "";

		if (input.length() > 0) {
			String[] tmp = input.toLowerCase().split("_");
			for (int i = 0; i < tmp.length; i++) {
				String str = tmp[i];
				if (fistWord || !fistWord && i != 0) {
					res += Character.toUpperCase(str.charAt(0)) + str.substring(1);
				} else {
					res += str;
				}
			}
		}

		return res;
	}

	/**
	 * The key is "cache-" plus the MD5 of the URL string from ZSUtils, so each distinct URL string
	 * has its own entry.
	 */
	private String getPrefsKey(String url) {
		String cacheFileName = ZSUtils.getInstance().MD5(url);
		return "cache-" + cacheFileName;
	}

	/**
	 * Copies params into a JSONObject, skipping the reserved keys; every value is stored as it is,
	 * except a Map, which is converted by a recursive call first.
	 */
	private JSONObject getJsonObjectFromMap(Map<String, Object> params) throws JSONException {

		// all the passed parameters from the post request
		// iterator used to loop through all the parameters
		// passed in the post request
		Iterator<Map.Entry<String, Object>> iter = params.entrySet().iterator();

		// Stores JSON
		JSONObject holder = new JSONObject();

		// While there is another entry
		while (iter.hasNext()) {
			// gets an entry in the params
			Map.Entry pairs = iter.next();

			// creates a key for Map
			String key = (String) pairs.getKey();

			// FORM_URL, FORM_METHOD and FORM_LOCAL_CACHE are request settings, not body fields, so
			// they are left out.
			if (!key.equals(RemoteDto.FORM_URL) && !key.equals(RemoteDto.FORM_METHOD) && !key.equals(RemoteDto.FORM_LOCAL_CACHE)) {

				// Nested maps become nested JSON objects
				if (pairs.getValue() instanceof Boolean) {
					holder.put(key, pairs.getValue());
				} else if (pairs.getValue() instanceof Integer) {
					holder.put(key, pairs.getValue());
				} else if (pairs.getValue() instanceof Map) {
					holder.put(key, getJsonObjectFromMap((Map) pairs.getValue()));
				} else {
					holder.put(key, pairs.getValue());
				}
			}
		}
		return holder;
	}

	public String getUrl() {
		return url;
	}

	public String getItem() {
		return item;
	}

	public String getAction() {
		return action;
	}

	public Integer getResponseCode() {
		return responseCode;
	}

	public String getResponseInfo() {
		return responseInfo;
	}

	public List<Object> getData() {
		return data;
	}

	public Object getListener() {
		return listener;
	}

	/**
	 * The constant name is passed to the request builder as the HTTP method.
	 */
	public enum FormMethod {
		GET, POST, DELETE, PUT
	}

	public interface RemoteDtoResponseListener {
		void remoteDtoServerError(String item, String action, String msg);

		void remoteDtoServerFinish(List<Object> lista, int responseCode, String responseInfo, String item, String action);
	}

	public String getRespuesta() {
		return respuesta;
	}

	public void setRespuesta(String respuesta) {
		this.respuesta = respuesta;
	}

	/**
	 * isNull is true both for a missing key and for JSON null, so both return null instead of a
	 * string; other values come back in string form.
	 */
	public static String optString(JSONObject json, String key) {
		if (json.isNull(key))
			return null;
		else
			return json.optString(key, null);
	}
}
