/*
 * Builds Retrofit clients for the VtexInterface endpoints and runs their calls synchronously. Each
 * factory method resolves a base URL and builds a fresh OkHttpClient. That client's interceptor
 * adds the access token, country, app version and, when present, the gateway token from VtexUtils
 * to every request; the method then returns a new proxy. request() executes a Call, logs it, and
 * keeps the gateway token from a successful response's Set-Cookie header. It returns non-2xx
 * responses as a GenericErrorResponse instead of throwing. A Gson given to setGson applies only to
 * gateway clients built after that call.
 */
package com.torravio.macentrega.network;

import com.norvevex.mcdonalds.core_ui.handlers.BackendUrlKt;
import com.torravio.macentrega.dto.ErrorDTO;
import com.torravio.macentrega.dto.GenericErrorResponse;
import com.torravio.macentrega.network.cookie.CookieManagerUtil;
import com.torravio.macentrega.utils.CountryConverter;
import com.torravio.macentrega.utils.McEntregaCallbackUtils;
import com.torravio.macentrega.utils.VtexUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

public class NetworkService implements NetworkServiceInterface {

    /**
     * Optional custom Gson read only by the private createRequest; when null, Gson defaults apply.
     */
    private Gson gson;

    private static final String PARAM_VTEX_AUTH = "Vtex_CHKO_Auth";
    private static final String X_IM_USER_TOKEN = "Authorization";

    private static final String X_APP_COUNTRY = "X-app-country";
    private static final String X_APP_VERSION = "X-app-version";

    private static final String GOOGLE_PLACES_URL = "https://maps.googleapis.com";

    /**
     * Gateway token parsed by createToken from a successful response; null until one arrives. The
     * interceptor sends the value held by VtexUtils, not this field.
     */
    private String tokenGateway;

    /**
     * Falls back to backendUrl of a fixed gateway address when VtexUtils holds an empty domain.
     * The result may still lack a scheme, which checkAndAddHostToUrl adds later.
     */
    private String retrieveGatewayDomain(VtexUtils vtexUtils) {
        String domain = vtexUtils.getGatewayDomain();

        if (domain.isEmpty()) {
            domain = BackendUrlKt.backendUrl("https://google.execute-api.sa-east-1.amazonaws.com/prod_br/");
        }

        return domain;
    }

    /**
     * createRequest, createRequestPayment and createRequestPaymentData run the same steps and
     * return equivalent clients; each call builds a new Retrofit instance and OkHttpClient.
     */
    @Override
    public VtexInterface createRequest() {

        // VtexUtils is fetched from Koin on every call; the interceptor keeps this instance and
        // reads its values per request.
        VtexUtils vtexUtils = KoinJavaComponent.get(VtexUtils.class);

        String getaway = retrieveGatewayDomain(vtexUtils);
        return createRequest(vtexUtils, getaway);
    }

    @Override
    public VtexInterface createRequestPayment() {

        VtexUtils vtexUtils = KoinJavaComponent.get(VtexUtils.class);

        String getaway = retrieveGatewayDomain(vtexUtils);
        return createRequest(vtexUtils, getaway);
    }

    @Override
    public VtexInterface createRequestPaymentData() {

        VtexUtils vtexUtils = KoinJavaComponent.get(VtexUtils.class);

        String getaway = retrieveGatewayDomain(vtexUtils);
        return createRequest(vtexUtils, getaway);
    }

    /**
     * Uses the fixed GOOGLE_PLACES_URL through backendUrl, skips checkAndAddHostToUrl and ignores
     * any Gson set by setGson; the createOkClient interceptor is attached here as well.
     */
    @Override
    public VtexInterface createRequestGooglePlaces() {

        VtexUtils vtexUtils = KoinJavaComponent.get(VtexUtils.class);

        String getaway = BackendUrlKt.backendUrl(GOOGLE_PLACES_URL);

        return createVtexInterface(vtexUtils, getaway, GsonConverterFactory.create());
    }

