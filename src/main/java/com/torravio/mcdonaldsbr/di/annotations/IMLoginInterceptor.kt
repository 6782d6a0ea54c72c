/*
 * Qualifier for the HttpLoggingInterceptor binding that ImModule provides and injects into
 * provideOkClient.
 */
package com.torravio.mcdonaldsbr.di.annotations

import javax.inject.Qualifier

@Qualifier
annotation class IMLoginInterceptor
