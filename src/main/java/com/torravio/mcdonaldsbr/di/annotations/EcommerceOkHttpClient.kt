/*
 * Dagger qualifier that marks the singleton OkHttpClient behind the ecommerce Retrofit service.
 */
package com.torravio.mcdonaldsbr.di.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class EcommerceOkHttpClient