    private VtexInterface createRequest(final VtexUtils vtexUtils, String getaway) {

        GsonConverterFactory gsonConverterFactory = null;

        if (gson == null) {
            gsonConverterFactory = GsonConverterFactory.create();
        } else {
            gsonConverterFactory = GsonConverterFactory.create(gson);
        }

        // Retrofit requires the base URL to end in '/', and this step does not add one, so the
        // domain must already carry it.
        getaway = checkAndAddHostToUrl(getaway);

        return createVtexInterface(vtexUtils, getaway, gsonConverterFactory);
    }

    private String checkAndAddHostToUrl(String getaway) {
        if (getaway != null && !getaway.isEmpty()) {
            if (!getaway.startsWith("https://") && !getaway.startsWith("http://")) {
                getaway = String.format("https://%s", getaway);
            }
        } else
            getaway = BackendUrlKt.backendUrl("https://api-cache.example/");

        return getaway;
    }

    /**
     * baseUrl throws IllegalArgumentException for a malformed URL or one not ending in '/'.
     */
    private VtexInterface createVtexInterface(VtexUtils vtexUtils, String getaway, GsonConverterFactory gsonConverterFactory) {
        VtexInterface service = new Retrofit.Builder()
                .baseUrl(getaway)
                .client(createOkClient(vtexUtils))
                .addConverterFactory(gsonConverterFactory)
                .build().create(VtexInterface.class);
        return service;
    }

    /**
     * Generic variant for any Retrofit interface. It reads the domain straight from VtexUtils, so
     * an empty domain ends at the cache fallback rather than the gateway fallback, and it always
     * uses default Gson.
     */
    public <T> T createInterface(Class<T> clazz) {

        final VtexUtils vtexUtils = KoinJavaComponent.get(VtexUtils.class);

        String getaway = vtexUtils.getGatewayDomain();

        getaway = checkAndAddHostToUrl(getaway);

        return new Retrofit.Builder()
                .baseUrl(getaway)
                .client(createOkClient(vtexUtils))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(clazz);
    }

    /**
     * Blocks the calling thread until the response arrives. A non-2xx result comes back as a
     * GenericErrorResponse cast unchecked to T, so callers must test for that type before using
     * the value. Exceptions other than RequestException are logged and rethrown as a plain
     * Exception with no message or cause.
     */
    @Override
    public <T> T request(Call<T> request) throws Exception {

        try {

            logRequestBody(request.request());

            Response<T> response = request.execute();
            logResponseBody(response);

            if (response.isSuccessful()) {
                // Only successful responses can refresh tokenGateway.
                createToken(response.headers());
                return response.body();
            } else {
                // Reads, and thereby consumes, the one-shot error body, so it cannot be read again
                // afterwards.
                logCrashlyticsNonFatalError(response);

                // Triggers the login restart callback, yet the error response is still returned to
                // the caller.
                if (response.code() == 401 || response.code() == 403) {
                    // Access token unauthorized
                    McEntregaCallbackUtils.getInstance().onLoginNeededAndReinitFlow();
                }

                GenericErrorResponse errorResponse = new GenericErrorResponse();

                ErrorDTO errorDTO = new ErrorDTO();
                errorDTO.setCode(response.code());
                errorDTO.setMessage(response.message());

                errorResponse.setError(errorDTO);

                return (T) errorResponse;
            }

        } catch (Exception e) {
            Timber.e(e, "Parse json");
            if (e instanceof RequestException)
                throw e;
            else
                throw new Exception();
        }
    }

    /**
     * Reports only when a crash logger callback is registered. If errorBody() is null or reading
     * fails, an empty string is sent. The request headers are sent without Authorization and
     * Set-Cookie.
     */
    private void logCrashlyticsNonFatalError(Response response) {
        if (McEntregaCallbackUtils.getInstance() != null &&
                McEntregaCallbackUtils.getInstance().getOnCrashlyticsLoggerCallback() != null) {

            String errorBody = "";
            try {
                errorBody = response.errorBody().string();
            } catch (Exception e) {
                // Simply ignore Exception
            }

            // Credentials are left out of the report
            McEntregaCallbackUtils.getInstance().getOnCrashlyticsLoggerCallback()
                    .log(response.raw().request().url().toString(),
                            response.code(),
                            response.message(),
                            response.raw().request().headers().newBuilder()
                                    .removeAll(X_IM_USER_TOKEN)
                                    .removeAll("Set-Cookie")
                                    .build().toString(),
                            errorBody);
        }
    }

