/*
 * Dagger qualifier that marks the Retrofit instance built on the qualified coupon OkHttpClient.
 */
package com.torravio.mcdonaldsbr.di.annotations

import javax.inject.Qualifier

@Qualifier
annotation class AopRetrofit
