/*
 * Base Volley request for the SDK's server APIs. A subclass picks an API service and an endpoint
 * path, then adds headers, query parameters and body parameters through the protected helpers, and
 * may pass a parsed object to createSuccessResponse. The URL comes from the cached server
 * configuration, or else from a fallback host built from a short service code and the site id. The
 * first getUrl call appends the query parameters, and the first getBody call turns the body
 * parameters into a JSON object. Successes reach the VMob.ResultCallback through deliverResponse,
 * while the private error listener maps network and HTTP failures to VMob exceptions and uses the
 * same callback once setResultCallback is called.
 */
package co.braviria.sdk.network.request;

import android.net.Uri;
import android.support.annotation.CallSuper;
import android.util.Log;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;
import co.braviria.sdk.configuration.ConfigurationUtils;
import co.braviria.sdk.network.ErrorResponse;
import co.braviria.sdk.network.HeadersUtils;
import co.braviria.sdk.network.error.ServerApiException;
import co.braviria.sdk.network.error.ServerError;
import co.braviria.sdk.util.GsonUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.JsonSyntaxException;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public abstract class BaseRequest<T> extends Request<T> {

    private static final int TIMEOUT = 15 * 1000;

    /**
     * The header map starts with whatever HeadersUtils returns. addHeader writes into it, and
     * getHeaders hands the same map to Volley.
     */
    private Map<String, String> mHeaders = HeadersUtils.getHeaders();
    private Map<String, String> mQueryParams = new HashMap<>();
    private Map<String, Object> mBodyParams = new HashMap<>();

    /**
     * Holds the full URL with its query string after the first getUrl call. Query parameters added
     * after that call never reach the URL.
     */
    private String mUrl;
    protected VMob.ResultCallback mResultCallback;

    /**
     * A value given through setBody wins over mBodyParams. Otherwise getBody builds this from
     * mBodyParams on its first call and reuses it afterwards.
     */
    private String mBody;
    private String mAccessToken;

    protected BaseRequest(int method, API api, String urlEndpoint) {
        // The error listener is created before subclass fields exist. It is reached again later by
        // casting getErrorListener, so the log tag and the callback can be set on it.
        super(method, api.createUrl(urlEndpoint), new ResultErrorCallback());
        setShouldCache(true);

        ((ResultErrorCallback) getErrorListener()).setRequestLogTag(getClass().getName());
        // Volley's DefaultRetryPolicy allows one retry here and adds timeout times the multiplier
        // of 1 to the timeout. The first attempt waits 15 s and the retry waits 30 s.
        setRetryPolicy(new DefaultRetryPolicy(TIMEOUT, 1, 1f));
    }

    @Override
    public String getUrl() {
        if (mUrl != null) {
            return mUrl;
        }

        String url = super.getUrl();

        // Example: an endpoint URL ending in /offers with params {page=2} becomes
        // .../offers?page=2, with values encoded by Uri.Builder. The parameter order follows
        // HashMap iteration, so it is not fixed.
        if (!mQueryParams.isEmpty()) {
            Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
            for (Map.Entry<String, String> queryParam : mQueryParams.entrySet()) {
                uriBuilder.appendQueryParameter(queryParam.getKey(), queryParam.getValue());
            }
            url = uriBuilder.build().toString();
        }

        // Cache url
        mUrl = url;

        return url;
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    @Override
    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    protected void addHeader(String key, String value) {
        // A null value is skipped, so passing null never removes a header that is already set.
        if (value != null) {
            mHeaders.put(key, value);
        }
    }

    protected void addQueryParam(String key, Object value) {
        if (value != null) {
            mQueryParams.put(key, value.toString());
        }
    }

    protected void addBodyParamAsString(String key, Object value) {
        // The value is stored as its toString form, so JSONObject writes it as a JSON string: the
        // number 5 becomes "5".
        if (value != null) {
            addBodyParam(key, value.toString());
        }
    }

    protected void addBodyParam(String key, Object value) {
        if (value != null) {
            mBodyParams.put(key, value);
        }
    }

    protected void setBody(String body) {
        mBody = body;
    }

    @Override
    public byte[] getPostBody() {
        return getBody();
    }

    @Override
    public byte[] getBody() {
        // The body is built only once. Body parameters added after the first getBody call are
        // ignored.
        if (mBody == null && !mBodyParams.isEmpty()) {
            mBody = new JSONObject(mBodyParams).toString();
        }

        if (mBody == null) {
            return null;
        }

        // Encoded with the platform default charset.
        return mBody.getBytes();
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        // The default success result is null. Subclasses that parse the body pass their object to
        // createSuccessResponse instead. The cache entry from HttpHeaderParser is what Volley uses
        // when caching is on, as the constructor sets it.
        return createSuccessResponse(response, null);
    }

    protected Response<T> createSuccessResponse(NetworkResponse response, T object) {
        return Response.success(object, HttpHeaderParser.parseCacheHeaders(response));
    }

    /**
     * A subclass that overrides this must call super, or the result callback is never notified.
     */
    @CallSuper
    @Override
    protected void deliverResponse(T response) {
        if (mResultCallback != null) {
            deliverResponseToCallback(response);
        }
    }

    protected void deliverResponseToCallback(T response) {
        mResultCallback.onSuccess(response);
    }

    public abstract boolean needsAccessToken();

    /**
     * The token string is sent unchanged as the Authorization header value. A null token leaves
     * the header as it was.
     */
    public void setAccessToken(String accessToken) {
        addHeader("Authorization", accessToken);
    }

    /**
     * Both the success path and the error listener read this callback, so set it before the
     * request completes.
     */
    public void setResultCallback(VMob.ResultCallback callback) {
        mResultCallback = callback;

        ((ResultErrorCallback) getErrorListener()).setResultCallback(mResultCallback);
    }

    public boolean canBeSentBeforeInit() {
        return false;
    }

    public enum API {
        ACTIVITY("act") {
            @Override
            String getUrl() {
                return ConfigurationUtils.getServerConfigCached().getActivityApiUrl();
            }
        },
        CONFIGURATION("cfg") {
            @Override
            String getUrl() {
                return ConfigurationUtils.getServerConfigCached().getConfigurationApiUrl();
            }
        },
        CONSUMER("con") {
            @Override
            String getUrl() {
                return ConfigurationUtils.getServerConfigCached().getConsumerApiUrl();
            }
        },
        LOCATION("loc") {
            @Override
            String getUrl() {
                return ConfigurationUtils.getServerConfigCached().getLocationApiUrl();
            }
        },
        OFFER("off") {
            @Override
            String getUrl() {
                return ConfigurationUtils.getServerConfigCached().getOfferApiUrl();
            }
        },
        ADVERTISEMENT("adv") {
            @Override
            String getUrl() {
                return ConfigurationUtils.getServerConfigCached().getAdvertisementApiUrl();
            }
        };

        /**
         * The site id is read once per constant when the enum is first initialised. A site id set
         * later does not appear in the fallback URL.
         */
        private final String mClientId = ConfigurationUtils.getSiteId();
        private final String mUrlEndpoint;

        API(String urlEndpoint) {
            mUrlEndpoint = urlEndpoint;
        }

        public String createUrl(String urlEndpoint) {
            String baseUrl;

            // Without a cached server configuration, the short code (for example "off" for OFFER)
            // and the site id fill the two placeholders of the fallback host pattern. The endpoint
            // path is then appended.
            if (ConfigurationUtils.getServerConfigCached() != null) {
                baseUrl = getUrl();
            } else {
                baseUrl = String.format(Locale.US, "https://%s-%s.vmobapps.com/v3", mUrlEndpoint, mClientId);
            }

            return baseUrl + urlEndpoint;
        }

        abstract String getUrl();
    }

    private static class ResultErrorCallback implements Response.ErrorListener {

        private VMob.ResultCallback mResultCallback;
        private String mRequestLogTag;

        public ResultErrorCallback() {

        }

        @Override
        public void onErrorResponse(VolleyError error) {
            NetworkResponse networkResponse = error.networkResponse;

            // With no network response (for example a timeout or no connection), the Volley
            // message is passed on inside a plain VMobException.
            if (networkResponse == null) {
                Log.w(mRequestLogTag, error.getMessage(), error);
                sendExceptionToApp(new VMobException(error.getMessage(), error));

                return;
            }

            ServerError serverError;
            switch (networkResponse.statusCode) {
                // An unmapped status code becomes ServerError.OTHER carrying the raw code, and the
                // response body is not parsed.
                default:
                    sendExceptionToApp(new ServerApiException(ServerError.OTHER,
                            networkResponse.statusCode,
                            error.getMessage()));
                    return;

                case HttpURLConnection.HTTP_BAD_REQUEST:
                    serverError = ServerError.BAD_REQUEST;
                    break;

                case HttpURLConnection.HTTP_UNAUTHORIZED:
                    serverError = ServerError.UNAUTHORIZED;
                    break;

                case 402:
                    serverError = ServerError.PAYMENT_REQUIRED;
                    break;

                case HttpURLConnection.HTTP_FORBIDDEN:
                    serverError = ServerError.FORBIDDEN;
                    break;

                case HttpURLConnection.HTTP_NOT_FOUND:
                    serverError = ServerError.NOT_FOUND;
                    break;

                case 409:
                    serverError = ServerError.CONFLICT;
                    break;

                case HttpURLConnection.HTTP_INTERNAL_ERROR:
                    serverError = ServerError.INTERNAL_ERROR;
                    break;

                case 503:
                    serverError = ServerError.MAINTENANCE;
                    break;
            }

            // Each mapped status code goes on to body parsing, so the error text and description
            // from the server reach the app.
            sendExceptionToApp(createServerException(error.networkResponse, serverError));
        }

        private ServerApiException createServerException(NetworkResponse response, ServerError serverError) {
            ServerApiException serverApiException;

            try {
                String errorResponse = new String(response.data);

                ErrorResponse errorObject = GsonUtils
                        .getSimpleGson()
                        .fromJson(errorResponse, ErrorResponse.class);

                serverApiException = new ServerApiException(serverError, errorObject.getError());
                serverApiException.setErrorDescription(errorObject.getErrorDescription());
            } catch (JsonSyntaxException | NullPointerException e) {
                serverApiException = new ServerApiException(
                        serverError,
                        "Could not parse JSON response obtained from server, which contains the server error details");
            }

            return serverApiException;
        }

        private void sendExceptionToApp(VMobException exception) {
            // Without a callback the failure is only logged.
            if (mResultCallback != null) {
                mResultCallback.onFailure(exception);
            } else {
                Log.w(mRequestLogTag, "Request failed, and no callback set for it", exception);
            }
        }

        public void setResultCallback(VMob.ResultCallback resultCallback) {
            mResultCallback = resultCallback;
        }

        public void setRequestLogTag(String requestLogTag) {
            mRequestLogTag = requestLogTag;
        }
    }
}