    /**
     * Headers.get yields the last Set-Cookie value. If it contains Vtex_CHKO_Auth, every ';' and
     * the " path=/" text are stripped: "Vtex_CHKO_Auth=abc; path=/" becomes "Vtex_CHKO_Auth=abc".
     * Any other cookie leaves the previous token in place.
     */
    private void createToken(Headers response) {
        if (response != null && response.get("Set-Cookie") != null) {
            String token = response.get("Set-Cookie");

            if (token != null && !token.isEmpty()) {
                if (token.contains(PARAM_VTEX_AUTH)) {
                    tokenGateway = token.replaceAll(";", "").replace(" path=/", "");
                }
            }
        }
    }

    /**
     * Create OkHttpClient so set header in each request
     */
    private OkHttpClient createOkClient(VtexUtils vtexUtils) {
        // Each call builds a new client whose cookies go through a JavaNetCookieJar over the
        // CookieManagerUtil instance.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cookieJar(new JavaNetCookieJar(CookieManagerUtil.INSTANCE.getInstance()));
        builder.addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        // header() replaces any value the Call already set, and vtexUtils is read
                        // per request, so token changes apply without rebuilding the client.
                        Request original = chain.request();

                        //Create a builder so set header
                        Request.Builder builder = original.newBuilder()
                                .header(X_IM_USER_TOKEN, vtexUtils.getCustomerAccessTokenMcDelivery())
                                .header(X_APP_COUNTRY, CountryConverter.convertCountryVtexToIso(vtexUtils.getCountryCode()))
                                .header(X_APP_VERSION, "ANDROID_");

                        // Set-Cookie is sent only when VtexUtils holds a non-empty gateway token.
                        if (vtexUtils.getTokenGateway() != null && !vtexUtils.getTokenGateway().isEmpty()) {
                            builder.header("Set-Cookie", vtexUtils.getTokenGateway());
                        }

                        return chain.proceed(builder.build());
                    }
                })
                .readTimeout(40000, TimeUnit.MILLISECONDS)
                .build();
        //Create a new Interceptor.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        //Set your level
        interceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        // Keep credentials out of the log
        interceptor.redactHeader(X_IM_USER_TOKEN);
        // Application interceptors run in the order added, so this logger, added after the header
        // interceptor, sees the added headers. HEADERS level logs no bodies.
        interceptor.redactHeader("Set-Cookie");
        //The logging interceptor will be added to the http client
        builder.addInterceptor(interceptor);

        //Set time retrofit
        builder.readTimeout(20, TimeUnit.SECONDS);
        // The 20-second read timeout set just above replaces the 40000 ms one from the chain,
        // since both go to the same builder.
        builder.connectTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);

        return builder.build();
    }

    /**
     * Null until createToken has stored a value.
     */
    @Override
    public String getTokenGateway() {
        return tokenGateway;
    }

    /**
     * Affects only clients built afterwards by createRequest, createRequestPayment and
     * createRequestPaymentData.
     */
    @Override
    public void setGson(Gson gson) {
        this.gson = gson;
    }

    /**
     * Copies the body into an okio Buffer and reads it as UTF-8. A request with no body, such as a
     * GET, fails inside the try and is logged as " - ".
     */
    private void logRequestBody(Request request) {
        String body;

        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            body = buffer.readUtf8();
        } catch (Exception e) {
            body = " - ";
        }

        Timber.d("McEntrega: REQUEST - " + request.url().toString() + ": " + body);
    }

    /**
     * For a non-2xx response body() is null, so the second line logs "null"; the error body is not
     * read here.
     */
    private void logResponseBody(Response response) {
        Timber.d("McEntrega: RESPONSE: " + response.raw());
        Timber.d("McEntrega: RESPONSE: " + response.body());
    }
}
