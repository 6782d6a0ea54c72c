/*
 * Dagger qualifier that keeps the coupon OkHttpClient separate from other OkHttpClient bindings.
 */
package com.torravio.mcdonaldsbr.di.annotations

import javax.inject.Qualifier

@Qualifier
annotation class AopOkHttpClient
