/*
 * Dagger module that assembles the networking stack for the always-on API. It provides an
 * endpoint, a logging interceptor and a headers interceptor, then an OkHttp client built from
 * both, a Gson converter factory, and a Retrofit instance from those. The error converter and the
 * service interface are built from that Retrofit. Qualifier annotations keep these bindings apart
 * from other Retrofit and OkHttp bindings in the graph. Most bindings are singletons, but the
 * headers interceptor and service executor are created again on each injection.
 */
package com.torravio.coupons.di.modules;

import com.torravio.coupons.di.qualifiers.ApiServiceExecutorAlwaysOn;
import com.torravio.coupons.di.qualifiers.EndpointAlwaysOn;
import com.torravio.coupons.di.qualifiers.ErrorConverterAlwaysOn;
import com.torravio.coupons.di.qualifiers.GsonConverterFactoryAlwaysOn;
import com.torravio.coupons.di.qualifiers.HttpLoggingInterceptorAlwaysOn;
import com.torravio.coupons.di.qualifiers.OkHttpClientAlwaysOn;
import com.torravio.coupons.di.qualifiers.RetrofitAlwaysOn;
import com.torravio.coupons.di.qualifiers.RetryOnErrorPolicyAlwaysOn;
import com.torravio.ggglib.network.converters.ErrorConverter;
import com.torravio.ggglib.network.defaultelements.RetryOnErrorPolicy;
import com.torravio.ggglib.network.executors.ApiServiceExecutor;
import com.torravio.ggglib.network.executors.RetrofitApiServiceExcecutor;
import com.torravio.mcdonaldsbr.di.qualifiers.HeadersInterceptorAlwaysOn;
import com.torravio.mcdonaldsbr.di.qualifiers.XAppSdk;
import com.torravio.mcdonaldsbr.domain.data.settings.Preferences;

import dagger.Provides;

import es.torravio.zeus.coupons.datasources.api.base.BaseAlwaysOnApiResponse;
import es.torravio.zeus.coupons.datasources.api.interceptors.AlwaysOnHeaders;
import es.torravio.zeus.coupons.datasources.api.services.AlwaysOnApiService;
import es.torravio.zeus.coupons.datasources.api.services.DefaultAlwaysOnRetryOnErrorPolicyImpl;
import es.torravio.zeus.coupons.datasources.api.services.DefaultErrorConverterImpl;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class ApiAlwaysOnModule {

  @EndpointAlwaysOn @Provides @Singleton String provideEndpoint() {
    return "https://api.coupons.example/";
  }

  @HttpLoggingInterceptorAlwaysOn @Provides @Singleton HttpLoggingInterceptor provideLoggingInterceptor() {
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    // BASIC level logs only request lines and response codes, without headers or bodies.
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
    return loggingInterceptor;
  }

  /**
   * Unscoped, so each new interceptor reads the secret from preferences when it is created. The
   * singleton client, however, keeps only the interceptor it captured when it was first built.
   */
  @HeadersInterceptorAlwaysOn @Provides Interceptor provideHeadersInterceptor(@XAppSdk String
      appVersion, Preferences preferences) {

    return new AlwaysOnHeaders(appVersion, preferences.getAlwaysOnSecret());
  }

  @OkHttpClientAlwaysOn @Provides @Singleton OkHttpClient provideOkClient(
      @HttpLoggingInterceptorAlwaysOn HttpLoggingInterceptor loggingInterceptor,
      @HeadersInterceptorAlwaysOn Interceptor headerInterceptor) {
    OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
    // Headers are added before logging runs; at BASIC level the log shows no headers.
    okHttpClientBuilder.addInterceptor(headerInterceptor);
    okHttpClientBuilder.addInterceptor(loggingInterceptor);
    return okHttpClientBuilder.build();
  }

  @GsonConverterFactoryAlwaysOn @Provides @Singleton GsonConverterFactory
  provideGsonConverterFactory() {
    return GsonConverterFactory.create();
  }

  @RetrofitAlwaysOn @Provides @Singleton Retrofit provideAlwaysOnRetrofitObject(
      @EndpointAlwaysOn String endpoint,
      @GsonConverterFactoryAlwaysOn GsonConverterFactory gsonConverterFactory,
      @OkHttpClientAlwaysOn OkHttpClient okClient) {
    // Retrofit rejects a base URL whose path does not end in "/", so the endpoint must keep its
    // trailing slash.
    Retrofit retrofit = new Retrofit.Builder().baseUrl(endpoint)
        .client(okClient)
        .addConverterFactory(gsonConverterFactory)
        .build();
    return retrofit;
  }

  @ErrorConverterAlwaysOn @Provides @Singleton ErrorConverter provideErrorConverter(
      @RetrofitAlwaysOn Retrofit retrofit) {
    // Built from the same singleton Retrofit the service uses, with the base response class as its
    // target type.
    return new DefaultErrorConverterImpl<>(retrofit, BaseAlwaysOnApiResponse.class);
  }

  @RetryOnErrorPolicyAlwaysOn @Provides @Singleton RetryOnErrorPolicy provideRetryOnErrorPolicy() {
    return new DefaultAlwaysOnRetryOnErrorPolicyImpl();
  }

  /**
   * Unscoped: each injection gets a new executor, while its error converter and retry policy
   * remain shared singletons.
   */
  @ApiServiceExecutorAlwaysOn @Provides ApiServiceExecutor provideApiServiceExecutor(
      @ErrorConverterAlwaysOn ErrorConverter errorConverter,
      @RetryOnErrorPolicyAlwaysOn RetryOnErrorPolicy retryOnErrorPolicy) {
    return new RetrofitApiServiceExcecutor.Builder().errorConverter(errorConverter)
        .retryOnErrorPolicy(retryOnErrorPolicy)
        .build();
  }

  @Provides @Singleton AlwaysOnApiService provideOrchextraApiService(
      @RetrofitAlwaysOn Retrofit orchextraApiService) {
    // create returns a proxy implementing the service interface on top of the qualified Retrofit,
    // so all calls share its client and converter.
    return orchextraApiService.create(AlwaysOnApiService.class);
  }
}
