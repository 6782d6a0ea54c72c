package com.norvevex.plugin.utils;

import java.util.Locale;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The configuration the host app hands to the plugin when it shows one of its screens
 * (McdonaldsPluginManager.showRestaurants / showProducts); the plugin's screens and requests read it.
 */
public class McdonaldsPluginConfig {

    private static McdonaldsPluginConfig singleton;

    private OkHttpClient httpClient;
    private McdonaldsPluginManager.McdonaldsPluginInterface container;
    private McdonaldsPluginManager.AnalyticsInterface analyticsListener;
    private String host;
    private String version;
    private String country;
    private Retrofit retrofit;

    private McdonaldsPluginConfig() {}

    public static McdonaldsPluginConfig getInstance() {
        if (singleton == null) {
            singleton = new McdonaldsPluginConfig();
        }
        return singleton;
    }

    public void setup(OkHttpClient client, McdonaldsPluginManager.McdonaldsPluginInterface container,
                      McdonaldsPluginManager.AnalyticsInterface analyticsListener, String host, String version,
                      String country, Retrofit retrofit) {
        this.httpClient = client;
        this.container = container;
        this.analyticsListener = analyticsListener;
        this.host = host;
        this.version = version;
        this.country = country;
        this.retrofit = retrofit;
        // The plugin's screens resolve their presenters and services from its Koin graph.
        McDeliveryKoinKt.startMcDeliveryKoin(container.getContext(), host);
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    public McdonaldsPluginManager.McdonaldsPluginInterface getContainer() {
        return container;
    }

    public McdonaldsPluginManager.AnalyticsInterface getAnalyticsListener() {
        return analyticsListener;
    }

    public String getHost() {
        return host;
    }

    public String getVersion() {
        return version;
    }

    public String getCountry() {
        return country;
    }

    /**
     * The device's language, sent with each request beside the country.
     */
    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
